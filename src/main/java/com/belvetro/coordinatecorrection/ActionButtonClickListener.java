/*
 * Sends taps on the map screen's four buttons to the owning map activity. Search opens the list
 * screen with the trimmed name and address. Get sets two flags that the location listener reads on
 * its next fix. Save and reset pass straight to the activity.
 */
package com.belvetro.coordinatecorrection;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

/**
 * 地图上功能按钮的点击事件监听器
 *
 */
class ActionButtonClickListener implements View.OnClickListener {
    final Coordinatecorrection_Map owner;
    ActionButtonClickListener(Coordinatecorrection_Map o) {
        owner = o;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent();
        // 根据不同的按钮，跳转到不同的步骤
        switch (v.getId()) {
            case R.id.btn_search:
                it.putExtra("name", owner.nameEdit.getText().toString()
                        .trim());
                it.putExtra("addr", owner.addrEdit.getText().toString()
                        .trim());
                it.setClass(owner, Coordinatecorrection_List.class);
                // Starts the list screen for a result, tagged with request code 101.
                owner.startActivityForResult(it, 101);
                break;
            case R.id.btn_get:
                // The location listener reads both flags. The next fix fills the latitude and
                // longitude fields, recenters the map, and then clears both flags.
                owner.firstLocate = true;
                owner.searching = true;
                break;
            case R.id.btn_save:
                owner.checkAndSave();
                break;
            case R.id.btn_reset:
                owner.clearForm();
                break;
            default:
                break;
        }
    }
}
