/*
 * Date-range entry screen: two EditText fields are pre-filled with the first and last day of the
 * month from getData, and each is handed to BaseActivity.addDateDia. The start button gets a
 * RegAccountSelectClickListener holding this activity, and startQuery passes both field texts as
 * "begintime" and "endtime" extras to RegAccountSelectListActivity.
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

public class RegAccountSelectActivity extends BaseActivity{
	EditText beginTimeInput;
	EditText endTimeInput;
	Button startButton;
	ScrollView inputScroll;

	public void initViews() {
		beginTimeInput=(EditText)findViewById(R.id.begintime);
		endTimeInput=(EditText)findViewById(R.id.endtime);
		//加入默认时间
		beginTimeInput.setText(getFirstDayOfMonth(getData()[0],getData()[1]));
		endTimeInput.setText(getLastDayOfMonth(getData()[0],getData()[1]));
		startButton=(Button)findViewById(R.id.startcheck);
		inputScroll=(ScrollView)findViewById(R.id.input);
		this.addDateDia(beginTimeInput, this);
		this.addDateDia(endTimeInput, this);
		startButton.setOnClickListener(new RegAccountSelectClickListener(this));
	}
 
	public void startQuery(){
		Log.d("RegAccountSelectActivity","STARTQUERY");
		Intent intent=new Intent();
		// Texts are sent exactly as shown in the fields; the list screen strips every "-" before
		// querying.
		intent.putExtra("begintime", beginTimeInput.getText().toString());
		intent.putExtra("endtime", endTimeInput.getText().toString());
		// super.context is the context field inherited from BaseActivity.
		intent.setClass(super.context, RegAccountSelectListActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regaccountselect);
		setTitle("\u7eb3\u7a0e\u4eba\u5b58\u6b3e\u8d26\u6237\n\u8d26\u53f7\u67e5\u8be2");
		addBackListener();
		initViews();
	}
}
