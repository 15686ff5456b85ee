/*
 * Finishes the owning GzrwActivity1 when the clicked view fires, closing that screen.
 */
package com.belvetro.leave;

import android.view.View;

 class BackClickListener3  implements View.OnClickListener {
	final GzrwActivity1 activity;

	BackClickListener3(GzrwActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
