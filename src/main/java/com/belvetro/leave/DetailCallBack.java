/*
 * Receives the detail response for QingJiaActivity_Update and hands the whole string to
 * owner.getRightInfo for parsing. Unlike LeaveInfoCallBack, it dismisses no dialog itself. A null
 * or one-character response shows the network toast.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * Loads the request detail. Only opType "100" calls getRightInfo; other codes are ignored.
 */
public class DetailCallBack implements ResultCallback{
	final QingJiaActivity_Update owner;
	public DetailCallBack(QingJiaActivity_Update qingJiaActivity_Update) {
		this.owner=qingJiaActivity_Update;
	}

	@Override
	public void callBack(String returnString) {
		if (returnString!=null) {
			if (returnString.length() > 1) {
				if (returnString.equals("fail")) {
					Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
				}
				
				String opType=ResponseParser.getOpType(returnString);
				// getOpType's result has equals called on it, so it must be non-null for any
				// response longer than one character.
				if (opType.equals("100")) {
					owner.getRightInfo(returnString);
					
				}
			} else {
				Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
			}
			
		}else{
			
			Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
		}
		
	}
}
