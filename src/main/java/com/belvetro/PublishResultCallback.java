/*
 * Handles the server's reply to a publish request on NoticeRelease. Null, one-character, "fail"
 * and non-100 replies end in a check-network toast. A 100 reply that carries a reason tag shows
 * that reason with a dismiss-only button. Any other 100 reply shows a success alert whose button
 * returns RESULT_OK and finishes.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * Handles the publish response: shows the reason if present, else success.
 */
class PublishResultCallback implements ResultCallback {
    final NoticeRelease owner;

    PublishResultCallback(NoticeRelease owner) {
        this.owner = owner;
    }

    @Override public void callBack(String result) {
        // Any exception from closing the progress dialog is swallowed, so the reply is still
        // handled.
        try {
            owner.cancleCommonDialog();
        } catch (Exception e) {
        }
        // Null, one-character and non-100 replies all end in the same toast, so the user sees no
        // difference between these failures.
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(owner, "请检查网络连接！", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                String code = ResponseParser.getResultCode(result);
                if (code.equals("100")) {
                    // A plain substring test for the literal "<reason>" picks the branch, even
                    // though the code is already 100.
                    if (result.contains("<reason>")) {
                        String reason = ResponseParser.getTagText("reason", result);
                        owner.showbuttonAlert(reason,
                                new PublishResultCancelClick(this), null);
                    } else {
                        owner.showbuttonAlert("发布成功！",
                                new PublishResultOkClick(this), null);
                    }
                } else {
                    Toast.makeText(owner, "请检查网络连接！", Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Toast.makeText(owner, "请检查网络连接！", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(owner, "请检查网络连接！", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
