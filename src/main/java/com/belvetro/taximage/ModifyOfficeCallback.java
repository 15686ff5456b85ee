/*
 * Handles the server reply to a modify-office GPS request on GetQYGPSActivity: it closes the
 * progress dialog, clears busy and, for result code 100, shows the returned reason. When opres is
 * true, the alert's button also leaves edit mode and the record is reloaded by taxId. Otherwise
 * the button only dismisses the alert, so edit mode stays open. Other replies give a
 * network-failure toast, and exceptions are swallowed.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

public class ModifyOfficeCallback implements ResultCallback {

    final GetQYGPSActivity activity;

    public ModifyOfficeCallback(GetQYGPSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        try {
            activity.cancleCommonDialog();
            activity.busy = false;
            if (result != null && !result.equals("")) {
                if (result.length() > 1) {
                    if (result.equals("fail")) {
                        Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                    }
                    if (ResponseParser.getResultCode(result).equals("100")) {
                        Log.i("税务影像修改财务室GPS", result);
                        // The reload starts as soon as the alert is shown, not when the user
                        // presses its button.
                        if (Boolean.parseBoolean(ResponseParser.getField("opres", result))) {
                            activity.showbuttonAlert(ResponseParser.getField("reason", result), new ModifyOfficeConfirmListener(this), null);
                            activity.searchByTaxId(activity.taxId);
                        } else {
                            activity.showbuttonAlert(ResponseParser.getField("reason", result), new ModifyOfficeCancelListener(this), null);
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
        }
    }
}
