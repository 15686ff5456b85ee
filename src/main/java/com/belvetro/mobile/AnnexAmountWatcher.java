/*
 * Recomputes the fourth annex amount field as the first two amounts added minus the third, each
 * time the watched text changes. It reads amountField101 to amountField103 from the activity on
 * every call, so the result is the same whichever field it is attached to.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;

class AnnexAmountWatcher implements TextWatcher {
	final SmallscaleEnterpriseAnnexActivity activity;

	AnnexAmountWatcher(SmallscaleEnterpriseAnnexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable arg0) {
        // An empty field counts as 0, but emptiness is checked before trimming, so a field of only
        // spaces fails to parse; the exception is swallowed and amountField104 keeps its old text.
        try {
            Double d1 = Double.parseDouble(activity.amountField101.getText().toString().equals("")?"0":(activity.amountField101.getText().toString()).trim());
            Double d2 = Double.parseDouble(activity.amountField102.getText().toString().equals("")?"0":(activity.amountField102.getText().toString()).trim());
            Double d3 = Double.parseDouble(activity.amountField103.getText().toString().equals("")?"0":(activity.amountField103.getText().toString()).trim());
            // Example: 10, 5 and 3 give 10 + 5 − 3, a value of 12, written to amountField104.
            String result = String.valueOf(SmallscaleEnterpriseAnnexActivity.subtract(SmallscaleEnterpriseAnnexActivity.add(d1, d2),d3));
            activity.amountField104.setText(result);
        }
        catch(Exception e){}
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {

	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

	}

}
