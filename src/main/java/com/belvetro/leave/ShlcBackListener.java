/*
 * Click handler that finishes QingXiuJia_SHlcActivity, closing that screen.
 */
package com.belvetro.leave;

import android.view.View;

class ShlcBackListener implements View.OnClickListener {
        final QingXiuJia_SHlcActivity activity;

       ShlcBackListener(QingXiuJia_SHlcActivity activity){this.activity=activity;}
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
