/*
 * Feeds ZcsdListFragment's dataList to a ListView, one row per map, showing its "title" and "time"
 * values. The count is read from the fragment's list on each call, so rows appended there appear
 * after notifyDataSetChanged.
 */
package com.belvetro.policynews;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

/**
 * 政策速递列表适配器。
 */
class PolicyListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    final ZcsdListFragment fragment;

    PolicyListAdapter(ZcsdListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.dataList.size();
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
        // A new row is inflated on every call rather than reusing convertView.
        inflater = LayoutInflater.from(fragment.getActivity());
        convertView = inflater.inflate(R.layout.zcsd_list_adapter, null);
        // Even positions get a white background and odd ones the qianlan colour, so rows
        // alternate: position 0 white, 1 qianlan, 2 white.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(Color.WHITE);
        } else {
            convertView.setBackgroundResource(R.color.qianlan);
        }
        TextView tv_title = (TextView) convertView
                .findViewById(R.id.tv_title);

        // Each map must hold non-null "title" and "time" entries, or toString throws here.
        tv_title.setText(fragment.dataList.get(position).get("title")
                .toString());
        TextView time = (TextView) convertView
                .findViewById(R.id.time);
        // The time is wrapped in square brackets, so a value T is shown as [T].
        time.setText("["
                + fragment.dataList.get(position).get("time").toString()
                + "]");
        return convertView;
    }
}
