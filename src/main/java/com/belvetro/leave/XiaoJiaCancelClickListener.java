/*
 * Cancel-button handler that finishes QingJiaXiaoJiaActivity, just as XiaoJiaBackClickListener
 * does.
 */
package com.belvetro.leave;

import android.view.View;

class XiaoJiaCancelClickListener implements  View.OnClickListener {
    final QingJiaXiaoJiaActivity activity;
    
    XiaoJiaCancelClickListener( QingJiaXiaoJiaActivity activity) {
        this.activity = activity;
    }

	public void onClick(View v) {
	    activity.finish();
	}

}
