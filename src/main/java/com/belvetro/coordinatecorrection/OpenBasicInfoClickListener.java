/*
 * Does the same thing as the info window listener, but for a plain view click. It opens the basic
 * information screen with the activity's taxpayer id under "nsrsbhStr" and fades between the
 * screens.
 */
package com.belvetro.coordinatecorrection;

import android.content.Intent;
import android.view.View;

import com.belvetro.sscx.activity.BasicInfoActivity;

/**
 * 打开基本信息查询界面的点击监听器
 *
 */
class OpenBasicInfoClickListener implements View.OnClickListener {
    final MarkerClickListener owner;
    OpenBasicInfoClickListener(MarkerClickListener o) {
        owner = o;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("nsrsbhStr", owner.activity.taxpayerId);
        intent.setClass(owner.activity.context, BasicInfoActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }
}
