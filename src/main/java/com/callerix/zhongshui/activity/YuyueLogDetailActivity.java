/*
 * Shows one booking record, with every value read as a string extra from the launching Intent.
 * onCreate sets the layout, title and back listener, then calls showDetail. showDetail binds the
 * TextViews, puts a label before most values and reveals the cancel fields only for status "3".
 * Last, it writes a status word chosen from the numeric yyzt.
 */
package com.callerix.zhongshui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 预约记录详细
 */
public class YuyueLogDetailActivity extends BaseActivity {
	/**
	 * Bound in showDetail; they stay null until onCreate has called it.
	 */
	public TextView dtJcView,ywMcView,statusView,createTimeView,staffView,taxpayerView,phoneView,cancelReasonView,cancelTimeView,dateView,timeView;
	boolean loading = false;

	public void showDetail(){
		dtJcView = (TextView)findViewById(R.id.yylog_tv_dt_jc);
		ywMcView = (TextView)findViewById(R.id.yylog_tv_yw_mc);
		statusView = (TextView)findViewById(R.id.yylog_tv_yyzt);
		createTimeView = (TextView)findViewById(R.id.yylog_tv_czsj);
		staffView = (TextView)findViewById(R.id.yylog_tv_yyry);
		taxpayerView = (TextView)findViewById(R.id.yylog_tv_nsrmc);
		phoneView = (TextView)findViewById(R.id.yylog_tv_yyhm);
		cancelReasonView = (TextView)findViewById(R.id.yylog_tv_qxyy);
		cancelTimeView = (TextView)findViewById(R.id.yylog_tv_qxsj);
		dateView = (TextView)findViewById(R.id.yylog_tv_yysj_nyr);
		timeView = (TextView)findViewById(R.id.yylog_tv_yysj_q);
		
		Intent intent = getIntent();

		dtJcView.setText("大厅简称：" + intent.getStringExtra("dt_jc"));
		ywMcView.setText("业务名称：" + intent.getStringExtra("yw_mc"));
		// yyzt must hold a decimal integer string; parseInt throws NumberFormatException if the
		// extra is missing or not numeric.
		switch(Integer.parseInt(intent.getStringExtra("yyzt"))){
			
		}
		statusView.setText("预约状态："+statusView);
		// Status "3" is the only value that shows and fills the cancel reason and cancel time
		// views. Any other value hides both.
		if("3".equals(intent.getStringExtra("yyzt"))){
			cancelReasonView.setVisibility(View.VISIBLE);
			cancelTimeView.setVisibility(View.VISIBLE);
			cancelReasonView.setText("取消原因：" + intent.getStringExtra("qxyy"));
			cancelTimeView.setText("取消时间：" + intent.getStringExtra("qxsj"));
		}else{
			cancelReasonView.setVisibility(View.GONE);
			cancelTimeView.setVisibility(View.GONE);
		}
		
		createTimeView.setText("创建时间：" + intent.getStringExtra("czsj"));
		staffView.setText("纳税人识别号：" + intent.getStringExtra("yyry"));
		taxpayerView.setText("纳税人名称：" + intent.getStringExtra("nsrmc"));
		phoneView.setText(intent.getStringExtra("yyhm"));
		dateView.setText("预约日期：" + intent.getStringExtra("yysj_nyr"));
		timeView.setText("预约时间：" + intent.getStringExtra("yysj_q"));
		
		String status = "预约";
		// Maps codes 0 to 4 to status words, e.g. 4 gives "办理成功". Any other number, such as 5,
		// gets "预约出现错误！". This setText replaces the status text written earlier.
		switch(Integer.parseInt(getIntent().getStringExtra("yyzt"))){
		case 0:
			status = "预约";	break;
		case 4:	
			status = "办理成功";	break;
		case 3:
			status = "取消";	break;
		case 2:
			status = "失效";	break;
		case 1:
			status = "出票";	break;
		default :
			status = "预约出现错误！";	break;
		}
		statusView.setText("预约状态：" + status);
	
	}
	
	/** Called when the activity is first created. */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuyuelogdetail);
        setTitle("预约详情");
        addBackListener();
        // showDetail calls findViewById, so it has to run after setContentView.
        showDetail();
    }
}
