/*
 * Expands or collapses the detail section of one row in the review picture list and swaps the
 * arrow icon to match the new state.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrozo.R;

class ItemToggleClickListener implements android.view.View.OnClickListener
{
	ItemToggleClickListener(RwshPicturesAdapter adapter, LinearLayout bottomLayout, ImageView pointIcon, int position)
	{
	    this.adapter = adapter;
	    this.bottomLayout = bottomLayout;
	    this.pointIcon = pointIcon;
	    this.position = position;
	}

	public void onClick(View view)
	{
		// Only GONE counts as collapsed; any other visibility, including INVISIBLE, falls into the
		// collapse branch and becomes GONE.
		if (bottomLayout.getVisibility() == View.GONE)
		{
		 bottomLayout.setVisibility(View.VISIBLE);
		 pointIcon.setBackgroundDrawable(adapter.activity.getResources().getDrawable(R.drawable.point_close));
		 // When the expanded row is the last one (index size-1, e.g. 9 of 10 items), the list is
		 // scrolled so that row sits at the top, bringing its opened section into view.
		 if (position == (-1 + adapter.activity.items.size()))
		     adapter.activity.listView.setSelectionFromTop(position, 0);
		}
		else
		{
		 bottomLayout.setVisibility(View.GONE);
		 pointIcon.setBackgroundDrawable(adapter.activity.getResources().getDrawable(R.drawable.point_open));
		}
	}

	final RwshPicturesAdapter adapter;
	private final LinearLayout bottomLayout;
	private final ImageView pointIcon;
	private final int position;


}
