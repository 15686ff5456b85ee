/*
 * Click handler that finishes the GzrwActivity given to its constructor, closing that screen when
 * the view is tapped.
 */
package com.belvetro.leave;

import android.view.View;

class GzrwBackClickListener implements android.view.View.OnClickListener {
    final GzrwActivity activity;

    GzrwBackClickListener(GzrwActivity gzrwactivity) {
        activity = gzrwactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
