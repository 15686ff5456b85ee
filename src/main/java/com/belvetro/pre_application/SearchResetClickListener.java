/*
 * Restarts the progress query. After a press animation on the search button, it clears the
 * selected group and child and empties items, results and children together so group and child
 * indices stay aligned. Then it calls loadProgress.
 */
package com.belvetro.pre_application;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welrozo.R;

class SearchResetClickListener implements View.OnClickListener {

	final Pre_application_Search search;

	SearchResetClickListener(Pre_application_Search search) {
		this.search = search;
	}

	@Override
	public void onClick(View v) {
		Animation animation = AnimationUtils.loadAnimation(search.context,
				R.anim.press_center_downandup);
		search.searchButton.startAnimation(animation);
		search.adapter.selectedGroup = -1;
		search.adapter.selectedChild = -1;
		search.items.clear();
		search.results.clear();
		search.children.clear();
		search.loadProgress();
	}
}
