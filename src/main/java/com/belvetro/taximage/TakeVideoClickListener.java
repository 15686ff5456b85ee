package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;

/**
 * Sets AppConfig.currentRecord from this row before opening VideoActivity; unlike taking pictures,
 * taskNo and the other AppConfig flags are left unchanged.
 */
class TakeVideoClickListener implements View.OnClickListener {

    final TaskAdapter adapter;
    private final String record;

    TakeVideoClickListener(TaskAdapter adapter, String record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(final View v) {
        AppConfig.currentRecord = adapter.activity.buildTaskInfo(record);
        Intent intent = new Intent();
        intent.setClass(adapter.activity.context, VideoActivity.class);
        adapter.activity.startActivity(intent);
    }
}
