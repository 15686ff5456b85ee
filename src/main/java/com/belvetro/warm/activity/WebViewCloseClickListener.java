/*
 * Finishes the web view activity on click, whatever the page history holds.
 */
package com.belvetro.warm.activity;

import android.view.View;

class WebViewCloseClickListener implements View.OnClickListener
{

	final Dhnsrxxcxsrhjqkcx_WebViewActivity activity;

	WebViewCloseClickListener(Dhnsrxxcxsrhjqkcx_WebViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0)
	{
		activity.finish();
	}

}
