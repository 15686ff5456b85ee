/*
 * Shows one person's details. onCreate binds the views and reads the Summary extra "person". It
 * shows the name, queues the photo load and opens a loading dialog. It then submits an
 * HttpRequestTask to ThreadPoolManager for RstxService.queryRyjbxxById, sending the current user
 * name and the person's id. QueryPersonCallback receives this activity, so it can reach the
 * package-private view fields, adapters and loadingDialog.
 */
package com.zendevo.rstx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;
import com.zendevo.model.Summary;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 人员详细信息：基本信息、学历学位、工作简历和培训进修经历
 */
public class ShowQueryPerson extends Activity {
	TextView ethnicityView;
	TextView politicsView;
	TextView positionView;
	TextView xsfView;
	TextView birthDateView;
	TextView workStartView;
	TextView partyDateView;
	TextView glView;
	TextView dlView;
	TextView educationView;
	TextView graduateDateView;
	TextView schoolMajorView;
	TextView educationView2;
	TextView graduateDateView2;
	TextView graduateDateView3;
	TextView degreeView;
	TextView degreeDateView;
	TextView degreeMajorView;
	// 工作简历、培训进修经历
	ListView workListView;
	ListView studyListView;
	SimpleAdapter workAdapter;
	SimpleAdapter studyAdapter;
	ScrollView scrollView;
	ProgressDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showqueryperson);
		ethnicityView = (TextView) findViewById(R.id.person_ethnicity);
		politicsView = (TextView) findViewById(R.id.person_politics);
		positionView = (TextView) findViewById(R.id.person_position);
		xsfView = (TextView) findViewById(R.id.person_sex);
		birthDateView = (TextView) findViewById(R.id.person_birth_date);
		workStartView = (TextView) findViewById(R.id.person_work_start);
		partyDateView = (TextView) findViewById(R.id.person_party_date);
		glView = (TextView) findViewById(R.id.person_gl);
		dlView = (TextView) findViewById(R.id.person_dl);
		educationView = (TextView) findViewById(R.id.person_education);
		graduateDateView = (TextView) findViewById(R.id.person_graduate_date);
		schoolMajorView = (TextView) findViewById(R.id.person_school_major);
		educationView2 = (TextView) findViewById(R.id.person_education2);
		graduateDateView2 = (TextView) findViewById(R.id.person_graduate_date2);
		graduateDateView3 = (TextView) findViewById(R.id.person_graduate_date3);
		degreeView = (TextView) findViewById(R.id.person_degree);
		degreeDateView = (TextView) findViewById(R.id.person_degree_date);
		degreeMajorView = (TextView) findViewById(R.id.person_degree_major);
		workListView = (ListView) findViewById(R.id.person_work_list);
		studyListView = (ListView) findViewById(R.id.person_study_list);
		scrollView = (ScrollView) findViewById(R.id.person_scroll);

		// 列表传来的人员：name为ID，code为姓名，endDate为头像
		Summary person = (Summary) getIntent().getSerializableExtra("person");
		((TextView) findViewById(R.id.person_name)).setText(person.getCode());
		Handler handler = new QueryPersonHandler(this);
		// post queues the photo load instead of running it during onCreate.
		handler.post(new ImageLoadRunnable(this, (ImageView) findViewById(R.id.person_photo), person.getEndDate()));

		// The final two arguments make the dialog indeterminate and cancelable, so the user can
		// dismiss it with back before the reply arrives.
		loadingDialog = ProgressDialog.show(this, "请稍候", "正在加载...", true, true);
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// AppConfig.userName is a static that MainActivity sets from its launch intent.
		params.add(new BasicNameValuePair("userName", AppConfig.userName));
		params.add(new BasicNameValuePair("id", person.getName()));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "queryRyjbxxById",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new QueryPersonCallback(this)));
		// Posts to one Handler run in order, so scrolling to the top runs after the photo
		// runnable.
		handler.post(new ScrollToTopRunnable(this));
	}
}
