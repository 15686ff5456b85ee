/*
 * Collects the leave form and submits it through the activity's saveLeave. It reads dates, reason,
 * approver id, days and the total-days label, and maps each half-day spinner to "AM" or "PM". It
 * requires non-empty start date, end date and reason before calling saveLeave with the category
 * code and typeCode.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

class SubmitClickListener implements View.OnClickListener {
	final AddQingJiaActivity activity;
	SubmitClickListener(AddQingJiaActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		String startDate = activity.startDateView.getText().toString(); //开始日期
		String endDate = activity.endDateView.getText().toString();     //结束日期
		String reason = activity.reasonEdit.getText().toString(); 		//请假原因
		// The spinner position indexes approverIds, so both must come from the same
		// SpinnerLoadCallback response.
		String approver = activity.approverIds.get(activity.approverSpinner.getSelectedItemPosition()); //审批人
		// totalDays is label text and may carry the 天 suffix that DaysCallback adds, for example
		// "5天".
		String days = activity.daysView.getText().toString();			//休假天数
		String totalDays = activity.totalDaysView.getText().toString();
		String startTime = "AM";	//开始时间上午下午
		String endTime = "AM";	//结束时间上午下午
		// Position 1 means "PM" and any other position keeps "AM", matching how the record
		// callbacks set these spinners.
		if(activity.startTimeSpinner.getSelectedItemPosition()==1){
			startTime = "PM";
		}
		if(activity.endTimeSpinner.getSelectedItemPosition()==1){
			endTime = "PM";
		}
		    // The checks run in order (start date, end date, reason), and the first empty field
		    // shows its toast and returns without saving.
		    if("".equals(startDate) ){
		    	Toast.makeText(activity.context, "请选择开始日期！", Toast.LENGTH_SHORT).show();
		    	return ;
		    }
		    if("".equals(endDate) ){
		    	Toast.makeText(activity.context, "请选择结束日期！", Toast.LENGTH_SHORT).show();
		    	return ;
		    }
		    if("".equals(reason) ){
		    	Toast.makeText(activity.context, "请假理由不能为空！", Toast.LENGTH_SHORT).show();
		    	return ;
		    }
	    // defaultApprover carries the selected category's code from CategorySelectionListener,
	    // while approver is the id chosen in the approver spinner.
	    activity.saveLeave(totalDays, activity.defaultApprover, days, startDate, startTime, endDate, endTime, approver, reason, activity.typeCode, "2");
	}

}
