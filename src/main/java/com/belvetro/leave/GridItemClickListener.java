/*
 * Routes a tap on a home-grid cell to its screen. The "id" stored in the cell's map in
 * activity.menuItems picks the case, not the position, so the grid order can change without
 * changing targets. Every intent carries the module code as "bpjrname", except case 3, which
 * builds its own intent. Cases 7 and 8 choose among three screens from two flag strings, and case
 * 10 forwards six stored flags. An id with no case starts nothing.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.util.HashMap;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final SzrsActivity1 activity;

    GridItemClickListener(SzrsActivity1 szrsactivity1) {
        activity = szrsactivity1;
    }

    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
        // The press animation plays before the switch, so an id with no matching case still
        // animates but opens nothing.
        view.startAnimation(AnimationUtils.loadAnimation(activity.context,
                R.anim.press_center_downandup));
        Intent intent = new Intent();
        intent.putExtra("bpjrname", activity.moduleCode);
        // Each menu map must hold an Integer under "id"; a missing one throws NullPointerException
        // on intValue().
        switch (((Integer) ((HashMap) activity.menuItems
                .get(position)).get("id")).intValue()) {
        // Case 1 sends only "bpjrname".
        case 1:
            intent.setClass(activity.context, DbsxActivity.class);
            activity.startActivity(intent);
            // overridePendingTransition must come right after startActivity to apply to that
            // launch; every case repeats the same pairing.
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;

        // Cases 2 and 4 also pass "checkjk" as "1" alongside the operator code.
        case 2:
            intent.setClass(activity.context, GzjsActivity.class);
            intent.putExtra("czrydm", AppConfig.operatorCode);
            intent.putExtra("checkjk", "1");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;

        case 3:
            // This separate intent means the screen receives "czrydm" but no "bpjrname".
            Intent intent1 = new Intent();
            intent1.setClass(activity.context, LdpjActivity.class);
            intent1.putExtra("czrydm", AppConfig.operatorCode);
            activity.startActivity(intent1);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;

        case 4:
            intent.setClass(activity.context, YdzpActivity.class);
            intent.putExtra("czrydm", AppConfig.operatorCode);
            intent.putExtra("checkjk", "1");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;

        case 5:
            intent.setClass(activity.context, Activity_Gzrw.class);
            intent.putExtra("czrydm", AppConfig.operatorCode);
            // The three gzrw flags are forwarded from the activity, and "sfxsszrs_gzrwcx" is sent
            // as a fixed empty string.
            intent.putExtra("sfxsszrs_gzrw", activity.gzrwFlagRaw);
            intent.putExtra("sfxsszrs_gzrwcx", "");
            intent.putExtra("sfxsszrs_gzrwsh",
                    activity.gzrwshFlag);
            intent.putExtra("sfxsszrs_gzrwts",
                    activity.gzrwtsFlag);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;

        case 6:
            intent.setClass(activity.context, GzlcxActivity.class);
            intent.putExtra("czrydm", AppConfig.operatorCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;

        // Only qxjshFlagRaw "true" opens QingJiaShenHeActivity, e.g. "false"/"true"; only
        // qxjglFlagRaw "true" opens QingXiaoJiaActivity; both "true", neither, or either null fall
        // to Activity_qingxiujia.
        case 7:
            if (activity.qxjglFlagRaw != null
                    && activity.qxjshFlagRaw != null
                    && !activity.qxjglFlagRaw.equals("true")
                    && activity.qxjshFlagRaw.equals("true")) {
                intent.setClass(activity.context,
                        QingJiaShenHeActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(
                        R.anim.in_from_right, R.anim.out_to_left);
            } else if (activity.qxjglFlagRaw != null
                    && activity.qxjshFlagRaw != null
                    && activity.qxjglFlagRaw.equals("true")
                    && !activity.qxjshFlagRaw.equals("true")) {
                intent.setClass(activity.context,
                        QingXiaoJiaActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(
                        R.anim.in_from_right, R.anim.out_to_left);
            } else {
                // Both raw values are forwarded as extras, including null ones.
                intent.putExtra("sfxsszrs_qxjgl",
                        activity.qxjglFlagRaw);
                intent.putExtra("sfxsszrs_qxjsh",
                        activity.qxjshFlagRaw);
                intent.setClass(activity.context,
                        Activity_qingxiujia.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(
                        R.anim.in_from_right, R.anim.out_to_left);
            }
            break;

        // Same three-way rule with kqsbFlagRaw and kqsbshFlag: only the second "true" opens the
        // review screen, only the first "true" opens KaoHeShenBianActivity, and any other mix,
        // including null, opens Activity_kaoqin.
        case 8:
            if (activity.kqsbFlagRaw != null
                    && activity.kqsbshFlag != null
                    && !activity.kqsbFlagRaw.equals("true")
                    && activity.kqsbshFlag.equals("true")) {
                intent.setClass(activity.context,
                        KaoHeShenBianShenHe_Main_Activity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(
                        R.anim.in_from_right, R.anim.out_to_left);
            } else if (activity.kqsbFlagRaw != null
                    && activity.kqsbshFlag != null
                    && activity.kqsbFlagRaw.equals("true")
                    && !activity.kqsbshFlag.equals("true")) {
                intent.setClass(activity.context, KaoHeShenBianActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(
                        R.anim.in_from_right, R.anim.out_to_left);
            } else {
                intent.putExtra("sfxsszrs_kqsb",
                        activity.kqsbFlagRaw);
                intent.putExtra("sfxsszrs_kqsbsh",
                        activity.kqsbshFlag);
                intent.setClass(activity.context,
                        Activity_kaoqin.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(
                        R.anim.in_from_right, R.anim.out_to_left);
            }
            break;

        case 9:
            intent.setClass(activity.context, KQActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;

        // Case 10 only copies six stored flags, from "sfxsszrs_kqssjk" through "sfxsszrs_gztj_r",
        // into extras for ZongHeChaXunActivity.
        case 10:
            intent.putExtra("sfxsszrs_kqssjk",
                    activity.kqssjkFlag);
            intent.putExtra("sfxsszrs_kqjk", activity.kqjkFlag);
            intent.putExtra("sfxsszrs_qdtj_y",
                    activity.qdtjYearFlag);
            intent.putExtra("sfxsszrs_qdtj_r",
                    activity.qdtjRecordFlag);
            intent.putExtra("sfxsszrs_gztj_y",
                    activity.gztjYearFlag);
            intent.putExtra("sfxsszrs_gztj_r",
                    activity.gztjRecordFlag);
            intent.setClass(activity.context, ZongHeChaXunActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;

        case 11:
            intent.setClass(activity.context, GrcczhActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;

        // PATH is a fixed service address with AppConfig.operatorCode appended as the czry_dm
        // query value, read at tap time.
        case 12:
            intent.putExtra(
                    "PATH",
                    (new StringBuilder(
                            "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=getBm&czry_dm="))
                            .append(AppConfig.operatorCode)
                            .toString());
            // grcczh_xq_Activity gets a fixed title with that path; case 11 opens GrcczhActivity
            // with only "bpjrname".
            intent.putExtra("title", "考勤情况查询");
            intent.setClass(activity.context, grcczh_xq_Activity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        }
    }
}
