/*
 * Application subclass with two private string fields, nickName and signature, both starting as
 * empty strings.
 */
package com.zendevo.views;

import android.app.Application;

public class UserInfo extends Application {
	
	private String nickName = "";
	private String signature = "";

}
