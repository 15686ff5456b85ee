package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

class UpdateTsGzrwSaveListener implements View.OnClickListener {
	
	final UpdateTsGzrwActivity activity;

	UpdateTsGzrwSaveListener(UpdateTsGzrwActivity ac) {
		activity = ac;
	}

	@Override
	public void onClick(View v) {
		// Each spinner item must end in exactly one suffix character, which is dropped before
		// parsing. "3月" gives yf "03", "11月" gives "11". Other text throws NumberFormatException.
		if(Integer.parseInt(activity.monthSpinner.getSelectedItem().toString().substring(0, activity.monthSpinner.getSelectedItem().toString().length()-1))<10){
			activity.yf="0"+Integer.parseInt(activity.monthSpinner.getSelectedItem().toString().substring(0, activity.monthSpinner.getSelectedItem().toString().length()-1));
		}else{
			activity.yf=Integer.parseInt(activity.monthSpinner.getSelectedItem().toString().substring(0, activity.monthSpinner.getSelectedItem().toString().length()-1))+"";
		}
		
		//提示框
        NormalDialogBuilder dialog=new NormalDialogBuilder(activity);
        dialog.setMessage("您是否要对该条记录进行保存？");
        dialog.setTitle("温馨提示");
        dialog.setPositiveButton("确定", new UpdateTsGzrwSaveConfirmListener(this));
        dialog.setNegativeButton("取消", new UpdateTsGzrwSaveCancelListener(this));
        dialog.create().show();
		
	}
	
}
