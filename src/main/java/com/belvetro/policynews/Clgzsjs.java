/*
 * Vehicle purchase tax calculator screen. onCreate shows the formula hint and sets the default
 * rate to 0.05. It then wires a type spinner, a calculate button and a reset button to listeners
 * built with this activity.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 车辆购置税计算器
 */
public class Clgzsjs extends BaseActivity {
	
	EditText amountInput = null;
	private Button calcButton = null;
	private Button actionButton = null;
	Spinner typeSpinner = null;
	int selection = 0;
	TextView hintText;
	float rate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsgj_clgzsjs1);
		addBackListener();
		setTitle("车辆购置税计算");
		typeSpinner = (Spinner) findViewById(R.id.xuanze);
		
		hintText=(TextView) findViewById(R.id.bsxgjsm);
		// For a tax-inclusive total of 11700, the displayed formula gives 11700 ÷ 1.17 × 5% = 500.
		hintText.setText("应交税额=价税合计金额÷1.17 ×5%(最终税额以系统指导价格计算出的税额为准)");
		// 0.05 is the 5% shown in the hint, and it is set before any listener is attached.
		rate = 0.05f;
		
		
		amountInput = (EditText) findViewById(R.id.jine);
		calcButton = (Button) findViewById(R.id.Button01);
		actionButton = (Button) findViewById(R.id.btn1);
		 typeSpinner.setOnItemSelectedListener(new TaxRateSelectListener(this));

		calcButton.setOnClickListener(new TaxCalcClickListener(this));

		actionButton.setOnClickListener(new TaxResetClickListener(this));

	}

}
