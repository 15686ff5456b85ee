/*
 * Hides the activity's on-screen keypad panel, the littilekebord layout, whenever the view this
 * listener is attached to is clicked.
 */
package com.belvetro.mobile;

import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.R;

// Custom keyboard hide listener accepting an activity reference
class KeyboardHideListener implements android.view.View.OnClickListener {
	final SmallscaleEnterpriseAnnexActivity activity;
	KeyboardHideListener(SmallscaleEnterpriseAnnexActivity a) {
		this.activity = a;
	}
	@Override
	public void onClick(View v) {
		LinearLayout keyboard = (LinearLayout) activity.findViewById(R.id.littilekebord);
		// GONE, unlike INVISIBLE, also frees the panel's space in the layout.
		keyboard.setVisibility(View.GONE);
	}
}
