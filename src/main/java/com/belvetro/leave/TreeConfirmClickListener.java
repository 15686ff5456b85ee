/*
 * Copies the checked tree nodes into the activity: their codes go into personView as display text
 * and their ids into assigneeCode. Then the popup closes.
 */
package com.belvetro.leave;

import android.view.View;

import com.lorrerex.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表确认按钮点击监听器
 */
class TreeConfirmClickListener implements View.OnClickListener {
    final TreePopupCallback treeCallback;

    TreeConfirmClickListener(TreePopupCallback treeCallback) {
        this.treeCallback = treeCallback;
    }

    @Override
    public void onClick(View v) {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> codeList = new ArrayList<String>();
        List<TreeNode> treeNodes = treeCallback.activity.treeView.getCheckedItems();
        // Reset first, so a confirm with nothing checked leaves assigneeCode null and personView
        // empty.
        treeCallback.activity.assigneeCode = null;
        for (TreeNode item : treeNodes
                ) {
            if (treeNodes.size() == 0) {
                stringBuilder.append(item.getCode());
                treeCallback.activity.assigneeCode = item.getId();
            } else {
                // Each node adds its code with a trailing ";" and its id with a trailing "#", so
                // nodes with codes A, B and ids 1, 2 give "A;B;" and "1#2#".
                stringBuilder.append(item.getCode() + ";");
                if (treeCallback.activity.assigneeCode == null) {
                    treeCallback.activity.assigneeCode = item.getId() + "#";
                } else {
                    treeCallback.activity.assigneeCode = treeCallback.activity.assigneeCode + item.getId() + "#";
                }
            }
        }

        treeCallback.activity.personView.setText(stringBuilder.toString());
        treeCallback.activity.popupWindow.dismiss();
    }
}
