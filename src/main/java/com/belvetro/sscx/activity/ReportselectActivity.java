/*
 * Shows a month input prefilled from getData. When a query starts, it opens
 * ReportselectListActivity with that text as the "condition" extra. initViews runs after
 * setContentView because it looks up views from that layout.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 申报情况查询
 *
 */
public class ReportselectActivity extends BaseActivity {
	
	EditText monthEditText;
	ScrollView inputScrollView;
	Button startCheckButton;
	
	public void initViews(){
		
		monthEditText = (EditText)findViewById(R.id.month);
		addDateDiaNoDay(monthEditText, context);
		
		// The field starts as the first two getData entries joined with a dash;
		// ReportselectListActivity later strips every dash before sending the text.
		monthEditText.setText(this.getData()[0] + "-"+this.getData()[1]);
		addDateDiaNoDay(monthEditText, context);
		
		inputScrollView = (ScrollView)findViewById(R.id.input);
		startCheckButton =  (Button)findViewById(R.id.startcheck);
		
		startCheckButton.setOnClickListener(new ReportSelectClickListener(this));
		
	}
	
	public void startQuery(){
		
		Log.d("ReportselectActivity", "STARTQUERY");
		
		Intent intent = new Intent();
		intent.putExtra("condition", monthEditText.getText().toString());
		intent.setClass(context, ReportselectListActivity.class);
		this.startActivity(intent);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.reportselect);
		
		addBackListener();
		this.setTitle("申报情况查询");
		
		initViews();
		
	}	
}
