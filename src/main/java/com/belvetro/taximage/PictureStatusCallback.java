/*
 * Handles a server reply for ServiceOfTaxImage: a result code of 100 is only logged under the
 * push-state tag. An empty or one-character reply shows a network-failure toast, using the service
 * as its context.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

public class PictureStatusCallback implements ResultCallback {

    final ServiceOfTaxImage service;

    public PictureStatusCallback(ServiceOfTaxImage service) {
        this.service = service;
    }

    @Override
    public void callBack(String result) {
        try {
            if (result != null && !result.equals("")) {
                if (result.length() > 1) {
                    // The literal fail reply gets a toast but still falls through to the
                    // result-code check.
                    if (result.equals("fail")) {// 通信失败
                        Toast.makeText(service, service.getResources().getString(R.string.network_failed),
                                Toast.LENGTH_SHORT).show();
                    }
                    if (ResponseParser.getResultCode(result).equals("100")) {
                        Log.i("修改推送状态", result);
                    }
                } else {
                    Toast.makeText(service, service.getResources().getString(R.string.network_failed),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(service, service.getResources().getString(R.string.network_failed),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Parsing errors are printed and dropped, so one bad reply does not stop the service.
            e.printStackTrace();
        }
    }
}
