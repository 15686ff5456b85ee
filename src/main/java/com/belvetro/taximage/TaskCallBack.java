/*
 * Handles the server reply for one page of TaxImage_TaskList. It clears the progress dialog and
 * the loading flag. On code "100" it appends the parsed rows to items and refreshes listAdapter,
 * and the first reply after a reset also sets itemCount, which TaskScrollListener checks to decide
 * whether more pages exist. A failed or non-"100" reply steps page back only when rows are already
 * held, so the next scroll to the end asks for the same page again. An empty result shows an alert
 * that closes the screen.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class TaskCallBack implements ResultCallback {

    final TaxImage_TaskList activity;

    public TaskCallBack(TaxImage_TaskList activity) {
        this.activity = activity;
    }

    /**
     * Any exception shows the network-failure toast.
     */
    @Override
    public void callBack(String result) {
        try {
            // 进度条关
            activity.cancleCommonDialog();
            activity.loading = false;

            if (result != null && !result.equals("")) {
                // A one-character reply only shows the toast. This path does not step the page
                // back.
                if (result.length() > 1) {
                    // "fail" shows the toast and stops here.
                    if (result.equals("fail")) {
                        if (activity.items.size() > 0) {
                            activity.page--;
                        }
                        Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String code = ResponseParser.getResultCode(result);

                    // Other codes show nothing and step the page back.
                    if (code.equals("100")) { // 获取成功
                        Log.i("税务影像任务列表", result);
                        activity.items.addAll(ResponseParser.getDataList(result));
                        if (activity.items.size() != 0) {
                            // Example: after TaskQueryClickListener resets itemCount to 0, a first
                            // reply with totlecount "45" sets it to 45, and later pages keep that
                            // value. A missing or non-numeric value leaves 0, and then no further
                            // page is requested.
                            if (activity.itemCount == 0) {
                                try {
                                    activity.itemCount = Integer.parseInt(ResponseParser.getValue(
                                            "totlecount", result));
                                } catch (Exception e) {
                                }
                            }
                            activity.listAdapter.notifyDataSetChanged();
                        } else {
                            activity.showbuttonAlert("没有查询到相关任务记录！请单击确定返回。", new NoDataOkListener(this), null);
                            activity.listAdapter.notifyDataSetChanged();
                        }
                        activity.listAdapter.notifyDataSetChanged();
                    } else if (activity.items.size() > 0) {
                        activity.page--;
                    }
                } else {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (activity.items.size() > 0) {
                    activity.page--;
                }
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("税务影像任务列表", "callBack", e);
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }

    }

}
