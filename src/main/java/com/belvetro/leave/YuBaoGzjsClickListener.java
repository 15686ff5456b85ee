/*
 * Click handler that opens GzjsActivity with the activity's yhdm as czrydm, its bpjrname,
 * timeView's current text and a class extra of GzjsActivity, and then slides the new screen in.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class YuBaoGzjsClickListener implements View.OnClickListener {
    final YuBaoActivity activity;

    YuBaoGzjsClickListener(YuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.context, GzjsActivity.class);
        intent.putExtra("czrydm", activity.yhdm);
        intent.putExtra("class", "GzjsActivity");
        intent.putExtra("bpjrname", activity.bpjrname);
        intent.putExtra("time", activity.timeView.getText().toString());
        activity.startActivity(intent);
        // This has to follow startActivity so the animation applies to that transition.
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
