/*
 * Date-range entry screen: the begin and end fields are pre-filled with the first and last day of
 * the month taken from getData, and each is passed to BaseActivity.addDateDia. The start button
 * gets a RegAccountingSystemSelectClickListener holding this activity, and startQuery forwards
 * both field texts as "begintime" and "endtime" extras to RegAccountingSystemListActivity.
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

public class RegAccountingSystemSelectActivity extends BaseActivity{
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
		startButton.setOnClickListener(new RegAccountingSystemSelectClickListener(this));
	}
 
	public void startQuery(){
		Log.d("RegAccountingSystemSelectActivity","STARTQUERY");
		Intent intent=new Intent();
		// Texts are sent exactly as shown in the fields; the list screen strips every "-" before
		// building the request.
		intent.putExtra("begintime", beginTimeInput.getText().toString());
		intent.putExtra("endtime", endTimeInput.getText().toString());
		// super.context is the context field inherited from BaseActivity.
		intent.setClass(super.context, RegAccountingSystemListActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regaccountingsystemselect);
		setTitle("\u8d22\u52a1\u4f1a\u8ba1\u5236\u5ea6\u53ca\u6838\u7b97\n\u8f6f\u4ef6\u5907\u6848\u67e5\u8be2");
		addBackListener();
		initViews();
	}
}
