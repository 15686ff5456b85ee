/*
 * Turns the result of an entrust request into a long toast on the activity's application context.
 * A what of 1 shows the success text, 2 shows the failure text, and any other value is ignored.
 */
package com.zendevo.rstx;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**委托处理结果*/
class EntrustResultHandler extends Handler {
    
    final HomeItemActivity activity;
    
    EntrustResultHandler(HomeItemActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                Toast.makeText(activity.getApplicationContext(), "委托成功",Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(activity.getApplicationContext(), "委托失败",Toast.LENGTH_LONG).show();
                break;
        }
    }
    
}
