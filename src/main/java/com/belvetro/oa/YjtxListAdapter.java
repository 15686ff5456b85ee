/*
 * Fills the mail list from activity.items. Each row shows the sender, title, sent date and read
 * state, all parsed from the item's raw text.
 */
package com.belvetro.oa;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

/**
 * 设置ListView的内容
 */
class YjtxListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final Yjtx_list activity;

	YjtxListAdapter(Yjtx_list activity) {
		this.activity = activity;
	}

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * Fixed values here; the item click listener reads rows straight from activity.items by
	 * position.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(activity.context);
		convertView = inflater.inflate(R.layout.yjtx_list_adapter,null);
		TextView tvYjfjr = (TextView) convertView.findViewById(R.id.tv_fjr);
		tvYjfjr.setText(ResponseParser.getText("YJ_FJR",activity.items.get(position)));
		TextView tvYjbt = (TextView) convertView.findViewById(R.id.tv_title);
		tvYjbt.setText(ResponseParser.getText("YJ_BT",activity.items.get(position)));
		TextView tvYjsjrq = (TextView) convertView.findViewById(R.id.tv_time);
		tvYjsjrq.setText(ResponseParser.getText("YJ_SJRQ",activity.items.get(position)));
		TextView tvYjydwd = (TextView) convertView.findViewById(R.id.tv_ydwd);
		tvYjydwd.setText(ResponseParser.getText("YDWD",activity.items.get(position)));
		// Mail marked as unread shows its state in red. Because every row is inflated fresh, the
		// other rows keep the layout's default colour.
		if("未读".equals(ResponseParser.getText("YDWD",activity.items.get(position)))){
			tvYjydwd.setTextColor(Color.RED);
		}
		return convertView;
	}

}
