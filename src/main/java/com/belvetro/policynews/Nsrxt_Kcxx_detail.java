/*
 * Shows one course's details, all taken from string extras of the starting intent, and uses the
 * course state code to choose which follow-up button to show. Nothing is fetched from the network
 * here. initViews reads the extras, sets button visibility and listeners, maps the state code to a
 * label, then fills the text views. The course id and reservation state are kept on the activity,
 * and the two click listener classes each receive this activity.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Nsrxt_Kcxx_detail extends BaseActivity {
	private TextView courseNameView;
	private TextView courseTimeView;
	private TextView organizeUnitView;
	private TextView coursePlaceView;
	private TextView courseTeacherView;
	private TextView mainContentView;
	private TextView endTimeView;
	private TextView seatCountView;
	private TextView currentCountView;
	private TextView stateView;
	private TextView regEndTimeView;
	private Button lookReserveButton;
	private Button lookReviewButton;
	String courseId;
	private String reserveState;
	private boolean loaded = false;
	private int pageNo = 1;
	private List<String> selectedItems = new ArrayList();
	ArrayList<Map<String, Object>> records = null;
	
	private void initViews() {
		// The state label stays empty unless the state code matches one of the three handled
		// values.
		String state = "";
		this.records = new ArrayList();
		String bmjssj = getIntent().getStringExtra("BMJSSJ");
		String skmc = getIntent().getStringExtra("SKMC");
		String sksj = getIntent().getStringExtra("SKSJ");
		String zzdw = getIntent().getStringExtra("ZZDW");
		String skdd = getIntent().getStringExtra("SKDD");
		String skls = getIntent().getStringExtra("SKLS");
		String zjnr = getIntent().getStringExtra("ZJNR");
		String jssj = getIntent().getStringExtra("JSSJ");
		String renshu = getIntent().getStringExtra("MAX_NUM");
		String dangqianrenshu = getIntent().getStringExtra("CUR_NUM");
		String grkcztb = getIntent().getStringExtra("KCZT");
		this.courseId = getIntent().getStringExtra("KCID");
		this.reserveState = getIntent().getStringExtra("YYZT");
		// courseState comes from the same KCZT extra as grkcztb. It is compared with equals, so
		// the KCZT extra must be present.
		String courseState = getIntent().getStringExtra("KCZT");
		this.lookReserveButton = ((Button) findViewById(R.id.lookyy));
		this.lookReviewButton = ((Button) findViewById(R.id.lookpj));
		// States "0" and "1" both show the reserve button and hide the review button, and "2" does
		// the reverse. Any other value leaves both buttons as the layout defines them.
		if (courseState.equals("1")) {
			this.lookReserveButton.setVisibility(View.VISIBLE);
			this.lookReviewButton.setVisibility(View.GONE);
		} else if (courseState.equals("0")) {
			this.lookReserveButton.setVisibility(View.VISIBLE);
			this.lookReviewButton.setVisibility(View.GONE);
		} else if (courseState.equals("2")) {
			this.lookReserveButton.setVisibility(View.GONE);
			this.lookReviewButton.setVisibility(View.VISIBLE);
		}
		this.lookReserveButton
				.setOnClickListener(new KcxxDetailReviewClickListener(this));
		// The label follows the same three codes. An unknown code leaves state empty, so the state
		// view shows nothing.
		if (courseState.equals("0")) {
			state = "正在报名中";
		} else if (courseState.equals("1")) {
			state = "课程进行中";
		} else if (courseState.equals("2")) {
			state = "课程已结束";
		}
		this.lookReviewButton
				.setOnClickListener(new KcxxDetailEvaluateClickListener(this));

		this.courseNameView = ((TextView) findViewById(R.id.tv_coursename));
		this.courseTimeView = ((TextView) findViewById(R.id.tv_coursetime));
		this.organizeUnitView = ((TextView) findViewById(R.id.tv_organizeunit));
		this.coursePlaceView = ((TextView) findViewById(R.id.tv_courseplace));
		this.courseTeacherView = ((TextView) findViewById(R.id.tv_courseteacher));
		this.mainContentView = ((TextView) findViewById(R.id.tv_maincontent));
		this.endTimeView = ((TextView) findViewById(R.id.tv_endtime));
		this.seatCountView = ((TextView) findViewById(R.id.tv_renshu));
		this.currentCountView = ((TextView) findViewById(R.id.tv_dangqianrenshu));
		this.stateView = ((TextView) findViewById(R.id.tv_state));
		this.regEndTimeView = ((TextView) findViewById(R.id.tv_baomingendtime));
		this.courseNameView.setText(skmc);
		this.courseTimeView.setText(sksj);
		this.organizeUnitView.setText(zzdw);
		this.coursePlaceView.setText(skdd);
		this.courseTeacherView.setText(skls);
		this.mainContentView.setText(zjnr);
		this.endTimeView.setText(jssj);
		// The counts get a unit suffix appended. A missing MAX_NUM or CUR_NUM extra shows as
		// "null" followed by the suffix, because string concatenation turns null into "null".
		this.seatCountView.setText(renshu + "人");
		this.currentCountView.setText(dangqianrenshu + "人");
		this.stateView.setText(state);
		this.regEndTimeView.setText(bmjssj);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kcxx_detail2);
		setTitle("课程信息详情");
		addBackListener();
		initViews();
	}
}
