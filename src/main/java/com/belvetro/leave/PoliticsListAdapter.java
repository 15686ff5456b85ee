/*
 * List adapter for GrzzmmxxActivtiy that reads each item of activity.items through
 * ResponseParser.getItemValue into four text views. A row is inflated once and then recycled
 * through the PoliticsViewHolder stored as the view's tag. Every field is set again on each call,
 * so a reused row never keeps old text.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

/**
 * 个人政治面貌信息 LIST ADAPTOR
 */
class PoliticsListAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	final GrzzmmxxActivtiy activity;
	
	PoliticsListAdapter(GrzzmmxxActivtiy activity) {
		this.activity = activity;
	}

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * getItem and getItemId give null and 0 for all rows; data is read from activity.items by
	 * position.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		PoliticsViewHolder holder;
		// The views found in the holder's constructor are looked up again just below; both lookups
		// give the same views of this row.
		if (convertView == null) {
			inflater = LayoutInflater.from(activity);
			convertView = inflater.inflate(R.layout.grzzmm_list_adapter, null);
			holder = new PoliticsViewHolder(activity,convertView);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);// 时间 
			holder.recipientView = (TextView) convertView.findViewById(R.id.tv_jsr);// 加入人
			holder.remarkView = (TextView) convertView.findViewById(R.id.tv_bz);// 备注
			holder.politicsView = (TextView) convertView.findViewById(R.id.tv_zzmm);// 政治面貌

			convertView.setTag(holder);
		} else {
			holder = (PoliticsViewHolder) convertView.getTag();
		}
		// 加入人
		if (ResponseParser.getItemValue("jsr", activity.items.get(position)) != null&& ResponseParser.getItemValue("jsr", activity.items.get(position)).length() > 0) {			
			holder.recipientView.setText(ResponseParser.getItemValue("jsr", activity.items.get(position)));
		} else {			
			holder.recipientView.setText("无");
		}
		
		// 备注
		if (ResponseParser.getItemValue("bz", activity.items.get(position)) != null&& ResponseParser.getItemValue("bz", activity.items.get(position)).length() > 0) {			
			holder.remarkView.setText(ResponseParser.getItemValue("bz", activity.items.get(position)));
		} else {			
			holder.remarkView.setText("无");
		}		
				
		// The cjzzsj and zzmm values are set as returned, with no fallback text.
		holder.timeView.setText(ResponseParser.getItemValue("cjzzsj", activity.items.get(position)));
		// 政治面貌
		holder.politicsView.setText(ResponseParser.getItemValue("zzmm", activity.items.get(position)));

		return convertView;
	}
}
