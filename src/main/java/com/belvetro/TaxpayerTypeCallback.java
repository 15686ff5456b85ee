/*
 * Handles the reply that lists taxpayer types for NoticeRelease. A 100 reply fills nsrlxItems and
 * nsrlxCodes as parallel lists and then calls loadNsrhy. Failed replies only toast, so the
 * industry load never starts.
 */
package com.belvetro;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * Fills the taxpayer type lists, then loads the industry list.
 */
class TaxpayerTypeCallback implements ResultCallback {
    final NoticeRelease owner;

    TaxpayerTypeCallback(NoticeRelease owner) {
        this.owner = owner;
    }

    @Override public void callBack(String result) {
        Log.i("纳税人类型", String.valueOf(result));
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(owner, "请检查网络连接！", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                String code = ResponseParser.getResultCode(result);
                if (code.equals("100")) {
                    // An "all" entry with an empty code is added first, so indexes in the name and
                    // code lists stay aligned.
                    owner.nsrlxItems.add("全部");
                    owner.nsrlxCodes.add("");
                    // Each item contributes its MC text as the display name and its DM text as the
                    // code.
                    for (String type : ResponseParser.getItems(result)) {
                        owner.nsrlxItems.add(ResponseParser.getTagText("MC", type));
                        owner.nsrlxCodes.add(ResponseParser.getTagText("DM", type));
                    }
                    // The industry load starts only after the type lists are filled.
                    owner.loadNsrhy();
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
