/*
 * Receives the raw server reply to a delete request made from the login activity. After closing
 * the progress dialog, it rejects null, empty, one-character, "fail" and non-100 replies with a
 * network-failure toast. A 100 reply shows the server's reason in an alert whose button receives
 * the opres outcome.
 */
package com.belvetro;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * Shows the server's reason and passes the result flag to the dialog button.
 */
public class DeleteNoticeCallback implements ResultCallback {
    final LoginActivityBackUp owner;

    public DeleteNoticeCallback(LoginActivityBackUp owner) {
        this.owner = owner;
    }

    @Override public void callBack(String result) {
        // Closes the progress dialog first, so it never stays up over a toast or the result alert.
        owner.cancleCommonDialog();
        if ((result != null) && !result.equals("")) {
            // A one-character reply is treated as a failure too, since only replies longer than
            // one character are parsed.
            if (result.length() > 1) {
                Log.i("Notice_Ydwd_del", result);
                // The literal "fail" is logged like any other reply but ends handling with the
                // failure toast.
                if (result.equals("fail")) {
                    Toast.makeText(owner.context,
                            owner.getResources().getString(R.string.network_failed),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                String code = ResponseParser.getResultCode(result);
                if (code.equals("100")) {
                    String reason = ResponseParser.getValue("reason", result);
                    // Boolean.parseBoolean is true only for "true" in any letter case; null or any
                    // other text gives false, so no login state is saved.
                    boolean truth = Boolean.parseBoolean(ResponseParser.getValue("opres", result));
                    owner.showbuttonAlert(reason, new DeleteConfirmClick(this, truth), null);
                } else
                    Toast.makeText(owner.context,
                            owner.getResources().getString(R.string.network_failed),
                            Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(owner.context,
                        owner.getResources().getString(R.string.network_failed),
                        Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(owner.context,
                    owner.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
    }
}
