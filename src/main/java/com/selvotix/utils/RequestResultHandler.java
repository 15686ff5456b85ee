/*
 * Delivers the text of a code-2 message to the ResultCallback2 carried in msg.obj and ignores
 * messages with any other code.
 */
package com.selvotix.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class RequestResultHandler extends Handler{
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
        case 2:
            ResultCallback2 callback = (ResultCallback2)msg.obj;
            Bundle message = msg.getData();
            // If the callback or the Bundle is missing, the result is dropped silently.
            if(callback!=null&&message!=null)
            callback.onResult(message.getString("callbackkey"));
            break;
        }
	}
}
