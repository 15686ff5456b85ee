/*
 * Click handler that opens GzrwActivity with the activity's yhdm as czrydm, its bpjrname,
 * timeView's current text and a classs extra of ldpj, and then applies the right-to-left slide
 * animation.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class YuBaoGzrwClickListener implements View.OnClickListener {
    final YuBaoActivity activity;

    YuBaoGzrwClickListener(YuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.context, GzrwActivity.class);
        intent.putExtra("czrydm", activity.yhdm);
        intent.putExtra("bpjrname", activity.bpjrname);
        intent.putExtra("time", activity.timeView.getText().toString());
        intent.putExtra("classs", "ldpj");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
