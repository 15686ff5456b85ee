/*
 * Opens one of three screens when a row in NFLActivity's list is tapped. The tapped position picks
 * the target activity, which then slides in from the right while the current one slides out to the
 * left.
 */
package com.callerix.zhongshui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welrozo.R;

/**
 * NFL首页
 */	
public class NflActivityItemClickListener implements AdapterView.OnItemClickListener{
	final NFLActivity activity;

	/**
	 * NFL首页
	 * @param activity
	 */	
	public NflActivityItemClickListener(NFLActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		Intent intent = null;
		// Only the position decides the target: 0 opens YuYueZhuangTaiActivity and 1 opens
		// YuyueLogActivity. Every other value, such as 2 or 5, falls to default and opens
		// YuYueActivity.
		switch (position){
			case 1:
				intent = new Intent(activity,YuyueLogActivity.class);
				break;
			case 0:
				intent = new Intent(activity,YuYueZhuangTaiActivity.class);
				break;
			default:
				intent = new Intent(activity,YuYueActivity.class);
				break;
		}
		activity.startActivity(intent);
		// overridePendingTransition comes after startActivity so that it applies to the transition
		// just started.
		activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}
}
