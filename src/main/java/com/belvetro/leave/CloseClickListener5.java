/*
 * Click listener that finishes the SBXQActivity it was built with, closing that screen on any
 * click.
 */
package com.belvetro.leave;

import android.view.View;

class CloseClickListener5 implements View.OnClickListener{
    final SBXQActivity  activity;
    
    CloseClickListener5(SBXQActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg0) {
        activity.finish();
    }  
}
