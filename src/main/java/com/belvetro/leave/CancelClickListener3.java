/*
 * Click listener for the alert button when the flag is false: it only closes the alert and leaves
 * the screen open.
 */
package com.belvetro.leave;

import android.view.View;

class CancelClickListener3 implements View.OnClickListener
{
    final AlertCallback owner;
    CancelClickListener3(AlertCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.canclebuttonAlert();    
    }

}
