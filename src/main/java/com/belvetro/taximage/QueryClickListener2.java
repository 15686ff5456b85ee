/*
 * Checks the query form and, when it passes, opens TaxImage_ZlztList with the search terms; the
 * trimmed values are also kept on the activity's fields.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

//查询按钮
class QueryClickListener2  implements View.OnClickListener{
	final TaxImage_Zlzt activity;

	QueryClickListener2(TaxImage_Zlzt activityArg){
		activity=activityArg;
	}

	@Override
	public void onClick(View v) {
		// Only the end date is required. A blank start date skips the order check; a non-numeric
		// one makes parseInt below throw, and nothing catches it.
		if (activity.endDateEdit.getText().toString().trim().length() == 0) {
			activity.showbuttonAlert("请选择截止时间！", new QueryTimeEmptyListener(this), null);
		} else if (activity.startDateEdit.getText().toString().trim().length() != 0
				&& Integer.parseInt(activity.startDateEdit.getText().toString().trim()
				.replace("-", "")) > Integer.parseInt(activity.endDateEdit.getText()
				.toString().trim().replace("-", ""))) {
			// Reached when the start, as yyyyMMdd digits, is larger than the end; removing the
			// dashes makes numeric order match calendar order.
			activity.showbuttonAlert("起始时间应早于截止时间！", new QueryTimeOrderListener(this),
					null);
		} else {
			activity.taskNameText = activity.taskNameEdit.getText().toString().trim();
			activity.zlysNameText = activity.zlysNameEdit.getText().toString().trim();
			// Dates go to the list screen without dashes, in the same yyyyMMdd form used for the
			// check above.
			activity.startDateText = activity.startDateEdit.getText().toString().trim()
					.replace("-", "");
			activity.endDateText = activity.endDateEdit.getText().toString().trim()
					.replace("-", "");
			Intent intent = new Intent();
			intent.setClass(activity.context,TaxImage_ZlztList.class);
			intent.putExtra("rwmcStr", activity.taskNameText);
			intent.putExtra("zlysmcStr", activity.zlysNameText);
			intent.putExtra("scsjqStr", activity.startDateText);
			intent.putExtra("scsjzStr", activity.endDateText);
			// The taxpayer name and id held by the activity are passed on as currentNsrmc and
			// currentNsrsbh.
			intent.putExtra("currentNsrmc", activity.taxpayerName);
			intent.putExtra("currentNsrsbh", activity.taxpayerId);

			activity.startActivity(intent);
		}
	}
}
