/*
 * Main-thread handler for entrust outcomes: code 1 shows a long success toast, code 2 shows a long
 * failure toast, and any other code is ignored.
 */
package com.zendevo.views;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class EntrustResultHandler extends Handler {

	final BookTabView bookTabView;
	
	EntrustResultHandler(BookTabView btView) {
		this.bookTabView = btView;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			Toast.makeText(
					bookTabView.getContext(),
					"委托成功",
					Toast.LENGTH_LONG).show();
		} else if (msg.what == 2) {
			Toast.makeText(bookTabView.getContext(), "委托失败",
					Toast.LENGTH_LONG).show();
		}
	}
}
