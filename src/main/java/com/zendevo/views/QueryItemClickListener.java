/*
 * Opens the detail screen for a tapped person. It shows a progress dialog, looks up the Summary in
 * peopleById by the id text in the row, and if one is found starts ShowQueryPerson with it as the
 * "person" extra.
 */
package com.zendevo.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zendevo.model.Summary;
import com.zendevo.rstx.ShowQueryPerson;
import com.welrozo.R;

class QueryItemClickListener implements AdapterView.OnItemClickListener {

	final QueryPeopleListView queryPeopleView;
	
	QueryItemClickListener(QueryPeopleListView qpListView) {
		this.queryPeopleView = qpListView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {

		queryPeopleView.progressDialog = ProgressDialog
				.show(queryPeopleView.getContext(), "请稍候",
						"正在加载...", true, true);

		// find record id based on selected
		String recordId = ((TextView) view
				.findViewById(R.id.queryItem_id)).getText()
				.toString();

		// get selected people object
		Summary person = (Summary) queryPeopleView.peopleById.get(recordId);
		// An unknown id starts nothing; the progress dialog is dismissed either way, right after
		// startActivity returns.
		if (person != null) {
			// start Person Display activity
			Intent intent = new Intent();
			// Passing an object to putExtra compiles only because Summary is Serializable or
			// Parcelable.
			intent.putExtra("person", person);
			intent.setClass(queryPeopleView.context,
					ShowQueryPerson.class);
			// show people`s detailed information
			queryPeopleView.context.startActivity(intent);
		}

		queryPeopleView.progressDialog.dismiss();
	}
}
