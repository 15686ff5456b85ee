/*
 * Handles the server reply to a GPS save on GetQYGPSActivity: it closes the progress dialog and
 * clears busy, then for result code 100 shows the returned reason. When opres parses as true, it
 * also reloads the record by taxId. Empty, one-character, non-100 or throwing replies end in a
 * network-failure toast.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

public class GetQYGPSSaveCallback implements ResultCallback {

    final GetQYGPSActivity activity;

    public GetQYGPSSaveCallback(GetQYGPSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        try {
            // The dialog and busy flag are reset before any parsing, so a new request can be sent
            // even when this reply is unusable.
            activity.cancleCommonDialog();
            activity.busy = false;
            if (result != null && !result.equals("")) {
                if (result.length() > 1) {
                    if (result.equals("fail")) {
                        Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                    }
                    if (ResponseParser.getResultCode(result).equals("100")) {
                        Log.i("税务影像设置主副", result);
                        activity.showbuttonAlert(ResponseParser.getField("reason", result), new GetQYGPSResultAlertListener(this), null);
                        // Boolean.parseBoolean gives true only for the text true, ignoring case,
                        // so any other opres value skips the refresh but still leaves the reason
                        // alert on screen.
                        if (Boolean.parseBoolean(ResponseParser.getField("opres", result))) {
                            activity.searchByTaxId(activity.taxId);
                        }
                    } else {
                        Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("GetQYGPSSaveCallback", "save result handling failed", e);
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
