/*
 * SimpleAdapter binder that takes over ImageView cells whose data is a String, posting an
 * ImageLoadTask to the view to decode it. It returns false for every other cell so the adapter's
 * default binding applies.
 */
package com.zendevo.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

class QueryImageBinder implements SimpleAdapter.ViewBinder {
	final QueryPeopleListView queryPeopleView;
	
	QueryImageBinder(QueryPeopleListView qpListView) {
		this.queryPeopleView = qpListView;
	}
	
	@Override
	public boolean setViewValue(View view, Object data, String textRepresentation) {
		if ((view instanceof ImageView) && (data instanceof String)) {
			ImageView iv = (ImageView) view;
			try {

				iv.post(new ImageLoadTask(queryPeopleView, iv, data.toString()));

			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		return false;
	}
}
