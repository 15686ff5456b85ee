/*
 * Click handler that finishes QingJiaShenHeDetailActivity1 without setting a result code or saving
 * anything.
 */
package com.belvetro.leave;

import android.view.View;

class CloseClickListener4 implements  View.OnClickListener {
    final QingJiaShenHeDetailActivity1 activity;
    
    CloseClickListener4( QingJiaShenHeDetailActivity1 activity) {
        this.activity = activity;
    }

	public void onClick(View v) {
		activity.finish();
	}

}
