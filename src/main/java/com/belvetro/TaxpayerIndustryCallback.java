/*
 * Handles the reply that lists taxpayer industries for NoticeRelease. A 100 reply fills nsrhyItems
 * and nsrhyCodes as parallel lists and then calls initSpinners. Null, one-character, "fail" and
 * non-100 replies only show a check-network toast, so the spinners are not initialized.
 */
package com.belvetro;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * Fills the taxpayer industry lists, then initializes the spinners.
 */
class TaxpayerIndustryCallback implements ResultCallback {
    final NoticeRelease owner;

    TaxpayerIndustryCallback(NoticeRelease owner) {
        this.owner = owner;
    }

    @Override public void callBack(String result) {
        // String.valueOf lets a null reply be logged as "null" instead of throwing.
        Log.i("纳税人行业", String.valueOf(result));
        try {
            // Exceptions from closing the progress dialog are ignored so the reply is still
            // processed.
            owner.cancleCommonDialog();
        } catch (Exception e) {
        }
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(owner, "请检查网络连接！", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                String code = ResponseParser.getResultCode(result);
                if (code.equals("100")) {
                    // Index 0 becomes an "all" entry with an empty code, so each list index pairs
                    // one name with its code.
                    owner.nsrhyItems.add("全部");
                    owner.nsrhyCodes.add("");
                    // Each item adds its MC text as the name and its DM text as the code at the
                    // same position in both lists.
                    for (String hy : ResponseParser.getItems(result)) {
                        owner.nsrhyItems.add(ResponseParser.getTagText("MC", hy));
                        owner.nsrhyCodes.add(ResponseParser.getTagText("DM", hy));
                    }
                    // Called only after both lists are complete, so the spinners see every entry.
                    owner.initSpinners();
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
