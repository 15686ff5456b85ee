package com.belvetro.set;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belvetro.main.MainActivity_V3;

/**
 * Confirm action after binding. Unlike ChangeImsiConfirmClick, it never logs out.
 */
class BindAccountConfirmClick implements OnClickListener {
	final BindAccountCallback callback;

	BindAccountConfirmClick(BindAccountCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		// 确认
		callback.binding.canclebuttonAlert();
		Intent intent = new Intent();
		intent.setClass(callback.binding.context, MainActivity_V3.class);
		callback.binding.startActivity(intent);
		// Runs after startActivity so Binding leaves the back stack.
		callback.binding.finish();
	}

}
