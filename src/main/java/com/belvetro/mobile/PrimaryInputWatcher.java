/*
 * Recomputes form cells from 1002 (T) and 1102 (X) after a watched edit, first storing both
 * trimmed texts on the activity as pendingTextT and pendingTextX. It writes 1104 = X +
 * defaultAmount2, then 1202 = T − X, 1402 = 1202 − defaultAmount4 and 1204 = defaultAmount3 +
 * 1202, all to two decimals. Any exception inside the try is swallowed, so an unparsable input
 * leaves the remaining cells with their previous text.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 功能：主要输入监视
 *
 */
class PrimaryInputWatcher implements TextWatcher {
	final SmallscaleTaxDeclarationActivity activity;
	PrimaryInputWatcher(SmallscaleTaxDeclarationActivity host)
	{
		activity = host;
	}
	/**
	 * Same job as MainInputWatcher with the roles swapped; a blank 1002 or 1102 counts as "0".
	 */
	@Override
	public void afterTextChanged(Editable s) {
			activity.pendingTextT = activity.formCell1002.getText().toString().trim().equals("")?"0":
				activity.formCell1002.getText().toString().trim();
			activity.pendingTextX=activity.formCell1102.getText().toString().trim().equals("")?"0":
				activity.formCell1102.getText().toString().trim();
			DecimalFormat   df   =new   DecimalFormat("0.00");
			try{
			if(!activity.pendingTextX.equals("")){
				
				if(activity.pendingTextX.equals("")){
					double X = Double.parseDouble(activity.pendingTextX);
					String X_show = new StringBuilder().append(X).toString();
					activity.formCell1104.setText(X_show);
				}else{
					// A blank defaultAmount2 counts as 0; e.g. X "30" with defaultAmount2 "5" sets
					// 1104 to "35.00".
					double X = SmallscaleTaxDeclarationActivity.add(Double.parseDouble(activity.pendingTextX), Double.parseDouble(
							activity.defaultAmount2.equals("")?"0":activity.defaultAmount2));
					TextView tv_x_res = activity.formCell1104;
					String X_show = df.format(X);
					tv_x_res.setText(X_show);
				}
			}else{
				String X_show = (activity.formCell1104.getText().toString().trim().equals("")?"0":activity.formCell1104.getText().toString().trim());
				activity.formCell1104.setText(X_show);
			}
			if(!activity.pendingTextT.equals("")){
				if(activity.pendingTextT.length()>0){
			String q = df.format(SmallscaleTaxDeclarationActivity.subtract(Double.parseDouble(activity.pendingTextT), Double.parseDouble(activity.pendingTextX)));
			activity.formCell1202.setText((q));
			// 1402 and 1204 parse 1202 back from its just-written text, so that write must come
			// first. E.g. T 100, X 30 and defaultAmount3 8 give 1202 "70.00" and 1204 "78.00".
			String r = df.format(SmallscaleTaxDeclarationActivity.subtract(Double.parseDouble(activity.formCell1202.getText().toString().trim()), Double.parseDouble(activity.defaultAmount4)));
			activity.formCell1402.setText(r);
			String v = df.format(SmallscaleTaxDeclarationActivity.add(Double.parseDouble(activity.defaultAmount3), Double.parseDouble(activity.formCell1202.getText().toString().trim())));
			activity.formCell1204.setText(v);}
			}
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
