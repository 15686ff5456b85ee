/*
 * Click handler that finishes the DtpdMain activity it was created with.
 */
package com.belvetro;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final DtpdMain main;
	FinishClickListener(DtpdMain main) {
		super();
		this.main = main;
	}
	@Override
	public void onClick(View v) {
		main.finish();
	}
}
