/*
 * Search button handler. A zero-length name shows a prompt toast, while any other text, including
 * spaces only, is passed to queryByName. The keyboard is hidden in both cases.
 */
package com.zendevo.views;

import android.view.View;
import android.widget.Toast;

class QuerySearchClickListener implements View.OnClickListener {
	final QueryPeopleListView queryPeopleView;
	
	QuerySearchClickListener(QueryPeopleListView qpListView) {
		this.queryPeopleView = qpListView;
	}
	
	@Override
	public void onClick(View view) {
		// user input text
		String name = queryPeopleView.searchText.getText().toString();
		if (name.length() == 0) {
			Toast.makeText(
					queryPeopleView.getContext(),
					"请输入人员名称",
					Toast.LENGTH_SHORT)
					.show();
		} else {
			queryPeopleView.queryByName(name);
		}
		queryPeopleView.hideKeyboard();
	}
}
