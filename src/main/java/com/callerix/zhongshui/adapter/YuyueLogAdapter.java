/*
 * Fills a list of records from string maps, one row per map, with labelled text in seven views and
 * a status word derived from the numeric "yyzt" code. The first inflation of a row stores a
 * YuyueLogHolder as its tag, and recycled rows are refilled through it. The text differs from
 * YuyueInfoAdapter: code 0 reads "申请" instead of "预约", and the time range has no spaces around its
 * dash.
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

public class YuyueLogAdapter extends BaseAdapter{

    private Context context;
    private List<Map<String,String>> items;

    public YuyueLogAdapter(Context context, List<Map<String,String>> list) {
        this.context = context;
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
        // Reading the map first means an out-of-range position throws before any view work is
        // done.
        Map<String,String> item = items.get(position);

        YuyueLogHolder holder = null;
        if(convertView == null){
            holder = new YuyueLogHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yuyueloglistviewitem,null);
            holder.dtJc = (TextView)convertView.findViewById(R.id.yuyue_item_tv_dt_jc);
            holder.ywMc = (TextView)convertView.findViewById(R.id.yuyue_item_tv_yw_mc);
            holder.yyzt = (TextView)convertView.findViewById(R.id.yuyue_item_tv_yyzt);
            holder.yyry = (TextView)convertView.findViewById(R.id.yuyue_item_tv_yyry);
            holder.nsrmc = (TextView)convertView.findViewById(R.id.yuyue_item_tv_nsrmc);
            holder.yyhm = (TextView)convertView.findViewById(R.id.yuyue_item_tv_yyhm);
            holder.yysjQ = (TextView)convertView.findViewById(R.id.yuyue_item_tv_yysj_q);

            convertView.setTag(holder);
        } else {
            holder = (YuyueLogHolder) convertView.getTag();
        }

        // A missing key is concatenated as the text "null", so the label still shows, followed by
        // that word.
        holder.dtJc.setText("大厅简称："+item.get("dt_jc"));
        holder.ywMc.setText("业务名称："+item.get("yw_mc"));
        holder.yyry.setText("纳税人识别号："+item.get("yyry"));
        holder.nsrmc.setText("纳税人名称："+item.get("nsrmc"));
        holder.yyhm.setText(item.get("yyhm"));
        // Example: yysj_nyr "A", yysj_q "B", yysj_z "C" produces "预约时间：A B-C".
        holder.yysjQ.setText("预约时间："+item.get("yysj_nyr")+" "+item.get("yysj_q")+"-"+item.get("yysj_z"));
        // "yyzt" must parse as a decimal integer, or parseInt throws and the row is not built. For
        // example, "1" maps to "出票", while "7" falls to the default error text.
        int value = Integer.parseInt(item.get("yyzt"));
        String status = "";
        switch (value){
            case 0:
                status = "申请";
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
        holder.yyzt.setText("预约状态："+status);

        return convertView;
    }
}
