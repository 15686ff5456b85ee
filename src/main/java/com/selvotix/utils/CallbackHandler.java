/*
 * Delivers request results on the Looper thread this handler was created on. A message with what 2
 * carries the ResultCallback in obj and the result string under "callbackkey"; any other what
 * value, such as the 0 sent when a request starts, is ignored.
 */
package com.selvotix.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class CallbackHandler extends Handler {
        
        @Override
        public void handleMessage(Message msg) {
                switch (msg.what) {
                case 2:
                        ResultCallback callback = (ResultCallback)msg.obj;
                		Bundle myMessageBundle = msg.getData();
				if (callback != null && myMessageBundle!=null){
					String result = myMessageBundle.getString("callbackkey");
					callback.callBack(result);
				}
                        break;
                }
        }
}
