/*
 * Opens Nsrxt_Kcxx_detail for a tapped row of the course list. It passes all thirteen fields of
 * that row's map in pendingData as string extras, then plays a slide-in animation.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welrozo.R;

/**
 * 
 * Description 课程信息列表项单击事件监听器
 */
class KcxxItemClickListener implements AdapterView.OnItemClickListener {

	final NsrxtKcxx2 activity;

	KcxxItemClickListener(NsrxtKcxx2 nsrxtkcxx2) {
		super();
		activity = nsrxtkcxx2;
	}

	/*
	 * 课程信息列表项点击事件
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Copies every field of the clicked row into extras for the detail screen. The position
		// indexes pendingData, so each row's map must hold all these keys, or toString() throws
		// NullPointerException.
		Intent intent = new Intent();
		// The position matches pendingData because KcxxListAdapter draws each row's title from the
		// same index, and KcxxQueryCallback keeps pendingData in step with selectedKeys.
		intent.putExtra("SKMC",
				activity.pendingData.get(position).get("SKMC").toString());
		intent.putExtra("BMJSSJ",
				activity.pendingData.get(position).get("BMJSSJ").toString());
		intent.putExtra("SKSJ",
				activity.pendingData.get(position).get("SKSJ").toString());
		intent.putExtra("ZZDW",
				activity.pendingData.get(position).get("ZZDW").toString());
		intent.putExtra("SKDD",
				activity.pendingData.get(position).get("SKDD").toString());
		intent.putExtra("SKLS",
				activity.pendingData.get(position).get("SKLS").toString());
		intent.putExtra("ZJNR",
				activity.pendingData.get(position).get("ZJNR").toString());
		intent.putExtra("KCID",
				activity.pendingData.get(position).get("KCID").toString());
		intent.putExtra("YYZT",
				activity.pendingData.get(position).get("YYZT").toString());
		intent.putExtra("KCZT",
				activity.pendingData.get(position).get("KCZT").toString());
		intent.putExtra("JSSJ",
				activity.pendingData.get(position).get("JSSJ").toString());
		intent.putExtra("MAX_NUM",
				activity.pendingData.get(position).get("MAX_NUM").toString());
		intent.putExtra("CUR_NUM",
				activity.pendingData.get(position).get("CUR_NUM").toString()); 
		
		// Putting KCZT again replaces the earlier extra with the same value, so the detail screen
		// receives a single KCZT.
		intent.putExtra("KCZT",
				activity.pendingData.get(position).get("KCZT").toString());
		intent.setClass(activity.context, Nsrxt_Kcxx_detail.class);
		activity.startActivity(intent);
		// This runs right after startActivity so the animation applies to this transition: the
		// detail screen enters from the right while the list leaves to the left.
		activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

	}
}
