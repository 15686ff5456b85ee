/*
 * Click handler that finishes QxjSHRy_Activity without calling setResult itself.
 */
package com.belvetro.leave;

import android.view.View;

class ReviewBackListener implements View.OnClickListener {
        final QxjSHRy_Activity activity;

           ReviewBackListener(QxjSHRy_Activity activity){this.activity=activity;}

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
