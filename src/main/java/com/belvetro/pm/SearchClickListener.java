/*
 * Handles the search button. A keyword of one or more characters opens the result screen with it
 * passed in the "name" extra. An empty keyword shows a prompt alert instead, which
 * SearchAlertCancelListener closes.
 */
package com.belvetro.pm;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
	final PersonelManagement_Search search;
	
	SearchClickListener(PersonelManagement_Search search) {
		this.search = search;
	}

	@Override
	public void onClick(View arg0) {
		// A null text or zero length both lead to the prompt. Whitespace counts as input, so a
		// single space still starts a search.
		if(this.search.keywordEdit.getText() != null && this.search.keywordEdit.getText().toString().length() > 0)
		{
			Intent intent = new Intent();
			intent.putExtra("name", this.search.keywordEdit.getText().toString());
			intent.setClass(this.search.context, PersonelManagement_SearchResult.class);
			this.search.startActivity(intent);
		}
		else
		{
			this.search.showbuttonAlert("请输入要查询的税务人员姓名！", new SearchAlertCancelListener(this), null);
		}
	}
	
}
