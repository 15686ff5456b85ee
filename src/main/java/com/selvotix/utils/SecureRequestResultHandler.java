/*
 * Delivers the text of a code-2 message to the SecureResultCallback in msg.obj, skips delivery
 * when obj or the Bundle is null, and ignores other codes.
 */
package com.selvotix.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class SecureRequestResultHandler extends Handler{
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
        case 2:
            SecureResultCallback callback = (SecureResultCallback)msg.obj;
            Bundle message = msg.getData();
            if(callback!=null&&message!=null)
            callback.onResult(message.getString("callbackkey"));
            break;
        }
	}
}
