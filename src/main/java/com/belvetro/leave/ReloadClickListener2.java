/*
 * Click handler that hands all of its work to QxjSHRy_Activity and keeps no state of its own.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * Calls loadNextApprovers() on click.
 */
class ReloadClickListener2 implements View.OnClickListener {

          final QxjSHRy_Activity activity;

        ReloadClickListener2(QxjSHRy_Activity activity){this.activity=activity;}
        @Override
        public void onClick(View v) {
            activity. loadNextApprovers();
        }
    }
