/*
 * Collects a month for the Fpyjcx query: initViews prefills the date field, attaches a month-only
 * picker and FpyjcxQueryClickListener, and openResultList starts FpyjcxListActivity with the field
 * text as the condition extra.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * @描述 （发票验旧查询）
 */
public class FpyjcxActivity extends BaseActivity {
	ScrollView inputScroll;
	Button checkButton;
	EditText dateEdit;// 日期

	public void initViews() {
		dateEdit=(EditText)findViewById(R.id.ed01);
		addDateDiaNoDay(dateEdit,this.context);
		// Prefilled with the first two getData values joined by a dash; FpyjcxListActivity removes
		// the dash before querying.
		dateEdit.setText(getData()[0]+"-"+getData()[1]);
		
		inputScroll = (ScrollView) findViewById(R.id.input);
		checkButton = (Button) findViewById(R.id.startcheck);
		checkButton.setOnClickListener(new FpyjcxQueryClickListener(this));
	}

	public void openResultList() {
		Intent intent = new Intent();
		intent.putExtra("condition", dateEdit.getText().toString());
		intent.setClass(context, FpyjcxListActivity.class);
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fpyjcx_items);
		addBackListener();
		setTitle("发票验旧查询");
		// initViews looks its views up in the layout, so it must follow setContentView.
		initViews();
	}

}
