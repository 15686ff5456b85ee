/*
 * Draws grid cells from host.gridItems by position, while the cell count comes from the data list
 * passed to the constructor, so the two must stay the same length.
 */
package com.belvetro.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.HashMap;
import java.util.List;

//功能图标网格的适配器，最后一项使用虚线样式
class GridItemAdapter extends SimpleAdapter
{
	
	final CustomizationV3 host;
	
	public GridItemAdapter(CustomizationV3 host, Context context, List data, int resource,
			String[] from, int[] to)
	{
		super(context, data, resource, from, to);
		this.host = host;
	}
	
	private LayoutInflater inflater;

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v;
		inflater = LayoutInflater.from(host.context);
		// Example: with 5 items, position 4 takes the dotted layout and positions 0 to 3 the plain
		// one.
		if (position == host.gridItems.size() - 1)
			v = inflater.inflate(R.layout.customization_gridview_dotted_adapter, null);
		else
			v = inflater.inflate(R.layout.customization_gridview_adapter, null);
		
		TextView tv = (TextView) v.findViewById(R.id.tv_name);
		// Each row must be a HashMap holding a non-null ItemText.
		tv.setText(((HashMap) host.gridItems.get(position)).get("ItemText").toString());
		return v;
	}
}
