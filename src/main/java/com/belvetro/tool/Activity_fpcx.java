/*
 * Checks an invoice against a tax site. After the code, number and password fields pass a length
 * check, startcheck() sends a web service request for taxpayer details and starts two threads that
 * download the truth-check and prize-check pages. Each downloaded page is loaded into its own
 * WebView; when loading finishes, injected JavaScript hands the page body to a bridge object,
 * which posts it to a main-thread Handler that sets the result text and icon. The state and state1
 * flags, cleared only by the re-input button, make each result handler skip the first body it
 * receives. A shared progress dialog is shown at the start and closed by a result handler or by
 * the network-failure handler.
 */
package com.belvetro.tool;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_fpcx extends BaseActivity {
	Button startcheck, reinput;
	WebView webView, webView1;
	EditText eddm, edhm, edmm;

	TextView tv_trutchresoult, tv_luckyresoult, tv_liuxiangresoult;
	ImageView img_truth, img_lucky;
	ScrollView input, resoult;
	Handler mHandler, mHandler0;
	/**
	 * Both start false, so the first message each of mHandler and mHandler0 handles only sets its
	 * flag; the re-input button clears them again.
	 */
	boolean state = false, state1 = false;

	/**
	 * Shows the progress dialog, then sends the invoice code and number as named parameters to a
	 * web service call run on a pool thread; the reply goes to startGetInfoCallBackListener.
	 */
	private void startGetInfo() {
		showCommonDialog();

		List<BasicNameValuePair> requestParams = new ArrayList<BasicNameValuePair>();
		requestParams.add(new BasicNameValuePair("inf01", eddm.getText()
				.toString()));
		requestParams.add(new BasicNameValuePair("info2", edhm.getText()
				.toString()));

		ThreadPoolManager.execute(new HttpRequestTask("LoginService",
				"queryfplx", "http://203.0.113.10:8080/ydsw_webservice/services/", requestParams,
				new startGetInfoCallBackListener()));
	}

	/**
	 * Blocking download: a GET with a five-second connect timeout, whole body read and decoded as
	 * GBK. The connection is disconnected in finally even when reading throws, and any IOException
	 * goes to the caller, so it must run off the main thread as startcheck() does.
	 */
	public String getPictureData(String path) throws IOException {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		try {
		conn.setRequestMethod("GET");
		conn.setConnectTimeout(5000);
		InputStream inputStream = conn.getInputStream();
		// 从搜索界面获取的值
		byte[] data = readInputStream(inputStream);
		String html = new String(data, "GBK");
		Log.e("html", html);
		return html;
		} finally {
			conn.disconnect();
		}

	}

	/**
	 * Binds the views and wires both buttons. Sets up each WebView with a JavaScript bridge and a
	 * page-finished hook, and creates the two main-thread handlers those bridges post to; onCreate
	 * calls it once after setContentView.
	 */
	public void initView() {
		webView = (WebView) findViewById(R.id.webview);
		webView1 = (WebView) findViewById(R.id.webview1);
		eddm = (EditText) findViewById(R.id.ed01);
		edhm = (EditText) findViewById(R.id.ed02);
		edmm = (EditText) findViewById(R.id.ed03);
		input = (ScrollView) findViewById(R.id.input);
		resoult = (ScrollView) findViewById(R.id.resoult);
		startcheck = (Button) findViewById(R.id.startcheck);
		reinput = (Button) findViewById(R.id.reinput);
		img_truth = (ImageView) findViewById(R.id.img_truth);
		img_lucky = (ImageView) findViewById(R.id.img_lucky);
		tv_trutchresoult = (TextView) findViewById(R.id.resoult_truth);
		tv_luckyresoult = (TextView) findViewById(R.id.resoult_lucky);
		tv_liuxiangresoult = (TextView) findViewById(R.id.resoult_liuxiang);
		reinput.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to the input screen and clears the three result texts and both flags, so
				// the next check again skips each handler's first body.
				input.setVisibility(View.VISIBLE);
				resoult.setVisibility(View.GONE);
				tv_trutchresoult.setText("");
				tv_luckyresoult.setText("");
				tv_liuxiangresoult.setText("");
				state = false;
				state1 = false;
			}
		});
		startcheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only minimum lengths are checked here: a code of 11 characters is refused, while
				// 12 or more passes to startcheck() unchanged.
				if (eddm.getText().length() < 12) {
					showbuttonAlert("发票代码必须是12位数字！",
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									canclebuttonAlert();
								}
							}, null);
				} else if (edhm.getText().length() < 8) {
					showbuttonAlert("发票号码必须是8位数字！",
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									canclebuttonAlert();
								}
							}, null);
				} else if (edmm.getText().length() < 8) {
					showbuttonAlert("发票密码必须是8位数字！",
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									canclebuttonAlert();
								}
							}, null);
				} else {
					startcheck();
				}

			}
		});
		// JavaScript must be enabled for the call injected in onPageFinished to run, and the
		// object registered as myhandler is what that call reaches.
		WebSettings ws = webView.getSettings();
		ws.setSavePassword(false);
		ws.setSaveFormData(false);
		webView.setBackgroundColor(Color.TRANSPARENT);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new myhandler(), "myhandler");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {

				// Hands the finished page's whole body HTML to myhandler.show, which forwards it
				// to mHandler.
				view.loadUrl("javascript:window.myhandler.show(document.body.innerHTML);");

				super.onPageFinished(view, url);
			}
		});
		WebSettings ws1 = webView1.getSettings();
		ws1.setSavePassword(false);
		ws1.setSaveFormData(false);
		webView1.setBackgroundColor(Color.TRANSPARENT);
		WebSettings settings1 = webView1.getSettings();
		settings1.setJavaScriptEnabled(true);
		webView1
				.addJavascriptInterface(new myhandler0(),
						"myhandler0");
		webView1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {

				// Same hook for the prize page; the body ends up in mHandler0.
				view.loadUrl("javascript:window.myhandler0.show(document.body.innerHTML);");

				super.onPageFinished(view, url);
			}
		});
		// The first result after a reset is skipped; later ones are shown.
		mHandler0 = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				String resoult = msg.getData().getString("resoult");
				// When state1 is set, a non-empty body containing the genuine-invoice text is
				// searched for the prize amount; an empty body leaves the dialog open.
				if (state1) {
					if (resoult.length() != 0) {

						if (resoult.contains("是真发票")) {
							// Splitting on "tr" breaks the table into rows. The row holding the
							// prize label yields the text between the padding-left cell opening
							// and its last </td>, e.g. a cell with padding-left:20px holding 50
							// gives 50. If several rows match the last wins, and if none match the
							// amount shows empty.
							String[] info = resoult.split("tr");
							String prizeAmount = "";
							for (String row : info) {
								if (row.contains("中奖金额")) {
									prizeAmount = row
											.substring(
													row
															.indexOf("\"padding-left:20px\">")
															+ "\"padding-left:20px\">"
																	.length(),
													row
															.lastIndexOf("</td>"));
								}
							}
							tv_luckyresoult.setText("您的发票中奖金额为："
									+ prizeAmount + "元！");
							img_lucky
									.setBackgroundResource(R.drawable.smiley_0);
							cancleCommonDialog();
						} else {
							tv_luckyresoult.setText("未查到发票信息，请您到税务机关核实。");
							img_lucky
									.setBackgroundResource(R.drawable.smiley_21);
							cancleCommonDialog();
						}
					}
				}
				state1 = true;
			}
		};
		mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// Same skip rule as mHandler0 but using state; only the genuine-invoice text is
				// tested, and any exception while reading the body is caught.
				if (state) {
					try {
						String resoult = msg.getData().getString("resoult");
						if (resoult.length() != 0) {

							if (resoult.contains("是真发票")) {
								tv_trutchresoult.setText("恭喜您：您的发票为真发票！");
								img_truth
										.setBackgroundResource(R.drawable.smiley_0);
								cancleCommonDialog();
							} else {
								tv_trutchresoult.setText("未查到发票信息，请您到税务机关核实。");
								img_truth
										.setBackgroundResource(R.drawable.smiley_21);
								cancleCommonDialog();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				state = true;
			}
		};
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, whose findViewById calls read from it.
		setContentView(R.layout.fpcx_fpzwcx);
		addBackListener();
		setTitle("发 票 查 询");
		initView();
	}

	/**
	 * Copies the stream into memory in 1024-byte chunks until read returns -1, then closes both
	 * the buffer and the passed stream, so callers must not reuse it.
	 */
	public byte[] readInputStream(InputStream inputStream) throws IOException {
		byte[] buffer = new byte[1024];
		int len = 0;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		while ((len = inputStream.read(buffer)) != -1) {
			bos.write(buffer, 0, len);
		}
		byte[] data = bos.toByteArray();
		bos.close();
		inputStream.close();
		return data;
	}

	/**
	 * Created afresh in startcheck() on the clicking thread, which binds them to that thread's
	 * looper; the download threads post through them so WebView and dialog work runs there.
	 */
	Handler hd1, hd2, hd3;

	public void startcheck() {
		hd1 = new MyHandler1();
		hd2 = new MyHandler2();
		hd3 = new MyHandler3();

		startGetInfo();
		// The truth check (oper=zwcx) and prize check (oper=zjcx) run on separate threads and may
		// finish in either order; each success goes to its own handler and each failure goes to
		// hd3.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					String html = getPictureData("http://fapiao.sd-n-tax.gov.cn/WebRoot/ZwcxSdgsWw?fpdm="
							+ eddm.getText().toString()
							+ "&fphm="
							+ edhm.getText().toString()
							+ "&fpmm="
							+ edmm.getText().toString() + "&oper=zwcx");
					Message msg = new Message();
					Bundle bd = new Bundle();
					bd.putString("resoult", html);
					msg.setData(bd);
					hd1.sendMessage(msg);
				} catch (Exception e) {
					// If both threads fail, two messages arrive, so the dialog close and the toast
					// run twice.
					hd3.sendEmptyMessage(0);
					e.printStackTrace();
				}

			}
		}).start();

		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					String html = getPictureData("http://fapiao.sd-n-tax.gov.cn/WebRoot/ZwcxSdgsWw?fpdm="
							+ eddm.getText().toString()
							+ "&fphm="
							+ edhm.getText().toString()
							+ "&fpmm="
							+ edmm.getText().toString() + "&oper=zjcx");
					Message msg = new Message();
					Bundle bd = new Bundle();
					bd.putString("resoult", html);
					msg.setData(bd);
					hd2.sendMessage(msg);
				} catch (Exception e) {
					hd3.sendEmptyMessage(0);
					e.printStackTrace();
				}

			}
		}).start();
	}

	/**
	 * Handles the truth-check page downloaded by the first thread in startcheck().
	 */
	class MyHandler1 extends Handler {

		public MyHandler1() {
		}

		public MyHandler1(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String html = msg.getData().getString("resoult");

			// loadData gives the page no base URL, so each "URL=" is prefixed with the site's
			// host, turning URL=/a into an absolute address on that site.
			html = html.replace("URL=", "URL=" + "http://fapiao.sd-n-tax.gov.cn");
			webView.loadData(html, "text/html", "UTF-8");

		}
	}

	/**
	 * Handles the prize-check page for webView1, with the same URL= rewrite as MyHandler1.
	 */
	class MyHandler2 extends Handler {

		public MyHandler2() {
		}

		public MyHandler2(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String html = msg.getData().getString("resoult");

			html = msg.getData().getString("resoult");

			html = html.replace("URL=", "URL=" + "http://fapiao.sd-n-tax.gov.cn");
			webView1.loadData(html, "text/html", "UTF-8");

		}
	}

	class MyHandler3 extends Handler {

		public MyHandler3() {
		}

		public MyHandler3(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// Sent by either download thread on any exception; closes the dialog and shows the
			// network-failure toast.
			super.handleMessage(msg);
			try {
				cancleCommonDialog();
				Toast.makeText(
						context,
						getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	class myhandler {

		@JavascriptInterface
		public void show(String result) {
			try {
				Message msg = new Message();
				Bundle b = new Bundle();
				b.putString("resoult", result);
				msg.setData(b);
				mHandler.sendMessage(msg);
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

	class myhandler0 {

		@JavascriptInterface
		public void show(String result) {
			try {
				Message msg = new Message();
				Bundle b = new Bundle();
				b.putString("resoult", result);
				msg.setData(b);
				mHandler0.sendMessage(msg);
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows the taxpayer details returned by the invoice type query.
	 */
	class startGetInfoCallBackListener implements ResultCallback {
		@Override
		public void callBack(String resultString) {
			// Only replies longer than one character are parsed. Result code "100" fills the
			// taxpayer text and swaps the input screen for the result screen; any other code
			// leaves both screens as they are.
			if (resultString != null && resultString.length() > 1) {
				resultString.equals("fail");
				String resultCode = ResponseParser
						.getResultCode(resultString);
				if (resultCode.equals("100")) {
					try {
						tv_liuxiangresoult.setText("纳税人识别号："
								+ ResponseParser.getField("NSRSBH", resultString)
								+ "\n纳税人名称:"
								+ ResponseParser.getField("NSRMC", resultString)
								+ "\n经营地址："
								+ ResponseParser.getField("SCJYDZ", resultString));
						input.setVisibility(View.GONE);
						resoult.setVisibility(View.VISIBLE);
					} catch (Exception e) {
						e.printStackTrace();
						input.setVisibility(View.GONE);
						resoult.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
}
