/*
 * Click handler that ends the list activity with finish(), setting no result or extras here.
 */
package com.belvetro.leave;

import android.view.View;

class FinishClickListener3 implements View.OnClickListener  {
                final QingXiaoJiaActivity activity;
                FinishClickListener3(QingXiaoJiaActivity activity){
	                this.activity = activity;
                }
				@Override
				public void onClick(View v) {
					activity.finish();
				}
}
