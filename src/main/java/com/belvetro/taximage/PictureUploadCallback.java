/*
 * Processes the task list reply for ServiceOfTaxImage: it unpauses the service, appends the
 * returned items to taskIds and takes the first task's RWMC as detail. When the reply differs from
 * the copy saved in settings.data and has items, it records the first task's BZ1 as state, shows a
 * notification, reports the joined task ids back and saves the reply. As a result, an unchanged
 * list does not notify again.
 */
package com.belvetro.taximage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ResponseParser;

public class PictureUploadCallback implements ResultCallback {

    final ServiceOfTaxImage service;

    public PictureUploadCallback(ServiceOfTaxImage service) {
        this.service = service;
    }

    @Override
    public void callBack(String result) {
        try {
            Log.i("税务影像推送——————", result);
            service.paused = false;
            if (result != null && result.length() > 1) {

                if (result.equals("fail")) {// 通信失败，不作处理
                }

                if (ResponseParser.getResultCode(result).equals("100")) {
                    // Items are appended, so taskIds relies on ServiceUpdateHandler clearing it
                    // before each fetch; index 0 is then this reply's first task.
                    service.taskIds.addAll(ResponseParser.getItems(result));
                    if (service.taskIds.size() > 0) {
                        service.detail = ResponseParser.getField("RWMC", service.taskIds.get(0));
                    }
                    SharedPreferences mPrefs = service.getSharedPreferences("settings.data", Context.MODE_PRIVATE);
                    if (!mPrefs.getString("content_taximage", "aa").equals(result)) {// 不一样
                        if (ResponseParser.getItems(result).size() > 0) {//有数据
                            service.state = ResponseParser.getField("BZ1", service.taskIds.get(0));
                            // 消息通知
                            service.showNotification();
                            // 修改推送状态
                            service.updateTaskState(service.joinIds());
                            mPrefs.edit().putString("content_taximage", result)
                                    .commit();
                        }
                    }
                    mPrefs.edit().putString("content_taximage", result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
