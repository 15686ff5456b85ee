/*
 * Activity shown without a title bar that displays the "title" extra. The sure button gets a
 * PhoneCallClickListener when a non-empty "phone" extra is given, and a DialogCloseListener
 * otherwise. The cancel button always gets a DialogDismissListener.
 */
package com.selvotix.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class MyDialog extends BaseActivity{

	Button sureButton ;
	Button cancelButton;
	TextView titleView;
	String phone;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android rejects the window feature.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog);
		sureButton = (Button)findViewById(R.id.btnsure);
		cancelButton = (Button)findViewById(R.id.btncancle);
		titleView = (TextView)findViewById(R.id.textile);
		Intent intent = getIntent();
		titleView.setText(intent.getStringExtra("title"));
		// The "phone" extra must be present; when it is absent getStringExtra returns null and
		// length() throws.
		if(intent.getStringExtra("phone").length()!=0)
		{
			phone = intent.getStringExtra("phone");
			sureButton.setOnClickListener(new PhoneCallClickListener(MyDialog.this));
		}
		else{
			sureButton.setOnClickListener(new DialogCloseListener(MyDialog.this));
		}
		cancelButton.setOnClickListener(new DialogDismissListener(this));
	}
}
