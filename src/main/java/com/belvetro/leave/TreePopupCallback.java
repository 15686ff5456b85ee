/*
 * Turns a reply of entries with BMDM, RYDM and RYMC values into a tree and shows it in a centred
 * popup for choosing receivers. Department items come first, from the activity's selectedCodes and
 * selectedNames lists, then one item per returned person. The tree is set up on the popup's list,
 * and its confirm, close and row listeners all hold this callback to reach the activity. Failed or
 * empty replies show the network toast instead.
 */
package com.belvetro.leave;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lorrerex.TreeItem;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表加载回调类 - 处理获取人员列表结果并显示弹窗
 */
public class TreePopupCallback implements ResultCallback {
    final AddTsGzrwActivity activity;

    public TreePopupCallback(AddTsGzrwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String res) {
        activity.cancleCommonDialog();
        activity.deptLoading = false;
        if (res == null || res.equals("")) {
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else {
            if (res.length() > 1) {
                if (res.equals("fail")) {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                String resBitch = ResponseParser.getCode(res);
                if (resBitch.equals("100")) {
                    List<String> res1 = new ArrayList<String>();
                    res1.addAll(ResponseParser.getList(res));
                    List<TreeItem> treeList = new ArrayList<TreeItem>();
                    // Department items take "-1" as their first argument and index i of both
                    // lists, which DepartmentListCallback filled in matching order.
                    for (int i = 0; i < activity.selectedNames.size(); i++) {
                        treeList.add(new TreeItem("-1", activity.selectedCodes.get(i), activity.selectedNames.get(i), activity.selectedNames.get(i),R.drawable.outline_list_collapse));
                    }
                    // Person items take their BMDM department code as the first argument, where
                    // department items have "-1", with RYDM second and RYMC as both labels.
                    for (int x = 0; x < res1.size(); x++) {
                        treeList.add(new TreeItem(ResponseParser.getValue("BMDM", res1.get(x)), ResponseParser.getValue("RYDM", res1.get(x)), ResponseParser.getValue("RYMC", res1.get(x)), ResponseParser.getValue("RYMC", res1.get(x)),R.drawable.outline_list_collapse));
                    }

                    // A fresh popup layout is inflated on each successful reply, and the
                    // activity's listView, chooseButton and popupWindow fields are pointed at the
                    // new views.
                    View outerView = LayoutInflater.from(activity).inflate(R.layout.main2, null);
                    // 在新视图里面找到树列表ListView
                    activity.listView = (ListView) outerView.findViewById(R.id.code_list);
                    // 装配树形列表
                    activity.setupTreeView(activity, activity.buildTree(treeList), true, -1, -1,1);

                    activity.chooseButton = (Button) outerView.findViewById(R.id.btSelected);
                    Button close = (Button) outerView.findViewById(R.id.guanbi);

                    activity.chooseButton.setOnClickListener(new TreeConfirmClickListener(this));

                    close.setOnClickListener(new TreeCloseClickListener(this));

                    activity.listView.setOnItemClickListener(new TreeItemClickListener(this));

                    /*----------popupwindow内部的所有点击事件结束----------*/
                    activity.popupWindow = new PopupWindow(outerView, 600, 900);
                    activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    // The popup is 600 by 900 pixels and centred in the window that holds
                    // personView.
                    activity.popupWindow.showAtLocation(activity.personView, Gravity.CENTER, 0, 0);
                    // setFocusable is called after the popup is shown, so update() is needed for
                    // the change to take effect.
                    activity.popupWindow.setFocusable(true);
                    activity.popupWindow.update();

                } else {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
