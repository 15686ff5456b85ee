/*
 * List adapter for the appeal screen. It renders each map in the activity's dataList as a row
 * showing the date, the weekday from KaoHeShenBianActivity.formatDate and the status, and attaches
 * an ExceptionItemClickListener to the row container. getItem and getItemId return null and 0, so
 * rows must be read from dataList by position.
 */
package com.belvetro.leave;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

public class ExceptionListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final KaoHeShenBianActivity activity;

    public ExceptionListAdapter(KaoHeShenBianActivity activity, Context context) {
        super();
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return this.activity.dataList.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each call inflates a fresh row, replacing whatever convertView held, and hides the layout's
     * checkbox.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        this.inflater = LayoutInflater.from(this.activity);
        convertView = this.inflater.inflate(R.layout.kqsb_list_item_middle, null);
        ((CheckBox) convertView.findViewById(R.id.isCheakBox)).setVisibility(View.GONE);
        TextView ycsmsjTextView = (TextView) convertView.findViewById(R.id.riqi);
        TextView xingqiTextView = (TextView) convertView.findViewById(R.id.xingqi);
        TextView ztTextView = (TextView) convertView.findViewById(R.id.type);
        LinearLayout ycsmsjLinnerLayout = (LinearLayout) convertView.findViewById(R.id.itemContainer);
        // If ycsmsj is missing or formatDate throws, the date text is blanked and the weekday view
        // keeps whatever the layout gave it.
        try {
            String ycsmsjStr = this.activity.dataList.get(position).get("ycsmsj").toString();
            ycsmsjTextView.setText(ycsmsjStr);
            xingqiTextView.setText(KaoHeShenBianActivity.formatDate(ycsmsjStr));
        } catch (Exception e) {
            ycsmsjTextView.setText("");
        }
        String ztStr = (String) this.activity.dataList.get(position).get("zt1");
        String ztStr1 = (String) this.activity.dataList.get(position).get("zt2");
        // Only zt1 shows when zt2 is empty, only zt2 when zt1 is empty; otherwise both are joined
        // by a full-width comma, e.g. "A，B".
        if (TextUtils.isEmpty(ztStr1)) {
            ztTextView.setText(ztStr);
        } else if (TextUtils.isEmpty(ztStr)) {
            ztTextView.setText(ztStr1);
        } else {
            ztTextView.setText(new StringBuilder(String.valueOf(ztStr)).append("，").append(ztStr1).toString());
        }
        // The listener keeps only the position and looks the row up in dataList again at click
        // time.
        ycsmsjLinnerLayout.setOnClickListener(new ExceptionItemClickListener(this, position));
        return convertView;
    }
}
