/*
 * Fills the leave form of QingJiaActivity_Update from a loaded request. After dismissing the
 * progress dialog, an opType "100" reply sets the start and end half-day spinners, the start and
 * end date fields and the day count. Any other opType changes nothing and shows no message.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class LeaveInfoCallBack implements ResultCallback {
	final QingJiaActivity_Update owner;
	public LeaveInfoCallBack(QingJiaActivity_Update qingJiaActivity_Update) {
		this.owner=qingJiaActivity_Update;
	}

	@Override
	public void callBack(String returnString) {
		
		owner.cancleCommonDialog();
		
		if (returnString!=null) {
			if (returnString.length() > 1) {
				if (returnString.equals("fail")) {
					Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
				}
				
				String opType=ResponseParser.getOpType(returnString);
				if (opType.equals("100")) {
					// Only the exact text "AM" selects row 0; "PM", "am" or an empty value select
					// row 1. equals is called on the parsed value, so it must not be null.
					String leaveStartDateBz=ResponseParser.getValue("qxjksrqbz", returnString);
					//如果等于AM
					if(leaveStartDateBz.equals("AM")){
						owner.leftSpinner2.setSelection(0);
					}else{//如果等于PM
						owner.leftSpinner2.setSelection(1);
					}
					//设置假期开始日期
					String leaveStartDate=ResponseParser.getValue("qxjksrq", returnString);
					owner.right1.setText(leaveStartDate);
					//设置假期天数
					String leaveDays=ResponseParser.getValue("qxjts", returnString);
					owner.time2.setText(leaveDays);
					//设置假期结束日期
					String leaveEndDate=ResponseParser.getValue("qxjjsrq", returnString);
					owner.right2.setText(leaveEndDate);
					
					// The end marker follows the same rule for leftSpinner3.
					String leaveEndDateBz=ResponseParser.getValue("qxjjsrqbz", returnString);
					//如果等于AM
					if(leaveEndDateBz.equals("AM")){
						owner.leftSpinner3.setSelection(0);
					}else{//如果等于PM
						owner.leftSpinner3.setSelection(1);
					}
				}
			} else {
				Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
			}
			
		}else{
			
			Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
		}
	}
}
