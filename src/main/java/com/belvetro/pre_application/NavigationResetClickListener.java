/*
 * Restarts the navigation menu from scratch. After a press animation on the search button, it
 * clears the selected group and child, sets page to 0, empties groups and children together, then
 * calls loadMenus.
 */
package com.belvetro.pre_application;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welrozo.R;

class NavigationResetClickListener implements View.OnClickListener {
    final Pre_application_Navitation_v1209 navigation;

    NavigationResetClickListener(Pre_application_Navitation_v1209 navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(navigation.context,
                R.anim.press_downandup);
        navigation.searchButton.startAnimation(animation);
        navigation.adapter.selectedGroup = -1;
        navigation.adapter.selectedChild = -1;
        // page must be 0 here so that the next reply refills it from totlecount.
        navigation.page = 0;
        navigation.groups.clear();
        navigation.children.clear();
        navigation.loadMenus();
    }
}
