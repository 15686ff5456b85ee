/*
 * Displays one work-log entry read-only: onCreate sets up the back image, reads the GZSJ and
 * C_GZJSMS extras, and then showWorkDetail binds them to two text views.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class SelectGzlcxXqActivity extends BaseActivity {
	protected static int requestCode = 1;
	private String workTime = "";
	private String workContent = "";
	private TextView tvWorkContent = null;
	private TextView tvWorkTime = null;
	ImageView ivBack=null;

	/**
	 * 工作量日报资料详细
	 *
	 */
	public void showWorkDetail() {
		tvWorkContent = (TextView) findViewById(R.id.tv_gzjsms);
		tvWorkTime = (TextView) findViewById(R.id.tv_gzsj);
		// The content is indented with two tab characters; if the extra is missing, the text
		// "null" is shown.
		tvWorkContent.setText("\t\t" + workContent);
		tvWorkTime.setText(workTime);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gzlcx_msg);
		setTitle("工作量内容");
		ivBack=(ImageView)this.findViewById(R.id.back);

		ivBack.setVisibility(ImageView.VISIBLE);
		ivBack.setOnClickListener(new SelectGzlcxXqCloseListener(this)); 

		workTime = this.getIntent().getStringExtra("GZSJ");// -工作时间
		workContent = this.getIntent().getStringExtra("C_GZJSMS");// -工作内容简述

		// Runs last because it needs both the inflated layout and the extras read above.
		showWorkDetail();
	}
}
