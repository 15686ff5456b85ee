/*
 * Closes the GzrwShenHeActivity screen's activity when the attached view is clicked.
 */
package com.belvetro.leave;

import android.view.View;

class ShenHeBackClickListener implements View.OnClickListener {
    ShenHeBackClickListener(GzrwShenHeActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(View v) {
        activity.getActivity().finish();
    }
    
    final GzrwShenHeActivity activity;
}
