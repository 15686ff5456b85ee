/*
 * Routes a tap on SwgzActivity's menu grid to the screen for that cell. After a press animation it
 * reads the Integer under "id" in the cell's gridItems map and starts one of seven activities with
 * a right-to-left slide; any other id does nothing. Every target except case 3 receives the
 * activity's tip as the "bpjrname" extra.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.selvotix.utils.AppConfig;
import com.callerix.zhongshui.activity.NFLActivity;
import com.zendevo.bsdh.BDDTActivity;
import com.belvetro.tool.WebViewActivity;
import com.welrozo.R;

class SwgzMenuItemClickListener implements AdapterView.OnItemClickListener {
	final SwgzActivity activity;

	SwgzMenuItemClickListener(SwgzActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		view.startAnimation(AnimationUtils.loadAnimation(this.activity.context,
				R.anim.press_center_downandup));
		Intent intent = new Intent();
		intent.putExtra("bpjrname", this.activity.tip);
		// The id must be an Integer: a null value throws on unboxing and another type throws on
		// the cast.
		switch ((Integer) this.activity.gridItems.get(position).get(
				"id")) {
		case 1:
			intent.setClass(this.activity.context, BsznActivity1.class);
			this.activity.startActivity(intent);
			this.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 2:
			// The page address ends with AppConfig.operatorCode as the czry_dm parameter, read at
			// the time of the tap.
			intent.putExtra("PATH",
					"http://203.0.113.10:8080/ydsw_webservice/GSJ_YDSW_DM_JBQK_SERVLET?method=showNsrxt_ywgz_qylist&czry_dm="+AppConfig.operatorCode);
			intent.setClass(this.activity.context, WebViewActivity.class);
			this.activity.startActivity(intent);
			this.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 3:
			// A fresh Intent is used here, so BDDTActivity gets no bpjrname extra.
			Intent aintent = new Intent();
			aintent.setClass(this.activity.context, BDDTActivity.class);
			this.activity.startActivity(aintent);
			this.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 4:
			intent.setClass(this.activity.context, ZcsdActivity1.class);
			this.activity.startActivity(intent);
			this.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;

		case 5:
			intent.setClass(this.activity.context, Nsrxt.class);
			this.activity.startActivity(intent);
			this.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 6:
			intent.setClass(this.activity.context, Swgz_SyxgjIconform.class);
			this.activity.startActivity(intent);
			this.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 7:

			intent.setClass(this.activity.context, NFLActivity.class);
			this.activity.startActivity(intent);
			this.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;

		}
	}
}
