/*
 * After a successful office edit, it closes the alert and undoes what GpsItemClickListener set: it
 * clears the edit coordinates and keyword, swaps the panels back, and enables locate, save and the
 * list again.
 */
package com.belvetro.taximage;

import android.view.View;

class ModifyOfficeConfirmListener implements View.OnClickListener {

    final ModifyOfficeCallback parent;

    ModifyOfficeConfirmListener(ModifyOfficeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.canclebuttonAlert();
        parent.activity.lonFView.setText("");
        parent.activity.latFView.setText("");
        parent.activity.keyword = "";

        parent.activity.aboveLayout.setVisibility(View.GONE);
        parent.activity.belowLayout.setVisibility(View.VISIBLE);
        parent.activity.getGpsButton.setEnabled(true);
        parent.activity.saveButton.setEnabled(true);
        parent.activity.listView.setEnabled(true);
    }
}
