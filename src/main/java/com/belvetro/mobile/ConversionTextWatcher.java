/*
 * Keeps annex cells 203 and 204 in step with 201 and 202. After any text change it parses all
 * three amounts, treating an empty field as 0. It then writes 203 = 201 − 202, and writes to 204
 * that difference passed to divide with 1.03 and 2 as the other arguments. Any parse or arithmetic
 * exception skips the update and leaves both outputs as they were.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;

class ConversionTextWatcher implements TextWatcher{
	final SmallscaleEnterpriseAnnexActivity activity;
	ConversionTextWatcher( SmallscaleEnterpriseAnnexActivity host)
	{
		activity = host;
	}
	@Override
	public void afterTextChanged(Editable s) {
		try{
		// The blank test runs before trim, so whitespace-only text is not read as 0 and makes
		// parseDouble throw.
		Double amountField201d = Double.parseDouble(activity.amountField201.getText().toString().equals("")?"0":
			activity.amountField201.getText().toString().trim());
		Double amountField202d = Double.parseDouble(activity.amountField202.getText().toString().equals("")?"0":
			activity.amountField202.getText().toString().trim());
		// parsed only so that a malformed value aborts the update
		Double amountField203d = Double.parseDouble(activity.amountField203.getText().toString().equals("")?"0":
			activity.amountField203.getText().toString().trim());
		String field201Value = String.valueOf(SmallscaleEnterpriseAnnexActivity.subtract(amountField201d, amountField202d));
		activity.amountField203.setText(field201Value);
		String field204Value = String.valueOf(SmallscaleEnterpriseAnnexActivity.divide(SmallscaleEnterpriseAnnexActivity.subtract(amountField201d, amountField202d), Double.valueOf("1.03"), 2));
		activity.amountField204.setText(field204Value);
		}catch(Exception e){
			
		}
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		
	}
}
