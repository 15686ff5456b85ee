/*
 * Shows the rating given to one booked company. bindData reads the taxpayer number, name, booking
 * time, rating code and comment from intent extras and writes them into five text views, turning
 * the rating code into a label. onCreate sets the layout before calling bindData, so the views can
 * be found.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 预约企业评价信息详情
 */
public class Kcxx_ckpj_detail extends BaseActivity {

	private TextView taxpayerIdView, appointmentView, nameView, ratingView,	commentView;

	private void bindData() {
		String taxpayerId = getIntent().getStringExtra("NSRSBH");
		String name = getIntent().getStringExtra("NSRMC");
		String appointmentTime = getIntent().getStringExtra("YYSJ");
		String rating = getIntent().getStringExtra("PJDC");
		String comment = getIntent().getStringExtra("PJNR");

		taxpayerIdView = (TextView) findViewById(R.id.tv_nsrsbh);
		nameView = (TextView) findViewById(R.id.tv_nsrmc);
		appointmentView = (TextView) findViewById(R.id.tv_yysj);
		ratingView = (TextView) findViewById(R.id.tv_pjdj);
		commentView = (TextView) findViewById(R.id.tv_pjnr);

		// Codes map as "99" → 未评价 with comment "无", "1" → 一般, "2" → 好 and "3" → 很好; any other code
		// gives an empty label. The "99" branch ignores the comment extra.
		String displayRating = "";
		if (rating.equals("99")) {
			displayRating = "未评价";
			ratingView.setText("未评价");
			commentView.setText("无");
		} else {
			if (rating.equals("1")) {
				displayRating = "一般";
			} else if (rating.equals("2")) {
				displayRating = "好";
			} else if (rating.equals("3")) {
				displayRating = "很好";
			} else {
				displayRating = "";
			}

			// A null or empty comment shows "无内容" instead.
			if (comment == null || comment.equals("")) {
				commentView.setText("无内容");
			} else {
				commentView.setText(comment);
			}
		}
		taxpayerIdView.setText(taxpayerId);
		nameView.setText(name);
		appointmentView.setText(appointmentTime);
		// Written last, so for "99" it sets the same "未评价" that was already set above.
		ratingView.setText(displayRating);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kcxx_ckpj_detail);
		this.setTitle("查看预约企业评价详情");
		addBackListener();
		this.bindData();
	}
}
