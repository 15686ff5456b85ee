/*
 * Hosts the latest-policy screen. onCreate binds the header, search and content views, wires the
 * back button and three category tabs, highlights the first tab, and places a ZcsdListFragment
 * into fl_content. The search and close icons get listeners created at field initialization, and
 * each holds this activity so it can use its fields later. Every findViewById call depends on
 * setContentView running first.
 */
package com.belvetro.policynews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

import java.util.ArrayList;
import java.util.Map;

@SuppressLint("ResourceAsColor")
public class ZcsdActivity1 extends FragmentActivity{

 private TextView headerText=null;
 private ArrayList<Map<String,Object>>dataList=null;
 private int currentPage=0;
 private int pageSize = 1024;
 private int startPage = 1;
 private boolean loading = false;
 private ImageView backButton=null;
 Context activityContext=null;
 LinearLayout newsLayout=null;
 LinearLayout noticeLayout=null;
 LinearLayout serviceLayout=null;
 LinearLayout searchLayout=null;
 int counter=0;
 EditText searchEdit=null;
 LinearLayout contentLayout=null;
 private ImageView closeButton;
 ImageView searchButton=null;
 TextView titleText =null;


	/**
	 * These listeners are built when the activity is constructed, before onCreate sets any view,
	 * so only the activity reference is available to them at that point.
	 */
	private View.OnClickListener searchClickListener=new ZcsdToggleClickListener(this);
	private View.OnClickListener closeClickListener=new ZcsdShowSearchClickListener(this);
	
	
	
	
	/**
	 * Must run after setContentView. Each tab listener receives this activity so it can reach the
	 * tab layouts.
	 */
	@SuppressLint("ResourceAsColor")
	public void initCategoryViews(){
		newsLayout=(LinearLayout)findViewById(R.id.ll_xwzx);
		noticeLayout=(LinearLayout)findViewById(R.id.ll_tzgg);
		serviceLayout=(LinearLayout)findViewById(R.id.ll_ydbs);
		newsLayout.setOnClickListener(new LatestPolicyTabListener(this));
		noticeLayout.setOnClickListener(new CampaignTabListener(this));
		serviceLayout.setOnClickListener(new KnowledgeTabListener(this)); 

	}
	 /**
	  * Besides wiring the back button to CloseClickListener, this also creates the empty dataList.
	  */
	 public void initBackButton(){
			backButton=(ImageView)findViewById(R.id.back);
			backButton.setOnClickListener(new CloseClickListener(this));
			dataList=new ArrayList<Map<String,Object>>();
		}
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.swgz_zcsd1);
	        this.setTitle("最新政策");
	        activityContext=this;
	        searchButton=(ImageView) findViewById(R.id.chaxun);
	        searchLayout=(LinearLayout)findViewById(R.id.chaxunlayout);
         contentLayout=(LinearLayout)findViewById(R.id.layout);
			searchEdit=(EditText)findViewById(R.id.edit);
			closeButton=(ImageView)findViewById(R.id.back1);
			backButton=(ImageView)findViewById(R.id.back);
			titleText =(TextView)findViewById(R.id.top_title_text);
		
	        initBackButton();
	        initCategoryViews();
	        // Only the first tab starts highlighted; setBackground needs API level 16 or higher.
	        newsLayout.setBackgroundResource(R.color.hese);
	        noticeLayout.setBackground(null);
	        serviceLayout.setBackground(null);
	       
	        LayoutInflater inflater=LayoutInflater.from(activityContext);
	        FragmentManager fragmentManager=getSupportFragmentManager();
	     FragmentTransaction transaction = fragmentManager.beginTransaction();
	        ZcsdListFragment listFragment=new ZcsdListFragment();
	        // replace clears any fragment already in fl_content, and the tag "ZcsdActivity1" lets
	        // the fragment be found later by that tag.
	        transaction.replace(R.id.fl_content, listFragment, "ZcsdActivity1");
	        transaction.commit();
			// Applies the in_from_right and out_to_left transition resources to this activity's
			// opening; the call must follow the start of the activity.
			overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);

	         // The icon listeners are attached last, after every view they might use has been
	         // found.
	         searchButton.setOnClickListener(searchClickListener);
	         closeButton.setOnClickListener(closeClickListener);

	 }
}
