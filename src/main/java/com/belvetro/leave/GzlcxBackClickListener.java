/*
 * Click handler that finishes the activity given to its constructor, closing that screen when the
 * attached view is tapped.
 */
package com.belvetro.leave;

import android.view.View;

class GzlcxBackClickListener implements android.view.View.OnClickListener {
    final GzlcxActivity activity;
    
    GzlcxBackClickListener(GzlcxActivity gzlcxiactivity)
    {
    	activity=gzlcxiactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
