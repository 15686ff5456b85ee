/*
 * When a category is picked, it empties the subtype names, refreshes their adapter and requests
 * the subtypes for the chosen category's code, which it also stores as fwdlCode.
 */
package com.belvetro.service;

import android.view.View;
import android.widget.AdapterView;

// 服务大类选择监听器
class BigCategorySelectListener implements AdapterView.OnItemSelectedListener {
    final Activity_NewService service;

    BigCategorySelectListener(Activity_NewService service) {
        this.service = service;
    }

    public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,
                               long arg3) {
        service.fwxlList.clear();
        try {
            // Any exception from the refresh is ignored, such as when fwxlAdapter has not been set
            // yet.
            service.fwxlAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
        }
        // arg2 is the spinner position; position 0 is the "全部" placeholder, whose code is an empty
        // string.
        service.loadProjectSubtypes(service.fwdlCodes.get(arg2));
        service.fwdlCode = service.fwdlCodes.get(arg2);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
