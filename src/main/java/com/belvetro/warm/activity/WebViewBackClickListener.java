/*
 * Moves the activity's web view back one page on click. With no history left, the click does
 * nothing and the activity stays open.
 */
package com.belvetro.warm.activity;

import android.view.View;

class WebViewBackClickListener implements View.OnClickListener
{

	final Dhnsrxxcxsrhjqkcx_WebViewActivity activity;

	WebViewBackClickListener(Dhnsrxxcxsrhjqkcx_WebViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (activity.webView.canGoBack())
		{
			activity.webView.goBack();
		}
	}
}
