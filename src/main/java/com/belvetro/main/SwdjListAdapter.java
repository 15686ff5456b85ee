/*
 * List adapter over a list of maps: each row inflates the given layout, puts one shared drawable
 * behind its icon and shows the map's FB_MC value as its title.
 */
package com.belvetro.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

/**
 * 税务登记列表适配器：每行显示FB_MC
 */
class SwdjListAdapter extends BaseAdapter {

	final SWDJActivity activity;
	private Context context;
	private int layoutResourceId;
	private List<Map<String, Object>> items;
	private int backgroud;

	public SwdjListAdapter(SWDJActivity activity, Context context,
			int resource, List objects, int backgroud) {
		super();
		this.activity = activity;
		this.context = context;
		this.layoutResourceId = resource;
		// The list arrives as a raw List, so nothing checks that its elements are maps; a non-map
		// element fails with a ClassCastException once getView reads it.
		this.items = objects;
		this.backgroud = backgroud;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(context).inflate(layoutResourceId, null);
		ImageView image = (ImageView) convertView.findViewById(R.id.iv_icon);
		image.setBackgroundResource(backgroud);
		TextView title = (TextView) convertView.findViewById(R.id.tv_title);
		// FB_MC must be present and non-null in every map, or toString throws while the row is
		// built.
		title.setText(items.get(position).get("FB_MC").toString());
		return convertView;
	}
}
