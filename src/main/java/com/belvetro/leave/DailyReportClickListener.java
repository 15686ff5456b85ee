/*
 * Click handler that opens RiBaoActivity from GzjsActivity, passing the activity's operatorCode as
 * extra czrydm and its checkJk as checkjk.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 填写日报按钮
 */
class DailyReportClickListener implements View.OnClickListener{

	final GzjsActivity activity;
	
	DailyReportClickListener(GzjsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent toggle = new Intent();
		Bundle b = new Bundle();
		// The empty Bundle adds no extras; the two putExtra calls that follow carry the data.
		toggle.putExtras(b);
		toggle.putExtra("czrydm", activity.operatorCode);
		toggle.putExtra("checkjk", activity.checkJk);
		toggle.setClass(activity.context, RiBaoActivity.class);
		activity.startActivity(toggle);
	}
	
}
