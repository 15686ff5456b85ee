/*
 * Opens TaxImage_GetQYResult to look up a company by the trimmed name typed on the form, with an
 * empty nsrsbh, and waits for its result under request code 101.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class QueryResultClickListener  implements View.OnClickListener{
	final TaxImage_Zlzt activity;

	QueryResultClickListener(TaxImage_Zlzt activityArg){
		activity=activityArg;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("nsrmc", activity.companyNameEdit.getText().toString().trim());
		intent.putExtra("nsrsbh", "");
		intent.setClass(activity.context,TaxImage_GetQYResult.class);
		activity.startActivityForResult(intent,101);
	}
}
