/*
 * Click handler that opens YuBaoActivity, passing the activity's yhdm as czrydm, its bpjrname, and
 * a checkjk flag of 1.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class YdzpYuBaoClickListener implements View.OnClickListener {
    final YdzpActivity activity;

    YdzpYuBaoClickListener(YdzpActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.putExtra("czrydm", activity.yhdm);
        // No time or SWID is passed here, unlike the row click in YdzpItemClickListener.
        intent.putExtra("checkjk", "1");
        intent.putExtra("bpjrname", activity.bpjrname);
        intent.setClass(activity.context, YuBaoActivity.class);
        activity.startActivity(intent);
    }
}
