/*
 * Supplies rows for the notice list straight from the activity's noticeList, where each entry is a
 * response string. getView pulls the GGBT field into the title and the FBSJ field into the time
 * view through ResponseParser.getValue.
 */
package com.belvetro;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class NoticeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final Activity_Notice activity;

    NoticeAdapter(Activity_Notice activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count reads noticeList live, so new entries appear after notifyDataSetChanged with
        // no copy to keep in sync.
        return activity.noticeList.size();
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
        inflater = LayoutInflater.from(activity);
        // A new row is inflated on every call without a parent, ignoring convertView.
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.notice_iterms, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView time = (TextView) view.findViewById(R.id.time);
        title.setText(ResponseParser.getValue("GGBT", activity.noticeList.get(position)));
        time.setText(ResponseParser.getValue("FBSJ", activity.noticeList.get(position)));
        return view;
    }
}
