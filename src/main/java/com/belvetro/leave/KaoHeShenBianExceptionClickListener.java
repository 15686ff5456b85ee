/*
 * Click listener that opens KaoHeYiChangActivity, building the intent with KaoHeShenBianActivity's
 * context field.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

class KaoHeShenBianExceptionClickListener implements
		android.view.View.OnClickListener {

	KaoHeShenBianExceptionClickListener(
			KaoHeShenBianActivity kaoHeShenBianActivity) {
		activity=kaoHeShenBianActivity;
	}

	final KaoHeShenBianActivity activity;
	
	@Override
	public void onClick(View view) {

		Intent intent = new Intent(activity.context,
				KaoHeYiChangActivity.class);
		activity.startActivity(intent);
		
	}

}
