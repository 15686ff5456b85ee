/*
 * Row click handler for YdzpActivity's list that copies the tapped row's neirong, time and SWID
 * from itemList, plus the activity's yhdm, className and bpjrname, into an Intent for
 * SelectYuBaoActivity.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class YdzpItemClickListener implements AdapterView.OnItemClickListener {
    final YdzpActivity activity;

    YdzpItemClickListener(YdzpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View v, int index, long arg3) {
        Intent intent = new Intent();
        // An empty bundle adds no extras; every value comes from the putExtra calls below.
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        // The position indexes itemList directly, matching the adapter's one row per entry; each
        // of these fields must be non-null or toString throws.
        intent.putExtra("neirong", activity.itemList.get(index).get("neirong").toString());
        intent.putExtra("sj", activity.itemList.get(index).get("time").toString());
        intent.putExtra("czrydm", activity.yhdm);
        intent.putExtra("swid", activity.itemList.get(index).get("SWID").toString());
        intent.putExtra("class", activity.className);
        intent.putExtra("checkjk", "1");
        intent.putExtra("bpjrname", activity.bpjrname);
        intent.setClass(activity.context, SelectYuBaoActivity.class);
        activity.startActivity(intent);
    }
}
