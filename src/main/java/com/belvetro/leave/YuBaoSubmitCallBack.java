/*
 * Handles a submission reply for YuBaoActivity. Failed or non-100 replies show a network-failure
 * toast; with code 100, success 1 shows the reason in a two-button notice dialog and makes the
 * submit button unclickable, while success 3 makes it clickable again.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.belvetro.utils.NormalDialogBuilder;
import com.welrozo.R;

public class YuBaoSubmitCallBack implements ResultCallback {
    final YuBaoActivity activity;

    public YuBaoSubmitCallBack(YuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        activity.cancleCommonDialog();
        // A null or empty reply only cancels the common dialog; no toast appears and the submit
        // button keeps its state.
        if (!(result == null || result.equals(""))) {
            if (result.length() <= 1) {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            } else {
                if (result.equals("fail")) {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ResponseParser.getResultCode(result).equals("100")) {
                    if (ResponseParser.getFieldValue("success", result).equals("1")) {
                        String reason = ResponseParser.getFieldValue("reason", result);
                        NormalDialogBuilder dialogBuilder = new NormalDialogBuilder(activity);
                        dialogBuilder.setMessage(reason);
                        dialogBuilder.setTitle("数字人事温馨提示您");
                        dialogBuilder.setPositiveButton("确定", new ConfirmDismissListener(this));
                        dialogBuilder.setNegativeButton("取消", new CancelDismissListener(this));
                        dialogBuilder.create().show();
                        // Both dialog buttons only dismiss, so after success 1 nothing here makes
                        // the button clickable again.
                        activity.submitButton.setClickable(false);
                    } else if (ResponseParser.getFieldValue("success", result).equals("3")) {
                        activity.submitButton.setClickable(true);
                    }
                } else {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
