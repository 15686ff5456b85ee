/*
 * Hosts two fragments, GzrwShenHeActivity and GzrwYiShenHeActivity, in one content area and
 * switches between them when a tab is clicked. selectTab restyles both tabs to their normal look
 * and hides every fragment that exists. It then highlights the chosen tab and either adds that
 * tab's fragment under a tag on first use or shows the existing one, all in a single transaction.
 * The two fragment fields are the shared state; after a restore they are refilled from the
 * fragment manager by tag before the first selectTab.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.R;

public class Gzrw_Main_Activity extends FragmentActivity implements
View.OnClickListener {

	FragmentManager fragmentManager;
	private RelativeLayout courseTab;
	private RelativeLayout foundTab;

	private ImageView courseImage;
	private ImageView foundImage;

	private TextView courseText;
	private TextView foundText;
	private int white = 0xFFFFFFFF;
	/**
	 * Index 0 is the text color of an unselected tab and index 1 that of the selected tab.
	 */
	private int[] titleColor = { 0xFF7597B3, 0xFF0AB2FB };
	private GzrwShenHeActivity shenHeFragment;
	private GzrwYiShenHeActivity yiShenHeFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gzrw_main);
		fragmentManager = getSupportFragmentManager();
		// After a restore the fragment manager has already re-created the fragments, so they are
		// looked up by the tags used in selectTab. Without this, selectTab would add a second
		// instance on top of the restored one.
		if (savedInstanceState != null) {
			shenHeFragment = (GzrwShenHeActivity) fragmentManager.findFragmentByTag("shenHe");
			yiShenHeFragment = (GzrwYiShenHeActivity) fragmentManager.findFragmentByTag("yiShenHe");
		}
		bindViews();
		selectTab(0);
	}

	@SuppressWarnings("deprecation")
	public void bindViews() {
		courseImage = (ImageView) findViewById(R.id.course_image);
		foundImage = (ImageView) findViewById(R.id.found_image);
		courseText = (TextView) findViewById(R.id.course_text);
		foundText = (TextView) findViewById(R.id.found_text);

		courseTab = (RelativeLayout) findViewById(R.id.course_layout);
		foundTab = (RelativeLayout) findViewById(R.id.found_layout);

		courseTab.setOnClickListener(this);
		foundTab.setOnClickListener(this);
		
	}

	public void selectTab(int i) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Resetting both tabs first means only the chosen tab ends up highlighted.
		resetTabs();// 重set所有tab的样式
		// Hiding every existing fragment before showing one keeps a single fragment visible in the
		// content area.
		hideFragments(transaction);
		switch (i) {
		case 0:
			courseImage.setImageResource(R.drawable.ic_tabbar_course_pressed);
			courseText.setTextColor(titleColor[1]);
			courseTab.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
			if (shenHeFragment == null) {
				shenHeFragment = new GzrwShenHeActivity();
				// Created on first selection and added under the tag that onCreate looks up after
				// a restore.
				transaction.add(R.id.content, shenHeFragment, "shenHe");
			} else {
				transaction.show(shenHeFragment);
			}
			break;

		case 1:
			foundImage.setImageResource(R.drawable.ic_tabbar_found_pressed);
			foundText.setTextColor(titleColor[1]);
			foundTab.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
			if (yiShenHeFragment == null) {
				yiShenHeFragment = new GzrwYiShenHeActivity();
				transaction.add(R.id.content, yiShenHeFragment, "yiShenHe");
			} else {
				transaction.show(yiShenHeFragment);
			}
			break;
		}
		// One commit applies the hide, add and show steps together. For an index other than 0 or
		// 1, it commits with every fragment hidden and no tab highlighted.
		transaction.commit();
	}

	// 隐藏所有的fragment
	@SuppressWarnings("deprecation")
	private void hideFragments(FragmentTransaction transaction) {
		if (shenHeFragment != null) {
			transaction.hide(shenHeFragment);
		}
		if (yiShenHeFragment != null) {
			transaction.hide(yiShenHeFragment);
		}
	}

	@SuppressWarnings("deprecation")
	public void resetTabs() {
		courseImage.setImageResource(R.drawable.ic_tabbar_course_normal);
		// The plain background color replaces the drawable set when the tab was selected.
		courseTab.setBackgroundColor(white);
		courseText.setTextColor(titleColor[0]);

		foundImage.setImageResource(R.drawable.ic_tabbar_found_normal);
		foundTab.setBackgroundColor(white);
		foundText.setTextColor(titleColor[0]);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.course_layout:
			selectTab(0);
			break;
		case R.id.found_layout:
			selectTab(1);
			break;
		default:
			break;
		}
	}
}
