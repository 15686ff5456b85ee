/*
 * Dismisses the alert for an unsuccessful office edit, leaving the edit panel and the disabled
 * controls as they are.
 */
package com.belvetro.taximage;

import android.view.View;

class ModifyOfficeCancelListener implements View.OnClickListener {

    final ModifyOfficeCallback parent;

    ModifyOfficeCancelListener(ModifyOfficeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.canclebuttonAlert();
    }
}
