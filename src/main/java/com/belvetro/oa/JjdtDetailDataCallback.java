/*
 * Fills the detail screen's title, source, time, content and publisher views from one response,
 * using DTMC, XXLY, FBSJ, NR and FBR. An empty or one-character response, or a status other than
 * "100", shows the network error toast and leaves the views untouched.
 */
package com.belvetro.oa;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class JjdtDetailDataCallback implements ResultCallback {
    final Jjdt_detail owner;

    public JjdtDetailDataCallback(Jjdt_detail owner) {
        this.owner = owner;
    }

    @Override
    public void callBack(String result) {
        // The loading dialog is dismissed before anything is checked, so every path below runs
        // with it closed.
        owner.cancleCommonDialog();
        if (result == null || result.equals("")) {
            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.length() > 1) {
            if (result.equals("fail")) {
                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
            // Status "100" is the only success; every field is then read from the same response
            // string.
            if (ResponseParser.getStatus(result).equals("100")) {
                owner.titleView.setText(ResponseParser.getValue("DTMC", result));
                owner.sourceView.setText(ResponseParser.getValue("XXLY", result));
                owner.timeView.setText(ResponseParser.getValue("FBSJ", result));
                owner.contentView.setText(ResponseParser.getValue("NR", result));
                owner.publisherView.setText(ResponseParser.getValue("FBR", result));
            } else {
                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
