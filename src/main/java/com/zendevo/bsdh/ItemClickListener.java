/*
 * Handles a tap on a list row by asking the hosting BDDTActivity to route to that row's position.
 * Nothing happens when the fragment's activity is another type or null.
 */
package com.zendevo.bsdh;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
	private final int position;
	final BDDHListAdapter adapter;
	ItemClickListener(BDDHListAdapter adapter,int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		if(adapter.fragment.activity instanceof BDDTActivity) {
			((BDDTActivity) adapter.fragment.activity).showRoute(position);
		}
		
	}

}
