/*
 * Feeds the course ListView from two activity lists: the row count comes from selectedKeys, each
 * title from the parsed map in pendingData, and each time is parsed again from the raw
 * selectedKeys record at the same index.
 */
package com.belvetro.policynews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

/**
 * 
 * Description 课程信息列表适配器
 */
class KcxxListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	final NsrxtKcxx2 activity;

	KcxxListAdapter(NsrxtKcxx2 nsrxtkcxx2) {
		super();
		activity = nsrxtkcxx2;
	}

	@Override
	public int getCount() {
		// getView relies on pendingData being at least as long as selectedKeys; KcxxQueryCallback
		// rebuilds it to the same length after each append.
		return activity.selectedKeys.size();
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
		// A new row view is inflated on every call and convertView is ignored, so no view is
		// reused.
		inflater = LayoutInflater.from(activity.context);
		View view = inflater.inflate(R.layout.kcxx_list_adapter, null);
		((TextView) view.findViewById(R.id.tv_title)).setText(activity.pendingData
				.get(position).get("SKMC").toString());
		((TextView) view.findViewById(R.id.tv_time)).setText(ResponseParser.getValue(
				"SKSJ", activity.selectedKeys.get(position)));
		return view;

	}

}
