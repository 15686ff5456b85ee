/*
 * Recomputes dependent cells of the declaration form from 1002 (T) and 1102 (X) after a watched
 * edit. Both trimmed texts are stored on the activity as pendingTextT and pendingTextX, with blank
 * replaced by "0". It then writes 1004 = T + defaultAmount1, 1202 = T − X, 1402 = 1202 −
 * defaultAmount4 and 1204 = defaultAmount3 + 1202, each to two decimals. A failing parse stops the
 * run silently, so the cells after it keep their old text.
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
class MainInputWatcher implements TextWatcher {
	final SmallscaleTaxDeclarationActivity activity;
	MainInputWatcher(SmallscaleTaxDeclarationActivity host)
	{
		activity = host;
	}
	@Override
	public void afterTextChanged(Editable s) {
			activity.pendingTextT= activity.formCell1002.getText().toString().trim().equals("")?"0"
					:activity.formCell1002.getText().toString().trim();
			activity.pendingTextX = activity.formCell1102.getText().toString().trim().equals("")?"0"
					:activity.formCell1102.getText().toString().trim();
			DecimalFormat   df   =new   DecimalFormat("0.00");
			try{
			if(!activity.pendingTextT.equals("")){
				if(activity.pendingTextT.equals("")){
					double T = Double.parseDouble(activity.pendingTextT);
					String T_show = new StringBuilder().append(T).toString();
					activity.formCell1004.setText(T_show);
				}else{
					// A blank defaultAmount1 counts as 0; e.g. T "100" with defaultAmount1 "20"
					// sets 1004 to "120.00".
					double T = SmallscaleTaxDeclarationActivity.add(Double.parseDouble(activity.pendingTextT), Double.parseDouble(
							activity.defaultAmount1.equals("")?"0":activity.defaultAmount1));
					TextView tv_t_res = activity.formCell1004;
					String T_show = df.format(T);
					tv_t_res.setText(T_show);
				}
			}else{
				String T_show = (activity.formCell1004.getText().toString().trim().equals("")?"0":activity.formCell1004.getText().toString().trim());
				activity.formCell1004.setText(T_show);
			}
			
			// A blank 1102 counts as 0 for 1202, 1402 and 1204.
			if(!activity.pendingTextX.equals("")){
				if(activity.pendingTextX.length()>0){
				String q = df.format(SmallscaleTaxDeclarationActivity.subtract(Double.parseDouble(activity.pendingTextT), Double.parseDouble(activity.pendingTextX)));
				activity.formCell1202.setText((q));
				// This reads 1202 back from the text just set, so 1202 must be written first.
				// defaultAmount4 and defaultAmount3 have no blank fallback, so an empty one throws
				// and leaves the later cells stale. E.g. T 100, X 30 and defaultAmount4 10 give
				// 1202 "70.00" and 1402 "60.00".
				String r = df.format(SmallscaleTaxDeclarationActivity.subtract(Double.parseDouble(activity.formCell1202.getText().toString().trim()), Double.parseDouble(activity.defaultAmount4)));
				activity.formCell1402.setText(r);
				String v = df.format(SmallscaleTaxDeclarationActivity.add(Double.parseDouble(activity.defaultAmount3), Double.parseDouble(activity.formCell1202.getText().toString().trim())));
				activity.formCell1204.setText(v);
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
