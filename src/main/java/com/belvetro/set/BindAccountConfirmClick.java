package com.belvetro.set;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belvetro.main.MainActivity_V3;

/**
 * Confirm action after binding. Unlike ChangeImsiConfirmClick, it never logs out. A refused
 * binding (opres not true) only closes the alert and stays on the form.
 */
class BindAccountConfirmClick implements OnClickListener {
	final BindAccountCallback callback;
	private final boolean bound;

	BindAccountConfirmClick(BindAccountCallback callback, boolean bound) {
		this.callback = callback;
		this.bound = bound;
	}

	@Override
	public void onClick(View v) {
		// 确认
		callback.binding.canclebuttonAlert();
		if (!bound) {
			return;
		}
		Intent intent = new Intent();
		intent.setClass(callback.binding.context, MainActivity_V3.class);
		callback.binding.startActivity(intent);
		// Runs after startActivity so Binding leaves the back stack.
		callback.binding.finish();
	}

}
