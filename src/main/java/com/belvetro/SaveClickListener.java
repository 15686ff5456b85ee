/*
 * Collects one check entry from CheckOldAddActivity's spinners and text fields into a new list of
 * name-value pairs stored on the activity, then calls submitFpyj. Spinner positions index the
 * shared code arrays and lists on CheckOldActivity, so those arrays and lists must match the
 * spinners' items in order. Any exception while building the list shows a failure toast, and the
 * submit is skipped.
 */
package com.belvetro;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

class SaveClickListener implements View.OnClickListener {

	final CheckOldAddActivity activity;

	SaveClickListener(CheckOldAddActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		try {
			// A new list is built on each click, so pairs from an earlier attempt are not resent;
			// SubmitRequestCallback later passes this same list to submitFpyjfb.
			activity.params = new ArrayList<>();
			activity.params.add(new BasicNameValuePair("SLH",
					CheckOldActivity.currentValue));
			activity.params.add(new BasicNameValuePair("NSRSBH", AppConfig.staffCode));
			activity.params.add(new BasicNameValuePair("YJJG",
					CheckOldActivity.statusCodes[activity.resultSpinner.getSelectedItemPosition()]));

			// FPMC takes its value from selectedInvoiceNames, which SecondPartCallback fills with
			// the DM field of each item, not MC.
			activity.params.add(new BasicNameValuePair("FPMC",
					CheckOldActivity.selectedInvoiceNames.get(
							activity.fpmcSpinner.getSelectedItemPosition())));
			activity.params
					.add(new BasicNameValuePair("FPDM",
							CheckOldActivity.tempCodes.get(activity.fpdmSpinner
									.getSelectedItemPosition())));
			activity.params.add(new BasicNameValuePair("BS", activity.numEdit
					.getText().toString()));

			activity.params.add(new BasicNameValuePair("MBFS", activity.countEdit
					.getText().toString()));

			activity.params.add(new BasicNameValuePair("FS", activity.totalEdit
					.getText().toString()));

			activity.params.add(new BasicNameValuePair("QSHM",
					activity.numBeginEdit.getText().toString()));
			activity.params.add(new BasicNameValuePair("ZZHM",
					activity.numEndEdit.getText().toString()));
			activity.params.add(new BasicNameValuePair("KPRQ",
					activity.dateBeginEdit.getText().toString()));
			activity.params.add(new BasicNameValuePair("KPRQ_Z",
					activity.dateEndEdit.getText().toString()));
			activity.params.add(new BasicNameValuePair("JE", activity.amountEdit
					.getText().toString()));
			activity.params.add(new BasicNameValuePair("SE", activity.taxEdit
					.getText().toString()));
			activity.params.add(new BasicNameValuePair("KJQK",
					CheckOldActivity.categoryCodes[activity.conditionSpinner
							.getSelectedItemPosition()]));
			activity.params
					.add(new BasicNameValuePair("CYFS",
							CheckOldActivity.payModeCodes[activity.waySpinner
									.getSelectedItemPosition()]));
			activity.params.add(new BasicNameValuePair("ID", activity.remark));
			activity.submitFpyj();
		} catch (Exception e) {
			// Index failures land here too: an empty spinner reports position -1, so the lookup
			// throws before submitFpyj runs.
			Toast.makeText(arg0.getContext(), "提交失败，请检查填写的内容！",
					Toast.LENGTH_SHORT).show();

		}
	}
}
