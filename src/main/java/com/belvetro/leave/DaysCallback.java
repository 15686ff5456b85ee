/*
 * Handles the leave-days response: after dismissing the dialog, on code "100" it shows the
 * "yqxjts" value in totalDaysView with a 天 suffix. Null or one-character results show the
 * network-check toast.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class DaysCallback implements ResultCallback {
	final AddQingJiaActivity activity;
	public DaysCallback(AddQingJiaActivity activity){
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {	
		activity.cancleCommonDialog();
		if(result!=null){
			if(result.length()>1){
				if(result.equals("fail")){
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					
				}
				if(ResponseParser.parseCode(result).equals("100")){
					String yqxjts = ResponseParser.parseValue("yqxjts", result);
					// For example, "5" is shown as "5天", and SubmitClickListener later reads this
					// label text as totalDays.
					activity.totalDaysView.setText(yqxjts+"天");
				}
			}
			else{
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();	
			}
			
		}else{
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
		
	}
 
}
