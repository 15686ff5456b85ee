/*
 * Keeps the opinion text box of ShRwXqActivity in step with its spinner: each selection clears the
 * box, copies the chosen option, or restores the stored reviewOpinion.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class OpinionSpinnerListener implements AdapterView.OnItemSelectedListener {
	final ShRwXqActivity activity;
	
	OpinionSpinnerListener(ShRwXqActivity rwshxqactivity) {
		super();
		activity = rwshxqactivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The placeholder 请选择 clears the box only when reviewOpinion is empty; with a saved
		// opinion it falls to the last branch instead.
		if (activity.opinionSpinner.getSelectedItem().toString().equals("请选择")
				&& activity.reviewOpinion.equals("")) {
			activity.opinionEdit.setText("");
		} else if (activity.opinionSpinner.getSelectedItem().toString()
				.equals("同意")
				|| activity.opinionSpinner.getSelectedItem()
						.toString().equals("不同意")) {
			activity.opinionEdit.setText(activity.opinionSpinner
					.getSelectedItem().toString());
		} else {
			// Reached for any other item, including 请选择 with a non-empty reviewOpinion, so the
			// saved opinion reappears.
			activity.opinionEdit.setText(activity.reviewOpinion);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
