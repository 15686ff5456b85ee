/*
 * Profile screen that reads the user name, picture path, area, signature and mobile number from
 * the "login" preferences, using defaults where given. It fills four text views with these values.
 * The edit handlers open User_Info_Edit and finish this Activity, so back from the editor does not
 * return here.
 */
package com.zendevo.views;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welrozo.R;

public class User_Info extends Activity {
	private String userPicPath;
	private String userName;
	private String mobileNumber;
	private String area;
	private String signatureText;
	
	private TextView nicknameView;
	private TextView areaView;
	private TextView signatureView;
	private TextView mobileView;

	/**返回按钮*/
	public void btn_back(final View view) {
		this.finish();
	}
	/**完成按钮*/
	public void btn_ok(final View view) {
		this.finish();
	}
	/**编辑按钮*/
	public void head_xiaohei(final View view) {
		Intent intent = new Intent();
		intent.setClass(this, User_Info_Edit.class);
		startActivity(intent);
		// Finishing after startActivity removes this screen, so the editor returns to whatever was
		// below it.
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除本窗口标题
		setContentView(R.layout.userinfo);
			
		nicknameView = (TextView)findViewById(R.id.nicheng);
		areaView = (TextView)findViewById(R.id.area);
		signatureView = (TextView)findViewById(R.id.qianming);
		mobileView = (TextView)findViewById(R.id.mob);

		SharedPreferences prefs = getSharedPreferences("login",
				MODE_PRIVATE);
		this.userName = prefs.getString("userName", "rizhao");
		// Read again with a null default, for use only as the fallback mobile text.
		String Name = prefs.getString("userName", null);
		this.userPicPath = prefs.getString("User_pic", null); // 用户头像
		this.area = prefs.getString("Area", "日照");
		this.signatureText = prefs.getString("Qianming", "智慧财政");
		this.mobileNumber = prefs.getString("Mob", null);
		if (userName != null) {
			nicknameView.setText(userName);
		}
		// If no "Mob" key is stored, the mobile view shows the stored userName. If that is missing
		// too, setText gets null and TextView shows empty text.
		if (mobileNumber != null) {
			mobileView.setText(mobileNumber);
		} else {
			mobileNumber = Name;
			mobileView.setText(mobileNumber);
		}
		areaView.setText(area);
		signatureView.setText(signatureText);
	}
	public void user_info_edit(final View view) {
		Intent intent = new Intent();
		intent.setClass(this, User_Info_Edit.class);
		startActivity(intent);
		finish();
	}
}
