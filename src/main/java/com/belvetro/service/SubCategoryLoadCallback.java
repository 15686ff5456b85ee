/*
 * Rebuilds the subtype lists for the selected category. Names and codes are cleared and seeded
 * with "全部" and an empty code. Each parsed item then adds its XL_MC name and XL_DM code at the
 * same index before the subtype spinner is rebuilt. On failure only the placeholder remains and a
 * toast is shown.
 */
package com.belvetro.service;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;

// 小类加载回调
class SubCategoryLoadCallback implements ResultCallback {
    final Activity_NewService service;

    SubCategoryLoadCallback(Activity_NewService service) {
        this.service = service;
    }

    @Override
    public void callBack(String result) {
        // Cleared on every reply, including failures, so the lists do not carry subtypes of the
        // previously chosen category.
        service.fwxlList.clear();
        service.fwxlCodes.clear();
        service.fwxlList.add("全部");
        service.fwxlCodes.add("");
        if (result != null) {
            if (result.length() > 1) {
                // No return here, so "fail" continues to the code check below.
                if (result.equals("fail")) {
                    Toast.makeText(service, "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                }
                if (ResponseParser.getCode(result).equals("100")) {
                    Log.e("小类", result);
                    ArrayList<String> tempItems = ResponseParser
                            .getList(result);
                    for (String tempItem : tempItems) {
                        String typeName = ResponseParser.getValue("XL_MC",
                                tempItem);
                        service.fwxlList.add(typeName);
                        String typeId = ResponseParser.getValue(
                                "XL_DM", tempItem);
                        service.fwxlCodes.add(typeId);
                    }
                    // Not called on failure, so the spinner is not rebuilt even though the lists
                    // then hold only the placeholder.
                    service.setupServiceSubtypeSpinner();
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
