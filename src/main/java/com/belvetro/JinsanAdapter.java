/*
 * Builds the rows of a task list sized by activity.items, filling six text views per row with the
 * ZT, BJQX, TJR, TJRQ, GWMC and SWJGMC values of its item through ResponseParser.getField.
 * JinsanLoadCallback appends to that list and calls notifyDataSetChanged afterwards.
 */
package com.belvetro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class JinsanAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private final Activity_jinsan activity;

    JinsanAdapter(Activity_jinsan activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // There is no cap, so the row count grows with each appended page.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fetched from the activity on every call rather than once in the constructor.
        inflater = LayoutInflater.from(activity);
        // With a null root, the layout's top-level layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.jinsanrenwu, null);

        TextView tv03 = (TextView) view.findViewById(R.id.tv03);
        TextView tv04 = (TextView) view.findViewById(R.id.tv04);
        TextView tv05 = (TextView) view.findViewById(R.id.tv05);
        TextView tv06 = (TextView) view.findViewById(R.id.tv06);
        TextView tv07 = (TextView) view.findViewById(R.id.tv07);
        TextView tv08 = (TextView) view.findViewById(R.id.tv08);


        // position indexes activity.items directly, so it must stay below getCount.
        tv03.setText(ResponseParser.getField("ZT", activity.items.get(position)));
        tv04.setText(ResponseParser.getField("BJQX", activity.items.get(position)));
        tv05.setText(ResponseParser.getField("TJR", activity.items.get(position)));
        tv06.setText(ResponseParser.getField("TJRQ", activity.items.get(position)));
        tv07.setText(ResponseParser.getField("GWMC", activity.items.get(position)));
        tv08.setText(ResponseParser.getField("SWJGMC", activity.items.get(position)));
        return view;
    }
}
