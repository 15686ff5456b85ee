/*
 * Handles taps on the main menu grid by playing a press animation on the tapped cell, looking up
 * that cell's entry in the owning activity's menuItems list, and switching on the entry's integer
 * "id" to decide what happens. Most ids check AppConfig.isLoggedIn and either open their own
 * screen or send the user to LoginActivity, while some ids open their screen with no login check.
 * A few ids start nothing here and instead call query, check or install methods on the owning
 * activity. All state read or changed lives in the owner adapter's activity and in static
 * AppConfig fields, so menuItems must be filled before any tap arrives. Every
 * overridePendingTransition call here uses the same right-to-left slide pair.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.weldabex.ui.MyProgressBar;
import com.selvotix.utils.AppConfig;
import com.zendevo.rstx.MainActivity;
import com.belvetro.Activity_Notice_Ydwd;
import com.belvetro.Activity_Service;
import com.belvetro.Activity_Tool;
import com.belvetro.Activity_fpcx_list;
import com.belvetro.Activity_jinsan;
import com.belvetro.Activity_mobile_list;
import com.belvetro.DtpdMain;
import com.belvetro.LoginActivity;
import com.belvetro.coordinatecorrection.Coordinatecorrection_Map;
import com.belvetro.downloadapk.ApkDownloadTask2;
import com.belvetro.gwtx.DocumentWarn;
import com.belvetro.monitor.Performance_monitoring;
import com.belvetro.oa.Jjdt_main;
import com.belvetro.oa.Tztg_main;
import com.belvetro.oa.Yjtx_list;
import com.belvetro.pre_application.Pre_application_main;
import com.belvetro.sssr.Sssr2;
import com.belvetro.policynews.SwgzActivity;
import com.belvetro.taximage.TaxImage_Navigation;
import com.belvetro.tool.WebViewActivity;
import com.belvetro.tool.WebViewActivity_landscape;
import com.welrozo.R;

import java.util.HashMap;

/**
 * Opens the screen that belongs to a tapped menu grid item; most items
 * require a logged-in user and otherwise lead to the login screen.
 */
class MenuItemClickListener3 implements OnItemClickListener{
    
 /**
  * Adapter whose activity field supplies the context, the menu data, the shared progress and
  * download state, and the startActivity calls that every branch goes through.
  */
 final MainPagerAdapter2 owner;
 
/**
 * Keeps only the adapter reference, so this listener carries no state of its own between taps.
 */
MenuItemClickListener3(MainPagerAdapter2 aThis) {
	owner = aThis;
}

