/*
 * Shows a date picker cut down to year and month. The title shows the chosen year and 1-based
 * month and updates on every change, and show() hides the day column after the dialog is
 * displayed. The day column is found through a private DatePicker field whose name depends on the
 * SDK level; any reflection failure is only logged, and the day column stays visible.
 */
package com.selvotix.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class MonthYearPickerDialog extends DatePickerDialog { 

        
        public MonthYearPickerDialog(Context context,  
                OnDateSetListener callBack, int year, int monthOfYear) { 
            super(context, callBack, year, monthOfYear, 3); 
            // monthOfYear is zero-based, so a value of 0 is titled as month 1.
            setTitle(year+"年"+(monthOfYear+1)+"月");
        }         
        
        /**
         * Parses the SDK level from the string Build.VERSION.SDK. An unparsable value gives 0,
         * which selects the older field name in show().
         */
        public static int getSdkVersion(){
			int sdkVersion;
			try {
				sdkVersion = Integer.valueOf(Build.VERSION.SDK);
			} catch (NumberFormatException e) {
				sdkVersion = 0;
			}
			return sdkVersion;
        }
        
        
        /**
         * Searches depth-first and returns the first DatePicker found, or null for a null group or
         * when nothing matches.
         */
        private DatePicker findDatePicker(ViewGroup group) {
            if (group != null) {
                for (int i = 0, j = group.getChildCount(); i < j; i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof DatePicker) {
                        return (DatePicker) child;
                    } else if (child instanceof ViewGroup) {
                        DatePicker result = findDatePicker((ViewGroup) child);
                        if (result != null)
                            return result;
                    }
                }
            }
            return null;
        }
        
        @Override
        public void onDateChanged(DatePicker view, int year, int month, int day) {
            super.onDateChanged(view, year, month, day);          
            setTitle(year+"年"+(month+1)+"月");
        }
        
        @Override
        public void show() {
        	// super.show() must run first so that the decor view and its DatePicker exist to be
        	// searched.
        	super.show();
            DatePicker dpd =  findDatePicker((ViewGroup) getWindow().getDecorView());
            if (dpd != null) { 
                Class c = dpd.getClass();      
                try {
                	if(getSdkVersion()>13){
	                    Field f = c.getDeclaredField("mDaySpinner"); 
	                    f.setAccessible(true); 
	                    LinearLayout l=(LinearLayout)f.get(dpd); 
	                    l.setVisibility(View.GONE);
                    }else{
	                    Field f = c.getDeclaredField("mDayPicker"); 
	                    f.setAccessible(true); 
	                    LinearLayout l=(LinearLayout)f.get(dpd); 
	                    l.setVisibility(View.GONE);
                    }
                } catch (SecurityException e) {
					e.printStackTrace();
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} 
            } 
        } 

}
