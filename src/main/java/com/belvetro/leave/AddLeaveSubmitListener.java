/*
 * Validates the leave form when the submit button is clicked and passes its fields to the
 * activity's saveLeave. Checks run in a fixed order: start date, end date, then reason. Only the
 * first failing check shows a toast, so nothing is saved until all three are non-empty.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

class AddLeaveSubmitListener implements View.OnClickListener {
	
	final AddQingJiaActivity activity;
	
	AddLeaveSubmitListener(AddQingJiaActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String startTime = activity.startDateView.getText().toString();
		String endTime = activity.endDateView.getText().toString();
		if("".equals(startTime)){
			Toast.makeText(activity.context, "请选择开始日期！", Toast.LENGTH_SHORT).show();
		}else if("".equals(endTime)){
			Toast.makeText(activity.context, "请选择结束日期！", Toast.LENGTH_SHORT).show();
		}else{
			String qjsy = activity.reasonEdit.getText().toString();					//请假事由
			// approverIds is indexed by the spinner position, so both must list approvers in the
			// same order.
			String approver = activity.approverIds.get(activity.approverSpinner.getSelectedItemPosition());			//审批人			
			String qjts = activity.daysView.getText().toString();				//请假天数
			String yhdm = activity.totalDaysView.getText().toString();							
			String startAMPM = "AM";					//请假上、下午
			String endAMPM = "AM";
			// Position 1 of either half-day spinner means PM; every other position keeps AM.
			if(activity.startTimeSpinner.getSelectedItemPosition()==1){
				startAMPM = "PM";
			}
			if(activity.endTimeSpinner.getSelectedItemPosition()==1){
				endAMPM = "PM";
			}
			if("".equals(qjsy)){
				Toast.makeText(activity.context, "请假理由不能为空！", Toast.LENGTH_SHORT).show(); 
			}else{
				// yhdm is read from totalDaysView and goes in as the first argument.
				activity.saveLeave(yhdm,activity.defaultApprover, qjts, startTime, startAMPM, endTime, endAMPM, approver, qjsy, activity.typeCode,"1");
			}
		}
	}

}
