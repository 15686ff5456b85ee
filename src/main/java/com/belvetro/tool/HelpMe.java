package com.belvetro.tool;

import android.os.Bundle;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/** 联系我们 (Activity_Tool row 6, the main screen's right menu). The contact details are not in the tree, so the screen shows only its title. */
public class HelpMe extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool);
		addBackListener();
		setTitle("联系我们");
	}
}
