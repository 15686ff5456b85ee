/*
 * Adapter that shows each record map of a list as one row, with an icon chosen by the record's
 * WJLX and the SM_MC text as its title. It holds the caller's list by reference, and getCount
 * reads that list's current size.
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

class ResourceAdapter extends BaseAdapter {
	private Context context;
	private int layoutId;

	private int defaultIconResId;
	/**
	 * The same list object the activity owns, and every map in it must carry the WJLX and SM_MC
	 * keys.
	 */
	private List<Map<String, Object>> items;
	private LayoutInflater inflater;
	final CTKSSHActivity activity;

	public ResourceAdapter(CTKSSHActivity activity, Context context, int layoutId,
			List<Map<String, Object>> items, int defaultIconResId) {
		this.activity = activity;
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
		this.defaultIconResId = defaultIconResId;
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
		inflater = LayoutInflater.from(context);// 获取布局文件信息
		View view = inflater.inflate(layoutId, null);

		// 获取控件
		ImageView img = (ImageView) view.findViewById(R.id.iv_icon);

		// WJLX "ppt" gets the ppt icon, "doc" gets main_wzfx, "video" gets shipin and anything
		// else gets main_sjbg. Matching is exact and case-sensitive, so "PPT" takes the fallback
		// icon.
		if (items.get(position).get("WJLX").equals("ppt")) {
			img.setBackgroundResource(R.drawable.ppt);
		} else if (items.get(position).get("WJLX").equals("doc")) {
			img.setBackgroundResource(R.drawable.main_wzfx);
		} else if (items.get(position).get("WJLX").equals("video")) {
			img.setBackgroundResource(R.drawable.shipin);
		}else{
			img.setBackgroundResource(R.drawable.main_sjbg);
		}
		TextView text = (TextView) view.findViewById(R.id.tv_title);
		text.setText(items.get(position).get("SM_MC").toString());
		return view;
	}
}
