/*
 * Handles the server reply to a permission-list request made from OrganizationInfo. It always
 * closes the progress dialog first. It then shows a network-failure toast, or, when the result
 * code is 100, it logs the reply and passes the whole raw string on as the "result" extra.
 */
package com.belvetro.main;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.belvetro.Activity_Completion;
import com.welrozo.R;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * ResultCallback for retrieving permission lists.
 * Starts Activity_Completion with the result when it is successfully retrieved.
 */
public class PermissionCallback implements ResultCallback {

    final OrganizationInfo outer;

    public PermissionCallback(OrganizationInfo outer) {
        this.outer = outer;
    }

    @Override
    public void callBack(String result) {
        outer.cancleCommonDialog();

        if (result == null || result.equals("")) {
            Toast.makeText(outer.context, outer.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else {
            // A reply of one character is treated the same as a null or empty one and only shows
            // the network-failure toast.
            if (result.length() > 1) {
                // A "fail" reply shows the toast but does not return; it still goes through
                // getResultCode, so a screen opens only if that gives 100.
                if (result.equals("fail")) {
                    Toast.makeText(outer.context, outer.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }

                String code = ResponseParser.getResultCode(result);
                // Any code other than 100 leaves the dialog closed with no message at all.
                if (code.equals("100")) {
                    Log.i("次级权限", result);
                    Intent intent = new Intent();
                    intent.putExtra("result", result);
                    intent.setClass(outer.context, Activity_Completion.class);
                    outer.startActivity(intent);
                    outer.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            } else {
                Toast.makeText(outer.context, outer.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
