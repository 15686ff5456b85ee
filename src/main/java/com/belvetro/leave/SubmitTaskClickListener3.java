/*
 * Checks the task form of AddGzrwActivity and asks for confirmation. It stores the two-digit month
 * in activity.yearMonth, then shows a confirm dialog when taskText has text, or an alert
 * otherwise.
 */
package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

class SubmitTaskClickListener3 implements View.OnClickListener {
	
	final AddGzrwActivity activity;

	SubmitTaskClickListener3(AddGzrwActivity addGzrwActivity) {
		this.activity=addGzrwActivity;
	}

	@Override
	public void onClick(View arg0) {
		
		// Spinner position p becomes p+1 padded to two digits: 0 gives "01", 8 gives "09", 9 gives
		// "10". yearMonth is set even when the task text is empty.
		if(activity.monthSpinner.getSelectedItemPosition()<9){
        	activity.yearMonth="0"+ (activity.monthSpinner.getSelectedItemPosition()+1);
        }else{
        	activity.yearMonth=""+ (activity.monthSpinner.getSelectedItemPosition()+1);
        }
		// The length is checked as typed, so text of only spaces passes.
		if(activity.taskText.getText().toString().length()>0){
			 NormalDialogBuilder builder = new NormalDialogBuilder(activity);//类对象模板对话框
			    builder.setMessage("您确定要提交工作任务？");
			    builder.setTitle("温馨提示");
			    builder.setPositiveButton("确定", new ConfirmDeleteDialogListener(SubmitTaskClickListener3.this));
			    builder.setNegativeButton("取消", new AlertDismissListener(SubmitTaskClickListener3.this));
			    builder.create().show();
		}else{
			
			activity.showbuttonAlert("请输入工作任务内容！",new AlertCancelClickListener(SubmitTaskClickListener3.this), null);
		
		}
		
        
	}
}
