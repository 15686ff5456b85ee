/*
 * Sets up a calculator form with start and end date fields, an amount field, calculate and clear
 * buttons, and a back button. Both date fields open their listeners with one shared Calendar set
 * to the current moment. Two helpers parse yyyy-MM-dd strings and compare them in whole days,
 * giving false or 0 when parsing fails.
 */
package com.belvetro.policynews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ZnjzsActivity extends Activity{
	EditText amountEdit=null;
	TextView startDateView=null;
	TextView endDateView=null;
	private Button calcButton=null;
	private Button clearButton=null;
	private ImageView backButton=null;
	private TextView titleText=null;

	
	
	
	// True when date2 lies at least one full day after date1; false on parse errors.
	@SuppressLint("SimpleDateFormat")
	final boolean isAfterDate(String date1, String date2)
	{
		boolean b=false;
	    // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
	    // causing a parse error.
	    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	    Date dt1 = null;
	    Date dt2 = null;
	    try {  
	        dt2 = df.parse(date2);  
	        dt1 = df.parse(date1);  

	         
	        // Integer division truncates toward zero. One day apart gives 86400000 / 86400000 = 1,
	        // which counts as after; a gap under 24 hours, or an earlier date2, gives 0 or less
	        // and stays false.
	        if ((dt2.getTime() - dt1.getTime()) / (1000 * 60 * 60 * 24) > 0) {  
	        	b=true;  

	        } 
	        
	    } catch (Exception exception) {  


	    }  
	    return b;  
	}
	int flag=0;
	
	
	
	
	// Whole days from date1 to date2; 0 on parse errors.
	@SuppressLint("SimpleDateFormat")
	final int daysBetween(String date1, String date2)
	{
		int days=0;
	    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	    Date dt1 = null;
	    Date dt2 = null;
	    try {  
	        dt2 = df.parse(date2);  
	        dt1 = df.parse(date1);  
	        // Same truncation as isAfterDate, and the result is negative when date2 comes before
	        // date1; if either parse fails, the default 0 stays.
	        days=(int)((dt2.getTime() - dt1.getTime()) / (1000 * 60 * 60 * 24));
	    } catch (Exception exception) {  
	    }  
	    return days;  
	} 
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bsgj_znjjs);
		// One Calendar instance is passed to both date listeners, so they share whatever changes
		// either one makes to it.
		Calendar c = Calendar.getInstance();   
		c.setTime(new Date());
		titleText=(TextView)findViewById(R.id.top_title_text);
		
		titleText.setText("税收滞纳金计算");
		startDateView=(TextView)findViewById(R.id.staedit);
		endDateView=(TextView)findViewById(R.id.endedit);
		
		startDateView.setOnClickListener(new StartDateClickListener(this, c));
		endDateView.setOnClickListener(new EndDateClickListener(this, c));
		
		amountEdit=(EditText)findViewById(R.id.jine);
		
		
		

		calcButton=(Button)findViewById(R.id.Button01);
		clearButton=(Button)findViewById(R.id.btn1);
		
		// CalcClickListener and ZnjzsClearFormListener each receive this activity so they can read
		// and reset amountEdit and the two date views.
		calcButton.setOnClickListener(new CalcClickListener(this));
		clearButton.setOnClickListener(new ZnjzsClearFormListener(this));
		
		
		
		backButton=(ImageView)findViewById(R.id.back);
		backButton.setOnClickListener(new ZnjzsCloseListener(this));

	}


}
