/*
 * Opens the task detail screen for one list row when its container is clicked, turning coded
 * fields into display text on the way. The adapter and row position are captured when the row view
 * is built, and the row itself is read from the screen's dataList at click time.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvotix.utils.AppConfig;

class TaskItemOpenListener implements View.OnClickListener {
    final TaskListAdapter2 adapter;
    private final int position;

    TaskItemOpenListener(TaskListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.putExtra("czrydm", AppConfig.operatorCode);
        intent.putExtra("ID", adapter.selectActivity.dataList.get(position).get("ID").toString());
        // After trimming, RWLX values 0 and 1 map to their display labels; any other value leaves
        // the RWLX extra unset.
        if (adapter.selectActivity.dataList.get(position).get("RWLX").toString().trim().equals("0")) {
            intent.putExtra("RWLX", "自拟任务");
        } else if (adapter.selectActivity.dataList.get(position).get("RWLX").toString().trim().equals("1")) {
            intent.putExtra("RWLX", "推送任务");
        }
        intent.putExtra("TSRY", adapter.selectActivity.dataList.get(position).get("TSRY").toString());
        intent.putExtra("RYMC", adapter.selectActivity.dataList.get(position).get("RYMC").toString());

        // An empty quarter falls back to the one getQuarter derives from the RWYF month, matching
        // what the list row shows.
        String rwjd = adapter.selectActivity.dataList.get(position).get("RWJD").toString();
        if (rwjd.equals("")) {
            rwjd = adapter.selectActivity.getQuarter(adapter.selectActivity.dataList.get(position).get("RWYF").toString());
        }

        intent.putExtra("RWJD", rwjd);
        intent.putExtra("RWYF", adapter.selectActivity.dataList.get(position).get("RWYF").toString());

        String zt_r = "";
        // An unknown ZT value or a missing field leaves zt_r empty, since any exception here is
        // swallowed.
        try {
            if (adapter.selectActivity.dataList.get(position).get("ZT").toString().equals("1"))
                zt_r = "保存";
            else if (adapter.selectActivity.dataList.get(position).get("ZT").toString().equals("2"))
                zt_r = "已发送";

        } catch (Exception e) {

        }
        intent.putExtra("zt", zt_r);
        intent.putExtra("RWXX", adapter.selectActivity.dataList.get(position).get("RWXX").toString());
        intent.setClass(adapter.selectActivity.getActivity(), GzrwXqActivity.class);

        adapter.selectActivity.startActivity(intent);
    }
}
