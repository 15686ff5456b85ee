/*
 * Renders one record per row from a list of string maps, writing its fields into eight text views,
 * most with a fixed Chinese label in front. A YuyueInfoHolder made on first inflation is kept as
 * the view's tag, so recycled rows skip the view lookups and are only refilled. The numeric "yyzt"
 * code is turned into a status word before it is shown.
 */
package com.callerix.zhongshui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

public class YuyueInfoAdapter extends BaseAdapter{

    private Context context;
    private List<Map<String,String>> items;

    public YuyueInfoAdapter(Context context,List<Map<String,String>> list) {
        this.context= context;
        this.items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The map is fetched before the view is set up; position must be below getCount or the
        // list access throws.
        Map<String,String> item = items.get(position);
        YuyueInfoHolder holder = null;
        if(convertView == null){
            holder = new YuyueInfoHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yuyuexinxilistviewitem, null);
            holder.yyhm = (TextView) convertView.findViewById(R.id.yyxx_item_tv_yyhm);
            holder.ry = (TextView) convertView.findViewById(R.id.yyxx_item_tv_ry);
            holder.nsrmc = (TextView) convertView.findViewById(R.id.yyxx_item_tv_nsrmc);
            holder.yymc = (TextView) convertView.findViewById(R.id.yyxx_item_tv_yymc);
            holder.dt = (TextView) convertView.findViewById(R.id.yyxx_item_tv_dt);
            holder.ywcjsh = (TextView) convertView.findViewById(R.id.yyxx_item_tv_ywcjsh);
            holder.blsh = (TextView) convertView.findViewById(R.id.yyxx_item_tv_blsh);
            holder.ywzt = (TextView) convertView.findViewById(R.id.yyxx_item_tv_ywzt);
            convertView.setTag(holder);
        } else {
            holder = (YuyueInfoHolder) convertView.getTag();
        }

        // Values are joined by string concatenation, so a key missing from the map shows as the
        // text "null" after its label.
        holder.yyhm.setText(item.get("yyhm"));
        holder.ry.setText("纳税人识别号："+item.get("yyry"));
        holder.nsrmc.setText("纳税人名称："+item.get("nsrmc"));
        holder.yymc.setText("业务名称："+item.get("yw_mc"));
        holder.dt.setText("预约大厅："+item.get("dt_jc"));
        holder.ywcjsh.setText(item.get("czsj"));
        // Example: yysj_nyr "A", yysj_q "B", yysj_z "C" gives "预约时间：A B - C", with spaces around
        // the dash.
        holder.blsh.setText("预约时间："+item.get("yysj_nyr")+" "+item.get("yysj_q")+" - "+item.get("yysj_z"));

        // "yyzt" must be a decimal integer string; anything else, including a missing key, makes
        // parseInt throw. Codes 0 to 4 map to fixed words and any other number to an error
        // message, so "3" ends up as "预约状态：取消".
        int yyzt = Integer.parseInt(item.get("yyzt"));
        String status = "";
        switch (yyzt){
            case 0:
                status = "预约";
                break;
            case 1:
                status = "出票";
                break;
            case 2:
                status = "失效";
                break;
            case 3:
                status = "取消";
                break;
            case 4:
                status = "办理成功";
                break;
            default:
                status = "预约出现错误！";
        }
        holder.ywzt.setText("预约状态："+status);
        return convertView;
    }
}
