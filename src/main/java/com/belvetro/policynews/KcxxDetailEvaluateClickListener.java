/*
 * Opens Nsrxt_kcxx_ckpj_Activity from the Nsrxt_Kcxx_detail screen, passing that screen's courseId
 * as the KCID extra.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 
 * Description 课程详情点击评价事件监听器
 */
class KcxxDetailEvaluateClickListener implements View.OnClickListener {

	final Nsrxt_Kcxx_detail activity;

	KcxxDetailEvaluateClickListener(Nsrxt_Kcxx_detail nsrxt_kcxx_detail) {
		super();
		activity = nsrxt_kcxx_detail;
	}

	@Override
	public void onClick(View view) {
		//点击评价按钮，跳转到评价页面
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// courseId is read at click time, so it must already be set on the detail activity.
		intent.putExtra("KCID", activity.courseId);
		intent.setClass(activity.context, Nsrxt_kcxx_ckpj_Activity.class);
		activity.startActivity(intent);
	}
}
