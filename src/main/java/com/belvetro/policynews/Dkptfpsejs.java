/*
 * Tax calculator for an agent-issued ordinary invoice. It reuses the bsgj_clgzsjs layout, shows
 * the formula hint, and wires the calculate and clear buttons to their own listeners built with
 * this activity.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 代开普通发票税额计算
 */
public class Dkptfpsejs extends BaseActivity {
	EditText amountInput = null;
	private Button calcButton = null;
	private Button actionButton = null;
	private TextView hintText;

	int selection = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsgj_clgzsjs);
		addBackListener();
    	setTitle("代开普通发票税额计算");
		hintText=(TextView) findViewById(R.id.bsxgjsm);
		// By the displayed formula, a tax-inclusive total of 10300 gives 10300 ÷ 1.03 × 3% = 300.
		hintText.setText("应交税额=价税合计金额÷1.03 ×3%");

		amountInput = (EditText) findViewById(R.id.jine);
		calcButton = (Button) findViewById(R.id.Button01);
		actionButton = (Button) findViewById(R.id.btn1);

		
		calcButton.setOnClickListener(new DkCalcClickListener(this));
		actionButton.setOnClickListener(new DkClearClickListener(this));

	}

}
