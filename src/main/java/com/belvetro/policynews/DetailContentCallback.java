/*
 * Puts the NR field of a successful detail reply (code 100) into the activity's contentView; other
 * non-null replies show a network toast, and a null reply shows nothing.
 */
package com.belvetro.policynews;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class DetailContentCallback implements ResultCallback{
final BSZN_XQ_Activity activity;

DetailContentCallback(BSZN_XQ_Activity a){
	this.activity = a;
}

@Override
public void callBack(String value) { 
	if(value == null){
		// 无返回数据时不提示
	}else if(value.length()>1){
		if(value.equals("fail")){
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
		if(ResponseParser.getCode(value).equals("100")){
			String nr = ResponseParser.getField("NR", value);
			activity.contentView.setText(nr);
		}else{
			Toast.makeText(activity, "请检查网络连接！ ", Toast.LENGTH_SHORT).show();
		}
	}else{
		Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
	}
	return;
}
}
