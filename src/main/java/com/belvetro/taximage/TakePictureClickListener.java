/*
 * Starts TakePicturesActivity for one detail row after loading AppConfig's static fields from that
 * row. It sets the task number, a current record built by the activity, the DQSJ due time,
 * archiveFlag false and taxImageFlag true. The only extra put on the intent is the record's upload
 * state.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;

class TakePictureClickListener implements View.OnClickListener {

    private final String taskNo;
    private final String record;
    final TaskAdapter adapter;

    TakePictureClickListener(TaskAdapter adapter, String taskNo, String record) {
        this.adapter = adapter;
        this.taskNo = taskNo;
        this.record = record;
    }

    @Override
    public void onClick(final View v) {
        // 拍照
        AppConfig.taskNo = taskNo;
        AppConfig.archiveFlag = false;
        // currentRecord must be built before its upload status is read below.
        AppConfig.currentRecord = adapter.activity.buildTaskInfo(record);
        // DQSJ is read from the raw row string, not from the built record.
        AppConfig.dueTime = ResponseParser.getValue("DQSJ", record);
        AppConfig.taxImageFlag = true;
        Intent intent = new Intent();
        intent.putExtra("sczt", AppConfig.currentRecord.getRecordUploadState()); // 上传状态
        intent.setClass(adapter.activity, TakePicturesActivity.class);
        adapter.activity.startActivity(intent);
    }
}
