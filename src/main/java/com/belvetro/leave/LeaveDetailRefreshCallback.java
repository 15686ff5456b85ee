/*
 * Refreshes the leave form from a leave-record response with the same field mapping as the initial
 * load. After dismissing the dialog, on code "100" it sets the start marker, the start date, the
 * days, the end date and the end marker. Null or one-character results show the network-check
 * toast.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class LeaveDetailRefreshCallback implements ResultCallback {
	final AddQingJiaActivity activity;
	public LeaveDetailRefreshCallback(AddQingJiaActivity activity){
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
					
					String qxjksrqbz = ResponseParser.parseValue("qxjksrqbz", result);
					// An exact "AM" picks position 0, and anything else picks position 1, which
					// submission reads back as "PM".
					if(qxjksrqbz.equals("AM")){
						activity.startTimeSpinner.setSelection(0);	
					}else{
						activity.startTimeSpinner.setSelection(1);	
					}
					String qxjksrq = ResponseParser.parseValue("qxjksrq", result);
					activity.startDateView.setText(qxjksrq);
					
					// The "qxjts" value goes to daysView, which SubmitClickListener sends as days.
					String qxjts = ResponseParser.parseValue("qxjts", result);
					activity.daysView.setText(qxjts);
					
					String qxjjsrq = ResponseParser.parseValue("qxjjsrq", result);
					activity.endDateView.setText(qxjjsrq);
					
					String qxjjsrqbz = ResponseParser.parseValue("qxjjsrqbz", result);
					// The end half-day marker uses the same two-position mapping.
					if(qxjjsrqbz.equals("AM")){
						activity.endTimeSpinner.setSelection(0);								
					}else{
						activity.endTimeSpinner.setSelection(1);													
					}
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
