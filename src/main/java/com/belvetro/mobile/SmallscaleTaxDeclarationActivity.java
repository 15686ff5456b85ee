/*
 * Shows a small-scale VAT declaration form, a grid of amount cells typed through an on-screen
 * keypad, and exchanges it with a web service. onCreate inflates the layout and calls initViews,
 * which binds the header fields and cells, queues the initial data fetch, and wires keypad
 * buttons, touch listeners and text watchers to the cells. buildDeclarationXml flattens the cells
 * into an XML string that saveDeclaration and verifyDeclaration send as request parameter in1.
 * Each request runs as an HttpRequestTask on ThreadPoolManager, hands its reply to a callback
 * holding this activity, and sets the requesting flag first.
 */
package com.belvetro.mobile;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SmallscaleTaxDeclarationActivity extends BaseActivity {
	/**
	 * Grid cells bound in initViews to the nssb ids with the same row and column digits, so
	 * formCell703 is nssb703; buildDeclarationXml reads them row by row.
	 */
	EditText formCell101, formCell102, formCell103, formCell104;
	EditText formCell201, formCell202, formCell203, formCell204;
	EditText formCell301, formCell302, formCell303, formCell304;
	EditText formCell401, formCell403;
	/**
	 * These two cells are bound in initViews, but buildDeclarationXml does not include them; row 4
	 * sends only columns 1 and 3.
	 */
	private EditText formCell402, formCell404;
	EditText formCell501, formCell503;
	/**
	 * Row 5 is handled like row 4: buildDeclarationXml leaves out these columns 2 and 4.
	 */
	private EditText formCell502, formCell504;
	EditText formCell601, formCell602, formCell603, formCell604;
	EditText formCell701, formCell702, formCell703, formCell704;
	EditText formCell801, formCell802, formCell803, formCell804;
	EditText formCell901, formCell902, formCell903, formCell904;

	EditText formCell1001, formCell1002, formCell1003, formCell1004;
	EditText formCell1101, formCell1102, formCell1103, formCell1104;

	EditText formCell1201, formCell1202, formCell1203, formCell1204;
	EditText formCell1301, formCell1302;

	/**
	 * Rows 13 and 14 send only columns 1 and 2, so these cells and formCell1403 and formCell1404
	 * are left out of the XML.
	 */
	private EditText formCell1303, formCell1304;
	EditText formCell1401, formCell1402;
	private EditText formCell1403, formCell1404;

	private EditText taxpayerIdField;
	private EditText taxpayerNameField;
	EditText taxPeriodStartField, taxPeriodEndField;
	private EditText declarationDateField;
	ProgressBar progressBar;
	ProgressDialog progressDialog;

	/**
	 * Filled in initViews by walking the ids from nssb101 through nssb904; the keypad listeners
	 * and watchers receive a position in this list, so the order of the list must match the order
	 * of the ids.
	 */
	ArrayList<EditText> amountFields;
	/**
	 * Every cell from nssb101 through nssb1404, each set to TYPE_NULL in initViews.
	 */
	ArrayList<EditText> readOnlyFields;

	String pendingTextA;
	String pendingTextC;
	String pendingTextT;
	String pendingTextS;
	String pendingTextU;
	String pendingTextW;
	String pendingTextY;
	String pendingTextX;

	String defaultAmount1 = "0.00";
	String defaultAmount2 = "0.00";
	String defaultAmount3 = "0.00";
	String defaultAmount4 = "0.00";
	private String defaultAmount5 = "0.00";

	int pageIndex = 1;
	public int focusIndex = 0;
	/**
	 * Set to true by loadDeclarationData, saveDeclaration and verifyDeclaration before their tasks
	 * are queued.
	 */
	boolean requesting = false;
	Dialog commonDialog = null;
	ArrayList<String> pendingRecords = new ArrayList<String>();

	/**
	 * Each Double is converted through its toString form, so the decimal digits as printed are
	 * added exactly: 0.1 plus 0.2 gives 0.3 rather than 0.30000000000000004. A null argument
	 * throws NullPointerException, and the sum is turned back into a double.
	 */
	public static Double add(Double d1, Double d2) {
		BigDecimal b1 = new BigDecimal(d1.toString());
		BigDecimal b2 = new BigDecimal(d2.toString());
		return new Double(b1.add(b2).doubleValue());
	}

	/**
	 * Works like add: 1.1 minus 0.2 is computed on the decimals 1.1 and 0.2 and gives 0.9, where
	 * plain double subtraction gives 0.9000000000000001.
	 */
	public static Double subtract(Double d1, Double d2) {
		BigDecimal b1 = new BigDecimal(d1.toString());
		BigDecimal b2 = new BigDecimal(d2.toString());
		return new Double(b1.subtract(b2).doubleValue());
	}

	/**
	 * Builds the local date as year, month and day, each followed by its CJK unit character, with
	 * no zero padding, so a single-digit month shows as one digit.
	 */
	public static String currentDateText() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0 for January, hence the plus one.
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		return new StringBuilder().append(year).append("年").append(month)
				.append("月").append(day).append("日").toString();
	}

	/**
	 * Requests the starting data with the staff code as in0 and an empty in1. The reply is handed
	 * to SmallscaleTaxInitCallback together with this activity.
	 */
	private void loadDeclarationData() {
		requesting = true;
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
		params.add(new BasicNameValuePair("in1", ""));
		ThreadPoolManager.execute(new HttpRequestTask("QywsbsywService", "getxgmnsr_data",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SmallscaleTaxInitCallback(this)));
	}

	/**
	 * Opens the common dialog before the request is queued, then sends the staff code, the form
	 * XML and an empty in2. The reply goes to ReasonDialogCallback.
	 */
	final void saveDeclaration() {
		showCommonDialog();
		requesting = true;
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// buildDeclarationXml runs once for this log line and again for the parameter. Both calls
		// read the cells as they are at that moment on this thread, so they produce the same text.
		Log.i("getStr", buildDeclarationXml().toString());
		params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
		params.add(new BasicNameValuePair("in1", buildDeclarationXml()
				.toString()));
		params.add(new BasicNameValuePair("in2", ""));
		ThreadPoolManager.execute(new HttpRequestTask("QywsbsywService", "saveXgmsb",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new ReasonDialogCallback(this)));
	}

	/**
	 * Sends the same three parameters as saveDeclaration, but to a different service method, opens
	 * no dialog, and passes the reply to VerifyResponseCallback.
	 */
	final void verifyDeclaration() {
		requesting = true;
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
		params.add(new BasicNameValuePair("in1", buildDeclarationXml()
				.toString()));
		params.add(new BasicNameValuePair("in2", ""));
		ThreadPoolManager.execute(new HttpRequestTask("QywsbsywService", "yzXgmSave",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new VerifyResponseCallback(this)));
	}

	public void initViews() {
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		LinearLayout keyboard = (LinearLayout) this
				.findViewById(R.id.littilekebord);
		// The keypad panel spans the full screen width and a third of its height, pinned to the
		// bottom: on a 1080 by 1920 pixel screen it is 1080 by 640 pixels.
		RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
				dm.widthPixels, dm.heightPixels / 3);
		linearParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		keyboard.setLayoutParams(linearParams);
		progressBar = (ProgressBar) this.findViewById(R.id.progressbar);
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("请稍后");
		progressDialog.setMessage("正在读取数据中。。。");
		super.setTitle("增值税纳税申报表（小规模纳税人适用）");
		addBackListener();
		RelativeLayout parentLayout = (RelativeLayout) this
				.findViewById(R.id.about_us_title);
		// The save button is added in code to the right end of the title bar, vertically centred
		// with a 10 pixel right margin; a click goes to RefreshClickListener.
		Button btnRefresh = new Button(this);
		btnRefresh.setBackgroundResource(R.drawable.btn_selector);
		btnRefresh.setText(" 保  存 ");
		btnRefresh.setTextSize(14);
		btnRefresh.setOnClickListener(new RefreshClickListener(this));
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		lp.setMargins(0, 0, 10, 0);
		parentLayout.addView(btnRefresh, lp);
		taxpayerIdField = (EditText) super.findViewById(R.id.nsrsbhEt);
		taxpayerNameField = (EditText) super.findViewById(R.id.nsrmcEt);
		taxPeriodStartField = (EditText) super.findViewById(R.id.ssqqEt);
		taxPeriodEndField = (EditText) super.findViewById(R.id.ssqzEt);
		declarationDateField = (EditText) super.findViewById(R.id.sbrqEt);
		// The header fields are filled locally from AppConfig and the current date, not from the
		// server reply.
		taxpayerIdField.setText(AppConfig.staffCode);
		taxpayerNameField.setText(AppConfig.userName);
		declarationDateField.setText(currentDateText().toString());
		formCell101 = (EditText) super.findViewById(R.id.nssb101);
		formCell102 = (EditText) super.findViewById(R.id.nssb102);
		formCell103 = (EditText) super.findViewById(R.id.nssb103);
		formCell104 = (EditText) super.findViewById(R.id.nssb104);
		formCell201 = (EditText) super.findViewById(R.id.nssb201);
		formCell202 = (EditText) super.findViewById(R.id.nssb202);
		formCell203 = (EditText) super.findViewById(R.id.nssb203);
		formCell204 = (EditText) super.findViewById(R.id.nssb204);
		formCell301 = (EditText) super.findViewById(R.id.nssb301);
		formCell302 = (EditText) super.findViewById(R.id.nssb302);
		formCell303 = (EditText) super.findViewById(R.id.nssb303);
		formCell304 = (EditText) super.findViewById(R.id.nssb304);
		formCell401 = (EditText) super.findViewById(R.id.nssb401);
		formCell402 = (EditText) super.findViewById(R.id.nssb402);
		formCell403 = (EditText) super.findViewById(R.id.nssb403);
		formCell404 = (EditText) super.findViewById(R.id.nssb404);
		formCell501 = (EditText) super.findViewById(R.id.nssb501);
		formCell502 = (EditText) super.findViewById(R.id.nssb502);
		formCell503 = (EditText) super.findViewById(R.id.nssb503);
		formCell504 = (EditText) super.findViewById(R.id.nssb504);
		formCell601 = (EditText) super.findViewById(R.id.nssb601);
		formCell602 = (EditText) super.findViewById(R.id.nssb602);
		formCell603 = (EditText) super.findViewById(R.id.nssb603);
		formCell604 = (EditText) super.findViewById(R.id.nssb604);
		formCell701 = (EditText) super.findViewById(R.id.nssb701);
		formCell702 = (EditText) super.findViewById(R.id.nssb702);
		formCell703 = (EditText) super.findViewById(R.id.nssb703);
		formCell704 = (EditText) super.findViewById(R.id.nssb704);
		formCell801 = (EditText) super.findViewById(R.id.nssb801);
		formCell802 = (EditText) super.findViewById(R.id.nssb802);
		formCell803 = (EditText) super.findViewById(R.id.nssb803);
		formCell804 = (EditText) super.findViewById(R.id.nssb804);
		formCell901 = (EditText) super.findViewById(R.id.nssb901);
		formCell902 = (EditText) super.findViewById(R.id.nssb902);
		formCell903 = (EditText) super.findViewById(R.id.nssb903);
		formCell904 = (EditText) super.findViewById(R.id.nssb904);
		formCell1001 = (EditText) super.findViewById(R.id.nssb1001);
		formCell1002 = (EditText) super.findViewById(R.id.nssb1002);
		formCell1003 = (EditText) super.findViewById(R.id.nssb1003);
		formCell1004 = (EditText) super.findViewById(R.id.nssb1004);
		formCell1101 = (EditText) super.findViewById(R.id.nssb1101);
		formCell1102 = (EditText) super.findViewById(R.id.nssb1102);
		formCell1103 = (EditText) super.findViewById(R.id.nssb1103);
		formCell1104 = (EditText) super.findViewById(R.id.nssb1104);
		formCell1201 = (EditText) super.findViewById(R.id.nssb1201);
		formCell1202 = (EditText) super.findViewById(R.id.nssb1202);
		formCell1203 = (EditText) super.findViewById(R.id.nssb1203);
		formCell1204 = (EditText) super.findViewById(R.id.nssb1204);
		formCell1301 = (EditText) super.findViewById(R.id.nssb1301);
		formCell1302 = (EditText) super.findViewById(R.id.nssb1302);
		formCell1303 = (EditText) super.findViewById(R.id.nssb1303);
		formCell1304 = (EditText) super.findViewById(R.id.nssb1304);
		formCell1401 = (EditText) super.findViewById(R.id.nssb1401);
		formCell1402 = (EditText) super.findViewById(R.id.nssb1402);
		formCell1403 = (EditText) super.findViewById(R.id.nssb1403);
		formCell1404 = (EditText) super.findViewById(R.id.nssb1404);
		// The fetch is queued before the lists, keypad buttons and watchers below are set up,
		// while the cells are already bound.
		loadDeclarationData();
		amountFields = new ArrayList<EditText>();
		readOnlyFields = new ArrayList<EditText>();
		// These four cells get their own touch listeners and, at the end of this method, their own
		// text watchers, separate from the generic per-column wiring below.
		formCell1001.setOnTouchListener(new SelectCell36Listener(this));
		formCell1002.setOnTouchListener(new SelectCell37Listener(this));
		formCell1101.setOnTouchListener(new SelectCell40Listener(this));
		formCell1102.setOnTouchListener(new SelectCell41Listener(this));
		// the cell ids are consecutive, so the ranges are walked by raw id
		for (int i = R.id.nssb101; i <= R.id.nssb1404; i++) {
			EditText readOnlyCell = (EditText) findViewById(i);
			// TYPE_NULL stops the system soft keyboard from opening for a cell, so input comes
			// only through the custom keypad panel wired below.
			readOnlyCell.setInputType(InputType.TYPE_NULL);
			readOnlyFields.add(readOnlyCell);
		}
		// The same cells from nssb101 through nssb904 are walked again to build the ordered list
		// that the keypad and watchers index into. Position i is row i / 4 + 1 and column i % 4 +
		// 1 when the ids run in row order.
		for (int i = R.id.nssb101; i <= R.id.nssb904; i++) {
			EditText editableCell = (EditText) findViewById(i);
			editableCell.setInputType(InputType.TYPE_NULL);
			amountFields.add(editableCell);
		}
		Button closeKeyboardBtn = (Button) this.findViewById(R.id.btn_hide);
		closeKeyboardBtn.setOnClickListener(new HideKeyboardClickListener(this));
		// Within this id range, btnlittile011 appends a minus sign, btnlittile012 a dot, and
		// btnlittile013 deletes. Every other id gets a DigitInputClickListener that receives the
		// button id.
		for (int buttonId = R.id.btnlittile011; buttonId <= R.id.btnlittile015; buttonId++) {
			Button keyButton = (Button) this.findViewById(buttonId);
			switch (buttonId) {
			case R.id.btnlittile010:
				keyButton.setOnClickListener(new AppendZeroClickListener(this));
				break;
			case R.id.btnlittile011:
				keyButton.setOnClickListener(new AppendMinusClickListener(this));
				break;
			case R.id.btnlittile012:
				keyButton.setOnClickListener(new AppendDotClickListener(this));
				break;
			case R.id.btnlittile013:
				keyButton.setOnClickListener(new BackspaceClickListener(this));
				break;
			default:
				keyButton.setOnClickListener(new DigitInputClickListener(this, buttonId));
			}
		}
		// Only first-column positions are wired here (i % 4 == 0, so 0, 4, 8 and so on), and rows
		// 13 and 14 (i / 4 of 12 or 13) are skipped. For example, i = 4 is row 2, column 1, and
		// gets a focus listener and an AmountTextWatcher with index 4.
		for (int i = 0; i < amountFields.size(); i++) {
			if (i % 4 != 0 || i / 4 == 12 || i / 4 == 13) {
				continue;
			}
			amountFields.get(i).setOnTouchListener(new InputFocusTouchListener(this, i));
			AmountTextWatcher textWatcher = new AmountTextWatcher(this, i);
			amountFields.get(i).addTextChangedListener(textWatcher);
		}
		// Wires the second-column positions the same way (i % 4 == 1, so 1, 5, 9 and so on), using
		// the filtered touch listener and an AmountWatcher with its index.
		for (int i = 0; i <= amountFields.size(); i++) {
			if (i % 4 != 1 || i / 4 == 12 || i / 4 == 13) {
				continue;
			}
			amountFields.get(i).setOnTouchListener(new FilteredInputFocusTouchListener(this, i));
			AmountWatcher textWatcher = new AmountWatcher(this, i);
			amountFields.get(i).addTextChangedListener(textWatcher);
		}
		// Each of these four cells gets its own watcher class; they lie outside the amountFields
		// range, so they have no generic column watcher.
		formCell1001.addTextChangedListener(new TotalsTextWatcher(this));
		formCell1002.addTextChangedListener(new MainInputWatcher(this));
		formCell1101.addTextChangedListener(new SecondaryInputWatcher(this));
		formCell1102.addTextChangedListener(new PrimaryInputWatcher(this));
	}

	/**
	 * Each cell's text is trimmed, a blank cell becomes "0", and the value is inserted as is
	 * between tags. Grid row n maps to tag prefix C(n+6) and column k to suffix k+3, so
	 * formCell703 becomes C13_6, and a blank formCell101 becomes <C7_4>0</C7_4>. Rows 4 and 5 send
	 * columns 1 and 3 only, rows 13 and 14 columns 1 and 2 only, giving 48 values in one OBJ
	 * element.
	 */
	public String buildDeclarationXml() {

		String number1 = formCell101.getText().toString().trim().equals("") ? "0"
				: formCell101.getText().toString().trim();
		String number2 = formCell102.getText().toString().trim().equals("") ? "0"
				: formCell102.getText().toString().trim();
		String number3 = formCell103.getText().toString().trim().equals("") ? "0"
				: formCell103.getText().toString().trim();
		String number4 = formCell104.getText().toString().trim().equals("") ? "0"
				: formCell104.getText().toString().trim();
		String number5 = formCell201.getText().toString().trim().equals("") ? "0"
				: formCell201.getText().toString().trim();
		String number6 = formCell202.getText().toString().trim().equals("") ? "0"
				: formCell202.getText().toString().trim();
		String number7 = formCell203.getText().toString().trim().equals("") ? "0"
				: formCell203.getText().toString().trim();
		String number8 = formCell204.getText().toString().trim().equals("") ? "0"
				: formCell204.getText().toString().trim();
		String number9 = formCell301.getText().toString().trim().equals("") ? "0"
				: formCell301.getText().toString().trim();
		String number10 = formCell302.getText().toString().trim().equals("") ? "0"
				: formCell302.getText().toString().trim();
		String number11 = formCell303.getText().toString().trim().equals("") ? "0"
				: formCell303.getText().toString().trim();
		String number12 = formCell304.getText().toString().trim().equals("") ? "0"
				: formCell304.getText().toString().trim();
		String number13 = formCell401.getText().toString().trim().equals("") ? "0"
				: formCell401.getText().toString().trim();
		String number14 = formCell403.getText().toString().trim().equals("") ? "0"
				: formCell403.getText().toString().trim();
		String number15 = formCell501.getText().toString().trim().equals("") ? "0"
				: formCell501.getText().toString().trim();
		String number16 = formCell503.getText().toString().trim().equals("") ? "0"
				: formCell503.getText().toString().trim();
		String number17 = formCell601.getText().toString().trim().equals("") ? "0"
				: formCell601.getText().toString().trim();
		String number18 = formCell602.getText().toString().trim().equals("") ? "0"
				: formCell602.getText().toString().trim();
		String number19 = formCell603.getText().toString().trim().equals("") ? "0"
				: formCell603.getText().toString().trim();
		String number20 = formCell604.getText().toString().trim().equals("") ? "0"
				: formCell604.getText().toString().trim();
		String number21 = formCell701.getText().toString().trim().equals("") ? "0"
				: formCell701.getText().toString().trim();
		String number22 = formCell702.getText().toString().trim().equals("") ? "0"
				: formCell702.getText().toString().trim();
		String number23 = formCell703.getText().toString().trim().equals("") ? "0"
				: formCell703.getText().toString().trim();
		String number24 = formCell704.getText().toString().trim().equals("") ? "0"
				: formCell704.getText().toString().trim();
		String number25 = formCell801.getText().toString().trim().equals("") ? "0"
				: formCell801.getText().toString().trim();
		String number26 = formCell802.getText().toString().trim().equals("") ? "0"
				: formCell802.getText().toString().trim();
		String number27 = formCell803.getText().toString().trim().equals("") ? "0"
				: formCell803.getText().toString().trim();
		String number28 = formCell804.getText().toString().trim().equals("") ? "0"
				: formCell804.getText().toString().trim();
		String number29 = formCell901.getText().toString().trim().equals("") ? "0"
				: formCell901.getText().toString().trim();
		String number30 = formCell902.getText().toString().trim().equals("") ? "0"
				: formCell902.getText().toString().trim();
		String number31 = formCell903.getText().toString().trim().equals("") ? "0"
				: formCell903.getText().toString().trim();
		String number32 = formCell904.getText().toString().trim().equals("") ? "0"
				: formCell904.getText().toString().trim();
		String number33 = formCell1001.getText().toString().trim().equals("") ? "0"
				: formCell1001.getText().toString().trim();
		String number34 = formCell1002.getText().toString().trim().equals("") ? "0"
				: formCell1002.getText().toString().trim();
		String number35 = formCell1003.getText().toString().trim().equals("") ? "0"
				: formCell1003.getText().toString().trim();
		String number36 = formCell1004.getText().toString().trim().equals("") ? "0"
				: formCell1004.getText().toString().trim();
		String number37 = formCell1101.getText().toString().trim().equals("") ? "0"
				: formCell1101.getText().toString().trim();
		String number38 = formCell1102.getText().toString().trim().equals("") ? "0"
				: formCell1102.getText().toString().trim();
		String number39 = formCell1103.getText().toString().trim().equals("") ? "0"
				: formCell1103.getText().toString().trim();
		String number40 = formCell1104.getText().toString().trim().equals("") ? "0"
				: formCell1104.getText().toString().trim();
		String number41 = formCell1201.getText().toString().trim().equals("") ? "0"
				: formCell1201.getText().toString().trim();
		String number42 = formCell1202.getText().toString().trim().equals("") ? "0"
				: formCell1202.getText().toString().trim();
		String number43 = formCell1203.getText().toString().trim().equals("") ? "0"
				: formCell1203.getText().toString().trim();
		String number44 = formCell1204.getText().toString().trim().equals("") ? "0"
				: formCell1204.getText().toString().trim();
		String number45 = formCell1301.getText().toString().trim().equals("") ? "0"
				: formCell1301.getText().toString().trim();
		String number46 = formCell1302.getText().toString().trim().equals("") ? "0"
				: formCell1302.getText().toString().trim();
		String number47 = formCell1401.getText().toString().trim().equals("") ? "0"
				: formCell1401.getText().toString().trim();
		String number48 = formCell1402.getText().toString().trim().equals("") ? "0"
				: formCell1402.getText().toString().trim();
		StringBuffer toStr = new StringBuffer();
		toStr.append("<OBJ>");
		toStr.append("<C7_4>" + number1 + "</C7_4><C7_5>" + number2 + "</C7_5><C7_6>" + number3 + "</C7_6><C7_7>"
				+ number4 + "</C7_7>");
		toStr.append("<C8_4>" + number5 + "</C8_4><C8_5>" + number6 + "</C8_5><C8_6>" + number7 + "</C8_6><C8_7>"
				+ number8 + "</C8_7>");
		toStr.append("<C9_4>" + number9 + "</C9_4><C9_5>" + number10 + "</C9_5><C9_6>" + number11 + "</C9_6><C9_7>"
				+ number12 + "</C9_7>");
		toStr.append("<C10_4>" + number13 + "</C10_4><C10_6>" + number14 + "</C10_6>");
		toStr.append("<C11_4>" + number15 + "</C11_4><C11_6>" + number16 + "</C11_6>");
		toStr.append("<C12_4>" + number17 + "</C12_4><C12_5>" + number18 + "</C12_5><C12_6>" + number19
				+ "</C12_6><C12_7>" + number20 + "</C12_7>");
		toStr.append("<C13_4>" + number21 + "</C13_4><C13_5>" + number22 + "</C13_5><C13_6>" + number23
				+ "</C13_6><C13_7>" + number24 + "</C13_7>");
		toStr.append("<C14_4>" + number25 + "</C14_4><C14_5>" + number26 + "</C14_5><C14_6>" + number27
				+ "</C14_6><C14_7>" + number28 + "</C14_7>");
		toStr.append("<C15_4>" + number29 + "</C15_4><C15_5>" + number30 + "</C15_5><C15_6>" + number31
				+ "</C15_6><C15_7>" + number32 + "</C15_7>");
		toStr.append("<C16_4>" + number33 + "</C16_4><C16_5>" + number34 + "</C16_5><C16_6>" + number35
				+ "</C16_6><C16_7>" + number36 + "</C16_7>");
		toStr.append("<C17_4>" + number37 + "</C17_4><C17_5>" + number38 + "</C17_5><C17_6>" + number39
				+ "</C17_6><C17_7>" + number40 + "</C17_7>");
		toStr.append("<C18_4>" + number41 + "</C18_4><C18_5>" + number42 + "</C18_5><C18_6>" + number43
				+ "</C18_6><C18_7>" + number44 + "</C18_7>");
		toStr.append("<C19_4>" + number45 + "</C19_4><C19_5>" + number46 + "</C19_5>");
		toStr.append("<C20_4>" + number47 + "</C20_4><C20_5>" + number48 + "</C20_5>");

		toStr.append("</OBJ>");
		return toStr.toString();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initViews, because every findViewById there looks up
		// a view in it.
		setContentView(R.layout.mobilesmallscale);
		initViews();
	}

	@Override
	protected void onResume() {
		// Nothing is refreshed on resume; the form is loaded once, from onCreate.
		super.onResume();
	}

}
