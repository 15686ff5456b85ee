/*
 * Handles the department list reply. It clears the loading flag and the dialog, turns each
 * returned entry into a code and name pair stored on the activity, and then asks the activity to
 * load task persons. Failed or unusable replies show a network toast; a null reply only closes the
 * dialog.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 部门列表加载回调类 - 处理获取部门数据结果
 */
public class DepartmentListCallback implements ResultCallback {
    final AddTsGzrwActivity activity;

    public DepartmentListCallback(AddTsGzrwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String res) {
        activity.deptLoading = false;
        activity.cancleCommonDialog();
        if (res != null) {
            if (res.length() > 1) {
                if (res.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only code "100" counts as success; any other code gets the network toast.
                String resBitch = ResponseParser.getCode(res);
                if (resBitch.equals("100")) {
                    List<String> res1 = new ArrayList<String>();
                    res1.addAll(ResponseParser.getList(res));
                    Map<String, String> item = new HashMap<String, String>();
                    for (int x = 0; x < res1.size(); x++) {
                        item = new HashMap<String, String>();
                        String BMDM = ResponseParser.getValue("BMDM", res1.get(x));
                        String BMMC = ResponseParser.getValue("BMMC", res1.get(x));
                        item.put("id", x + "");
                        item.put("BMDM", BMDM);
                        item.put("BMMC", BMMC);
                        // Names and codes are appended in the same order, so index i of
                        // selectedNames and of selectedCodes describe one department, and
                        // TreePopupCallback reads them by that shared index. Entries are added to
                        // whatever the lists already hold.
                        activity.selectedNames.add(BMMC);
                        activity.selectedCodes.add(BMDM);
                    }
                    activity.loadTaskPersons();
                } else {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
