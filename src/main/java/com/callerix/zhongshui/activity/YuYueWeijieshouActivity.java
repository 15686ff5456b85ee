/*
 * Shows the read-only details of one booking from String extras on the launching Intent.
 * fillDetails looks up the nine TextViews, writes each extra behind a label, and turns the numeric
 * yyzt code into a status word. onCreate sets the layout before calling fillDetails, because the
 * view lookups need that view tree.
 */
package com.callerix.zhongshui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class YuYueWeijieshouActivity extends BaseActivity {
	private TextView yyhmView;
	private TextView yyryView;
	private TextView nsrmcView;
	private TextView ywmcView;
	private TextView dtView;
	private TextView yysjView;
	private TextView ywsjView;
	private TextView blshView;
	private TextView ywztView;
	boolean loaded = false;
	private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
	private SimpleDateFormat minuteDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
	//填充页面的各种元素
	private void fillDetails(){
		//初始化控件
		yyhmView = (TextView)findViewById(R.id.yyxxxq_tv_yyhm);
		yyryView = (TextView)findViewById(R.id.yyxxxq_tv_yyry);
		nsrmcView = (TextView)findViewById(R.id.yyxxxq_tv_nsrmc);
		ywmcView = (TextView)findViewById(R.id.yyxxxq_tv_yymc);
		dtView = (TextView)findViewById(R.id.yyxxxq_tv_yydt);
		yysjView = (TextView)findViewById(R.id.yyxxxq_tv_yysj);
		ywsjView = (TextView)findViewById(R.id.yyxxxq_tv_ywsj_nyr);
		blshView = (TextView)findViewById(R.id.yyxxxq_tv_blsh);
		ywztView = (TextView)findViewById(R.id.yyxxxq_tv_ywzt);
		Intent intent = getIntent();
		yyhmView.setText(intent.getStringExtra("yyhm"));
		yyryView.setText("纳税人识别号：" + intent.getStringExtra("yyry"));
		nsrmcView.setText("纳税人名称：" + intent.getStringExtra("nsrmc"));
		ywmcView.setText("业务名称：" + intent.getStringExtra("yw_mc"));
		dtView.setText("预约大厅：" + intent.getStringExtra("dt_jc"));
		yysjView.setText("创建时间：" + intent.getStringExtra("czsj"));
		ywsjView.setText("预约日期：" + intent.getStringExtra("yysj_nyr"));
		// The time span joins two extras; for example, yysj_q "09:00" and yysj_z "09:30" give
		// "预约时间：09:00 - 09:30".
		blshView.setText("预约时间：" + intent.getStringExtra("yysj_q") + " - " + intent.getStringExtra("yysj_z"));
		String ywzt = "";
		// yyzt must be a decimal integer string; a missing or non-numeric value makes parseInt
		// throw NumberFormatException before the status line is set.
		switch(Integer.parseInt(intent.getStringExtra("yyzt"))){
		case 0:ywzt = "预约";break;
		case 1:ywzt = "出票";break;
		case 2:ywzt = "失效";break;
		case 3:ywzt = "取消";break;
		case 4:ywzt = "办理成功";break;
		// Codes 0 to 4 map to status words; any other integer, for example 7, shows 预约出现错误！.
		default:ywzt = "预约出现错误！";
		}
		ywztView.setText("预约状态：" + ywzt);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yuyueweijieshou);
		setTitle("预约详情");
		addBackListener();
		fillDetails();
	}
}
