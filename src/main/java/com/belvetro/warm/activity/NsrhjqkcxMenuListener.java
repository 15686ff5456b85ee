/*
 * Maps a tapped table row to the screen it opens. Position 0 opens AnsrxtcxActivity, 1 opens
 * SdyhddqktjActivity, and 2 opens AnsrlxtjActivity.
 */
package com.belvetro.warm.activity;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView.ClickListener;

/**
 * 跳转到其他界面
 * 
 */
class NsrhjqkcxMenuListener implements ClickListener {
	final NsrhjqkcxActivity activity;

	NsrhjqkcxMenuListener(NsrhjqkcxActivity nsrhjqkcxActivity) {
		this.activity = nsrhjqkcxActivity;
	}

	public void onClick(int position) {
		// One Intent is built per tap, and only the matching case gives it a target before
		// starting it.
		Intent intent = new Intent();
		switch (position) {
			case 0: {
				intent.setClass(activity.context,
						AnsrxtcxActivity.class);
				activity.startActivity(intent);
				break;
			}
			case 1: {
				intent.setClass(activity.context, SdyhddqktjActivity.class);
				activity.startActivity(intent);
				break;
			}
			case 2: {
				intent
						.setClass(activity.context, AnsrlxtjActivity.class);
				activity.startActivity(intent);
				break;
			}
			// Positions other than 0 to 2 start nothing.
			default:
				break;
		}
	}
}
