/*
 * Dialog with no title whose only content is a spinning ProgressBar built in code on a transparent
 * background.
 */
package com.callerix.zhongshui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog{
	
	private Context context;
	
	 public LoadingDialog(Context context) {
		 super(context);
		 this.context = context;
	 }
	 
	 @Override
	 @SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) { 
		 super.onCreate(savedInstanceState); 
		 ProgressBar bar = new ProgressBar(context);
		 // A ColorDrawable of 0 is fully transparent, so the bar shows no background of its own.
		 bar.setBackground(new ColorDrawable(0));
		 // requestWindowFeature has to run before setContentView, because Android throws if a
		 // window feature is requested after content is added.
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 this.setContentView(bar);
	 }
}
