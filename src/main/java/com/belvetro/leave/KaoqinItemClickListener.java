/*
 * Maps taps on a table to screens. Row 0 opens KaoHeShenBianActivity from the Activity_kaoqin, and
 * every other row does nothing.
 */
package com.belvetro.leave;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

class KaoqinItemClickListener implements UITableView.ClickListener {
  final Activity_kaoqin activity ;
  KaoqinItemClickListener(Activity_kaoqin kaoqinActivity){
	  activity = kaoqinActivity;
  }
	@Override
	public void onClick(int i) {
		Intent intent = new Intent();
        switch (i) {
        case 0:
        	// Row 0 builds its own Intent with no extras and does not override the transition
        	// animation.
        	Intent intent0 = new Intent();
        	intent0.setClass(activity, KaoHeShenBianActivity.class);
        	activity.startActivity(intent0);
        	break;
        default:
        	
        }
        
}
}
