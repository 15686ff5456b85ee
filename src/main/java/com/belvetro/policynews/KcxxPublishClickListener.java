/*
 * Opens Nsrxt_Fb_Activity from the NsrxtKcxx2 screen and expects a result back.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class KcxxPublishClickListener implements View.OnClickListener {
  final NsrxtKcxx2 activity;

  KcxxPublishClickListener(NsrxtKcxx2 nsrxtKcxx2) {
    activity = nsrxtKcxx2;
  }

  public void onClick(View v) {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    intent.setClass(activity.context, Nsrxt_Fb_Activity.class);
    // Request code 110 identifies this launch when the result comes back to NsrxtKcxx2.
    activity.startActivityForResult(intent, 110);
  }
}
