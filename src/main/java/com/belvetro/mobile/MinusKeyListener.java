package com.belvetro.mobile;

import android.view.View;

class MinusKeyListener implements View.OnClickListener {
	final SmallscaleEnterpriseAnnexActivity activity;

	MinusKeyListener(SmallscaleEnterpriseAnnexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
        // Adds "-" at the start of the text, at most once per field.
        if(!activity.editTexts.get(activity.currentIndex).getText().toString().contains("-"))
        activity.editTexts.get(activity.currentIndex).setText(("-"+activity.editTexts.get(activity.currentIndex).getText()));
	}

}
