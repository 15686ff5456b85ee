/*
 * Collects the four trimmed search fields from the query form and starts the result activity with
 * them as extras keyed rwmc, ysmc, fqsjq and fqsjz. A field left blank is passed as an empty
 * string, so the result screen receives all four keys on every click.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class QueryClickListener implements android.view.View.OnClickListener
{
	QueryClickListener(TaxImage_Rwsh_yjzcx activity)
	{
	  this.activity = activity;
	}

	public void onClick(View view)
	{
		Intent intent = new Intent();
		intent.putExtra("rwmc", this.activity.taskNameEdit.getText().toString().trim());
		intent.putExtra("ysmc", this.activity.zlysNameEdit.getText().toString().trim());
		intent.putExtra("fqsjq", this.activity.fromDateEdit.getText().toString().trim());
		intent.putExtra("fqsjz", this.activity.toDateEdit.getText().toString().trim());
		intent.setClass(this.activity.context, TaxImage_Rwsh_yjzcxResult.class);
		this.activity.startActivity(intent);
	}

	final TaxImage_Rwsh_yjzcx activity;
}
