/*
 * Adapter that shows the notices held in the activity's items list, one row per entry. Each row's
 * title, publish time and taxpayer id are read from its entry with ResponseParser.
 */
package com.belvetro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class NoticeListAdapter extends BaseAdapter
{
    final Activity_Notice_YdwdList activity;
    private LayoutInflater inflater;

    NoticeListAdapter(Activity_Notice_YdwdList a)
    {
        activity = a;
    }

    public int getCount()
    {
        return activity.items.size();
    }

    /**
     * getItem and getItemId return fixed values; getView reads items directly by position instead.
     */
    public Object getItem(int position)
    {
        return null;
    }

    public long getItemId(int id)
    {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated on every call, and convertView is not reused.
        inflater = LayoutInflater.from(activity);
        View row = inflater.inflate(R.layout.notice_ydwdlist_iterms, null);
        TextView title = (TextView)row.findViewById(R.id.title);
        TextView time = (TextView)row.findViewById(R.id.time);
        TextView tv_nsr = (TextView)row.findViewById(R.id.tv_nsrsbh);
        title.setText(ResponseParser.getValue("GGBT", activity.items.get(position)));
        time.setText(ResponseParser.getValue("FBSJ", activity.items.get(position)));
        // An empty NSRSBH value is shown as a fixed label meaning all users; otherwise the value
        // itself is shown.
        tv_nsr.setText(ResponseParser.getValue("NSRSBH", activity.items.get(position)).equals("") ? "所有用户" : ResponseParser.getValue("NSRSBH", activity.items.get(position)));
        return row;
    }
}
