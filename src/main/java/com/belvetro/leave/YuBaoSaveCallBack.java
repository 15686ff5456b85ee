/*
 * Handles a server reply for YuBaoActivity: with result code 100 and opres TRUE it fills
 * contentEdit with the reply's GZJSNR text, and if the activity's checkjk is 1 it then calls
 * queryRevoked.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class YuBaoSaveCallBack implements ResultCallback {
    final YuBaoActivity activity;

    public YuBaoSaveCallBack(YuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        activity.cancleCommonDialog();
        if (result == null) {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        } else if (result.length() <= 1) {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        } else {
            if (result.equals("fail")) {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
            if (ResponseParser.getResultCode(result).equals("100")) {
                if (ResponseParser.getFieldValue("opres", result).equals("TRUE")) {
                    activity.contentEdit.setText(ResponseParser.getFieldValue("GZJSNR", result));
                    // The cursor moves to the end of the loaded text so typing continues after it.
                    activity.contentEdit.setSelection(activity.contentEdit.getText().toString().length());
                }
                // The null test comes first, so a missing checkjk skips the query instead of
                // throwing.
                if (activity.checkjk != null && activity.checkjk.equals("1")) {
                    activity.queryRevoked();
                }
            }
        }
    }
}
