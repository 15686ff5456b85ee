/*
 * List adapter for GzjsActivity that shows, for each map in activity.items, a shortened neirong
 * value and the time value. GzjsCallBack fills those maps. A row is inflated once and then
 * recycled through the GzjsViewHolder kept as the view's tag.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

/**
 * 工作纪实 LIST ADAPTER
 */
class GzjsListAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	final GzjsActivity activity;

	GzjsListAdapter(GzjsActivity activity) {
		super();
		this.activity = activity;
	}

	public int getCount() {		
		return activity.items.size();
	}

	/**
	 * getItem and getItemId return null and 0 for all positions; ReportItemClickListener reads
	 * activity.items by position instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	// 显示数据
	public View getView(int position, View convertView, ViewGroup parent) {
		GzjsViewHolder holder;
		if (convertView == null) {
			inflater = LayoutInflater.from(activity);
			convertView = inflater.inflate(R.layout.szrs_gzjs_list_adapter,
					null);
			holder = new GzjsViewHolder(activity,convertView);
			
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);// 内容
			holder.timeView = (TextView) convertView.findViewById(R.id.time);// 时间
			convertView.setTag(holder);
		} else {
			holder = (GzjsViewHolder) convertView.getTag();
		}

		//内容只显示前16个字
		if (activity.items.get(position).get("neirong") != null) {
			// Content over 16 characters shows its first 16 plus "...". A null neirong clears
			// titleView.
			if (activity.items.get(position).get("neirong")
					.toString().length() > 16) {
				// subSequence counts UTF-16 chars, so a 20-char text shows chars 0 to 15 followed
				// by "...".
				holder.titleView.setText(activity
						.items.get(position).get("neirong")
						.toString().subSequence(0, 16)
						+ "...");
			} else {
				holder.titleView.setText(activity
						.items.get(position).get("neirong")
						.toString());
			}
		} else {
			holder.titleView.setText("");
		}

		// Each item must hold a non-null time value, since it is read with toString and has no
		// null check.
		holder.timeView.setText(activity.items.get(position).get("time")
				.toString());
		return convertView;
	}
}
