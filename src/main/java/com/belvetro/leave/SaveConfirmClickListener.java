/*
 * Click handler on ShRwXqActivity that asks before saving an opinion: its dialog's 确定 button calls
 * saveOpinion through SaveConfirmOkListener, while 取消 only dismisses.
 */
package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

class SaveConfirmClickListener implements View.OnClickListener {
	final ShRwXqActivity activity;
	
	SaveConfirmClickListener(ShRwXqActivity rwshxqactivity) {
		super();
		activity = rwshxqactivity;
	}

	@Override
	public void onClick(View view) {
		NormalDialogBuilder dialog = new NormalDialogBuilder(activity);
		dialog.setMessage("您是否要对该条记录进行保存操作！");
		dialog.setTitle("温馨提示");
		// Passing this lets the OK handler reach the activity through clickListener.activity.
		dialog.setPositiveButton("确定", new SaveConfirmOkListener(this));
		dialog.setNegativeButton("取消",  new SaveConfirmCancelListener(this));

		dialog.create().show();
	}

}
