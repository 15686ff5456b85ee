/*
 * Hosts two tabs in one content area, each backed by a fragment that is created and added on first
 * selection and only hidden or shown afterwards, so its state survives tab switches. selectTab
 * resets both tab headers to the normal look, hides every existing fragment, then highlights and
 * reveals the chosen one, all in one transaction. Fragments are added under fixed tags so that
 * onCreate can pick up the instances the fragment manager restores after recreation.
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

public class KaoHeShenBianShenHe_Main_Activity extends FragmentActivity implements
		View.OnClickListener
{

	private KaoHeShenBianShenHeActivity kaoHeFragment;
	private ShenheFragment foundFragment;
	private RelativeLayout courseLayout;
	private RelativeLayout foundLayout;
	private ImageView courseImage;
	private ImageView foundImage;
	private TextView courseText;
	private TextView foundText;

	/**
	 * ARGB ints with full alpha: a white background, plus the normal and selected tab text colors.
	 */
	private int normalBackground = 0xffffffff;
	private int normalTextColor = 0xff7597b3;
	private int selectedTextColor = 0xff0ab2fb;
	FragmentManager fragmentManager;

	/**
	 * Null checks skip fragments not yet created; only ones already added need hiding.
	 */
	private void hideFragments(FragmentTransaction transaction)
	{
		if (kaoHeFragment != null)
		{
			transaction.hide(kaoHeFragment);
		}

		if (foundFragment != null)
		{
			transaction.hide(foundFragment);
		}
	}

	public void initTabs()
	{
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
	 * Index 0 picks the first tab and 1 the second; any other value leaves both headers normal and
	 * both fragments hidden.
	 */
	public void selectTab(int i)
	{
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		resetTabs();
		hideFragments(transaction);
		switch (i)
		{
			case 0:
				courseImage.setImageResource(R.drawable.ic_tabbar_course_pressed);
				courseText.setTextColor(selectedTextColor);
				courseLayout.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
				if (kaoHeFragment == null)
				{
					kaoHeFragment = new KaoHeShenBianShenHeActivity();
					transaction.add(R.id.content, kaoHeFragment, "kaoHeFragment");
				}
				else
				{
					transaction.show(kaoHeFragment);
				}
				break;
			case 1:
				foundImage.setImageResource(R.drawable.ic_tabbar_found_pressed);
				foundText.setTextColor(selectedTextColor);
				foundLayout.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
				if (foundFragment == null)
				{
					foundFragment = new ShenheFragment();
					transaction.add(R.id.content, foundFragment, "foundFragment");
				}
				else
				{
					transaction.show(foundFragment);
				}
				break;
		}
		transaction.commit();
	}

	public void resetTabs()
	{
		courseImage.setImageResource(R.drawable.ic_tabbar_course_normal);
		courseLayout.setBackgroundColor(normalBackground);
		courseText.setTextColor(normalTextColor);
		foundImage.setImageResource(R.drawable.ic_tabbar_found_normal);
		foundLayout.setBackgroundColor(normalBackground);
		foundText.setTextColor(normalTextColor);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.course_layout:
				selectTab(0);
				break;
			case R.id.found_layout:
				selectTab(1);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kqsbsh_main);
		fragmentManager = getSupportFragmentManager();
		// On recreation the fragment manager brings the old fragments back by itself; fetching
		// them by tag keeps selectTab from adding a second copy over them.
		if (savedInstanceState != null)
		{
			kaoHeFragment = (KaoHeShenBianShenHeActivity) fragmentManager.findFragmentByTag("kaoHeFragment");
			foundFragment = (ShenheFragment) fragmentManager.findFragmentByTag("foundFragment");
		}
		initTabs();
		// The first tab is selected on every start, including after recreation.
		selectTab(0);
	}

}
