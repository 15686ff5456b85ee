/*
 * Dialog that shows a date picker from the datepicker_nfl layout under a title prompt. The picker
 * is looked up and set only in onCreate.
 */
package com.callerix.zhongshui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import com.welrozo.R;

public class DatePickerNflDialog extends Dialog{
	
	private Context context;
	private DatePicker datePicker;
	
	public DatePickerNflDialog(Context context) {
		super(context);
		this.context = context;
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
    	super.onCreate(savedInstanceState); 
	    setContentView(R.layout.datepicker_nfl);
	    this.setTitle("请选择日期：");
	    datePicker = (DatePicker)findViewById(R.id.datePicker);
	    
	    // Blocking descendant focus keeps the picker's inner text fields from taking focus, so
	    // values change only through the picker controls.
	    datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
    }	
    
    
}
