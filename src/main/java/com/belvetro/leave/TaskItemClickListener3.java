/*
 * Opens UpdateTsGzrwActivity for one tapped task row. It passes the row's fields and the current
 * date filter as intent extras and waits for a result under request code 102, with a slide-in
 * animation.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

import java.util.Map;

class TaskItemClickListener3 implements View.OnClickListener {
    private final int position;
    final TaskListAdapter5 adapter;

    TaskItemClickListener3(TaskListAdapter5 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // When timeInput is empty, the date extra is built from currentYear, a hyphen, then
        // monthText.
        if (!this.adapter.activity.timeInput.getText().toString().equals("")) {
            intent.putExtra("date", this.adapter.activity.timeInput.getText().toString());
        } else {
            intent.putExtra("date", new StringBuilder(String.valueOf(this.adapter.activity.currentYear)).append("-").append(this.adapter.activity.monthText).toString());
        }

        // Each row map must hold non-null values for ID, PARENT_ID, YF, ND, GZRW, JSRY, YHDM and
        // SEND_ZT, since toString is called on each. A missing key throws NullPointerException.
        intent.putExtra("id", ((Map)this.adapter.activity.itemList.get(this.position)).get("ID").toString());
        intent.putExtra("PARENT_ID", ((Map)this.adapter.activity.itemList.get(this.position)).get("PARENT_ID").toString());
        intent.putExtra("yf", ((Map)this.adapter.activity.itemList.get(this.position)).get("YF").toString());
        intent.putExtra("nd", ((Map)this.adapter.activity.itemList.get(this.position)).get("ND").toString());
        // bm comes from activity.selectedDate, which the search reply sets from its ssbm field,
        // not from the row.
        intent.putExtra("bm", this.adapter.activity.selectedDate);
        intent.putExtra("neirong", ((Map)this.adapter.activity.itemList.get(this.position)).get("GZRW").toString());
        intent.putExtra("JSRY", ((Map)this.adapter.activity.itemList.get(this.position)).get("JSRY").toString());
        intent.putExtra("YHDM", ((Map)this.adapter.activity.itemList.get(this.position)).get("YHDM").toString());
        intent.putExtra("zt", ((Map)this.adapter.activity.itemList.get(this.position)).get("SEND_ZT").toString());
        intent.setClass(this.adapter.activity, UpdateTsGzrwActivity.class);
        this.adapter.activity.startActivityForResult(intent, 102);
        this.adapter.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
