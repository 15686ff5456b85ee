/*
 * Supplies the rows of a list-backed selector, one text row per map, showing that map's "yw_mc"
 * value. A row view is inflated only once and gets a BusinessSpinnerHolder as its tag. When
 * Android passes a view back for reuse, the text view is read from that tag instead of being
 * searched for in the layout again.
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

public class BusinessSpinnerAdapter extends BaseAdapter{

    private Context context;
    private List<Map<String,String>> items;

    /**
     * Keeps the caller's list itself, not a copy, so changes made to it show up on the next count
     * or redraw.
     */
    public BusinessSpinnerAdapter(Context context,List<Map<String,String>> list){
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
        BusinessSpinnerHolder holder = null;
        if(convertView == null){
            holder = new BusinessSpinnerHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_textview_item,null);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.rightImage = (ImageView)convertView.findViewById(R.id.right);
            convertView.setTag(holder);
        } else {
            holder = (BusinessSpinnerHolder)convertView.getTag();
        }

        holder.content.setText(items.get(position).get("yw_mc"));
        return convertView;
    }
}
