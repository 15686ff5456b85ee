/*
 * Stores the hasFggx field of the response in owner.hasFggxValue. SpinnerItemSelectedListener
 * passes that value to loadSpinnerData on each leave-type selection, so a selection handled before
 * this reply arrives uses whatever hasFggxValue held before.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class HasFggxCallBack implements ResultCallback {
	final QingJiaActivity_Update owner;

	public HasFggxCallBack(QingJiaActivity_Update qingJiaActivity) {
		this.owner=qingJiaActivity;
	}

	@Override
	public void callBack(String returnString) {
		if (returnString!=null) {
			if (returnString.length() > 1) {
				if (returnString.equals("fail")) {
					Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
				}
				
				String opType=ResponseParser.getOpType(returnString);
				if (opType.equals("100")) {
					
					String hasFggx=ResponseParser.getValue("hasFggx", returnString);

					owner.hasFggxValue=hasFggx;
				}
			} else {
				// A reply of one character or less counts as a network failure.
				Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
			}
			
		}else{
			
			Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
		}

	}
}
