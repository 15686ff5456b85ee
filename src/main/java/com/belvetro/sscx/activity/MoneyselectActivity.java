/*
 * Collects a begin and an end date, prefilled from getData with the first and last day of a month,
 * and wires each field to a date dialog through addDateDia. startQuery opens
 * MoneyselectListActivity with the two texts as the "begintime" and "endtime" extras.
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

public class MoneyselectActivity extends BaseActivity{

	EditText beginTime,endTime;	
	Button queryButton;
	
	ScrollView inputPanel;
	
	public void initViews(){
		
		beginTime=(EditText)findViewById(R.id.begintime);
		endTime=(EditText)findViewById(R.id.endtime);
		beginTime.setText(getFirstDayOfMonth(getData()[0], getData()[1]));//获取到某月第一天
		endTime.setText(getLastDayOfMonth(getData()[0], getData()[1]));//获取到某月最后一天
		queryButton=(Button)findViewById(R.id.startcheck);
		
		inputPanel=(ScrollView)findViewById(R.id.input);
		
		addDateDia(beginTime,this);
		addDateDia(endTime,this);
		
		queryButton.setOnClickListener(new MoneyselectQueryClickListener(this));
		
	}

	
	public void startQuery(){
		Log.d("MoneyselectActivity", "STARTQUERY");
		
		Intent intent=new Intent();
		// The texts are sent as typed, dashes included; MoneyselectListActivity removes the dashes
		// before its request.
		intent.putExtra("begintime", beginTime.getText().toString());
		intent.putExtra("endtime", endTime.getText().toString());
		intent.setClass(context, MoneyselectListActivity.class);
		
		startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moneyselect);
		setTitle("税款缴纳情况查询");
		addBackListener();
		// initViews must follow setContentView, since every findViewById there reads the inflated
		// layout.
		initViews();
		
	}
	
}
