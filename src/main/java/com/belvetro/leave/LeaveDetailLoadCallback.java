/*
 * Fills the leave form from a stored leave record once its response arrives. After dismissing the
 * dialog, on code "100" it sets the start half-day spinner, the start date, the day count, the end
 * date and the end half-day spinner. Null or one-character results show the network-check toast.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class LeaveDetailLoadCallback implements ResultCallback {
	final AddQingJiaActivity activity;
	public LeaveDetailLoadCallback(AddQingJiaActivity activity){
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
					// "AM" selects position 0 and any other value selects position 1.
					// SubmitClickListener maps position 1 back to "PM", so the two stay in step.
					if(qxjksrqbz.equals("AM")){
						activity.startTimeSpinner.setSelection(0);	
					}else{
						activity.startTimeSpinner.setSelection(1);	
					}
					String qxjksrq = ResponseParser.parseValue("qxjksrq", result);
					activity.startDateView.setText(qxjksrq);
					
					// The day count goes into daysView, not totalDaysView, which DaysCallback
					// fills instead.
					String qxjts = ResponseParser.parseValue("qxjts", result);
					activity.daysView.setText(qxjts);
					
					String qxjjsrq = ResponseParser.parseValue("qxjjsrq", result);
					activity.endDateView.setText(qxjjsrq);
					
					String qxjjsrqbz = ResponseParser.parseValue("qxjjsrqbz", result);
					// The end marker follows the same AM/position rule as the start marker.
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
