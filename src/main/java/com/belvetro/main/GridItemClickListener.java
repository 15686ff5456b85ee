/*
 * Routes taps on the home menu grid to feature screens. The tapped position indexes
 * activity.menuItemData, the list MainPagerAdapter builds in the same order as the grid's adapter,
 * and its "id" entry picks a branch of the switch. Some ids open their screen directly, while most
 * first check AppConfig.isLoggedIn and open LoginActivity instead when no one is logged in. Every
 * branch that starts an activity follows it with the same slide transition, and ids 12 and 15 also
 * clear their new-item badge before navigating.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.belvetro.Activity_Completion;
import com.belvetro.Activity_Notice_Ydwd;
import com.belvetro.Activity_Service;
import com.belvetro.Activity_Tool;
import com.belvetro.Activity_fpcx_list;
import com.belvetro.Activity_jinsan;
import com.belvetro.Activity_warm_list;
import com.belvetro.AddressList;
import com.belvetro.LoginActivity;
import com.belvetro.coordinatecorrection.Coordinatecorrection_Map;
import com.belvetro.gwtx.DocumentWarn;
import com.belvetro.monitor.Performance_monitoring;
import com.belvetro.oa.Tztg_main;
import com.belvetro.oa.Yjtx_list;
import com.belvetro.pm.PersonelManagement_Navitation;
import com.belvetro.taximage.TaxImage_Navigation;
import com.welrozo.R;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Gives access to the hosting activity, whose context, menu data and navigation methods every
     * branch uses.
     */
    final MainPagerAdapter pagerAdapter;

    GridItemClickListener(final MainPagerAdapter pagerapter) {
        pagerAdapter = pagerapter;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The press animation plays on the tapped cell for every id, including ids no case
        // handles, for which it is the only effect.
        view.startAnimation(AnimationUtils.loadAnimation(
                pagerAdapter.activity.context, R.anim.press_center_downandup));
        // One Intent is reused by whichever branch runs; only its target class is set, so no
        // screen opened here receives extras.
        Intent intent = new Intent();
        // Every entry built by MainPagerAdapter stores its menu id under "id", so entry order must
        // match cell order. For example, with menu ids [1, 2, 7, 13], tapping position 3 reads 13
        // and opens Customization or the login screen.
        int type = (Integer) pagerAdapter.activity.menuItemData.get(position).get("id");
        // Looked up on every tap but only hidden by ids 12 and 15.
        TextView tv_sl = (TextView) view.findViewById(R.id.tv_new);
        switch (type) {
            // Id 1 needs no login check and opens Activity_fpcx_list directly.
            case 1:
                intent.setClass(pagerAdapter.activity.context, Activity_fpcx_list.class);
                pagerAdapter.activity.startActivity(intent);
                // The transition is set right after the start call, so the new screen slides in
                // from the right while the menu slides out to the left.
                pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
                break;
            case 2:
                // Logged-in users go straight to Activity_Notice_Ydwd; otherwise the login screen
                // is started for a result with request code 103, so the activity receives the
                // outcome when it closes.
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, Activity_Notice_Ydwd.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    // Request code 103 is shared with the custom-menu login path; 101 is used only
                    // for Customization.
                    pagerAdapter.activity.startActivityForResult(intent, 103);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                }
                break;
            // Ids 3, 4, 5, 6, 10, 11 and 14 share one pattern: open their screen when logged in,
            // otherwise start LoginActivity with plain startActivity, so no result comes back to
            // the activity.
            case 3:
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, Activity_warm_list.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                }

                break;
            case 4:
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, Activity_Service.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                }
                break;
            case 5:
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, Activity_jinsan.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                }
                break;
            case 6:
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, AddressList.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                }
                break;
            // Ids 7, 8, 9 and 16 open their screens with no login check, so they also work for
            // logged-out users; id 7 is in the logged-out default menu too.
            case 7:
                intent.setClass(pagerAdapter.activity.context, Activity_Tool.class);
                pagerAdapter.activity.startActivity(intent);
                pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
                break;
            case 8:
                intent.setClass(pagerAdapter.activity.context, Coordinatecorrection_Map.class);
                pagerAdapter.activity.startActivity(intent);
                pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
                break;
            case 9:
                intent.setClass(pagerAdapter.activity.context, Activity_Completion.class);
                pagerAdapter.activity.startActivity(intent);
                pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
                break;
            case 10:
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, TaxImage_Navigation.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                }
                break;
            case 11:
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, PersonelManagement_Navitation.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                }
                break;
            // Id 12 first hides the tapped cell's badge and marks the first reminder entry and the
            // first menu item with site "N", then checks login, so the marking happens even when
            // the login screen is shown.
            case 12:
                tv_sl.setVisibility(View.GONE);
                // Size checks skip the marking when a list is empty, so get(0) is never called on
                // an empty list.
                if (AppConfig.reminderItems.size() > 0) {
                    AppConfig.reminderItems.get(0).setSite("N");
                }
                if (pagerAdapter.activity.menuItems.size() > 0) {
                    pagerAdapter.activity.menuItems.get(0).setSite("N");
                }
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, DocumentWarn.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                }

                break;
            // Customization is started with request code 101 so its result reaches the activity;
            // logged-out users get the login screen with code 103, the same code id 2 uses.
            case 13:// 自定义菜单
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, Customization.class);
                    pagerAdapter.activity.startActivityForResult(intent, 101);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    pagerAdapter.activity.startActivityForResult(intent, 103);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                }

                break;
            case 14:
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, Tztg_main.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                }
                break;
            // Id 15 mirrors id 12 but uses index 1 of both lists, so each list needs at least two
            // entries before it is marked.
            case 15:
                tv_sl.setVisibility(View.GONE);
                // A list with zero or one entry is left unchanged here.
                if (AppConfig.reminderItems.size() > 1) {
                    AppConfig.reminderItems.get(1).setSite("N");
                }
                if (pagerAdapter.activity.menuItems.size() > 1) {
                    pagerAdapter.activity.menuItems.get(1).setSite("N");
                }
                if (AppConfig.isLoggedIn) {
                    intent.setClass(pagerAdapter.activity.context, Yjtx_list.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                } else {
                    intent.setClass(pagerAdapter.activity.context, LoginActivity.class);
                    pagerAdapter.activity.startActivity(intent);
                    pagerAdapter.activity
                            .overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                }

                break;
            // Id 16 is the highest id handled; any other value falls out of the switch with only
            // the press animation.
            case 16:
                intent.setClass(pagerAdapter.activity.context, Performance_monitoring.class);
                pagerAdapter.activity.startActivity(intent);
                pagerAdapter.activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
                break;
        }
    }
}
