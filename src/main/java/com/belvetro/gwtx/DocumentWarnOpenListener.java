/*
 * Opens the department-management screen, DocumentWarn_bmgl, with an explicit intent when the
 * department button on the reminder list is tapped.
 */
package com.belvetro.gwtx;

import android.content.Intent;
import android.view.View;

class DocumentWarnOpenListener implements View.OnClickListener {

	
	final DocumentWarn activity;
	
	DocumentWarnOpenListener(DocumentWarn activity){
		this.activity = activity;
	}
	
	
	// 打开部门管理
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.activity.context, DocumentWarn_bmgl.class);
		this.activity.startActivity(intent);
	}
}
