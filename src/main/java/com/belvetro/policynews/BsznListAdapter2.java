/*
 * Shows a list of entries as rows with one label; each entry is a map holding YWXL_DM and YWXL_MC.
 * Tapping a row opens its detail screen through BsznItemOpenListener. Rows are recycled, with a
 * BsznViewHolder kept in each view's tag.
 */
package com.belvetro.policynews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

class BsznListAdapter2 extends BaseAdapter{
final BSZN_list_chaxun activity;
Context  context;
/**
 * Shared with BsznItemOpenListener, which reads the entry at the tapped position.
 */
List<Map<String, Object>> items;
private LayoutInflater inflater;

// 绑定相关数据
public BsznListAdapter2(BSZN_list_chaxun activity2, Context mContext, List items){
	activity = activity2;
	this.context = mContext;
	this.items =  items;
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
public View getView(int position, View convertView, ViewGroup parent){
	BsznViewHolder viewHolder = null;
	inflater = LayoutInflater.from(context);
	if (convertView == null) {
		convertView = inflater.inflate(R.layout.tree_list_item1, parent, false);
		// The holder is cached in the view's tag so that reused rows skip findViewById.
		viewHolder = new BsznViewHolder(this);
		viewHolder.label = (TextView) convertView
				.findViewById(R.id.id_treenode_label);
		convertView.setTag(viewHolder);
	} else {
		viewHolder = (BsznViewHolder) convertView.getTag();
	}
	viewHolder.label.setText(items.get(position).get("YWXL_MC").toString());
	
	// The listener is replaced on each bind, so a recycled row opens the entry it now shows rather
	// than the one it showed before.
	convertView.setOnClickListener(new BsznItemOpenListener(this, position));	

	return convertView;
}

}
