/*
 * Recomputes cells 1103, 1201, 1401 and 1203 from 1001 (S) and 1101 (W), storing both trimmed
 * texts on the activity as pendingTextS and pendingTextW. 1103 is W plus the stored Y, 1201 = S −
 * W, 1401 = 1201 − C and 1203 = A + 1201. Exceptions are swallowed, so a bad value leaves the
 * cells after it unchanged.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.text.DecimalFormat;

class SecondaryInputWatcher implements TextWatcher {
	final SmallscaleTaxDeclarationActivity activity;
	SecondaryInputWatcher(SmallscaleTaxDeclarationActivity host){activity=host;}
	/**
	 * Recomputes dependent cells when S (1001) or W (1101) changes; a blank 1001 or 1101 counts as
	 * "0". Y, C and A are taken as last stored on the activity.
	 */
	@Override
	public void afterTextChanged(Editable s) {
			// 辅入栏的其他输入监控 W Y S A C
			activity.pendingTextS = activity.formCell1001.getText().toString().trim().equals("")?"0":
				activity.formCell1001.getText().toString().trim();
			activity.pendingTextW=activity.formCell1101.getText().toString().trim().equals("")?"0":
				activity.formCell1101.getText().toString().trim();
			DecimalFormat   df   =new   DecimalFormat("0.00");
			try{
			if(!activity.pendingTextW.equals("")){
				// With no stored Y, 1103 shows W unformatted in the double's string form, e.g. "5"
				// becomes "5.0". Otherwise it shows two decimals, e.g. W 5 and Y 2 give "7.00".
				if(activity.pendingTextY.equals("")){
					double W = Double.parseDouble(activity.pendingTextW);
					String T_show = new StringBuilder().append(W).toString();
					activity.formCell1103.setText(T_show);
				}else{
					double W = SmallscaleTaxDeclarationActivity.add(Double.parseDouble(activity.pendingTextW), Double.parseDouble(activity.pendingTextY.equals("")?"0":activity.pendingTextY));
					TextView tv_t_res = activity.formCell1103;
					String T_show = df.format(W);
					tv_t_res.setText(T_show);
				}
			}else{
				String T_show = (activity.formCell1103.getText().toString().trim().equals("")?"0":activity.formCell1103.getText().toString().trim());
				activity.formCell1103.setText(T_show);
			}
			// A blank 1001 counts as 0 for 1201, 1401 and 1203.
			if(!activity.pendingTextS.equals("")){
				if(activity.pendingTextS.length()>0){
				String k = df.format(SmallscaleTaxDeclarationActivity.subtract(Double.parseDouble(activity.pendingTextS), Double.parseDouble(activity.pendingTextW)));
				activity.formCell1201.setText((k));
				// 1201 is read back from the text just set, so it must be written first. C and A
				// have no blank fallback: an empty C throws here before 1401 and 1203 are written,
				// while 1201 already holds its value, e.g. "30.00" for S 50 and W 20.
				String l = df.format(SmallscaleTaxDeclarationActivity.subtract(Double.parseDouble(activity.formCell1201.getText().toString().trim()), Double.parseDouble(activity.pendingTextC)));
				activity.formCell1401.setText(l);
				String m = df.format(SmallscaleTaxDeclarationActivity.add(Double.parseDouble(activity.pendingTextA), Double.parseDouble(activity.formCell1201.getText().toString().trim())));
				activity.formCell1203.setText(m);
				}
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
