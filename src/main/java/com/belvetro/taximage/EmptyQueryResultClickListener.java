/*
 * Click handler for the no-records alert on the query result screen: it dismisses the alert, then
 * finishes the activity that holds it.
 */
package com.belvetro.taximage;

import android.view.View;

class EmptyQueryResultClickListener implements android.view.View.OnClickListener
{
	EmptyQueryResultClickListener(QueryResultCallback2 callback)
	{
	  this.callback = callback;
	}

	public void onClick(View view)
	{
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}

	 final QueryResultCallback2 callback;
}
