/*
 * Rebuilds the tax-staff lists for the chosen office. Both lists are cleared and seeded with "全部"
 * and an empty code, then filled from each parsed item's SWRY_MC and SWRY_DM before
 * setupStaffSpinner runs. A "fail" reply stops after its toast because of the else-if, and other
 * failures leave only the placeholder.
 */
package com.belvetro.service;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;

// 税务人员加载回调
class TaxStaffLoadCallback implements ResultCallback {
    final Activity_NewService service;

    TaxStaffLoadCallback(Activity_NewService service) {
        this.service = service;
    }

    @Override
    public void callBack(String result) {
        // Both swryCodes and swryList are cleared here; TaxOfficeSelectListener also clears swryList
        // before loadStaff. If the two lists differ in length, positions map to the wrong codes.
        service.swryCodes.clear();
        service.swryList.clear();
        service.swryList.add("全部");
        service.swryCodes.add("");
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(service, "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                } else if (ResponseParser.getCode(result).equals("100")) {
                    Log.e("税务人员", result);
                    ArrayList<String> items = ResponseParser
                            .getList(result);
                    // Example: two items give swryList ["全部", name1, name2] and swryCodes ["",
                    // code1, code2], so spinner position 2 maps to code2.
                    for (String s : items) {
                        String typeName = ResponseParser.getValue("SWRY_MC",
                                s);
                        service.swryList.add(typeName);
                        String typeId = ResponseParser.getValue("SWRY_DM",
                                s);
                        service.swryCodes.add(typeId);
                    }
                    // Only reached on a "100" reply, so failed loads do not rebuild the spinner.
                    service.setupStaffSpinner();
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
