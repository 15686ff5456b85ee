/*
 * Closes the host screen's activity when the attached view is clicked, by calling finish on it.
 */
package com.belvetro.leave;

import android.view.View;

class BackClickListener5 implements View.OnClickListener {
    BackClickListener5(GzrwSelectActivity_ZN activity) {
        this.activity = activity;
    }
    
    public void onClick(View v) {
        activity.getActivity().finish();
    }
    
    final GzrwSelectActivity_ZN activity;
}
