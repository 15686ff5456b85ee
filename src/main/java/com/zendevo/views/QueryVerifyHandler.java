/*
 * Handles the result of the second password check. It first dismisses queryDialog if one exists.
 * Code 1 runs the query with the current search text, code 0 shows a verification-failed toast,
 * and code -1 shows a network-error toast.
 */
package com.zendevo.views;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class QueryVerifyHandler extends Handler {
	final QueryPeopleListView queryPeopleView;
	
	QueryVerifyHandler(QueryPeopleListView qpListView) {
		this.queryPeopleView = qpListView;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {

		// The null check lets messages arrive before any query dialog has been shown.
		if (queryPeopleView.queryDialog != null)
			queryPeopleView.queryDialog.dismiss();

		if (msg.what == 1) {

			String searchStr = queryPeopleView.searchText.getText().toString();
			queryPeopleView.queryByName(searchStr);

		} else if (msg.what == 0) {
			Toast.makeText(
					queryPeopleView.getContext(),
					"二次验证密码验证失败，暂不能查询人员信息",
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == -1) {
			Toast.makeText(
					queryPeopleView.getContext(),
					"二次验证密码验证异常，请确保网络正常并重试",
					Toast.LENGTH_SHORT).show();
		}
		
	}
}
