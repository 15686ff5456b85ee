/*
 * Accepts a NewWarnActivity response and does nothing with it, so a request given this callback
 * has no visible effect.
 */
package com.belvetro.activity;

import com.selvotix.utils.ResultCallback;

public class NewWarnEmptyCallback implements ResultCallback {

    final NewWarnActivity activity;

    public NewWarnEmptyCallback(NewWarnActivity activity) {
        this.activity = activity;
    }

    public void callBack(String httpResult) {
	}

}
