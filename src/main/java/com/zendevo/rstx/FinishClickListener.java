/*
 * View click listener that closes the given HomeItemActivity by calling finish, acting as its back
 * button.
 */
package com.zendevo.rstx;

import android.view.View;

/**点击返回按钮动作*/
class FinishClickListener implements View.OnClickListener {
    
    final HomeItemActivity activity;
    
    FinishClickListener(HomeItemActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) { 
        activity.finish();  
    } 
}
