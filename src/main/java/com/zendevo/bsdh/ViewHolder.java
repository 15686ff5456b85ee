/*
 * Holds a row's label TextView so BDDHListAdapter can reuse a row view without looking the label
 * up again.
 */
package com.zendevo.bsdh;

import android.widget.TextView;

class ViewHolder {

	private TextView label;
	final BDDHListAdapter adapter;
	ViewHolder(BDDHListAdapter adapter)
	{
		this.adapter = adapter;
		
	}
	
	public TextView getLabel() {
		return label;
	}
	
	public void setLabel(TextView label) {
		this.label = label;
	}

	
	
}
