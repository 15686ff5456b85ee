/*
 * Turns a list of row maps into list views: each row gets a freshly inflated layout, an icon
 * chosen by "WJLX" and a title from "SM_MC". The count is read from the list passed in, which
 * FileListCallBack passes as activity.dataList, so rows added to that list change what the adapter
 * reports.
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

class FileListAdapter2 extends BaseAdapter {

	final SFActivtiy activity;  
	 public FileListAdapter2(SFActivtiy activity, Context context,
			int resource, List objects, int backgroud) {
		super();
		this.activity = activity;
		this.context = context;
		this.layoutResourceId = resource;
		this.items = objects;
		this.backgroud = backgroud;
	}

	private Context context;
	private int layoutResourceId;
	/**
	 * Holds the caller's list object itself, so its size is read live on each getCount.
	 */
	private List<Map<String, Object>> items;
	private int backgroud;

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Rows are not exposed through getItem or getItemId; code that needs a row reads the list
		// directly.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is never reused; each call inflates a new row view.
		inflater = LayoutInflater.from(context);
		// 下面使用该对象来加载布局文件
		convertView = inflater.inflate(layoutResourceId, null);

		// 获取图标控件，按文件类型设置图标
		ImageView image = (ImageView) convertView.findViewById(R.id.iv_icon);

		// ppt, doc and video get their own icons; any other type, such as "pdf", gets the default
		// icon.
		if (items.get(position).get("WJLX").equals("ppt")) {
			image.setBackgroundResource(R.drawable.ppt);
		} else if (items.get(position).get("WJLX").equals("doc")) {
			image.setBackgroundResource(R.drawable.main_wzfx);
		} else if (items.get(position).get("WJLX").equals("video")) {
			image.setBackgroundResource(R.drawable.shipin);
		}  else {
			image.setBackgroundResource(R.drawable.main_sjbg);
		} 

		// 获取TextView控件，标题
		TextView title = (TextView) convertView.findViewById(R.id.tv_title);

		// 给标题赋值
		title.setText(items.get(position).get("SM_MC").toString());

		// 返回布局文件
		return convertView;
	}
}
