/*
 * Renders the owning fragment's station list, one row per map in fragment.data, each showing its
 * "SWJ_MC" value. Row views are reused through a ViewHolder kept in the view's tag. Rows alternate
 * background by position. Each row gets an ItemClickListener that carries its position, so a tap
 * can start routing on the map page.
 */
package com.zendevo.bsdh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.Map;

class BDDHListAdapter extends BaseAdapter {
	
	final BDDHListFragment fragment;
	
	private Context context;
	private LayoutInflater inflater ;
	public BDDHListAdapter(BDDHListFragment fragment,Context context)
	{
		super();
		this.fragment = fragment;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// Reads the fragment's list directly, so the count changes as soon as setData refills it
		// and notifyDataSetChanged is called.
		return fragment.data.size();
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
		ViewHolder holder;
		if(convertView == null)
		{
			holder = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.bddhlist_listitem, null);
			holder.setLabel((TextView) convertView.findViewById(R.id.dt_mc));
			
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Odd positions (1, 3, 5) get qianhui and even ones common_back_color. Both branches set a
		// colour because a reused view would otherwise keep its last one.
		if(position%2==1)
			convertView.setBackgroundResource(R.color.qianhui);
		else {
			convertView.setBackgroundResource(R.color.common_back_color);
		}
		
		Map<String,Object> item = fragment.data.get(position);
		String mc = (String) item.get("SWJ_MC");
		holder.getLabel().setText(mc);

		convertView.setOnClickListener(new ItemClickListener(this,position));
		
		return convertView;
	}

	
}
