/*
 * Tapping the fragment's back image finishes the activity that the fragment stored in onAttach.
 */
package com.belvetro.leave;

import android.view.View;

class BackClickListener6 implements View.OnClickListener {

	final ShenheFragment owner;
	
	BackClickListener6(ShenheFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.activity.finish();
	}

}
