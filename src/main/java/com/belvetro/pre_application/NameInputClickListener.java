/*
 * Plays a press animation on the search screen's name input each time the view this listener is
 * attached to is clicked; it changes no data and starts no search.
 */
package com.belvetro.pre_application;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welrozo.R;

class NameInputClickListener implements View.OnClickListener {

    final Pre_application_Search search;

    NameInputClickListener(Pre_application_Search search) {
        this.search = search;
    }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(search.context,
                R.anim.press_center_downandup);
        search.nameInput.startAnimation(animation);
    }
}
