/*
 * Binds GzrwSelectActivity_ZN.dataList to list rows. The count comes from dataList, and getView
 * inflates a fresh row layout on each call and fills its text views from that row's map. Each
 * row's item container gets a TaskItemClickListener2 holding this adapter and the position, and
 * that listener opens the detail screen. getItem returns null and getItemId returns 0, so row data
 * is read only through dataList.
 */
package com.belvetro.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

public class TaskListAdapter3 extends BaseAdapter {
    public TaskListAdapter3(GzrwSelectActivity_ZN activity, Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount() {
        // The count follows dataList, so notifyDataSetChanged must follow any change to dataList,
        // as the search and callback code do.
        return activity.dataList.size();
    }
    
    @Override
    public Object getItem(int position) {
        return null;
    }
    
    @Override
    public long getItemId(int position) {
        return 0L;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused: a new row is inflated on every call, using the activity's
        // context rather than the one given to the constructor.
        inflater = LayoutInflater.from(activity.getActivity());
        convertView = inflater.inflate(R.layout.gzrw_list_item_middle_select, null);
        
        TextView rwlx = (TextView) convertView.findViewById(R.id.rwlx);
        // RWLX values other than "0" and "1" leave the layout's own text in this view.
        if (activity.dataList.get(position).get("RWLX").toString().trim().equals("0")) {
            rwlx.setText("\u81ea\u62df\u4efb\u52a1");
        } else if (activity.dataList.get(position).get("RWLX").toString().trim().equals("1")) {
            rwlx.setText("\u63a8\u9001\u4efb\u52a1");
        }
        TextView tsry = (TextView) convertView.findViewById(R.id.tsry);
        tsry.setText(activity.dataList.get(position).get("TSRY").toString());
        TextView rymc = (TextView) convertView.findViewById(R.id.rymc);
        rymc.setText(activity.dataList.get(position).get("RYMC").toString());
        TextView rwzq = (TextView) convertView.findViewById(R.id.rwzq);
        // An empty RWJD falls back to quarterOf on the full RWYF value.
        if (activity.dataList.get(position).get("RWJD").toString().equals("")) {
            String yf = activity.dataList.get(position).get("RWYF").toString();
            rwzq.setText(activity.quarterOf(yf));
        } else {
            rwzq.setText(activity.dataList.get(position).get("RWJD").toString());
        }
        TextView rwzt = (TextView) convertView.findViewById(R.id.rwzt);
        TextView rwnr = (TextView) convertView.findViewById(R.id.rwnr);
        TextView ssyf = (TextView) convertView.findViewById(R.id.ssyf);
        ssyf.setText(activity.dataList.get(position).get("RWYF").toString());
        LinearLayout bodyLayout = (LinearLayout) convertView.findViewById(R.id.itemContainer);
        // A missing ZT or any exception leaves the status empty. Values other than "0" to "3" also
        // give empty text.
        try {
            rwzt.setText(activity.dataList.get(position).get("ZT").toString().equals("0") ? "\u4fdd\u5b58"
                    : activity.dataList.get(position).get("ZT").toString().equals("1") ? "\u5df2\u53d1\u9001"
                    : activity.dataList.get(position).get("ZT").toString().equals("3") ? "\u5ba1\u6838\u9000\u56de"
                    : activity.dataList.get(position).get("ZT").toString().equals("2") ? "\u5ba1\u6838\u901a\u8fc7"
                    : "");
        } catch (Exception e) {
            rwzt.setText("");
        }
        try {
            // Long task text is truncated for the list row
            if (activity.dataList.get(position).get("RWXX").toString().length() > 35) {
                rwnr.setText(activity.dataList.get(position).get("RWXX").toString().substring(0, 33) + "...");
            } else {
                rwnr.setText(activity.dataList.get(position).get("RWXX").toString());
            }
        } catch (Exception e) {
            rwnr.setText("");
        }
        // Clicks are handled on the row container with the position captured per row, not through
        // the list's item click.
        bodyLayout.setOnClickListener(new TaskItemClickListener2(this, position));
        return convertView;
    }
    
    /**
     * Reassigned in getView from the activity's context, replacing the one built in the
     * constructor.
     */
    private LayoutInflater inflater;
    final GzrwSelectActivity_ZN activity;
}
