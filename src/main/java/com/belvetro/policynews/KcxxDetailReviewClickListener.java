/*
 * Opens Nsrxt_kcxx_ckyy_Activity from the course detail screen, handing over the current courseId
 * as the KCID extra.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;

/**
 * 
 * Description 课程详情查看预约点击事件
 */
class KcxxDetailReviewClickListener implements View.OnClickListener {

	final Nsrxt_Kcxx_detail activity;

	KcxxDetailReviewClickListener(Nsrxt_Kcxx_detail nsrxt_kcxx_detail) {
		super();
		activity = nsrxt_kcxx_detail;
	}

	@Override
	public void onClick(View view) {
		//跳转到查看预约页面
		Intent intent = new Intent(activity.context,
				Nsrxt_kcxx_ckyy_Activity.class); 
		// Uses the same KCID key as the evaluate listener, read from courseId when clicked.
		intent.putExtra("KCID", activity.courseId);
		activity.startActivity(intent);
	}
}
