/*
 * Feeds PolicyTypeTwoFragment's items to a ListView, one row per map, with its title and bracketed
 * time. getCount reads the fragment's list on each call, so rows the callback appends show after
 * notifyDataSetChanged.
 */
package com.belvetro.policynews;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class PolicyTypeTwoAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    final PolicyTypeTwoFragment fragment;

    PolicyTypeTwoAdapter(PolicyTypeTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.items.size();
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
        inflater = LayoutInflater.from(fragment.getActivity());
        // Every call inflates a new row; convertView is overwritten, not reused.
        convertView = inflater.inflate(R.layout.zcsd_list_adapter, null);
        // Background alternates by parity: even positions white, odd ones qianlan, e.g. 0 white, 1
        // qianlan.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(Color.WHITE);
        } else {
            convertView.setBackgroundResource(R.color.qianlan);
        }
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);

        // Maps in items must carry non-null "title" and "time", or toString throws.
        tv_title.setText(fragment.items.get(position).get("title").toString());
        TextView time = (TextView) convertView.findViewById(R.id.time);
        // The time is shown bracketed, so T becomes [T].
        time.setText("[" + fragment.items.get(position).get("time").toString() + "]");
        return convertView;
    }

}
