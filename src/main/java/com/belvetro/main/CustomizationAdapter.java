/*
 * Feeds a list view with one text row per entry in the owning Customization's availableMenus. Each
 * row shows the title that HomeMenuItem.getTitle returns for that entry's integer menu id.
 */
package com.belvetro.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;
import com.belvetro.utils.HomeMenuItem;

class CustomizationAdapter extends BaseAdapter{
	final Customization customization;
	CustomizationAdapter(Customization customization){
		super();
		this.customization=customization;
	}
	private LayoutInflater inflater;
	@Override
	public int getCount() {
		// The row count reads availableMenus live, so any change to that list needs a
		// notifyDataSetChanged on this adapter to show up.
		return customization.availableMenus.size();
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
	public View getView(int position, View arg1, ViewGroup arg2) {
		// A new row is inflated on every call and the recycled view argument is not reused, so
		// rows keep no state between calls.
		inflater=LayoutInflater.from(customization.context);
		View convertView=inflater.inflate(R.layout.customization_listview_adapter, null);
		TextView textView=(TextView)convertView.findViewById(R.id.tv_name);
		textView.setText(HomeMenuItem.getTitle(customization.availableMenus.get(position).intValue()));
		return convertView;
	}
	
}
