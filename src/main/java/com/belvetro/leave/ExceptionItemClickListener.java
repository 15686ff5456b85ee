/*
 * Handles a tap on one row of the attendance-exception list. It reads the row's status fields zt1
 * and zt2 from dataList, stops "旷工" rows with an alert and "审核中" rows with a toast. Any other row
 * opens KaoHeYiChangShuoMingActivity with the row's dates, whether the row was returned, and its
 * kqycsmID.
 */
package com.belvetro.leave;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.Map;

class ExceptionItemClickListener implements View.OnClickListener {
    final ExceptionListAdapter adapter;
    private final int position;

    ExceptionItemClickListener(ExceptionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        boolean isTuihui;
        String kqycsmID = "";
        String dzt = (String) ((Map) this.adapter.activity.dataList.get(this.position)).get("zt1");
        String qzt = (String) ((Map) this.adapter.activity.dataList.get(this.position)).get("zt2");
        // With zt1 empty, zt2 decides: only "审核退回" there marks the row as returned and supplies
        // its id.
        if (TextUtils.isEmpty(dzt)) {
            if (TextUtils.isEmpty(qzt) || !qzt.equals("审核退回")) {
                isTuihui = false;
            } else {
                kqycsmID = (String) ((Map) this.adapter.activity.dataList.get(this.position)).get("kqycsmID");
                isTuihui = true;
            }
        } else if (dzt.equals("旷工")) {
            this.adapter.activity.showAlertDialog("请在请休假管理中处理旷工状态的考勤异常！");
            return;
        } else if (dzt.equals("审核退回")) {
            kqycsmID = (String) ((Map) this.adapter.activity.dataList.get(this.position)).get("kqycsmID");
            isTuihui = true;
        } else {
            isTuihui = false;
        }
        // The toast appears when one status is "审核中" and the other is empty, or when both are
        // "审核中". "审核中" paired with a different non-empty status still opens the details screen.
        if ("审核中".equals(dzt) && TextUtils.isEmpty(qzt)) {
            Toast.makeText(this.adapter.activity.context, "正在审核中", Toast.LENGTH_SHORT).show();
        } else if ("审核中".equals(qzt) && TextUtils.isEmpty(dzt)) {
            Toast.makeText(this.adapter.activity.context, "正在审核中", Toast.LENGTH_SHORT).show();
        } else if ("审核中".equals(dzt) && "审核中".equals(qzt)) {
            Toast.makeText(this.adapter.activity.context, "正在审核中", Toast.LENGTH_SHORT).show();
        } else {
            // kqycsmID stays empty unless the row was found to be returned.
            KaoHeYiChangShuoMingActivity.start(this.adapter.activity.context, ((Map) this.adapter.activity.dataList.get(this.position)).get("ycsmsj").toString(), isTuihui, (String) ((Map) this.adapter.activity.dataList.get(this.position)).get("kqycrq"), kqycsmID);
        }
    }
}
