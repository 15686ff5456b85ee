/*
 * Handles the server reply for one page of the detail list on TaxImage_TaskDetail. It first closes
 * the progress dialog and clears the loading flag, so DetailScrollListener2 can ask for more. On
 * code "100" it appends the parsed rows to dataList and refreshes wrapperAdapter. On a failed
 * reply it undoes the page++ made by the scroll listener, but only when rows are already held, so
 * a failed first page stays at 1. Exceptions are swallowed.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class DetailCallBack implements ResultCallback {

    final TaxImage_TaskDetail activity;

    public DetailCallBack(TaxImage_TaskDetail activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        // 进度条关
        try {
            activity.cancleCommonDialog();
            activity.loading = false;
            if (result != null && !result.equals("")) {
                // A one-character reply is treated like no reply and shows only the toast. This
                // path does not step the page back.
                if (result.length() > 1) {
                    // "fail" shows the toast and stops here.
                    if (result.equals("fail")) {
                        if (activity.dataList.size() > 0) {
                            activity.page--;
                        }
                        Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String code = ResponseParser.getResultCode(result);
                    // Any code other than "100" shows nothing and steps the page back.
                    if (code.equals("100")) { // 获取成功
                        Log.i("税务影像要素列表", result);
                        activity.dataList.addAll(ResponseParser.getDataList(result));
                        if (activity.dataList.size() != 0) {
                            // totlecount is read only while itemCount is 0, which after
                            // DetailSpinnerListener's reset means the first page. A value that
                            // does not parse leaves 0, and then the scroll check `size <
                            // itemCount` stops all further paging.
                            if (activity.itemCount == 0) {
                                try {
                                    activity.itemCount = Integer.parseInt(ResponseParser.getValue("totlecount", result));
                                } catch (Exception e) {
                                }
                            }
                            activity.wrapperAdapter.notifyDataSetChanged();
                        } else {
                            // Reached on a successful reply when dataList is still empty. The
                            // alert's OK button finishes the screen with result 102.
                            activity.showbuttonAlert("没有查询到相关资料信息！请单击确定返回。", new DetailNoDataOkListener(this), null);
                            activity.wrapperAdapter.notifyDataSetChanged();
                        }
                        activity.wrapperAdapter.notifyDataSetChanged();
                    } else if (activity.dataList.size() > 0) {
                        activity.page--;
                    }
                } else {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (activity.dataList.size() > 0) {
                    activity.page--;
                }
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
