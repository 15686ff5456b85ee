/*
 * Handles the server reply to an approval submitted from QxjSHRy_Activity. It closes the progress
 * dialog, then reads the result code and the opres and reason items through ResponseParser. A TRUE
 * opres shows the reason, returns result code 2 to the starting activity and finishes the screen;
 * any other reply leaves the screen open with a toast.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResultCallback;

public class ApproveCallback implements ResultCallback {

        final QxjSHRy_Activity activity;

       public ApproveCallback(QxjSHRy_Activity activity){this.activity=activity;}
        @Override
        public void callBack(String response) {
            // The dialog is closed before any check, so it goes away on every reply, null
            // included.
            activity.cancleCommonDialog();
            // Replies of length 0 or 1 skip parsing and show a network toast; a null reply shows
            // nothing.
            if (response != null && response.length() > 1) {
                if (response.equals("fail")) {
                    Toast.makeText(activity.context,"请检查网络连接！",Toast.LENGTH_SHORT).show();
                }
                // Result code "100" means the server processed the request; opres then decides
                // whether the approval itself went through.
                if (com.selvotix.utils.ResponseParser.getResultCode(response).equals("100")) {
                    String opres = com.selvotix.utils.ResponseParser.getItemValue("opres", response);
                    String reason = com.selvotix.utils.ResponseParser.getItemValue("reason", response);
                    if ("TRUE".equalsIgnoreCase(opres)) {
                        Toast.makeText(activity.context,reason,Toast.LENGTH_SHORT).show();
                        activity.setResult(2);
                        activity.finish();
                    }else{
                        Toast.makeText(activity.context,reason,Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(activity.context,"请检查网络连接！",Toast.LENGTH_SHORT).show();
                }
            } else if (response != null) {
                Toast.makeText(activity.context,"请检查网络连接！",Toast.LENGTH_SHORT).show();
            }
        }
    }
