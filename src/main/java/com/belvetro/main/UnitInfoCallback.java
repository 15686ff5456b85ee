/*
 * Processes the reply to a unit-information request from OrganizationInfo. It closes the progress
 * dialog first, then on result code 100 logs the raw reply and hands it to showUnitStats to
 * display.
 */
package com.belvetro.main;

import android.util.Log;
import android.widget.Toast;

import com.welrozo.R;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * ResultCallback for retrieving unit information.
 */
public class UnitInfoCallback implements ResultCallback {

    final OrganizationInfo outer;

    public UnitInfoCallback(OrganizationInfo outer) {
        this.outer = outer;
    }

    @Override
    public void callBack(String result) {
        outer.cancleCommonDialog();

        if (result == null || result.equals("")) {
            Toast.makeText(outer.context, outer.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else {
            // A reply of one character is treated like a null or empty one and only shows the
            // network-failure toast.
            if (result.length() > 1) {
                // A "fail" reply shows the toast but is still parsed. Unless getResultCode gives
                // 100, nothing more happens, and other codes produce no message.
                if (result.equals("fail")) {
                    Toast.makeText(outer.context, outer.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }

                String code = ResponseParser.getResultCode(result);
                if (code.equals("100")) {
                    Log.i("单位信息", result);
                    outer.showUnitStats(result);
                }
            } else {
                Toast.makeText(outer.context, outer.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
