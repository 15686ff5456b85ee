/*
 * Opens ShRwXqActivity for a tapped row of GzrwSelectActivity_ZN's result list. The row's fields
 * go out as string extras along with AppConfig.operatorCode. Only rows whose ZT value is "1" or
 * "2" open the screen; taps on other rows do nothing.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.AppConfig;

class ReviewItemClickListener implements AdapterView.OnItemClickListener {
    ReviewItemClickListener(GzrwSelectActivity_ZN activity) {
        this.activity = activity;
    }
    
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        Intent intent = new Intent();
        // arg2 indexes dataList directly, so list positions must match dataList positions. ZT is
        // compared with equals on the stored object, so the check matches only when that object is
        // the string "1" or "2".
        if (activity.dataList.get(arg2).get("ZT").equals("1") || activity.dataList.get(arg2).get("ZT").equals("2")) {
            Bundle bundle = new Bundle();
            // The new bundle is empty, so putExtras adds nothing; the extras come from the
            // putExtra calls that follow.
            intent.putExtras(bundle);
            intent.putExtra("czrydm", AppConfig.operatorCode);
            // Each key read below must be present in the row map, because calling toString on a
            // missing value throws a NullPointerException and the screen is not opened.
            intent.putExtra("ID", activity.dataList.get(arg2).get("ID").toString());
            intent.putExtra("YHDM", activity.dataList.get(arg2).get("YHDM").toString());
            intent.putExtra("FSRYDM", activity.dataList.get(arg2).get("FSRYDM").toString());
            intent.putExtra("BMDM", activity.dataList.get(arg2).get("BMDM").toString());
            intent.putExtra("YHMC", activity.dataList.get(arg2).get("YHMC").toString());
            intent.putExtra("ND", activity.dataList.get(arg2).get("ND").toString());
            intent.putExtra("YF", activity.dataList.get(arg2).get("YF").toString());
            intent.putExtra("JD", activity.dataList.get(arg2).get("JD").toString());
            intent.putExtra("LRSJ", activity.dataList.get(arg2).get("LRSJ").toString());
            // The status goes out under the lower-case key "zt", while the other keys match the
            // map keys.
            intent.putExtra("zt", activity.dataList.get(arg2).get("ZT").toString());
            intent.putExtra("GZRW", activity.dataList.get(arg2).get("GZRW").toString());
            intent.putExtra("SHRYDM", activity.dataList.get(arg2).get("SHRYDM").toString());
            intent.putExtra("SHYJ", activity.dataList.get(arg2).get("SHYJ").toString());
            intent.putExtra("SHSJ", activity.dataList.get(arg2).get("SHSJ").toString());
            intent.putExtra("PARENT_ID", activity.dataList.get(arg2).get("PARENT_ID").toString());
            intent.putExtra("SEND_ZT", activity.dataList.get(arg2).get("SEND_ZT").toString());
            intent.putExtra("RN", activity.dataList.get(arg2).get("RN").toString());
            // The target activity is set last, after all extras are in place, and the launch goes
            // through the host's startActivity.
            intent.setClass(activity.getActivity(), ShRwXqActivity.class);
            activity.startActivity(intent);
        }
    }
    
    final GzrwSelectActivity_ZN activity;
}
