/*
 * Consumes one page of notices for Activity_Notice and keeps its paging state in step with
 * NoticeScrollListener. It hides the footer, clears the loading flag, and on a status-100 response
 * appends the parsed list to noticeList and refreshes noticeAdapter. While pageStart is still 0,
 * it records the "totlecount" value there, which the scroll listener treats as the total to load.
 * Failed pages roll page back so the next scroll asks for the same page again.
 */
package com.belvetro;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.List;

public class NoticeLoadCallback implements ResultCallback {
    final Activity_Notice activity;

    public NoticeLoadCallback(Activity_Notice activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String resultStr) {
        // The common dialog is dismissed only while the list is still empty, which is the first
        // load.
        if (activity.noticeList.size() == 0) {
            activity.cancleCommonDialog();
            activity.footerView.setVisibility(View.INVISIBLE);
        } else {
            activity.footerView.setVisibility(View.INVISIBLE);
        }
        // Cleared before any early return so NoticeScrollListener can request again even after a
        // failure.
        activity.loading = false;
        if (resultStr == null || resultStr.equals("")) {
            if (activity.noticeList.size() > 0) {
                // Undoes the increment NoticeScrollListener made before calling loadNotices, so
                // the failed page number is retried; while the list is empty, page is left as is.
                activity.page--;
            }
            Toast.makeText(activity.context,
                    activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (resultStr.length() > 1) {
            if (resultStr.equals("fail"))
            {
                if (activity.noticeList.size() > 0) {
                    activity.page--;
                }
                Toast.makeText(activity.context,
                        activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                        .show();
                return;
            }

            String result = ResponseParser.getStatusCode(resultStr);
            if (result.equals("100")) {// 成功

                List<String> list = ResponseParser.parseList(resultStr);
                activity.noticeList.addAll(list);
                if (activity.noticeList.size() == 0) {
                    Toast.makeText(activity.context,
                            "对不起，你选择的时间内没有公告", Toast.LENGTH_SHORT).show();
                    activity.noticeAdapter.notifyDataSetChanged();
                } else {
                    if (activity.pageStart == 0) {
                        try {
                            // If totlecount is missing or not a number, pageStart stays 0 and the
                            // scroll listener loads no further pages. For example, totlecount 25
                            // with 10 notices loaded lets scrolling fetch the next page.
                            activity.pageStart = Integer.parseInt(ResponseParser.getValue(
                                    "totlecount", resultStr));
                        } catch (Exception e) {
                        }
                    }
                    activity.noticeAdapter.notifyDataSetChanged();
                }
                activity.noticeAdapter.notifyDataSetChanged();
            } else {// 失败
                if (activity.noticeList.size() > 0) {
                    activity.page--;
                }
                Toast.makeText(activity.context,
                        activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(activity.context,
                    activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
