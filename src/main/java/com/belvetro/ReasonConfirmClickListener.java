/*
 * Confirm button of the reason alert raised by ReasonResponseCallback. It dismisses the alert and
 * then always finishes the activity, calling saveLoginState first only when finishAfter is true.
 */
package com.belvetro;

import android.view.View;

class ReasonConfirmClickListener implements View.OnClickListener {
    final ReasonResponseCallback owner;
    private final boolean finishAfter;
    ReasonConfirmClickListener(ReasonResponseCallback r, boolean finish) {
    	owner=r;
        this.finishAfter = finish;
    }

    @Override
    public void onClick(View v) {
    	owner.activity.canclebuttonAlert();
        if (finishAfter) {
        	owner.activity.saveLoginState();
        	owner.activity.finish();
        } else {
        	owner.activity.finish();
        }
    }
}
