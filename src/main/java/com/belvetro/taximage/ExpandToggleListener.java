/*
 * Toggles a row's bottom panel between GONE and VISIBLE and switches the point icon to match.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrozo.R;

class ExpandToggleListener implements View.OnClickListener {

	private final LinearLayout ll_bottom;
	private final int position;
	private final ImageView iv_point;
	final ElementListAdapter adapter;
	
	ExpandToggleListener(ElementListAdapter elementListAdapter,LinearLayout ll_bottom,ImageView iv_point,int position) {
		this.adapter = elementListAdapter;
		this.ll_bottom = ll_bottom;
		this.iv_point = iv_point;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (ll_bottom.getVisibility() == View.GONE) {
			ll_bottom.setVisibility(View.VISIBLE);
			iv_point.setBackgroundDrawable(adapter.elementList.getResources().getDrawable(R.drawable.point_close));
			// Expanding the last loaded row also pins it to the top of the list; for example, with
			// 10 rows only position 9 scrolls.
			if(this.position==adapter.elementList.selectedIds.size()-1) adapter.elementList.listView.setSelectionFromTop(this.position, 0);
		} else {
			ll_bottom.setVisibility(View.GONE);
			iv_point.setBackgroundDrawable(adapter.elementList.getResources().getDrawable(R.drawable.point_open));
		}
	}

}
