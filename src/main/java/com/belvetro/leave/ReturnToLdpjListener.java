/*
 * Back-button listener that returns operatorCode as "czrydm" and monthYf as "yf" to the caller
 * with result code 1. It then plays the right-to-left slide animation and finishes SavaPjActivity.
 * ScoreResultCallback sends the same result after a score submit.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class ReturnToLdpjListener implements View.OnClickListener {
    final SavaPjActivity activity;
    ReturnToLdpjListener(SavaPjActivity activity) { this.activity = activity; }
    public void onClick(View v) {
        Intent selectPjIntent = new Intent();
        selectPjIntent.putExtra("czrydm", activity.operatorCode);
        selectPjIntent.putExtra("yf", activity.monthYf);
        selectPjIntent.setClass(activity, LdpjActivity.class);
        activity.setResult(1, selectPjIntent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        activity.finish();
    }
}
