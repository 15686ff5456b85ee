/*
 * Action-button handler for the notice page, installed by MainPagerAdapter2: it opens the
 * NoticeRelease screen with an explicit intent and no extras.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.belvetro.NoticeRelease;

class ReleaseNoticeClickListener implements View.OnClickListener {
	final MainPagerAdapter2 owner;
	ReleaseNoticeClickListener(MainPagerAdapter2 owner0) {
		owner = owner0;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(owner.activity.context, NoticeRelease.class);
		owner.activity.startActivity(intent);
	}
}
