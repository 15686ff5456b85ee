/*
 * Recomputes the summary cells of the declaration form whenever a watched field changes. It reads
 * cells 1001 and 1101 into the activity's shared pendingTextS and pendingTextW. It combines them
 * with pendingTextU, pendingTextC and pendingTextA, which must hold parseable numbers, and writes
 * cells 1003, 1201, 1401 and 1203. Any parse failure stops the recalculation at that point and
 * leaves the later cells as they were.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import java.text.DecimalFormat;

class TotalsTextWatcher implements TextWatcher {
	final SmallscaleTaxDeclarationActivity activity;

	TotalsTextWatcher(SmallscaleTaxDeclarationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {


		// An empty 1001 or 1101 counts as "0".
		activity.pendingTextS = activity.formCell1001.getText().toString().trim()
				.equals("") ? "0" : activity.formCell1001.getText().toString()
				.trim();

		activity.pendingTextW = activity.formCell1101.getText().toString().trim()
				.equals("") ? "0" : activity.formCell1101.getText().toString().trim();

		DecimalFormat df = new DecimalFormat("0.00");

		try {

			if (!activity.pendingTextS.equals("")) {

				// With pendingTextU blank, 1003 gets pendingTextS in Double.toString form, e.g.
				// "100" becomes "100.0". Otherwise 1003 = S + U with two decimals, so 100 and 20.5
				// give "120.50".
				if (activity.pendingTextU.equals("")) {

					String formatTax = new StringBuilder().append(
							Double.parseDouble(activity.pendingTextS)).toString();

					activity.formCell1003.setText(formatTax);

				} else {

					String formatTax = df.format(SmallscaleTaxDeclarationActivity.add(Double
									.parseDouble(activity.pendingTextS),
							Double.parseDouble(activity.pendingTextU.equals("") ? "0"
									: activity.pendingTextU)));

					activity.formCell1003.setText(formatTax);

				}

			} else {

				String pendingTextTotalTaxDue = activity.formCell1003.getText()
						.toString().trim().equals("") ? "0" : activity.formCell1003
						.getText().toString().trim();

				activity.formCell1003.setText(pendingTextTotalTaxDue);

			}

			// Sets 1201 = 1001 − 1101, 1401 = 1201 − pendingTextC and 1203 = pendingTextA + 1201.
			// With 100, 30, C = 10 and A = 5 these are 70.00, 60.00 and 75.00.
			if (!activity.pendingTextW.equals("") && activity.pendingTextW.length() > 0) {

				String pendingTextTotalTaxPaid = df.format(SmallscaleTaxDeclarationActivity.subtract(Double
								.parseDouble(activity.pendingTextS),
						Double.parseDouble(activity.pendingTextW)));

				activity.formCell1201.setText(pendingTextTotalTaxPaid);

				// 1401 is derived from the text just written to 1201, so 1201 must be set first.
				String pendingTextDueNow = df.format(SmallscaleTaxDeclarationActivity.subtract(Double
								.parseDouble(activity.formCell1201.getText().toString()
										.trim()), Double
								.parseDouble(activity.pendingTextC)));

				activity.formCell1401.setText(pendingTextDueNow);

				// A non-numeric pendingTextA throws here after 1201 and 1401 have already been
				// updated, so only 1203 keeps its old value.
				Double num6 = Double.parseDouble(activity.pendingTextA);

				Log.i("num6", num6 + "");

				String pendingTextExemptionTotals = df
						.format(SmallscaleTaxDeclarationActivity.add(
								num6,
								Double.parseDouble(activity.formCell1201.getText()
										.toString().trim())));

				activity.formCell1203.setText(pendingTextExemptionTotals);

			}

		} catch (Exception e) {
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
