/*
 * Shows each map in items as one row of layoutResId, with an icon picked from WJLX and text from
 * SM_MC. getCount is items.size(). getItem returns null and getItemId returns 0 for every
 * position, so row data has to be read from the backing list by position.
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

class MenuListAdapter2 extends BaseAdapter {

	private int layoutResId;
	private List<Map<String, Object>> items;
	private Context context;
	private LayoutInflater inflater;
	private int defaultIcon;
	final RSRJActivity activity;

	/**
	 * items is taken as a raw List and kept as the live backing list, so additions made to it
	 * after construction change getCount.
	 */
	public MenuListAdapter2(RSRJActivity rsrjactivity, Context context,
			int layoutResId, List items, int defaultIcon) {
		super();
		this.activity = rsrjactivity;

		this.context = context;
		this.layoutResId = layoutResId;
		this.items = items;
		this.defaultIcon = defaultIcon;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(context);
		// A fresh row is inflated on every call and convertView is not reused; inflating with a
		// null parent means the root's layout params from the XML are not applied.
		convertView = inflater.inflate(layoutResId, null);
		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.iv_icon);
		
		// 按文件类型显示图标，其他类型显示默认图标
		if (items.get(position).get("WJLX").equals("ppt")) {
			// Icons are set as the view background, not as the image source; WJLX must be present
			// or equals throws.
			imageView.setBackgroundResource(R.drawable.ppt);
		}
		else if (items.get(position).get("WJLX").equals("doc"))
		{
			imageView.setBackgroundResource(R.drawable.main_wzfx);
		}
		else if (items.get(position).get("WJLX").equals("video"))
		{
			imageView.setBackgroundResource(R.drawable.shipin);
		}else {
		imageView.setBackgroundResource(R.drawable.main_sjbg);
	}


    TextView textView = (TextView) convertView.findViewById(R.id.tv_title);
	// SM_MC must be present for every row; toString on a missing key throws.
	textView.setText(items.get(position).get("SM_MC").toString());

		return convertView;
			
	}
}
