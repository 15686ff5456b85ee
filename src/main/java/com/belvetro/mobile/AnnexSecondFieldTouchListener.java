/*
 * Points the shared custom keypad at the second annex field and reveals the keypad on a
 * touch-down. It returns false, so the touch is not consumed.
 */
package com.belvetro.mobile;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.R;

class AnnexSecondFieldTouchListener implements View.OnTouchListener {
	final SmallscaleEnterpriseAnnexActivity activity;

	AnnexSecondFieldTouchListener(SmallscaleEnterpriseAnnexActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
        // Unlike the first-field listener, this sets currentIndex to 1 on every touch event, not
        // only on ACTION_DOWN.
        activity.currentIndex=1;
        if(arg1.getAction()== MotionEvent.ACTION_DOWN){
            LinearLayout ll =(LinearLayout)activity.findViewById(R.id.littilekebord);
            ll.setVisibility(View.VISIBLE);
            // The two colors are swapped relative to the first-field listener.
            activity.amountField101.setBackgroundColor(activity.getResources().getColor(R.color.xiaoguimo));
            activity.amountField201.setBackgroundColor(activity.getResources().getColor(R.color.login_input_divide_line_color));
        }

		return false;
	}

}
