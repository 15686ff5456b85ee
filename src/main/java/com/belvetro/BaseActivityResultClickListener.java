/*
 * On click, sets the stored result code on the activity, finishes it and plays the back slide
 * animation.
 */
package com.belvetro;

import android.view.View;

import com.welrozo.R;

class BaseActivityResultClickListener implements View.OnClickListener {
    private final BaseActivity activity;
    private final int resultCode;

    BaseActivityResultClickListener(BaseActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(resultCode);
        activity.finish();

        // Called after finish so these animations replace the default exit transition.
        activity.overridePendingTransition(R.anim.back_in_from_left,
                R.anim.back_out_to_right);
    }
}
