/*
 * Handler bound to QueryPeopleListView that accepts message codes 0 to 3 but takes no action for
 * any of them or for any other code.
 */
package com.zendevo.views;

import android.os.Handler;
import android.os.Message;

class QueryDefaultHandler extends Handler {
	final QueryPeopleListView queryPeopleView;
	
	QueryDefaultHandler(QueryPeopleListView qpListView) {
		this.queryPeopleView = qpListView;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:

			break;
		case 1:

			break;
		case 2:
			
			break;
		case 3:
			
			break;
		}
	}
}
