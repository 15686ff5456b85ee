/*
 * Used-car VAT calculator screen. onCreate shows the formula hint and wires the calculate and
 * clear buttons to listeners built with this activity; amountInput holds the entered value.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 二手车增值税计算器
 */
public class Clgzsjs_esc extends BaseActivity {
	EditText amountInput = null;
	private Button calcButton = null;
	private Button actionButton = null;
	private TextView hintText;

	int selection = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsgj_clgzsjs_esc);
		addBackListener();
    	setTitle("二手车增值税计算");
		hintText=(TextView) findViewById(R.id.bsxgjsm);
		// Example by the displayed formula: an assessed price of 10300 gives 10300 ÷ 1.03 × 2% =
		// 200.
		hintText.setText("应交税额=评估价÷1.03 ×2%(最终税额以系统指导价格计算出的税额为准)");

		amountInput = (EditText) findViewById(R.id.jine);
		calcButton = (Button) findViewById(R.id.Button01);
		actionButton = (Button) findViewById(R.id.btn1);
		
		
		
		calcButton.setOnClickListener(new EscCalcClickListener(this));

		actionButton.setOnClickListener(new EscClearClickListener(this));

	}


}
