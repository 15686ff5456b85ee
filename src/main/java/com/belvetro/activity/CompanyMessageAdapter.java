/*
 * Renders CompanyMessageActivity's shared items list as list rows. Each item is a raw response
 * string from which ResponseParser pulls fields. A row whose YDWD field equals "未读" uses the
 * highlighted company_itemes_red layout, and every other row uses company_itemes.
 */
package com.belvetro.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class CompanyMessageAdapter extends BaseAdapter {

    final CompanyMessageActivity activity;

    CompanyMessageAdapter(CompanyMessageActivity activity) {
        this.activity = activity;
    }

    private LayoutInflater inflater;

    /**
     * The row count comes straight from activity.items, so additions by the callback show up once
     * notifyDataSetChanged is called.
     */
    public int getCount() {
        return activity.items.size();
    }

    /**
     * getItem returns null and getItemId returns 0, so listeners look rows up in activity.items
     * directly rather than through the adapter.
     */
    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int arg0) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup arg2) {
        // convertView is never reused and a fresh row is inflated on every call. This keeps each
        // row's layout matched to its current YDWD value. Both branches fill the same three
        // TextViews with BT, SJ and "企业：" followed by NSRMC.
        View view = null;
        inflater = LayoutInflater.from(activity);
        if ("未读".equals(ResponseParser.getField("YDWD",
                activity.items.get(position)))) {
            view = inflater.inflate(R.layout.company_itemes_red, null);
            TextView tv1 = (TextView) view.findViewById(R.id.title);
            TextView tv2 = (TextView) view.findViewById(R.id.time);
            TextView tv3 = (TextView) view.findViewById(R.id.shifou);
            tv1.setText(ResponseParser.getField("BT", activity.items.get(position)));
            tv2.setText(ResponseParser.getField("SJ", activity.items.get(position)));
            tv3.setText("企业：" + ResponseParser.getField("NSRMC",
                    activity.items.get(position)));
        } else {
            view = inflater.inflate(R.layout.company_itemes, null);
            TextView tv1 = (TextView) view.findViewById(R.id.title);
            TextView tv2 = (TextView) view.findViewById(R.id.time);
            TextView tv3 = (TextView) view.findViewById(R.id.shifou);
            tv1.setText(ResponseParser.getField("BT", activity.items.get(position)));
            tv2.setText(ResponseParser.getField("SJ", activity.items.get(position)));
            tv3.setText("企业：" + ResponseParser.getField("NSRMC",
                    activity.items.get(position)));
        }
        return view;
    }

}
