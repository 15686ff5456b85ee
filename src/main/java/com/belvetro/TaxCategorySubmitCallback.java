/*
 * Handles the submit response for TaxCategoryActivity. It closes the progress dialog and shows a
 * network toast for null, one-character or "fail" results. Code "100" reports success and finishes
 * the activity, and any other code keeps it open with a failure toast.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/** 提交结果回调。 */
class TaxCategorySubmitCallback implements ResultCallback {
    final TaxCategoryActivity activity;

    TaxCategorySubmitCallback(TaxCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        activity.progressDialog.cancel();
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ResponseParser.getCode(result).equals("100")) {
                    Toast.makeText(activity, "提交成功！ ", Toast.LENGTH_LONG).show();
                    // The form closes only on success, so a failed submission leaves the activity
                    // open for another try.
                    activity.finish();
                } else {
                    Toast.makeText(activity, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }
}
