/*
 * Click listener for the alert button when the flag is true: it closes the alert, sets result code
 * 100 for the caller and then finishes the activity.
 */
package com.belvetro.leave;

import android.view.View;

class ConfirmClickListener3 implements View.OnClickListener{
    final AlertCallback owner;
    ConfirmClickListener3(AlertCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.canclebuttonAlert();
        
        owner.activity.setResult(100);
        owner.activity.finish();
    }

}
