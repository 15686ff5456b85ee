/*
 * Handler tied to a BookTabView that passes each message to the base Handler; messages with what 0
 * and every other code take no further action.
 */
package com.zendevo.views;

import android.os.Handler;
import android.os.Message;

class BookTabHandler extends Handler {

    final BookTabView tabView;
    BookTabHandler(BookTabView tabView){
        this.tabView = tabView;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        switch (msg.what) {
        case 0:


            break;
        default:

            break;
        }
    }
}
