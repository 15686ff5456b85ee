/*
 * Handler bound to a ShowQueryPerson. handleMessage only calls the base Handler method; its switch
 * on what performs no action for any value.
 */
package com.zendevo.rstx;

import android.os.Handler;
import android.os.Message;

class QueryPersonHandler extends Handler {
    
    final ShowQueryPerson person;
    
    QueryPersonHandler(ShowQueryPerson person) {
        this.person = person;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what) {
            case 0x1:
            default:
        }
    }

}
