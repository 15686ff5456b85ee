/*
 * Click handler that finishes QingJiaShenHeDetailActivity1, just as CloseClickListener4 does.
 */
package com.belvetro.leave;

import android.view.View;

class ExitClickListener implements  View.OnClickListener {
    final QingJiaShenHeDetailActivity1 activity;
    
    ExitClickListener( QingJiaShenHeDetailActivity1 activity) {
        this.activity = activity;
    }

	public void onClick(View v) {
		activity.finish();
	}

}
