/*
 * Handles the reply to a task page request from Activity_jinsan. It hides the footer, closes the
 * loading dialog on the first page and clears activity.loading. On status "100" it appends the
 * parsed rows and reads the total from the first page. Failures show the network_failed string,
 * and most of them step activity.page back when rows exist, so the scroll listener asks for that
 * page again.
 */
package com.belvetro;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class JinsanLoadCallback implements ResultCallback {
    private final Activity_jinsan activity;

    public JinsanLoadCallback(Activity_jinsan activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        // Only the first load closes the common dialog; the footer is hidden either way.
        if (activity.items.size() == 0) {
            activity.cancleCommonDialog();
            activity.footer.setVisibility(View.INVISIBLE);
        } else {
            activity.footer.setVisibility(View.INVISIBLE);
        }
        // Cleared before the result is checked, so a failed load does not block later scroll
        // loads.
        activity.loading = false;
        if (result != null && !result.equals("")) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    if (activity.items.size() > 0) {
                        activity.page--;
                    }
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ResponseParser.getStatusCode(result).equals("100")) {
                    activity.items.addAll(ResponseParser.parseList(result));
                    if (activity.items.size() != 0) {
                        // totalCount is taken once. If totlecount fails to parse it stays 0, and
                        // JinsanScrollListener's items.size() < totalCount check then stops
                        // further pages.
                        if (activity.totalCount == 0) {
                            try {
                                activity.totalCount = Integer.parseInt(ResponseParser.getField("totlecount", result));
                            } catch (Exception e) {
                            }
                        }
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        // A reply with no rows at all shows the norecord string.
                        Toast.makeText(activity.context, activity.getResources().getString(R.string.norecord),
                                Toast.LENGTH_SHORT).show();
                        activity.adapter.notifyDataSetChanged();
                    }
                    activity.adapter.notifyDataSetChanged();

                } else {
                    if (activity.items.size() > 0) {
                        activity.page--;
                    }
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                // A one-character reply shows the toast without stepping page back.
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            if (activity.items.size() > 0) {
                activity.page--;
            }
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
