/*
 * Handles the server reply to a permission request from the main activity and routes it by
 * owner.pendingInfo, which must be set before the request is sent. After the shared progress
 * dialog is closed, short or empty replies show the network-failure toast. A reply with status 100
 * opens the address list, the warning list or the completion analysis screen, and each screen
 * receives the raw reply as the result extra.
 */
package com.belvetro.main;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.belvetro.Activity_Completion;
import com.belvetro.Activity_warm_list;
import com.belvetro.oa.AddressList_Navigation;
import com.welrozo.R;

/**
 * 下级权限
 */
public class RouteResultCallback implements ResultCallback {

    final MainActivity_V3 owner;

    public RouteResultCallback(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void callBack(String result) {

        // Closing the dialog first keeps it from staying up on any branch.
        owner.cancleCommonDialog();
        
        if (result != null && !result.equals("")) {

            if (result.length() > 1) {

                // 如果网络连接失败
                if (result.equals("fail")) {

                    Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                            .show();
                }

                // Only status 100 goes further; any other code returns without a message.
                String statur = ResponseParser.getCode(result);

                // 如果是返回数据成功
                if (statur.equals("100")) {

                    Log.i("次级权限", result);

                    // One Intent serves all three branches, and it is started only when a key
                    // matches.
                    Intent intent = new Intent();

                    // Keys compare case-insensitively, so SFXSTXL and sfxstxl both route to the
                    // address list. An unmatched or null pendingInfo starts nothing.
                    if ("sfxstxl".equalsIgnoreCase(owner.pendingInfo)) {

                        // 跳转到通讯录
                        intent.putExtra("result", result);
                        intent.setClass(owner.context, AddressList_Navigation.class);
                        owner.startActivity(intent);
                        owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                    } else if ("sfxsssxx".equalsIgnoreCase(owner.pendingInfo)) {

                        // 跳转到预警信息
                        intent.putExtra("result", result);
                        intent.setClass(owner.context, Activity_warm_list.class);
                        owner.startActivity(intent);
                        owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                    } else if ("sswcqkfx".equalsIgnoreCase(owner.pendingInfo)) {

                        // 跳转到完成情况分析页面
                        intent.putExtra("result", result);
                        // This is the same screen that PermissionResultCallback opens, reached
                        // here through the sswcqkfx key.
                        intent.setClass(owner.context, Activity_Completion.class);
                        owner.startActivity(intent);
                        owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        
                    }
                }
            } else {

                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }

        } else {

            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }

    }
}
