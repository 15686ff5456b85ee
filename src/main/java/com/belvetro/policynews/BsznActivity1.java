/*
 * Hosts the guide screen as a support-library fragment activity. onCreate inflates the layout,
 * looks up the search and back images, the search layout and the edit field, and places a
 * TreeActivity fragment into fl_content. The search image, the second back image and the top back
 * image each get a listener built with this activity; the first two listeners come from field
 * initializers. setButton marks the chosen view as current by disabling it and re-enabling the
 * previous one.
 */
package com.belvetro.policynews;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

import java.util.ArrayList;

public class BsznActivity1 extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener{

	protected static final String TAG = "BsznActivity1";
	ViewPager vp;
	ArrayList al;
	TextView tv1;
	TextView tv2;
	TextView tv3;
	
	Context mContext = null;
	
	private View currentButton;
	private TextView textView1 = null;
	ImageView chaxun = null;
	LinearLayout layout = null;
	LinearLayout chaxunlayout = null;
	private ImageView back1 = null;
	EditText edit = null;
	private ImageView back = null;
	TextView top_title_text = null;
	/**
	 * Example: with A current, calling with B re-enables A, disables B and makes B current.
	 * Calling again with B (same id) re-enables nothing, so B stays disabled. On the first call
	 * currentButton is null, and only the new view is disabled.
	 */
	private void setButton(View view) {
		if (currentButton != null) {
			if (currentButton.getId() != view.getId()) {
				currentButton.setEnabled(true);
			}
		}
		view.setEnabled(false);
		currentButton = view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bszn_main);
		mContext = this;
		chaxun = (ImageView)findViewById(R.id.chaxun);
		chaxunlayout = (LinearLayout)findViewById(R.id.chaxunlayout);
		layout = (LinearLayout)findViewById(R.id.layout);
		edit = (EditText)findViewById(R.id.edit);
		back1 = (ImageView)findViewById(R.id.back1);
		back = (ImageView)findViewById(R.id.back);
		top_title_text = (TextView)findViewById(R.id.top_title_text);

		LayoutInflater mInflater = LayoutInflater.from(this); 
		//如果改用v4包使用fragment，需用getSupportFragmentManager()
		FragmentTransaction transaction =this.getSupportFragmentManager()
				 .beginTransaction();
		// replace swaps out any fragment already in fl_content; the tag "BsznActivity1" lets the
		// fragment be found later with findFragmentByTag.
		transaction.replace(R.id.fl_content, new TreeActivity(), "BsznActivity1");
		transaction.commit();

		chaxun.setOnClickListener(constactOnClickListener);
		back1.setOnClickListener(quxiaoclicklistener);
		back.setOnClickListener(new CloseClickListener2(this));
	}
	/**
	 * Field initializers run when the activity is constructed, before onCreate, so both listeners
	 * are already non-null when onCreate attaches them.
	 */
	private View.OnClickListener constactOnClickListener = new SearchClickListener2(this);
	private View.OnClickListener quxiaoclicklistener = new TreeOpenClickListener(this);

	

	@Override
	public void onPageSelected(int arg0) {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}
}