	/**
	 * The grid position only selects the list entry; the entry's "id" value picks the branch, so
	 * reordering menuItems moves items without changing their behavior. An id with no case, such
	 * as 0 or 39, plays the animation and does nothing else.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The press animation is loaded on every tap and runs only on the tapped cell's view.
		Animation anim=AnimationUtils.loadAnimation(owner.activity.context, R.anim.press_center_downandup);
		view.startAnimation(anim);
		Intent it = new Intent();
		// Unchecked cast: each menuItems entry must be a HashMap with String keys, and position
		// must lie inside the list or get throws IndexOutOfBoundsException.
		HashMap<String, Object> item = (HashMap<String, Object>) owner.activity.menuItems.get(position);
		// Unboxing needs an Integer under "id"; a missing key gives null and a
		// NullPointerException, and another type gives a ClassCastException.
		int itemid = (Integer) item.get("id");
		// Only cases 12 and 15 use this view, to hide the new-item marker, so those cells' layouts
		// are expected to contain R.id.tv_new.
		TextView tv_new = (TextView) view.findViewById(R.id.tv_new);
		switch (itemid) {
		// When logged out this falls back to a plain startActivity, so no login result is
		// delivered back to the activity; compare cases 2 and 13, which use request code 103.
		case 29:
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, Pre_application_main.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		// Opens without checking isLoggedIn, as do cases 7, 8, 16 and 30 to 38.
		case 1:
			it.setClass(owner.activity.context, Activity_fpcx_list.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case 2:
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, Activity_Notice_Ydwd.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				// Request code 103 lets the activity's result handling react when the login screen
				// returns; case 13 uses the same code for its login fallback.
				owner.activity.startActivityForResult(it, 103);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 3:
			if (AppConfig.isLoggedIn) {
				// No screen is started when logged in: pendingInfo is set first and then passed to
				// querySubPermissions with the operator code, so the activity keeps the key of the
				// last item that asked. Case 6 follows the same path with its own key and
				// overwrites this one.
				owner.activity.pendingInfo="sfxsssxx";
				owner.activity.querySubPermissions(owner.activity.pendingInfo, AppConfig.operatorCode);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 4:
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context,
						Activity_Service.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 5:
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, Activity_jinsan.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 6:
			if (AppConfig.isLoggedIn) {
				owner.activity.pendingInfo="sfxstxl";
				owner.activity.querySubPermissions(owner.activity.pendingInfo, AppConfig.operatorCode);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 7:
			it.setClass(owner.activity.context, Activity_Tool.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 8:
			it.setClass(owner.activity.context, Coordinatecorrection_Map.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 9:
			if (AppConfig.isLoggedIn) {
				// Unlike cases 3 and 6, this query takes only the operator code and leaves
				// pendingInfo untouched; the transition is still applied although no activity is
				// started here.
				owner.activity.querySssrSubPermissions(AppConfig.operatorCode);
				owner.activity
						.overridePendingTransition(R.anim.in_from_right,
								R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 10:
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, TaxImage_Navigation.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 11:
			if (AppConfig.isLoggedIn) {
				// Hands the current user name and staff code to MainActivity under the keys
				// "username" and "nsrsbh".
				it.putExtra("username", AppConfig.userName);
				it.putExtra("nsrsbh", AppConfig.staffCode);
				it.setClass(owner.activity.context, MainActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 12:
			// The read flag is set and the marker hidden before the login check, so the item
			// counts as read even when the user is sent to the login screen instead.
			AppConfig.documentWarnRead = true;
			tv_new.setVisibility(View.GONE);
			// Index 0 of both reminderItems and itemInfos belongs to this item; the size checks
			// skip the update on an empty list, for example itemInfos of size 0, instead of
			// throwing.
			if (AppConfig.reminderItems.size() > 0) {
				AppConfig.reminderItems.get(0).setSite("N");
			}
			if (owner.activity.itemInfos.size() > 0) {
				owner.activity.itemInfos.get(0).setSite("N");
			}
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, DocumentWarn.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 13:// 个性化定制
			if (AppConfig.isLoggedIn) {
				// Request code 101 lets the activity handle the result when CustomizationV3
				// returns; the logged-out path uses 103 like case 2.
				it.setClass(owner.activity.context, CustomizationV3.class);
				owner.activity.startActivityForResult(it, 101);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivityForResult(it, 103);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 14:// 通知公告
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, Tztg_main.class);
				owner.activity.startActivity(it);
				// The unread text is cleared and gridAdapter notified only on the logged-in path,
				// so the grid redraws without the unread note; logged-out taps keep it.
				AppConfig.noticeUnreadInfo = "";
				owner.activity.gridAdapter.notifyDataSetChanged();
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 15:// 预警提醒
			// Works like case 12 but on index 1, so each list needs at least two entries; with a
			// one-entry list, for example, size() > 1 is false and the update is skipped.
			AppConfig.warningRead = true;
			tv_new.setVisibility(View.GONE);
			if (AppConfig.reminderItems.size() > 1) {
				AppConfig.reminderItems.get(1).setSite("N");
			}
			if (owner.activity.itemInfos.size() > 1) {
				owner.activity.itemInfos.get(1).setSite("N");
			}
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, Yjtx_list.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 16:// 绩效考核
			it.setClass(owner.activity.context, Performance_monitoring.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 17:
			if (AppConfig.isLoggedIn) {
				// The target address goes to WebViewActivity under the key "PATH", with the
				// operator code appended as the last query parameter; a null operatorCode would be
				// appended as the text "null".
				it.putExtra(
						"PATH",
						"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=getSsyhlsqk&czry_dm="
								+ AppConfig.operatorCode);
				it.setClass(owner.activity.context, WebViewActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 18:
			if (AppConfig.isLoggedIn) {
				// Same pattern as case 17, but the operator code sits between other parameters,
				// and pagesize=10 and page=1 are appended after it.
				it.putExtra(
						"PATH",
						"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=getJtqk&hideback=0&czry_dm="
								+ AppConfig.operatorCode
								+ "&pagesize=10&page=1");
				it.setClass(owner.activity.context, WebViewActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 19:// 组织机构
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, OrganizationInfo.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 20:
			if (AppConfig.isLoggedIn) {
				// A fixed address with no operator code, so every logged-in user gets the same
				// URL.
				it.putExtra("PATH", "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showSjjk&hideback=0");
				it.setClass(owner.activity.context, WebViewActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 21:
			if(AppConfig.isLoggedIn){
				it.setClass(owner.activity.context, Jjdt_main.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}else{
				it.setClass(owner.activity.context, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 22:
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, DtpdMain.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
		} else {
			// From here on several fallbacks pass owner.activity itself rather than
			// owner.activity.context to setClass; either works because setClass accepts any
			// Context.
			it.setClass(owner.activity, LoginActivity.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
			break;
		case 23:
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, Sssr2.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
		} else {
			it.setClass(owner.activity, LoginActivity.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
			break;
		case 24: {
			if (AppConfig.isLoggedIn) {
				// Points the activity's shared progressBar field at the bar inside the tapped
				// cell, so later progress updates draw on this menu item.
				owner.activity.progressBar = (MyProgressBar) view.findViewById(R.id.pbDownload);
				// An installed package sets MainActivity_V3.initialized to true and leaves the
				// rest to owner.launchOrInstallApp; otherwise the flag is cleared and the download
				// path below decides what to do.
				if (owner.activity.isPackageInstalled(owner.activity.context,
						owner.activity.cmccPackage)) {
					MainActivity_V3.initialized = true;
					owner.launchOrInstallApp();
				} else {
					MainActivity_V3.initialized = false;
					// download the package and show its progress on the tapped item
					if (owner.activity.needsUpdate()) {
						// The bar is shown, busy is set, and pageIndex is reset to 0 and used as
						// the starting progress value, so a repeated tap restarts the display at
						// 0.
						owner.activity.progressBar.setVisibility(View.VISIBLE);
						owner.activity.busy = true;
						owner.activity.pageIndex = 0;
						owner.activity.progressBar.setProgress(owner.activity.pageIndex);
						owner.activity.busy = true;
						// When AppConfig.isDownloading is already true no second task is queued,
						// but the bar has still been shown and reset to 0 above.
						if (!AppConfig.isDownloading) {
							String downLoadAPKUrl = "http://203.0.113.10:8080/ydsw_webservice/GSJ/GSJ_YDSW_XT_ERWEIMASM?method=requestFile&ostype=android&xmlx=APN&yhdm="
									+ AppConfig.operatorCode;
							owner.activity.progressBar.setVisibility(View.VISIBLE);
							// The download runs on the activity's executor, off the UI thread, and
							// gets the handler, storage path and buffer size it uses for progress
							// and output.
							owner.activity.executor.execute(new ApkDownloadTask2(owner.activity.context,
									downLoadAPKUrl, owner.activity.updateCheckHandler, owner.activity.storagePath,
									owner.activity.bufferSize));
						}
					} else {
						// When needsUpdate returns false nothing is downloaded and the bar stays
						// hidden, while its space in the layout is kept.
						owner.activity.progressBar.setVisibility(View.INVISIBLE);
					}
				}
				// Applied whether or not anything was started on the logged-in path.
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
			break;
		case 25: {
			if (AppConfig.isLoggedIn) {
				it.setClass(owner.activity.context, SwgzActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
			break;
		case 26:
		{
			if (AppConfig.isLoggedIn) {
				// A logged-in tap only calls querySzrsCheck on the activity; no intent is built
				// here.
				owner.activity.querySzrsCheck();
			} else {
				it.setClass(owner.activity, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
			break;
		case 27:
		{
			if (AppConfig.isLoggedIn) {
				it.putExtra(
						"PATH",
						"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showMPSSJKDB");
				// Same "PATH" handoff as cases 17, 18 and 20, but to the landscape WebView screen,
				// and with a fixed address that has no operator code.
				it.setClass(owner.activity.context,
						WebViewActivity_landscape.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				it.setClass(owner.activity, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
			break;
		case 28:
			if (AppConfig.isLoggedIn) {
				// Uses owner.activity directly as the context even on the logged-in path.
				it.setClass(owner.activity, Activity_mobile_list.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);

			} else {
				it.setClass(owner.activity, LoginActivity.class);
				owner.activity.startActivity(it);
				owner.activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case 30:
			// Cases 30 to 38 each open their screen straight away with no login check and no
			// extras.
			it.setClass(owner.activity.context, ZJGFActivity.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 31:
			it.setClass(owner.activity.context, SFActivtiy.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 32:// 税务登记
			it.setClass(owner.activity.context, SWDJActivity.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 33:
			it.setClass(owner.activity.context, JSSQActivity.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 34:
			it.setClass(owner.activity.context, FPSJBActivity.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 35:
			it.setClass(owner.activity.context, CTKSSHActivity.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 36:
			it.setClass(owner.activity.context, SYPTActivity.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 37:
			it.setClass(owner.activity.context, RSRJActivity.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 38:
			it.setClass(owner.activity.context, JCRJActivity.class);
			owner.activity.startActivity(it);
			owner.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		}
	
	}
}
