/*
 * Supplies the task rows of the record screen's list, reading each row straight from the screen's
 * shared dataList, so any change there shows after notifyDataSetChanged. Each row view shows the
 * task type label, the pushing person, the name, quarter, month, status label and a shortened task
 * text, and gets a click listener that opens that row's detail screen.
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

public class TaskListAdapter2 extends BaseAdapter {
    final GzrwSelectActivity_TS selectActivity;
    private LayoutInflater inflater;

    public TaskListAdapter2(GzrwSelectActivity_TS selectActivity, Context context) {
        this.selectActivity = selectActivity;
        // 初始化布局填充器
        inflater = LayoutInflater.from(context);
    }

    /**
     * The count follows dataList directly, so callers must notify after every change to it, as the
     * callbacks do.
     */
    public int getCount() {
        return selectActivity.dataList.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every position; rows are reached only
     * through dataList by index.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        // Each call inflates a fresh row view from an inflater taken from the activity; the passed
        // convertView is replaced, not reused.
        inflater = LayoutInflater.from(selectActivity.getActivity());
        convertView = inflater.inflate(
                R.layout.gzrw_list_item_middle_select, null);
        TextView spoNum = (TextView) convertView.findViewById(R.id.rwlx);
        if (selectActivity.dataList.get(position).get("RWLX").toString().trim().equals("0")) {
            spoNum.setText("自拟任务");
        } else if (selectActivity.dataList.get(position).get("RWLX").toString().trim().equals("1")) {
            spoNum.setText("推送任务");
        }
        TextView tsry = (TextView) convertView.findViewById(R.id.tsry);
        tsry.setText(selectActivity.dataList.get(position).get("TSRY").toString());
        TextView tjsj = (TextView) convertView.findViewById(R.id.rymc);
        tjsj.setText(selectActivity.dataList.get(position).get("RYMC").toString());
        TextView rwzq = (TextView) convertView.findViewById(R.id.rwzq);
        // An empty RWJD falls back to the quarter that getQuarter derives from the RWYF month.
        if (selectActivity.dataList.get(position).get("RWJD").toString().equals("")) {
            rwzq.setText(selectActivity.getQuarter(selectActivity.dataList.get(position).get("RWYF").toString()));
        } else {
            rwzq.setText(selectActivity.dataList.get(position).get("RWJD").toString());
        }
        TextView rwzt = (TextView) convertView.findViewById(R.id.rwzt);
        TextView rwnr = (TextView) convertView.findViewById(R.id.rwnr);

        TextView ssyf = (TextView) convertView.findViewById(R.id.ssyf);
        ssyf.setText(selectActivity.dataList.get(position).get("RWYF").toString());
        LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.itemContainer);

        try {
            String zt_r = "";
            // Status codes 1 and 2 get their labels and other codes give an empty label; a missing
            // ZT throws into the catch, which also leaves it empty.
            if (selectActivity.dataList.get(position).get("ZT").toString().equals("1"))
                zt_r = "保存";
            else if (selectActivity.dataList.get(position).get("ZT").toString().equals("2"))
                zt_r = "已发送";
            rwzt.setText(zt_r);
        } catch (Exception e) {
            rwzt.setText("");
        }
        try {
            String yjfk = "";
            // Texts longer than 35 characters are cut to their first 33 plus an ellipsis, e.g. 40
            // characters become 33 + "..." = 36; texts of 35 or fewer show whole.
            if (selectActivity.dataList.get(position).get("RWXX").toString().length() > 35)
                yjfk = selectActivity.dataList.get(position).get("RWXX")
                        .toString().substring(0, 33)
                        + "...";
            else
                yjfk = selectActivity.dataList.get(position).get("RWXX").toString();
            rwnr.setText(yjfk);
        } catch (Exception e) {
            rwnr.setText("");
        }
        // The listener captures this position, so a click always opens the row this view was built
        // for.
        linearLayout.setOnClickListener(new TaskItemOpenListener(this, position));
        return convertView;
    }
}
