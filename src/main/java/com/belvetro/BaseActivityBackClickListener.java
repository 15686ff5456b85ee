package com.belvetro;

import android.view.View;

import com.welrozo.R;

class BaseActivityBackClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    BaseActivityBackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Marks mainApplication inactive before finishing. The transition call must follow finish to
        // replace the default exit animation.
        activity.mainApplication.setReady(false);

        activity.finish();
        activity.overridePendingTransition(R.anim.back_in_from_left,
                R.anim.back_out_to_right);
    }
}
