/*
 * Hides the custom keypad layout in the IV annex activity when clicked.
 */
package com.belvetro.mobile;

import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.R;

class HideKeyboardClickListener2 implements View.OnClickListener {
	final SmallscaleEnterpriseAnnexIVActivity activity;

	HideKeyboardClickListener2(SmallscaleEnterpriseAnnexIVActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
        LinearLayout ll =(LinearLayout)activity.findViewById(R.id.littilekebord);
        // GONE also frees the keypad's space in the layout, where INVISIBLE would keep it.
        ll.setVisibility(View.GONE);
	}

}
