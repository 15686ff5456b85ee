/*
 * Toggles a list row's bottom section open or closed when its top area is tapped, and swaps the
 * indicator image to match.
 */
package com.belvetro.leave;

import android.view.View;

import com.welrozo.R;

class ExpandItemClickListener implements View.OnClickListener
{

	private final LdpjViewHolder holder;
	private final int position;
	final LdpjListAdapter adapter;
	
	/**
	 * position is captured when getView binds the row, so it is the row index at that bind.
	 */
	ExpandItemClickListener(LdpjListAdapter adapter, LdpjViewHolder holder,int position) 
	{
		this.adapter=adapter;
		this.holder=holder;
		this.position=position;
	}

	@Override
	public void onClick(View v) 
	{
		// Only GONE counts as collapsed. Any other visibility, INVISIBLE included, is treated as
		// expanded and collapses the row.
		if (holder.bottomLayout.getVisibility() == View.GONE) 
		{
			holder.bottomLayout.setVisibility(View.VISIBLE);
			
			// 展开最后一项时将其滚动到列表顶部
			if (position == adapter.activity.items.size() - 1)
			{
				// Only the final row is scrolled to the top, because its newly shown section has
				// no later rows below it to scroll past.
				adapter.activity.listView.setSelectionFromTop(position, 0);
			}
			holder.pointView.setBackgroundDrawable(adapter.activity.getResources().getDrawable(R.drawable.point_close));

		} 
		else
		{
			holder.bottomLayout.setVisibility(View.GONE);
			holder.pointView.setBackgroundDrawable(adapter.activity.getResources().getDrawable(R.drawable.point_open));

		}
	}

}
