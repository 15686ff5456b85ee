/*
 * Feeds a selector with one text row per map in the list, showing the map's "dt_mc" value. Each
 * row view is inflated once and tagged with a HallSpinnerHolder. Views that Android hands back for
 * reuse are refilled through that holder without searching the layout again.
 */
package com.callerix.zhongshui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

public class HallSpinnerAdapter extends BaseAdapter{

    private Context context;
    private List<Map<String,String>> items;

    /**
     * The list is kept by reference, not copied, so later edits to it are seen on redraw.
     */
    public HallSpinnerAdapter(Context context,List<Map<String,String>> list){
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
        HallSpinnerHolder holder = null;
        if(convertView == null){
            holder = new HallSpinnerHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_textview_item,null);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.rightImage = (ImageView)convertView.findViewById(R.id.right);
            convertView.setTag(holder);
        } else {
            holder = (HallSpinnerHolder)convertView.getTag();
        }

        holder.content.setText(items.get(position).get("dt_mc"));
        return convertView;
    }
}
