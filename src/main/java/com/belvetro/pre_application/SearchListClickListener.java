/*
 * Starts a fresh progress search on click. It animates the button, sets offset to 0, clears items,
 * then calls loadProgress.
 */
package com.belvetro.pre_application;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welrozo.R;

class SearchListClickListener implements View.OnClickListener {

    final Pre_application_Searchlist searchList;

    SearchListClickListener(Pre_application_Searchlist searchList) {
        this.searchList = searchList;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while loading is true, which covers both a pending request and a
        // finger drag on the list.
        if (!searchList.loading) {
            Animation animation = AnimationUtils.loadAnimation(searchList.context,
                    R.anim.press_center_downandup);
            searchList.searchButton.startAnimation(animation);
            searchList.offset = 0;
            searchList.items.clear();
            searchList.loadProgress();
        }
    }
}
