/*
 * Login-screen handler that passes each message to the base Handler and takes no action of its
 * own.
 */
package com.zendevo.rstx;

import android.os.Handler;
import android.os.Message;

/**
 * 登录界面的Handler，不处理任何消息。
 */
class LoginHandler extends Handler {

	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	final LoginActivity activity;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		}
	}
}
