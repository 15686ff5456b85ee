/*
 * Starts AddQingJiaActivity from the list activity with the extra "type" set to "0" and waits for
 * its result under request code 100.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class AddLeaveClickListener implements View.OnClickListener {
	         final QingXiaoJiaActivity activity;
	         AddLeaveClickListener(QingXiaoJiaActivity activity){
		          this.activity = activity;
	         }
					@Override
					public void onClick(View v) {

						Intent intent = new Intent();
						intent.putExtra("type", "0");
						intent.setClass(activity, AddQingJiaActivity.class);
						activity.startActivityForResult(intent, 100);
						// Called right after the start call so the slide-in-from-right animation
						// applies to the screen just launched.
						activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					}
				}
