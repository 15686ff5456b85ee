/*
 * Shows the details of one task together with its review opinion. onCreate loads the detail layout
 * that includes the opinion view and reads the Intent string extras into fields, among them the
 * opinion under SHYJ. It then calls fillViews, which copies each field into its TextView. The
 * fields carry the values from onCreate to fillViews, so reading must finish before fillViews is
 * called.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class GzrwXqActivity1 extends BaseActivity {

	protected static int defaultPage = 1;			

	private String emptyText = "";
	private String operatorCode = "";
	private String blankText = "";

	private String recordId ="";
	private String taskType ="";
	private String taskInfo ="";
	private String taskStage ="";
	private String taskMonth ="";
	private String taskStatus ="";
	private String notifyPerson ="";
	private String personName ="";
	private TextView infoView = null;
	
	private TextView taskTypeView = null;
	
	private TextView notifyView = null;
	
	private TextView personNameView = null;
	
	private TextView monthView = null;
	
	private TextView stageView = null;
	
	private TextView statusView = null;
	
	ImageView backButton = null;
	
	private String unusedText = "";
	private String nullText = null;

	private String taskData = "";
	
	private TextView approvalView;
	private String approvalOpinion = "";
	
	
	public void fillViews() {
		infoView = (TextView) findViewById(R.id.ed02);
		// Makes the task description scrollable within the view when it runs longer than the
		// visible area.
		infoView.setMovementMethod(ScrollingMovementMethod.getInstance());
		infoView.setText(taskInfo+"\n");

		taskTypeView = (TextView) findViewById(R.id.rwlx);
		taskTypeView.setText(taskType);
		
		notifyView = (TextView) findViewById(R.id.tsry);
		notifyView.setText(notifyPerson);
		
		personNameView = (TextView) findViewById(R.id.rymc);
		personNameView.setText(personName);
		
		monthView = (TextView) findViewById(R.id.ssyf);
		monthView.setText(taskMonth);
		
		stageView = (TextView) findViewById(R.id.rwzq);
		stageView.setText(taskStage);
		
		statusView = (TextView) findViewById(R.id.rwzt);
		statusView.setText(taskStatus);
		
		// The opinion view is looked up in the layout set in onCreate; that layout must contain
		// this id, or the lookup returns null and setText throws.
		approvalView = (TextView) findViewById(R.id.shenheyijian);
		approvalView.setText(approvalOpinion);
	}
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the layout variant that holds the review opinion view; it must come before the
		// lookups below and in fillViews.
		setContentView(R.layout.gzrw_msg_xiangqing1);
		setTitle("任务详情");
		backButton = (ImageView)findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		//返回功能
		backButton.setOnClickListener(new GzrwXqActivity1CloseListener(this));
		/*
		 * 取值
		 */
		operatorCode = getIntent().getStringExtra("czrydm");
		recordId = getIntent().getStringExtra("ID");
		taskType = getIntent().getStringExtra("RWLX");
		notifyPerson = getIntent().getStringExtra("TSRY");
		personName = getIntent().getStringExtra("RYMC");
		taskStatus = getIntent().getStringExtra("zt");
        taskStage = getIntent().getStringExtra("RWJD");
		taskInfo = getIntent().getStringExtra("RWXX");
		// The opinion is read before fillViews so the review view can show it; a missing key
		// leaves the field null.
		approvalOpinion = getIntent().getStringExtra("SHYJ");
		taskMonth = getIntent().getStringExtra("RWYF");
		taskData = getIntent().getStringExtra("renwu");
		
		
		// Called last, so every view shows the value read from the Intent rather than the field's
		// initial value.
		fillViews();
	}
	
}
