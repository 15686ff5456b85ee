/*
 * Handles the server reply to a submit request from TaxImage_TaskDetail. It clears the loading
 * flag and the progress dialog first. On code "100" it shows the server's reason text in an alert
 * whose OK button depends on opres. SubmitSuccessListener closes the screen with result 102, and
 * SubmitFailListener only dismisses the alert. Exceptions are swallowed.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class SubmitCallBack implements ResultCallback {

    final TaxImage_TaskDetail activity;

    public SubmitCallBack(TaxImage_TaskDetail activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        // 进度条关
        try {
            activity.loading = false;
            activity.cancleCommonDialog();
            Log.i("提交审核", result);
            if (result != null && !result.equals("")) {
                if (result.length() > 1) {
                    if (result.equals("fail")) {
                        Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                    }
                    String code = ResponseParser.getResultCode(result);
                    if (code.equals("100")) { // 获取成功
                        String success = ResponseParser.getValue("success", result);
                        // parseBoolean is true only for "true", in any case. Any other opres
                        // value, empty included, picks SubmitFailListener, and that alert leaves
                        // the screen open.
                        if (Boolean.parseBoolean(ResponseParser.getValue("opres", result).toLowerCase())) {
                            activity.showbuttonAlert(ResponseParser.getValue("reason", result), new SubmitSuccessListener(this), null);
                        } else {
                            activity.showbuttonAlert(ResponseParser.getValue("reason", result), new SubmitFailListener(this), null);
                        }
                    }
                } else {
                    // A one-character reply only shows the network-failure toast.
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }
}
