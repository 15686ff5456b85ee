/*
 * Click handler for an OrganizationInfo screen that starts the press animation on its home button
 * and then finishes that activity at once.
 */
package com.belvetro.main;

import android.view.View;

class AnimatedFinishClickListener implements View.OnClickListener {

    final OrganizationInfo outer;

    AnimatedFinishClickListener(OrganizationInfo outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.homeButton.startAnimation(outer.pressAnimation);
        outer.finish();
    }
}
