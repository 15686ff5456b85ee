/*
 * Shows the activity's items as rows of content and time, reusing row views through a
 * ListViewHolder stored in the view tag. Rows with a non-empty pathxx are drawn in blue, and the
 * one row marked by setSelectedPosition gets a yellow background.
 */
package com.belvetro.leave;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class ListAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;

    final DbsxActivity activity;

    ListAdapter(DbsxActivity activity) {
        super();
        this.activity = activity;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public int getCount() {
        return activity.items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String path = "";
        // Any exception while reading pathxx leaves path empty, so the row is drawn as one without
        // a path.
        try {
            path = (String) (activity.items.get(i).get("pathxx"));
        } catch (Exception ex) {

        }
        if (view == null) {
            inflater = LayoutInflater.from(activity);
            view = inflater.inflate(R.layout.zcsd_list_adapter, null);
            ListViewHolder holder = new ListViewHolder(activity, view);

            holder.titleView = (TextView) view.findViewById(R.id.tv_title);
            holder.timeView = (TextView) view.findViewById(R.id.time);

            view.setTag(holder);
        }
        ListViewHolder holder = (ListViewHolder) view.getTag();
        holder.titleView.setText(activity.items.get(i).get("neirong").toString());
        holder.timeView.setText(activity.items.get(i).get("time").toString());
        // Both colours are set on every call because recycled views keep the colours of the row
        // they last showed.
        if (!TextUtils.isEmpty(path)) {
            holder.titleView.setTextColor(Color.BLUE);

        } else {
            holder.titleView.setTextColor(Color.BLACK);
        }
        if (selectedPosition == i) {
            view.setBackgroundColor(Color.YELLOW);
        } else {
            view.setBackgroundColor(Color.WHITE);
        }
        return view;
    }

}
