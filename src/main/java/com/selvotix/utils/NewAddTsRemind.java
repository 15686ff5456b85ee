/*
 * Shows one message in a plain screen. It reads the extras XXBT, XXNR, SJ, XXID, bz1 and bz2,
 * which are the keys ServiceOfWarn puts on its notification intent. It stores all six in fields
 * and displays title, time and content.
 */
package com.selvotix.utils;

import android.os.Bundle;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class NewAddTsRemind extends BaseActivity {

	private String title;
	private String content;
	private String time;
	private String infoId;
	private String extra1;
	private String extra2;

	private TextView titleView;
	private TextView timeView;
	private TextView contentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xztstx);
		setTitle("消息内容");
		addBackListener();
		titleView=(TextView)findViewById(R.id.tv_xxbt);
		timeView=(TextView)findViewById(R.id.tv_xxsj);
		contentView=(TextView)findViewById(R.id.tv_xxnr);

		// getExtras() returns null when the intent carries no extras, so this activity expects to
		// be opened with the bundle described above.
		title = getIntent().getExtras().getString("XXBT");
		content = getIntent().getExtras().getString("XXNR");
		time = getIntent().getExtras().getString("SJ");
		infoId = getIntent().getExtras().getString("XXID");
		extra1 = getIntent().getExtras().getString("bz1");
		extra2 = getIntent().getExtras().getString("bz2");


		titleView.setText(title);
		timeView.setText(time);
		contentView.setText(content);
	}

}
