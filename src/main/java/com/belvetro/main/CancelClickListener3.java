/*
 * Closes the customization screen on click, handing result code 102 back to the activity that
 * started it for a result.
 */
package com.belvetro.main;

import android.view.View;

class CancelClickListener3 implements View.OnClickListener {
    final Customization customization;

    CancelClickListener3(Customization customization) {
        this.customization = customization;
    }

    @Override
    public void onClick(View v) {
        customization.setResult(102);
        customization.finish();
    }
}
