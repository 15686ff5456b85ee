/*
 * Reacts to upload results posted for Activity_sd_upload: a message with what 0 calls uploadFiles
 * with 21 and true, and what 1 closes the dialog and shows an upload-failure toast.
 */
package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UploadResultHandler extends Handler {

    final Activity_sd_upload activity;

    UploadResultHandler(Activity_sd_upload activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 0: {
                    activity.uploadFiles("21", true);
                    break;
                }
                case 1: {
                    try {
                        activity.cancleCommonDialog();
                    } catch (Exception e) {

                    }
                    Toast.makeText(activity, "上传失败！", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        } catch (Exception e) {
            activity.finish();
        }
        // finished is reset after every message, including unknown ones and a caught exception
        // that has already finished the activity.
        activity.finished = false;
        super.handleMessage(msg);
    }

}
