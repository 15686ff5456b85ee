/*
 * When a tax office is picked, it empties the staff names, refreshes their adapter, requests that
 * office's staff and stores the office code as swjgCode.
 */
package com.belvetro.service;

import android.view.View;
import android.widget.AdapterView;

// 税务机关选择监听器
class TaxOfficeSelectListener implements AdapterView.OnItemSelectedListener {
    final Activity_NewService service;

    TaxOfficeSelectListener(Activity_NewService service) {
        this.service = service;
    }

    public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,
                               long arg3) {
        service.swryList.clear();
        try {
            // Exceptions from the refresh are ignored, for example when swryAdapter has not been
            // set yet.
            service.swryAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
        }
        // Position 0 passes the placeholder's empty code to loadStaff.
        service.loadStaff(service.taxOfficeCodes.get(arg2));
        service.swjgCode = service.taxOfficeCodes.get(arg2);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
