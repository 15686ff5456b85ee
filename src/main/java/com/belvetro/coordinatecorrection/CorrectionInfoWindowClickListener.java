/*
 * Opens the basic information screen when the marker's info window is tapped. It passes the
 * activity's taxpayer id under the "nsrsbhStr" extra and fades between the screens.
 */
package com.belvetro.coordinatecorrection;

import android.content.Intent;

import com.baidu.mapapi.map.InfoWindow;
import com.belvetro.sscx.activity.BasicInfoActivity;

/**
 * 点击跳转到详细信息页面
 *
 */
class CorrectionInfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {
    final MarkerClickListener owner;

    CorrectionInfoWindowClickListener(MarkerClickListener o) {
        owner = o;
    }

    // 跳转到基本信息菜单页面
    @Override
    public void onInfoWindowClick() {
        Intent intent = new Intent();
        intent.putExtra("nsrsbhStr", owner.activity.taxpayerId);
        intent.setClass(owner.activity.context, BasicInfoActivity.class);
        owner.activity.startActivity(intent);
        // overridePendingTransition has to follow startActivity so the fade applies to this
        // launch.
        owner.activity.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }
}
