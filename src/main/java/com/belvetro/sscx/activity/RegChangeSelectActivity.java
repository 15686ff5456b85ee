/*
 * Date-range entry screen: the begin and end fields start at the first and last day of the month
 * from getData, and each is handed to BaseActivity.addDateDia. The start button gets a
 * RegChangeSelectClickListener holding this activity, and startQuery sends both field texts as
 * "begintime" and "endtime" extras to RegChangeSelectListActivity.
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

public class RegChangeSelectActivity extends BaseActivity{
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
		startButton.setOnClickListener(new RegChangeSelectClickListener(this));
	}
 
	public void startQuery(){
		Log.d("RegChangeSelectActivity","STARTQUERY");
		Intent intent=new Intent();
		// Texts are passed as entered; the list screen removes every "-" before querying.
		intent.putExtra("begintime", beginTimeInput.getText().toString());
		intent.putExtra("endtime", endTimeInput.getText().toString());
		// super.context is the context field inherited from BaseActivity.
		intent.setClass(super.context, RegChangeSelectListActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regchangeselect);
		setTitle("\u53D8\u66F4\u7A0E\u52A1\u767B\u8BB0\u67E5\u8BE2");
		addBackListener();
		initViews();
	}
}
