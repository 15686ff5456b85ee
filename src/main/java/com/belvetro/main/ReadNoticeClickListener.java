/*
 * Opens the read/unread list screen for one notice, passing its id under "ID" and "Y" under
 * "YDWD"; UnreadNoticeClickListener opens the same screen with "N".
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.belvetro.Activity_Notice_YdwdList;

class ReadNoticeClickListener implements View.OnClickListener {
	final NoticeListAdapter2 owner;
	private final String id;
	ReadNoticeClickListener(NoticeListAdapter2 owner0, String id0) {
		owner = owner0;
		id = id0;
	}
	@Override
	public void onClick(View v) {
		//已读未读
		Intent mIntent = new Intent();
		mIntent.putExtra("YDWD", "Y");
		mIntent.putExtra("ID", id);
		mIntent.setClass(owner.activity.context, Activity_Notice_YdwdList.class);
		owner.activity.startActivity(mIntent);
	}
}
