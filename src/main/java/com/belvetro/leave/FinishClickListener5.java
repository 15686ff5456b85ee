/*
 * Click handler that finishes the Activity returned by getActivity() of
 * QingXiuJiaShenHe_YiShenHeActivity, closing that screen.
 */
package com.belvetro.leave;

import android.view.View;

 class FinishClickListener5 implements View.OnClickListener {
        final QingXiuJiaShenHe_YiShenHeActivity activity;

          FinishClickListener5(QingXiuJiaShenHe_YiShenHeActivity activity){
              this.activity=activity;
          }

        @Override
        public void onClick(View v) {
            activity.getActivity().finish();
        }
    }
