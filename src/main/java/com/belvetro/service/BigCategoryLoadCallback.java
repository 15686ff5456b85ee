/*
 * Receives the major service category reply for the booking screen and fills the activity's
 * parallel name and code lists, then asks the activity to build the category spinner. A leading
 * "全部" entry with an empty code goes in first, so spinner position N maps to fwdlCodes entry N.
 * Null replies, one-character replies and codes other than "100" only raise a toast.
 */
package com.belvetro.service;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;

// 大类加载回调
class BigCategoryLoadCallback implements ResultCallback {
    final Activity_NewService service;

    BigCategoryLoadCallback(Activity_NewService service) {
        this.service = service;
    }

    @Override
    public void callBack(String result) {
        // Added before the reply is checked, so the placeholder and its empty code are present
        // even when loading fails.
        service.fwdlList.add("全部");
        service.fwdlCodes.add("");
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(service, "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                }
                // Reached for "fail" too, because the check above does not return.
                if (ResponseParser.getCode(result).equals("100")) {
                    Log.e("大类", result);
                    ArrayList<String> tempItems = ResponseParser
                            .getList(result);
                    // Each item adds DL_MC to the names and DL_DM to the codes in the same order,
                    // which keeps the two lists index-aligned.
                    for (String tempItem : tempItems) {
                        String typeName = ResponseParser.getValue("DL_MC",
                                tempItem);
                        service.fwdlList.add(typeName);
                        String typeId = ResponseParser.getValue(
                                "DL_DM", tempItem);
                        service.fwdlCodes.add(typeId);
                    }
                    service.setupServiceTypeSpinner();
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
