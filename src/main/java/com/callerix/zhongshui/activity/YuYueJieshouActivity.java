/*
 * Lets an operator record the outcome of one booking. onCreate shows the booking's details from
 * the launching Intent's extras and keeps its yy_id. chuliYuyue posts that id with the chosen
 * result and the typed description, running the request on ThreadPoolManager with a callback that
 * is given this activity. An empty description raises an alert instead of sending a request.
 */
package com.callerix.zhongshui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class YuYueJieshouActivity extends BaseActivity {
	private TextView ywTextView;
	private TextView nsrTextView;
	private TextView yyryTextView;
	private TextView yysjTextView;
	private EditText descEdit;
	private Spinner clSpinner;
	/**
	 * Read from the "yy_id" extra in onCreate and sent unchanged as yyid.
	 */
	private String yyId;
	/**
	 * Set to true on every tap of the submit handler, including when the description is empty.
	 */
	boolean processing = false;
	public void chuliYuyue(View view) {
		processing = true;
		String description = descEdit.getText().toString();
		if(!description.equals("")&&!description.equals(null)){
			showCommonDialog("处理中，请稍后。。。");
			List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
			// The spinner position is 0-based but cljg is 1-based: the first entry sends "1" and
			// the third sends "3".
			int cl = clSpinner.getSelectedItemPosition()+1;
			nvps.add(new BasicNameValuePair("yyid", yyId));
			nvps.add(new BasicNameValuePair("clry", AppConfig.operatorCode));
			nvps.add(new BasicNameValuePair("cljg", cl + ""));
			nvps.add(new BasicNameValuePair("clms", description));
			ThreadPoolManager.execute(
				new HttpRequestTask("SwgzService", "dtyy_yyxx_sj_clyy",
									"http://203.0.113.10:8080/ydsw_webservice/services/", nvps,
									 new YuYueJieshouCallback(this)));
		}
		else{
			showbuttonAlert("处理描述不能为空！", new YuYueJieshouDismissListener(this), null);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yuyuejieshou);
		setTitle("处理预约");
		addBackListener();

		ywTextView = (TextView)findViewById(R.id.yewu);
		nsrTextView = (TextView)findViewById(R.id.nsr);
		yyryTextView = (TextView)findViewById(R.id.yyry);
		yysjTextView = (TextView)findViewById(R.id.yysj);
		descEdit = (EditText)findViewById(R.id.clms);
		clSpinner = (Spinner)findViewById(R.id.cljg);
		yyId = getIntent().getStringExtra("yy_id");
		// A missing extra comes back null from getStringExtra, and string concatenation then shows
		// the text "null" after the label.
		nsrTextView.setText("纳税人识别号：" + getIntent().getStringExtra("nsr"));
		ywTextView.setText("业务：" + getIntent().getStringExtra("yw_mc"));
		yyryTextView.setText("纳税人：" + getIntent().getStringExtra("yyry"));
		yysjTextView.setText("预约时间：" + getIntent().getStringExtra("yysj"));
	}
}
