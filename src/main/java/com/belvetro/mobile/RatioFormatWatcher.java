/*
 * Keeps amountField105 equal to amountField103 minus amountField104, formatted to two decimals,
 * whenever the watched text changes.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class RatioFormatWatcher implements TextWatcher {
	final SmallscaleEnterpriseAnnexIVActivity activity;

	RatioFormatWatcher(SmallscaleEnterpriseAnnexIVActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable arg0) {
        try{
        // The ".00" pattern prints no integer digit for values below one: 2.5 becomes "2.50", but
        // 0.5 would become ".50", so dmb2 handles the small range.
        DecimalFormat dmb=new DecimalFormat(".00");
        DecimalFormat dmb2=new DecimalFormat("0.00");
        // If amountField103 is empty, nothing is written and amountField105 keeps its old text; an
        // empty amountField104 counts as 0.
        if(!activity.amountField103.getText().toString().equals("")){
            Double d3=Double.parseDouble(activity.amountField103.getText().toString().trim().equals("")?"0":activity.amountField103.getText().toString().trim());
            // Unparsable text throws and the exception is swallowed. Example: 1 and 0.5 give
            // "0.50".
            Double d4=Double.parseDouble(activity.amountField104.getText().toString().trim().equals("")?"0":activity.amountField104.getText().toString().trim());
            // values between -1 and 1 keep the leading zero
            if(SmallscaleEnterpriseAnnexIVActivity.subtract(d3, d4)<1&&SmallscaleEnterpriseAnnexIVActivity.subtract(d3, d4)>-1){
                String result2=dmb2.format(SmallscaleEnterpriseAnnexIVActivity.subtract(d3, d4));
                activity.amountField105.setText(result2);
            }
            else{

                String result=dmb.format(SmallscaleEnterpriseAnnexIVActivity.subtract(d3, d4));
                activity.amountField105.setText(result);
            }
            }
        }catch(Exception e){}
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {


	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

	}

}
