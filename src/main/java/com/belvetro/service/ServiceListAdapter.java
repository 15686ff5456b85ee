/*
 * Adapter for Activity_ServiseList that reads the activity's items list directly, so any change
 * there shows after notifyDataSetChanged. getCount follows items.size(), and each row is filled
 * from the title, time and resoult keys of one map.
 */
package com.belvetro.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

public class ServiceListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final Activity_ServiseList activity;

    public ServiceListAdapter(Activity_ServiseList activity, Context context) {

        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return activity.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A fresh row is inflated for every position and convertView is not reused.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.serviceadapter, null);
        TextView titleTv = (TextView) view.findViewById(R.id.tv01);
        TextView timeTv = (TextView) view.findViewById(R.id.tv02);
        TextView stateTv = (TextView) view.findViewById(R.id.tv03);

        String title = activity.items.get(position).get("title");
        String time = activity.items.get(position).get("time");
        String state = activity.items.get(position).get("resoult");
        titleTv.setText(title);
        timeTv.setText(time);
        // Only the exact value "N" gets the first label; any other value gets the second.
        stateTv.setText(state.equals("N") ? "未受理" : "已受理");
        return view;
    }

}
