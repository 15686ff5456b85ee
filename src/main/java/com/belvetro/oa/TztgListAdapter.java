/*
 * Fills the notice list from activity.items, one raw text per row, showing the GGBT title and the
 * FBSJ time of each entry.
 */
package com.belvetro.oa;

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
class TztgListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final Tztg_main activity;

	TztgListAdapter(Tztg_main activity) {
		this.activity = activity;
	}

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * getItem and getItemId return fixed values; rows are read straight from activity.items by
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
		convertView = inflater.inflate(R.layout.tztg_list_adapter,null);
		//标题
		TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
		tv_title.setText(ResponseParser.getText("GGBT",activity.items.get(position)));
		//发布时间
		TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
		tv_time.setText(ResponseParser.getText("FBSJ",activity.items.get(position)));
		//提示信息
		TextView tv_tip = (TextView) convertView.findViewById(R.id.tv_tip);
		// A row gets the "NEW" tip only when BZ2 is "Y". Because every row is inflated fresh, all
		// other rows keep the layout's own tip text.
		if("Y".equals(ResponseParser.getText("BZ2",activity.items.get(position)))){
			tv_tip.setText("NEW");
		}
		return convertView;
	}

}
