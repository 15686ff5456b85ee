/*
 * Handles the server reply to a notice deletion request on the main activity. It first closes the
 * shared progress dialog and clears the loading flag. It then either shows the network-failure
 * toast or, on status 100, empties the pending names, refreshes the list and reloads notices from
 * the first page.
 */
package com.belvetro.main;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * 删除提醒
 */
public class DeleteResultCallback implements ResultCallback {

    final MainActivity_V3 owner;

    public DeleteResultCallback(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void callBack(String result) {

        // Done before any check so the dialog and the loading flag are reset on every outcome,
        // including a failed request.
        owner.cancleCommonDialog();
        owner.loading = false;

        if (result != null && !result.equals("")) {

            if (result.length() > 1) {
                Log.i("Notice_Ydwd_del", result);
                // 如果网络连接失败
                if (result.equals("fail")) {

                    Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                String statur = ResponseParser.getCode(result);

                // 如果是返回数据成功
                if (statur.equals("100")) {

                    // Paging is reset so the reload starts over: with step 1 and a zero count,
                    // fetchNotices(1) refills the list from its first page.
                    owner.pendingNames.clear();
                    owner.noticeAdapter.notifyDataSetChanged();

                    owner.step = 1;
                    owner.count = 0;

                    // 请求提醒信息
                    owner.fetchNotices(owner.step);

                } else {

                    Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }

        } else {

            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }

    }
}
