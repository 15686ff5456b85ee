/*
 * Adapts a list of row maps to a list view, one row per map, showing an icon chosen by the map's
 * WJLX value and the map's SM_MC text as the title. The list is kept by reference, so getCount
 * follows later additions to it.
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

class FileListAdapter3 extends BaseAdapter {

	final SYPTActivity activity;
	private int layoutId = 0;
	private List<Map<String, Object>> items;
	private int defaultIconId = 0;
	private Context context = null;
	private LayoutInflater inflater; 
	public FileListAdapter3(SYPTActivity activity,Context context, int layoutId,
			List items, int defaultIconId) {
		super();
		this.activity=activity;
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
		this.defaultIconId = defaultIconId;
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
		
		// Inflates a new row on every call and does not reuse convertView.
		inflater = LayoutInflater.from(context);
		View view = inflater.inflate(layoutId, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
		// Every map needs a WJLX value, because a missing one throws here. "ppt", "doc" and
		// "video" get their own icons, and any other type gets the main_sjbg one.
		if(items.get(position).get("WJLX").equals("ppt")){
			imageView.setBackgroundResource(R.drawable.ppt);
		}else if(items.get(position).get("WJLX").equals("doc")){
			imageView.setBackgroundResource(R.drawable.main_wzfx);
		}else if(items.get(position).get("WJLX").equals("video")){
			imageView.setBackgroundResource(R.drawable.shipin);
		}else{
			imageView.setBackgroundResource(R.drawable.main_sjbg);
		}
		TextView textView = (TextView) view.findViewById(R.id.tv_title);
		textView.setText(items.get(position).get("SM_MC").toString());
		return view;
	}

}
