/*
 * Collects a start date, an end date and a taxpayer id for an appointment query. Both date fields
 * get date-picker dialogs through addDateDia, and the check button passes this activity, with its
 * package-visible fields, to ServiceQueryListener.
 */
package com.belvetro;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Activity_Service extends BaseActivity {

	Button checkButton;
	EditText startTimeEdit, endTimeEdit, taxIdEdit;
	ArrayList<HashMap<String, String>> entries = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.servisecheck);

		addBackListener();
		setTitle("处 理 预 约");
		checkButton = (Button) findViewById(R.id.buttoncheck);
		startTimeEdit = (EditText) findViewById(R.id.starttime);
		endTimeEdit = (EditText) findViewById(R.id.endtime);
		taxIdEdit = (EditText) findViewById(R.id.nsrsbh);

		// The same helper attaches a picker to each date field, passing this activity as the
		// context.
		addDateDia(startTimeEdit, this);
		addDateDia(endTimeEdit, this);

		checkButton.setOnClickListener(new ServiceQueryListener(this));
	}

}
