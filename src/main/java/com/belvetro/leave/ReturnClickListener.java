/*
 * Back-button handler for the evaluation screen. It hands result 1 and the current month back to
 * LdpjActivity, then finishes with a slide animation.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

/*
 * 点击返回按钮触发的事件处理代码
 */
class ReturnClickListener implements View.OnClickListener
{
	final PjActivity activity;
	

	ReturnClickListener(PjActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.putExtra("yf", activity.yearMonth);
		intent.setClass(activity, LdpjActivity.class);
		activity.setResult(1,intent);
		activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		activity.finish();
	}
}
