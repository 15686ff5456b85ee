/*
 * Shows one row per entry of host.availableMenus, titled by AppMenuItem.getTitle; getCount reads
 * the list live, so calling notifyDataSetChanged after a change redraws it.
 */
package com.belvetro.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvetro.utils.AppMenuItem;
import com.welrozo.R;

//浮动对话框里的列表
class SelectedListAdapter extends BaseAdapter
{
	
	final CustomizationV3 host;
	
	SelectedListAdapter(CustomizationV3 host)
	{
		super();
		this.host = host;
	}
	
	@Override
	public int getCount()
	{
		return host.availableMenus.size();
	}
	
	@Override
	public Object getItem(int position)
	{
		// getItem returns null and getItemId returns 0, so callers must index host.availableMenus
		// by position, as ItemSelectListener2 does.
		return null;
	}
	
	@Override
	public long getItemId(int position)
	{
		return 0;
	}
	
	private LayoutInflater inflater;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		inflater = LayoutInflater.from(host.context);
		// A fresh row is inflated on each call.
		View v = inflater.inflate(R.layout.customization_listview_adapter, null);
		TextView tv = (TextView) v.findViewById(R.id.tv_name);
		tv.setText(AppMenuItem.getTitle(host.availableMenus.get(position)));
		return v;
	}
	
}
