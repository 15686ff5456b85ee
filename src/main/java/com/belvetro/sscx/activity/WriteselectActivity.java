/*
 * Sets the title and back handling, then wires the r01 row to WriteselectOpenListener and the back
 * image to WriteselectCloseListener.
 */
package com.belvetro.sscx.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 文书查询
 *
 */
public class WriteselectActivity extends BaseActivity {

	public void initViews() {
		this.setTitle("文书申请查询A");
		
		this.addBackListener();
		
		RelativeLayout r01 = (RelativeLayout) this.findViewById(R.id.r01);
		r01.setOnClickListener(new WriteselectOpenListener(this));
		
		ImageView back = (ImageView)this.findViewById(R.id.back);
		back.setOnClickListener(new WriteselectCloseListener(this));
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.writeselect);
		// initViews follows setContentView because its findViewById calls need the writeselect
		// layout inflated.
		initViews();
	}

}
