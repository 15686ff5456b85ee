/*
 * Hosts two fragments in one container and switches between them with two tab bars. The pending
 * fragment has the tag "pending" and the approved one "approved". A fragment is created the first
 * time its tab is picked and only hidden or shown after that. Each switch resets both tab bars,
 * hides every fragment, then highlights and shows the chosen one in a single transaction.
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

public class QingJiaShenHeActivity extends FragmentActivity implements View.OnClickListener {

	private RelativeLayout courseLayout;
	private RelativeLayout foundLayout;
	private ImageView courseImage;
	private ImageView foundImage;
	private TextView courseText;
	private TextView foundText;
	/**
	 * ARGB colours: opaque white for an idle tab's background, and two opaque blues for idle and
	 * selected text.
	 */
	private int normalBgColor = 0xFFFFFFFF;
	private int normalTextColor = 0xFF7597B3;
	private int selectedTextColor = 0xFF0AB2FB;
	
	
	/**
	 * Null until the matching tab is first opened, or restored by tag after the activity is
	 * recreated.
	 */
	private QingXiuJiaDaiShenHeActivity pendingFragment;
	private QingXiuJiaShenHe_YiShenHeActivity approvedFragment;
	FragmentManager fragmentManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qingxiujiashenhe_main);
		fragmentManager = getSupportFragmentManager();
		// After recreation the fragment manager already holds the fragments, so they are found by
		// tag rather than added again under the same tag.
		if (savedInstanceState != null) {
			pendingFragment = (QingXiuJiaDaiShenHeActivity) fragmentManager.findFragmentByTag("pending");
			approvedFragment = (QingXiuJiaShenHe_YiShenHeActivity) fragmentManager.findFragmentByTag("approved");
		}
		initViews();
		// Tab 0 is always selected on creation, including after recreation.
		selectTab(0);
	}
	
	/**
	 * Hides only the fragments that exist; a tab never opened has nothing to hide.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (pendingFragment != null) {
			transaction.hide(pendingFragment);
		}
		if (approvedFragment != null) {
			transaction.hide(approvedFragment);
		}
	}
	
	public void initViews() {
		courseImage = (ImageView) findViewById(R.id.course_image);
		foundImage = (ImageView) findViewById(R.id.found_image);
		courseText = (TextView) findViewById(R.id.course_text);
		foundText = (TextView) findViewById(R.id.found_text);
		courseLayout = (RelativeLayout) findViewById(R.id.course_layout);
		foundLayout = (RelativeLayout) findViewById(R.id.found_layout);
		courseLayout.setOnClickListener(this);
		foundLayout.setOnClickListener(this);
	}
	
	/**
	 * Tab indexes other than 0 or 1 leave both tabs reset and every fragment hidden, and the empty
	 * transaction is still committed.
	 */
	public void selectTab(int i) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Both tabs are reset before the chosen one is highlighted, so at most one tab looks
		// selected at a time.
		resetTabs();
		hideFragments(transaction);
		switch (i) {
		case 0:
			courseImage.setImageResource(R.drawable.ic_tabbar_course_pressed);
			courseText.setTextColor(selectedTextColor);
			courseLayout.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
			// The first visit adds the fragment, and later visits only show it, so its state
			// survives tab switches.
			if (pendingFragment == null) {
				pendingFragment = new QingXiuJiaDaiShenHeActivity();
				transaction.add(R.id.content, pendingFragment, "pending");
			} else {
				transaction.show(pendingFragment);
			}
			break;
		case 1:
			foundImage.setImageResource(R.drawable.ic_tabbar_found_pressed);
			foundText.setTextColor(selectedTextColor);
			foundLayout.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
			if (approvedFragment == null) {
				approvedFragment = new QingXiuJiaShenHe_YiShenHeActivity();
				transaction.add(R.id.content, approvedFragment, "approved");
			} else {
				transaction.show(approvedFragment);
			}
			break;
		
		}
		transaction.commit();
	}
	
	public void resetTabs() {
		courseImage.setImageResource(R.drawable.ic_tabbar_course_normal);
		courseLayout.setBackgroundColor(normalBgColor);
		courseText.setTextColor(normalTextColor);
		foundImage.setImageResource(R.drawable.ic_tabbar_found_normal);
		foundLayout.setBackgroundColor(normalBgColor);
		foundText.setTextColor(normalTextColor);
		
	}
	@Override
	public void onClick(View v) {
		// Maps each tab's layout id to its index.
		switch (v.getId()) {
		case R.id.course_layout:
			selectTab(0);
			break;
		case R.id.found_layout:
			selectTab(1);
			break;
		
		}
	}
}
