/*
 * Popup-style activity offering add, delete, submit and cancel. Each of the first three returns
 * result code 100 with the extra zhi set to that button's label (新增, 删除 or 提交); cancel returns no
 * result. Any button click, or any touch that reaches the activity itself, finishes it.
 */
package com.belvetro.leave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welrozo.R;

/**
 * 记实资料弹出菜单界面
 */
public class SelectPicPopupWindow extends Activity implements View.OnClickListener{
	private Button btnAdd, btnDelete,btnCancel,btnSubmit;
	private LinearLayout popLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//从布局文件中获取布局
		setContentView(R.layout.alert_dialog);
		btnSubmit = (Button)this.findViewById(R.id.btn_tijiao);
		btnDelete = (Button)this.findViewById(R.id.btn_shanchu);
		btnAdd = (Button)this.findViewById(R.id.btn_xinzeng);
		btnCancel = (Button)this.findViewById(R.id.btn_cancel);
		popLayout = (LinearLayout) findViewById(R.id.pop_layout);
		// Giving the panel a click listener makes it consume touches, so taps inside the panel
		// never reach onTouchEvent and do not close the window.
		popLayout.setOnClickListener(new NoOpClickListener(this));
		
		//窗口监听
		btnCancel.setOnClickListener(this);
		btnAdd.setOnClickListener(this);
		btnDelete.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
	}
	
	 @Override
	    public boolean onTouchEvent(MotionEvent event) {
	         finish();
	         return true;
	    }


	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.btn_xinzeng:
			intent.putExtra("zhi", "新增");
			SelectPicPopupWindow.this.setResult(100, intent);
			break;
		case R.id.btn_shanchu:
			intent.putExtra("zhi", "删除");
			SelectPicPopupWindow.this.setResult(100, intent);
			break;
		case R.id.btn_tijiao:
			intent.putExtra("zhi", "提交");
			SelectPicPopupWindow.this.setResult(100, intent);
			break;
		}
		// Cancel passes through the switch without setResult, so the caller receives the default
		// canceled result.
		finish();

	}

}
