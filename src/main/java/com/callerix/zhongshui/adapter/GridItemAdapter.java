/*
 * Builds grid cells that each show an icon and a caption taken from one map in the list. A cell
 * view is inflated once and gets a GridItemHolder as its tag. A reused cell only has fresh values
 * written into the views cached there.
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

public class GridItemAdapter extends BaseAdapter{

    private Context context;
    private List<Map<String,Object>> items;
    /**
     * Stores the caller's list by reference, so getCount follows its current size.
     */
    public GridItemAdapter(Context context,List<Map<String,Object>> list) {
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
        GridItemHolder holder = null;
        if(convertView == null){
            holder = new GridItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.imageView);
            holder.title = (TextView) convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }

        // Each map must hold an Integer under "imageId" and a CharSequence under "title". Any
        // other type fails the cast, and a missing "imageId" fails when the null is unboxed.
        holder.icon.setImageResource((Integer)items.get(position).get("imageId"));
        holder.title.setText((CharSequence)items.get(position).get("title"));
        return convertView;
    }
}
