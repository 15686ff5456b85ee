/*
 * Applies the same month normalisation as the save click to fill monthValue, then opens a
 * confirm/cancel dialog for submitting the record.
 */
package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

class UpdateRwXq2SubmitClick implements View.OnClickListener {
	
	final UpdateRwXqActivity2 activity;
	
	UpdateRwXq2SubmitClick(UpdateRwXqActivity2 ac) {
		activity = ac;
	}

	@Override
	public void onClick(View v) {
		
		// The trailing 月 is removed from taskMonth itself, so the value stays stripped for the
		// next save or submit click.
		if (activity.taskMonth.indexOf("月")>-1) {
			activity.taskMonth = activity.taskMonth.substring(0, activity.taskMonth.length()-1)+"";
		} 
		// A month under 10 that contains a 0, like "07", is kept; "7" gets a leading 0; 10 to 12
		// stay as they are.
		if (activity.taskMonth.indexOf("0")>-1 &&Integer.parseInt(activity.taskMonth)<10) {
			activity.monthValue = activity.taskMonth+"";
		} else {
			if(Integer.parseInt(activity.taskMonth)<10){
				activity.monthValue = "0"+Integer.parseInt(activity.taskMonth);
			} else {
				activity.monthValue = activity.taskMonth+"";
			}
		}
		
		NormalDialogBuilder dialog = new NormalDialogBuilder(activity);
        dialog.setMessage("您是否要对该条记录进行提交？");
        dialog.setTitle("温馨提示");
        dialog.setPositiveButton("确定", new UpdateRwXq2SubmitConfirmListener(this));
        dialog.setNegativeButton("取消", new UpdateRwXq2SubmitCancelListener(this));
        dialog.create().show();
		
	}
	
}
