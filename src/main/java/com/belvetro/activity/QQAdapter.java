/*
 * Renders QQActivity's messages list as rows, parsing each raw response string with
 * ResponseParser. A row whose STATE field equals "未回复" uses the qq_itemes_red layout, and every
 * other row uses qq_itemes. Both layouts show TITLE, SENDTIME and STATE in the same three
 * TextViews.
 */
package com.belvetro.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class QQAdapter extends BaseAdapter {

    final QQActivity activity;

    QQAdapter(QQActivity activity) {
        this.activity = activity;
    }

    private LayoutInflater inflater;

    /**
     * The count comes from activity.messages; the ListView adds its header and footer rows on top
     * of it.
     */
    public int getCount() {
        return activity.messages.size();
    }

    /**
     * getItem returns null and getItemId returns 0, so item lookups go through activity.messages
     * instead of the adapter.
     */
    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call. This way a row's layout
        // always matches its current STATE, even when a recycled view had the other layout.
        View view = null;
        inflater = LayoutInflater.from(activity);
        if ("未回复".equals(ResponseParser.getField("STATE",
                activity.messages.get(position)))) {
            view = inflater.inflate(R.layout.qq_itemes_red, null);
            TextView tv1 = (TextView) view.findViewById(R.id.title);
            TextView tv2 = (TextView) view.findViewById(R.id.time);
            TextView tv3 = (TextView) view.findViewById(R.id.shifou);
            tv1.setText(ResponseParser.getField("TITLE",
                    activity.messages.get(position)));
            tv2.setText(ResponseParser.getField("SENDTIME",
                    activity.messages.get(position)));
            tv3.setText(ResponseParser.getField("STATE",
                    activity.messages.get(position)));
        } else {
            view = inflater.inflate(R.layout.qq_itemes, null);
            TextView tv1 = (TextView) view.findViewById(R.id.title);
            TextView tv2 = (TextView) view.findViewById(R.id.time);
            TextView tv3 = (TextView) view.findViewById(R.id.shifou);
            tv1.setText(ResponseParser.getField("TITLE",
                    activity.messages.get(position)));
            tv2.setText(ResponseParser.getField("SENDTIME",
                    activity.messages.get(position)));
            tv3.setText(ResponseParser.getField("STATE",
                    activity.messages.get(position)));
        }
        return view;
    }

}
