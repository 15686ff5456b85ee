/*
 * Stores the code of the picked service-staff entry as fwryCode. The spinner position indexes
 * fwryCodes directly, so it relies on the order in which ServiceStaffLoadCallback filled the
 * lists.
 */
package com.belvetro.service;

import android.view.View;
import android.widget.AdapterView;

// 服务人员选择监听器
class ServiceStaffSelectListener implements AdapterView.OnItemSelectedListener {
    final Activity_NewService service;

    ServiceStaffSelectListener(Activity_NewService service) {
        this.service = service;
    }

    public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,
                               long arg3) {
        service.fwryCode = service.fwryCodes.get(arg2);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
