/*
 * Fills the service-staff name and code lists of the booking screen from the server reply, then
 * builds the staff spinner. Unlike the other loaders it adds no "全部" placeholder, so spinner
 * positions map straight onto parsed items.
 */
package com.belvetro.service;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;

// 服务人员加载回调
class ServiceStaffLoadCallback implements ResultCallback {
    final Activity_NewService service;

    ServiceStaffLoadCallback(Activity_NewService service) {
        this.service = service;
    }

    @Override
    public void callBack(String result) {
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(service, "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                } else if (ResponseParser.getCode(result).equals("100")) {
                    ArrayList<String> items = ResponseParser
                            .getList(result);
                    // Each item's SWRY_MC and SWRY_DM go to fwryList and fwryCodes at the same
                    // index.
                    for (String s : items) {
                        String typeName = ResponseParser.getValue("SWRY_MC",
                                s);
                        service.fwryList.add(typeName);
                        String typeId = ResponseParser.getValue("SWRY_DM",
                                s);
                        service.fwryCodes.add(typeId);
                    }
                    service.setupServiceStaffSpinner();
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
