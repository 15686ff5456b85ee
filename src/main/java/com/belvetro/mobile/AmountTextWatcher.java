/*
 * Keeps a derived amount field in step with the field it watches: after each edit of
 * amountFields[index] it rewrites amountFields[index + 2]. The watched text, or "0" when blank, is
 * either copied as a parsed double or added to the pending record at index + 2 and shown with two
 * decimals. It reads and writes the activity's shared amountFields and pendingRecords lists, so
 * both must hold at least index + 3 entries.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class AmountTextWatcher implements TextWatcher {
	final SmallscaleTaxDeclarationActivity activity;
	private final int index;

	AmountTextWatcher(SmallscaleTaxDeclarationActivity activity, int idx) {
		this.activity = activity;
		this.index = idx;
	}

	@Override
	public void afterTextChanged(Editable editable) {

		// A blank source field counts as "0", so the parsing below never sees an empty source
		// string.
		String pendingTextExistingBankStock = activity.amountFields.get(index)
				.getText().toString().trim().equals("") ? "0" : activity.amountFields
				.get(index).getText().toString().trim();

		String pendingTextNewBankStock = activity.amountFields.get(index + 2).getText()
				.toString().trim();

		if (!pendingTextExistingBankStock.equals("")) {

			// With a blank target, the source value is shown as Double.toString gives it, e.g.
			// "12" becomes "12.0". Unparsable text leaves the target unchanged.
			if (pendingTextNewBankStock.equals("")) {

				try {

					String formatTax = new StringBuilder().append(
							Double.parseDouble(pendingTextExistingBankStock))
							.toString();

					activity.amountFields.get(index + 2).setText(formatTax);

				} catch (NumberFormatException e) {
				}

			} else {

				try {

					Double numA = Double.parseDouble(pendingTextExistingBankStock);

					// The sum uses the stored pending record at index + 2, not the target's
					// current text, so writing the target does not feed into the next sum. For
					// example, source 12 and record 3.5 give "15.50".
					pendingTextNewBankStock = activity.pendingRecords.get(index + 2)
							.equals("") ? "0" : activity.pendingRecords.get(index + 2);

					Double numD = Double.parseDouble(pendingTextNewBankStock);

					DecimalFormat df = new DecimalFormat("0.00");

					String formatTax = df.format(SmallscaleTaxDeclarationActivity.add(numA, numD));

					activity.amountFields.get(index + 2).setText(formatTax);

				} catch (Exception e) {
				}

			}

		} else {

			pendingTextExistingBankStock = activity.amountFields.get(index + 2)
					.getText().toString().trim().equals("") ? "0" : activity.amountFields
					.get(index + 2).getText().toString().trim();

			activity.amountFields.get(index + 2).setText(
					pendingTextExistingBankStock);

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
