/*
 * Builds each row of a list sized by activity.items, showing the NSRMC and ZC_SJH values of its
 * item and wiring the row's two buttons to listeners that carry that row's name and phone. getView
 * stores the row's views in the activity's titleView, countView, prevButton and nextButton fields,
 * so after a layout pass those fields point at the last row built.
 */
package com.belvetro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

public class AddressListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final AddressList activity;

    public AddressListAdapter(AddressList activity, AddressList mLead) {
        super();
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity.context);
    }

    @Override
    public int getCount() {
        // The count follows activity.items, so notifyDataSetChanged must be called after that list
        // changes.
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
        View view = inflater.inflate(R.layout.addresslistadapter, null);

        activity.titleView = (TextView) view.findViewById(R.id.tv01);
        activity.countView = (TextView) view.findViewById(R.id.tv02);
        activity.titleView.setText(ResponseParser.getField("NSRMC", activity.items.get(position)));
        activity.countView.setText(ResponseParser.getField("ZC_SJH", activity.items.get(position)));
        // Copied into final locals so each listener keeps this row's values.
        final String phone = ResponseParser.getField("ZC_SJH", activity.items.get(position));
        final String name = ResponseParser.getField("NSRMC", activity.items.get(position));
        activity.prevButton = (Button) view.findViewById(R.id.button1);

        activity.nextButton = (Button) view.findViewById(R.id.button2);
        activity.nextButton.setOnClickListener(new AddressListCallClickListener(this,name,phone));
        activity.prevButton.setOnClickListener(new AddressListContactClickListener(this,name,phone));
        return view;
    }
}
