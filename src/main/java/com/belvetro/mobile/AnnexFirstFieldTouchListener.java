/*
 * Points the shared custom keypad at the first annex field on a touch-down and reveals the keypad
 * layout. It returns false, so the touch is not consumed.
 */
package com.belvetro.mobile;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.R;

class AnnexFirstFieldTouchListener implements View.OnTouchListener {
	final SmallscaleEnterpriseAnnexActivity activity;

	AnnexFirstFieldTouchListener(SmallscaleEnterpriseAnnexActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
        if(arg1.getAction()== MotionEvent.ACTION_DOWN){
            // Index 0 makes the digit, dot, zero and backspace listeners edit editTexts entry 0.
            // amountField201 gets the xiaoguimo color and amountField101 the divide line color.
            activity.currentIndex=0;
            LinearLayout ll =(LinearLayout)activity.findViewById(R.id.littilekebord);
            ll.setVisibility(View.VISIBLE);
            activity.amountField201.setBackgroundColor(activity.getResources().getColor(R.color.xiaoguimo));
            activity.amountField101.setBackgroundColor(activity.getResources().getColor(R.color.login_input_divide_line_color));
        }

		return false;
	}

}
