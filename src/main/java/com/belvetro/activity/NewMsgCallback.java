/*
 * Handles the response to posting a new message from NewMsgActivity. It logs the raw result and
 * cancels the progress dialog. On code "100" it shows a success toast and finishes the activity. A
 * non-"100" code shows a try-later toast, and null, empty, one-character and "fail" responses show
 * the check-network toast.
 */
package com.belvetro.activity;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class NewMsgCallback implements ResultCallback {

    final NewMsgActivity activity;

    public NewMsgCallback(NewMsgActivity activity) {
        this.activity = activity;
    }

    public void callBack(String httpResult) {

        // String.valueOf turns a null result into the text "null", so Log never receives null.
        Log.i("发送新的留言", String.valueOf(httpResult));
        // Cancelling is guarded so that an exception from the dialog does not stop the result
        // handling.
        try {
            activity.progressDialog.cancel();
        } catch (Exception e) {
        }
        if (httpResult == null || httpResult.equals("")) {

            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            return;
        } else if (httpResult.length() > 1) {

            if (httpResult.equals("fail")) {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (ResponseParser.getCode(httpResult).equals("100")) {
                Toast.makeText(activity, "留言成功！", Toast.LENGTH_SHORT).show();

                activity.finish();
            } else {
                Toast.makeText(activity, "留言失败，请稍后再试！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            return;
        }
    }

}
