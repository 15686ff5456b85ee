/*
 * Queries where an invoice went. The user enters an invoice code and number, and search builds an
 * XML request message from them and queues it to IwscxService_client, whose reply goes to
 * ReceiptQueryCallback. bindViews connects the input and result panels and the reset and search
 * buttons. It also sets up a captcha image that is redrawn on tap through RefreshCaptchaListener.
 */
package com.belvetro;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvotix.utils.CaptchaGenerator;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_fpcx_comefrom extends BaseActivity{
	ScrollView inputPanel,resultPanel;
	Button searchButton,resetButton;
	EditText codeEdit,numberEdit,thirdEdit;
	
	TextView truthResult,luckyResult,flowResult;
	ImageView truthIcon,luckyIcon,captchaImage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fpcx_fplxcx);
		addBackListener();
		setTitle("发票流向查询");
		bindViews();
	}
	
	/**
	 * The common dialog goes up before the request is queued. Only the first two input fields feed
	 * the request; the third is not read here.
	 */
	final void search(){
		showCommonDialog();
		
		String invoiceCode = codeEdit.getText().toString();
		String invoiceNumber = numberEdit.getText().toString();
		
		List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
		// Example: code 1234 and number A&B produce <FPDM>1234</FPDM><FPHM>A&amp;B</FPHM> inside
		// the REQUESTCODES root.
		String inf01 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><REQUESTCODES"
				+ "  ID=\"WSSSCX.GT3.FPLX\""
				+ " NAME=\"发票流向查询请求报文\" LX=\"1\" >"
				+ "<CODE><FPDM>" + escapeXml(invoiceCode) + "</FPDM>"
				+ "<FPHM>" + escapeXml(invoiceNumber) + "</FPHM></CODE></REQUESTCODES>";

		param.add(new BasicNameValuePair("inf01", inf01));
		// info2 is a fixed literal, not taken from any input.
		param.add(new BasicNameValuePair("info2", "0.0.0.0"));

		ThreadPoolManager.execute(
				new HttpRequestTask("wscxWeb_service", "IwscxService_client",
						"http://203.0.113.10:6001/wscxWeb_service/services/",
						param, new ReceiptQueryCallback(this)));
	}

	// keeps user input from changing the structure of the request XML
	private static String escapeXml(String text) {
		// The & replacement must run first. Otherwise the & in entities made by later replacements
		// would be escaped again, so < would turn into &amp;lt;.
		return text.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	public void bindViews() {
		codeEdit = (EditText) findViewById(R.id.ed01);
		numberEdit = (EditText) findViewById(R.id.ed02);
		thirdEdit = (EditText) findViewById(R.id.ed03);
		
		inputPanel = (ScrollView) findViewById(R.id.input);
		resultPanel = (ScrollView) findViewById(R.id.resoult);
		
		searchButton = (Button) findViewById(R.id.startcheck);
		resetButton = (Button) findViewById(R.id.reinput);
		
		truthIcon = (ImageView)findViewById(R.id.img_truth);
		luckyIcon = (ImageView)findViewById(R.id.img_lucky);
		truthResult = (TextView) findViewById(R.id.resoult_truth);
		luckyResult = (TextView) findViewById(R.id.resoult_lucky);
		flowResult = (TextView) findViewById(R.id.resoult_liuxiang);
		
		resetButton.setOnClickListener(new ClearFormListener(this));
		searchButton.setOnClickListener(new SearchClickListener(this));

		captchaImage = (ImageView) findViewById(R.id.yzm);
		// A new captcha bitmap is drawn at bind time from the shared CaptchaGenerator instance.
		captchaImage.setImageBitmap(CaptchaGenerator.getInstance().createBitmap());
		captchaImage.setOnClickListener(new RefreshCaptchaListener(this));
	}
	
	
}
