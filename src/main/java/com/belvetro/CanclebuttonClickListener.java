/*
 * Click handler that reaches through the wrapped BangDingClickListener to its owner and calls
 * canclebuttonAlert on it.
 */
package com.belvetro;

import android.view.View;

class CanclebuttonClickListener implements View.OnClickListener {
	final BangDingClickListener outer;
	CanclebuttonClickListener(BangDingClickListener outer) {
		super();
		this.outer = outer;
	}
	@Override
	public void onClick(View v) {
		outer.owner.canclebuttonAlert();
	}
}
