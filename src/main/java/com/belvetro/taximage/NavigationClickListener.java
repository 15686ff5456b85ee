/*
 * Handles clicks on the TaxImage_Navigation menu by switching on the clicked view's id. Two ids
 * fold or unfold a menu panel and swap its arrow icon. The other listed ids open another screen
 * with a right-to-left slide. Each screen-opening branch first checks AppConfig.isLoggedIn and
 * opens LoginActivity instead when it is false, so no target screen is opened from here while
 * logged out. Any exception thrown while handling a click finishes the navigation screen.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.selvotix.utils.AppConfig;
import com.belvetro.LoginActivity;
import com.belvetro.tool.WebViewActivity;
import com.welrozo.R;

class NavigationClickListener implements View.OnClickListener {

	final TaxImage_Navigation owner;

	NavigationClickListener(TaxImage_Navigation owner) {
		this.owner = owner;
	}

	public void onClick(View v) {

		try {
			// One Intent is built per click and filled in by whichever branch matches; the default
			// branch leaves it unused.
			Intent intent = new Intent();
			switch (v.getId()) {

			case R.id.menu_rwsh:
				// The toggle reads the panel's current visibility, so the icon always follows
				// whatever state the panel is in. point_close marks the open state and point_open
				// the folded one.
				if (this.owner.rwshPanel.getVisibility() == LinearLayout.VISIBLE) {
					this.owner.rwshPanel.setVisibility(LinearLayout.GONE);
					this.owner.rwshIcon.setImageResource(R.drawable.point_open);
				} else {
					this.owner.rwshPanel.setVisibility(LinearLayout.VISIBLE);
					this.owner.rwshIcon.setImageResource(R.drawable.point_close);
				}
				break;

			case R.id.menu_yxcx:
				// firstLoad, not the panel's visibility, decides the toggle here. It must stay in
				// step with yxcxPanel1.
				if (this.owner.firstLoad) {
					// Starting from firstLoad true, the first tap hides yxcxPanel1 and the second
					// shows it again.
					this.owner.firstLoad = false;
					this.owner.yxcxPanel1.setVisibility(View.GONE);
					this.owner.yxcxIcon.setImageResource(R.drawable.point_open);
				} else {
					this.owner.firstLoad = true;
					this.owner.yxcxPanel1.setVisibility(View.VISIBLE);
					this.owner.yxcxIcon.setImageResource(R.drawable.point_close);
				}

				break;

			// Logged in opens GetQYGPSActivity; otherwise LoginActivity opens, with the same slide
			// either way.
			case R.id.swyx_btn_getgps:
				if (AppConfig.isLoggedIn) {
					intent.setClass(this.owner.context, GetQYGPSActivity.class);
					this.owner.startActivity(intent);
					// overridePendingTransition has to come after startActivity to apply to the
					// transition that call starts.
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				} else {
					intent.setClass(this.owner.context, LoginActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
				break;

			case R.id.swyx_btn_ywc:
				if (AppConfig.isLoggedIn) {
					intent.setClass(this.owner.context, TaxImage_TaskList.class);
					// The same TaxImage_TaskList screen serves two buttons, and the completed
					// extra is the only difference between them: Y here and N for swyx_btn_yxrw.
					intent.putExtra("completed", "Y");
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				} else {
					intent.setClass(this.owner.context, LoginActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
				break;

			case R.id.swyx_btn_yxrw:
				if (AppConfig.isLoggedIn) {
					intent.putExtra("completed", "N");
					intent.setClass(this.owner.context, TaxImage_TaskList.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);

				} else {
					intent.setClass(this.owner.context, LoginActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
				break;

			case R.id.tv_rwsh_sjd:
				if (AppConfig.isLoggedIn) {
					// TaxImage_Rwsh is also shared: tv_rwsh_sjd passes type 2 and tv_rwsh_qyd
					// passes type 1.
					intent.putExtra("type", "2");
					intent.setClass(this.owner.context, TaxImage_Rwsh.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				} else {
					intent.setClass(this.owner.context, LoginActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
				break;

			case R.id.tv_rwsh_qyd:
				if (AppConfig.isLoggedIn) {
					intent.putExtra("type", "1");
					intent.setClass(this.owner.context, TaxImage_Rwsh.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				} else {
					intent.setClass(this.owner.context, LoginActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
				break;

			case R.id.tv_rwsh_yjzcx:
				if (AppConfig.isLoggedIn) {
					// TaxImage_Rwsh_yjzcx is opened with no extras.
					intent.setClass(this.owner.context, TaxImage_Rwsh_yjzcx.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);

				} else {
					intent.setClass(this.owner.context, LoginActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
				break;
			case R.id.tv_taximage_yhs:
				if (AppConfig.isLoggedIn) {
					// WebViewActivity receives the page to load in PATH and its heading in title.
					intent.putExtra(
							"PATH",
							"http://203.0.113.10:8080/ydsw_webservice/swyx/wdrw/yhs/yhs_main.jsp");
					intent.putExtra("title", "一户式");
					intent.setClass(this.owner.context, WebViewActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);

				} else {
					intent.setClass(this.owner.context, LoginActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
				break;

			case R.id.tv_taximage_yjs:
				if (AppConfig.isLoggedIn) {
					// Unlike the previous page, this address appends AppConfig.operatorCode as the
					// czry_dm query value. A null code would be appended as the text null.
					intent
							.putExtra(
									"PATH",
									"http://203.0.113.10:8080/ydsw_webservice/GSJ/GSJ_YDBSPT_SWYX_RWZL_QY_VIEW_NAVIGATE?method=query_swjg&czry_dm="+AppConfig.operatorCode);
					intent.putExtra("title", "一局式");
					intent.setClass(this.owner.context, WebViewActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);

				} else {
					intent.setClass(this.owner.context, LoginActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
				break;

			case R.id.tv_yxcx_zlzt:
				if (AppConfig.isLoggedIn) {
					// TaxImage_Zlzt is opened with no extras, behind the same login check.
					intent.setClass(this.owner.context, TaxImage_Zlzt.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);

				} else {
					intent.setClass(this.owner.context, LoginActivity.class);
					this.owner.startActivity(intent);
					this.owner.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
				break;

			// Ids not listed above are ignored.
			default:
				break;
			}

		} catch (Exception e) {
			// Failures such as a target activity that cannot be started end the navigation screen.
			this.owner.finish();
		}

	}
}
