/*
 * Click listener that runs queryWorkLog for the date currently shown in timeText.
 */
package com.belvetro.leave;

import android.view.View;

//点击查询日志的时候数据也要加载
class QueryLogClickListener implements View.OnClickListener
{
    final RiBaoActivity activity;
    QueryLogClickListener(RiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.queryWorkLog(activity.timeText.getText().toString());
    }
}
