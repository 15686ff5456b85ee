/*
 * Loads tax offices for the booking screen into swjgList and taxOfficeCodes after a leading "全部"
 * entry with an empty code, then builds the tax-office spinner. Each item's SWJG_MC and SWJG_DM
 * land at the same index, so spinner position N selects taxOfficeCodes entry N. Null, short or
 * non-"100" replies show a toast and do not build the spinner.
 */
package com.belvetro.service;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;

// 税务机关加载回调
class TaxOfficeLoadCallback implements ResultCallback {
    final Activity_NewService service;

    TaxOfficeLoadCallback(Activity_NewService service) {
        this.service = service;
    }

    @Override
    public void callBack(String result) {
        // Added before the reply is checked, so the placeholder is present even when loading
        // fails.
        service.swjgList.add("全部");
        service.taxOfficeCodes.add("");
        if (result != null) {
            if (result.length() > 1) {
                // No return here, so "fail" still reaches the code check below.
                if (result.equals("fail")) {
                    Toast.makeText(service, "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                }
                if (ResponseParser.getCode(result).equals("100")) {
                    Log.e("税务机关", result);
                    ArrayList<String> tempItems = ResponseParser
                            .getList(result);
                    for (String tempItem : tempItems) {
                        String typeName = ResponseParser.getValue("SWJG_MC",
                                tempItem);
                        service.swjgList.add(typeName);
                        String typeId = ResponseParser.getValue("SWJG_DM",
                                tempItem);
                        service.taxOfficeCodes.add(typeId);
                    }
                    service.setupTaxOfficeSpinner();
                } else {
                    Toast.makeText(service,
                            "信息有误，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(service, "请检查网络连接！",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(service, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
