/*
 * Stores the chosen tax staff's code as swryCode by indexing swryCodes with the spinner position;
 * position 0 gives the empty placeholder code.
 */
package com.belvetro.service;

import android.view.View;
import android.widget.AdapterView;

// 税务人员选择监听器
class TaxStaffSelectListener implements AdapterView.OnItemSelectedListener {
    final Activity_NewService service;

    TaxStaffSelectListener(Activity_NewService service) {
        this.service = service;
    }

    public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,
                               long arg3) {
        service.swryCode = service.swryCodes.get(arg2);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
