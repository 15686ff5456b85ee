/*
 * Turns a tap on one of ten table rows into an Intent that opens a detail screen. Each case puts a
 * "PATH" extra and a "title" extra, then starts the target activity with a slide transition. PATH
 * is a fixed servlet request with a method name and AppConfig.operatorCode; every row except row 0
 * also adds a bz value. Rows 1 and 2 open grcczh_xq_Activity_HP, and rows 0 and 3 to 9 open
 * grcczh_xq_Activity.
 */
package com.belvetro.leave;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

class GrcczhItemClickListener implements UITableView.ClickListener {
	final GrcczhActivity activity;

	GrcczhItemClickListener(GrcczhActivity grcczhactivity) {
		activity = grcczhactivity;
	}

	@Override
	public void onClick(int i) {
		// A fresh Intent is made on every click, and only the matching case fills and starts it.
		Intent intent = new Intent();
		switch (i) {
		case 0:
			// Row 0 calls showGrjbxx with the operator code alone and no bz parameter.
			// AppConfig.operatorCode is read at tap time, so a value set after this listener was
			// built is still used.
			intent.putExtra(
					"PATH",
					(new StringBuilder(
							"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showGrjbxx&czry_dm="))
							.append(AppConfig.operatorCode).toString());
			intent.putExtra("title", "\u4E2A\u4EBA\u57FA\u672C\u4FE1\u606F");
			// The target class decides which detail screen renders PATH; activity.context is the
			// context it is launched from.
			intent.setClass(activity.context, grcczh_xq_Activity.class);
			activity.startActivity(intent);
			// This runs right after startActivity, so the new screen slides in from the right
			// while the current one slides out to the left.
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		case 1:
			// Rows 1 to 3 share the showGrxx method and differ only in bz and target class. For
			// example, row 1 ends its path with czry_dm=<operatorCode>&bz=grzw.
			intent.putExtra(
					"PATH",
					(new StringBuilder(
							"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showGrxx&czry_dm="))
							.append(AppConfig.operatorCode).append("&bz=grzw")
							.toString());
			intent.putExtra("title", "\u4E2A\u4EBA\u804C\u52A1\u4FE1\u606F");
			// Rows 1 and 2 are the only cases that open grcczh_xq_Activity_HP.
			intent.setClass(activity.context, grcczh_xq_Activity_HP.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		case 2:
			// Row 2 uses the same method as row 1 but selects bz=grjl.
			intent.putExtra(
					"PATH",
					(new StringBuilder(
							"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showGrxx&czry_dm="))
							.append(AppConfig.operatorCode).append("&bz=grjl")
							.toString());
			intent.putExtra("title", "\u4E2A\u4EBA\u7B80\u5386\u4FE1\u606F");
			intent.setClass(activity.context, grcczh_xq_Activity_HP.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		case 3:
			// Row 3 uses showGrxx like rows 1 and 2 but opens grcczh_xq_Activity instead.
			intent.putExtra(
					"PATH",
					(new StringBuilder(
							"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showGrxx&czry_dm="))
							.append(AppConfig.operatorCode).append("&bz=grnlsj")
							.toString());
			intent.putExtra("title",
					"\u4E2A\u4EBA\u80FD\u529B\u5347\u7EA7\u4FE1\u606F");
			intent.setClass(activity.context, grcczh_xq_Activity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		case 4:
			// Rows 4 to 9 all call showGrqk and choose the subset by bz. In row order the values
			// are XLXW, ZZMM, JTCY, KH, JL and CJ.
			intent.putExtra(
					"PATH",
					(new StringBuilder(
							"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showGrqk&czry_dm="))
							.append(AppConfig.operatorCode).append("&bz=XLXW")
							.toString());
			intent.putExtra("title",
					"\u5B66\u5386\u5B66\u4F4D\u5B50\u96C6");
			intent.setClass(activity.context, grcczh_xq_Activity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		case 5:
			intent.putExtra(
					"PATH",
					(new StringBuilder(
							"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showGrqk&czry_dm="))
							.append(AppConfig.operatorCode).append("&bz=ZZMM")
							.toString());
			intent.putExtra("title", "\u653F\u6CBB\u9762\u8C8C\u5B50\u96C6");
			intent.setClass(activity.context, grcczh_xq_Activity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		case 6:
			intent.putExtra(
					"PATH",
					(new StringBuilder(
							"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showGrqk&czry_dm="))
							.append(AppConfig.operatorCode).append("&bz=JTCY")
							.toString());
			intent.putExtra("title",
					"\u5BB6\u5EAD\u6210\u5458\u53CA\u793E\u4F1A\u5173\u7CFB");
			intent.setClass(activity.context, grcczh_xq_Activity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		case 7:
			intent.putExtra(
					"PATH",
					(new StringBuilder(
							"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showGrqk&czry_dm="))
							.append(AppConfig.operatorCode).append("&bz=KH")
							.toString());
			intent.putExtra("title", "\u8003\u6838\u5B50\u96C6");
			intent.setClass(activity.context, grcczh_xq_Activity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		case 8:
			intent.putExtra(
					"PATH",
					(new StringBuilder(
							"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showGrqk&czry_dm="))
							.append(AppConfig.operatorCode).append("&bz=JL")
							.toString());
			intent.putExtra("title", "\u5956\u52B1\u5B50\u96C6");
			intent.setClass(activity.context, grcczh_xq_Activity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case 9:
			intent.putExtra(
					"PATH",
					(new StringBuilder(
							"http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showGrqk&czry_dm="))
							.append(AppConfig.operatorCode).append("&bz=CJ")
							.toString());
			intent.putExtra("title", "\u60E9\u6212\u5B50\u96C6");
			intent.setClass(activity.context, grcczh_xq_Activity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		// Any other index, including a negative one, starts no activity.
		default:
			break;
		}
	}
}
