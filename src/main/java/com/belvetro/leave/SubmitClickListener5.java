/*
 * Click handler that submits through QxjSHRy_Activity.submitApproval, passing shyj, yj and the
 * constant "0" as they stand at click time.
 */
package com.belvetro.leave;

import android.view.View;

class SubmitClickListener5 implements View.OnClickListener {

        final QxjSHRy_Activity activity;

         SubmitClickListener5(QxjSHRy_Activity activity){this.activity=activity;}
        @Override
        public void onClick(View v) {
          activity.submitApproval(activity.shyj,activity.yj,"0");
        }
    }
