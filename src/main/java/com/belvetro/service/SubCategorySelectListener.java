/*
 * Records the chosen subtype's code as fwxlCode. Position 0 gives the empty code of the "全部"
 * placeholder; other positions give the XL_DM of the matching item.
 */
package com.belvetro.service;

import android.view.View;
import android.widget.AdapterView;

// 服务小类选择监听器
class SubCategorySelectListener implements AdapterView.OnItemSelectedListener {
    final Activity_NewService service;

    SubCategorySelectListener(Activity_NewService service) {
        this.service = service;
    }

    public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,
                               long arg3) {
        service.fwxlCode = service.fwxlCodes.get(arg2);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
