package com.belvetro.tool;

import android.os.Bundle;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/** 移动办税分享 (Activity_Tool row 8). What it shares is not in the tree, so the screen shows only its title. */
public class Tools_share extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool);
		addBackListener();
		setTitle("移动办税分享");
	}
}
