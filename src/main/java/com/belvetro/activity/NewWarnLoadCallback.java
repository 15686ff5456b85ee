/*
 * Handles the response that loads NewWarnActivity's warning list. It hides the progress bar and
 * cancels the progress dialog. On code "100" it appends the parsed entries to activity.items and
 * refreshes the adapter, and when the list is non-empty afterwards it also calls
 * activity.deleteWarns. A null, empty, one-character, "fail" or non-"100" response only shows a
 * toast.
 */
package com.belvetro.activity;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class NewWarnLoadCallback implements ResultCallback {

    final NewWarnActivity activity;

    public NewWarnLoadCallback(NewWarnActivity activity) {
        this.activity = activity;
    }

    public void callBack(String httpResult) {
        activity.progressBar.setVisibility(View.INVISIBLE);
        // Cancelling is guarded so that an exception from the dialog does not stop the result
        // handling.
        try {
            activity.progressDialog.cancel();
        } catch (Exception e) {

        }
   		if (httpResult == null || httpResult.equals("")) {

            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            return;
   		} else if (httpResult.length() > 1) {

            if (httpResult.equals("fail")) {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (ResponseParser.getCode(httpResult).equals("100")) {
                // Entries are appended without clearing, so a second load adds to the rows already
                // present.
                activity.items.addAll(ResponseParser.getList(httpResult));
                // The check covers the whole list, so deleteWarns also runs when this response
                // held nothing but earlier entries remain.
                if (activity.items.size() != 0) {
                    activity.adapter.notifyDataSetChanged();
                    activity.deleteWarns();

                } else {
                    activity.adapter.notifyDataSetChanged();
                }
            
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            return;
        }
    }

}
