package com.belvetro.taximage;

import android.view.View;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;

class DetailSubmitClickListener implements View.OnClickListener {

    final TaxImage_TaskDetail activity;

    DetailSubmitClickListener(TaxImage_TaskDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // loading blocks repeated taps until it is cleared again.
        if (!activity.loading) {
            activity.loading = true;
            if (!AppConfig.taskStatus.equals("02") && !AppConfig.taskStatus.equals("04")) {
                // Takes the task number from the first row, or with no rows shown (none came back
                // or the status filter left none) from the task the screen was opened for.
                String taskNo = activity.dataList.isEmpty() ? activity.getIntent().getExtras().getString("RWBH")
                        : ResponseParser.getValue("RWBH", activity.dataList.get(0));
                activity.loadStatistics(taskNo);
            } else {
                String msg = "本任务已经通过审核！";
                if (AppConfig.taskStatus.equals("02")) {
                    msg = "本任务已经提交审核！";
                }
                activity.showbuttonAlert(msg, new AlertCancelClickListener(this), null);
                activity.loading = false;
            }
        }
    }
}
