/*
 * List adapter that draws YdzpActivity's itemList, one row per map, showing neirong as a title cut
 * to 16 characters and the time value. Rows are recycled through a YdzpViewHolder kept in each
 * view's tag.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class YdzpListAdapter extends BaseAdapter {
    final YdzpActivity activity;

    private LayoutInflater inflater;

    YdzpListAdapter(YdzpActivity owner) {
        this.activity = owner;
    }

    @Override
    public int getCount() {
        return activity.itemList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null and getItemId 0, so row data is read from itemList by
        // position, as YdzpItemClickListener does.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        YdzpViewHolder mHolder;
        // A row is inflated only when no recycled view is given; the holder then goes into the tag
        // so later calls skip the lookups.
        if (convertView == null) {
            inflater = LayoutInflater.from(activity);
            convertView = inflater.inflate(R.layout.szrs_gzjs_list_adapter, null);
            mHolder = new YdzpViewHolder(activity, convertView);
            mHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            mHolder.timeView = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(mHolder);
        } else {
            mHolder = (YdzpViewHolder) convertView.getTag();
        }
        if (!(activity.itemList.get(index).get("neirong") == null || activity.itemList.get(index).get("neirong") == null)) {
            // Text longer than 16 characters shows its first 16 plus an ellipsis: 20 characters
            // give 16 and then ..., while exactly 16 show unchanged.
            if (activity.itemList.get(index).get("neirong").toString().length() > 16) {
                mHolder.titleView.setText(new StringBuilder().append(activity.itemList.get(index).get("neirong").toString().subSequence(0, 16)).append("...").toString());
            } else {
                mHolder.titleView.setText(activity.itemList.get(index).get("neirong").toString());
            }
        }
        // The time field is read without a null check, so each entry needs a time value.
        mHolder.timeView.setText(activity.itemList.get(index).get("time").toString());
        return convertView;
    }
}
