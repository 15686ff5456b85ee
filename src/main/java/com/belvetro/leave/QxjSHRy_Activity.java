/*
 * Lets the user pick an approver for a leave record and submit the approval. onCreate reads the
 * intent extras first, then initViews parses the record fields out of the content string and
 * requests the approver list. The spinner and the button listeners route user actions back into
 * loadNextApprovers and submitApproval. Each request shows the common dialog and then queues an
 * HttpRequestTask on ThreadPoolManager, so replies arrive in the callback objects rather than as
 * return values.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.ResponseParser;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class QxjSHRy_Activity extends BaseActivity {

	private String orgName;
	private String userName;
	private String staffType;
	private String userPost;
	private String leaveTypeName;
	private String leaveStartDate;
	private String leaveEndDate;
	private String leaveReason;
	private String approvalOrgNote;
	private String leaveGlobalId;
	private String leaveTypeCode;
	ArrayAdapter<String> approverAdapter;
	private String hasFggx;
	private String processCode;
	private Button selectApproverButton;
	String pendingNote;
	ImageView backImage = null;
	/**
	 * 审核人下拉框
	 */
	Spinner approverSpinner = null;

	Button submitButton = null;

	/**
	 * Raw text from the "content" extra. initViews and submitApproval pull values out of it by key
	 * with ResponseParser, so readExtras must fill it first.
	 */
	String content = "";

	/**
	 * 审核人ID列表
	 */
	List<String> approverIds = new ArrayList<String>();

	String shyj = "";
	String yj = "";
	/**
	 * These come straight from the intent extras, not from content. submitApproval sends them
	 * unchanged, and each stays "" when its extra is missing.
	 */
	private String stateDate = "";
	private String endDate = "";
	private String dayCount = "";
	private String endDateRemark = "";
	private String startDateRemark = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qingxiujia_shenheren);
		setTitle("选择请休假审核人");
		backImage = (ImageView) findViewById(R.id.back);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new ReviewBackListener(this));
		// readExtras must run before initViews, which parses content and starts the approver
		// request using hasFggx and processCode read here.
		readExtras();
		initViews();

		// A Spinner keeps one item-selected listener, so this replaces the SecondSpinnerListener
		// registered inside initViews.
		approverSpinner.setOnItemSelectedListener(new FirstSpinnerListener(this));

		submitButton.setOnClickListener(new SubmitClickListener5(this));

	}

	/**
	 * 提交审批
	 */
	final void submitApproval(String firstNextUserId, String yj, String checkType) {
		// qxjglId comes from the parse in initViews, while qxjlxDm and qxjmxId are re-read from
		// content at call time. The dates and day count come from the extras, and the approver id,
		// opinion and check type come from the caller. ApproveCallback handles the reply.
		showCommonDialog();
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("qxjglId", leaveGlobalId));
		pairs.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		pairs.add(new BasicNameValuePair("qxjksrq", stateDate));
		pairs.add(new BasicNameValuePair("qxjksrqbz", startDateRemark));
		pairs.add(new BasicNameValuePair("qxjjsrq", endDate));
		pairs.add(new BasicNameValuePair("qxjjsrqbz", endDateRemark));
		pairs.add(new BasicNameValuePair("qxjlxDm", ResponseParser.getValue("qxjlxDm", content)));
		pairs.add(new BasicNameValuePair("qxjmxId", ResponseParser.getValue("qxjmxId", content)));
		pairs.add(new BasicNameValuePair("qxjts", dayCount));
		pairs.add(new BasicNameValuePair("shrId", firstNextUserId));
		pairs.add(new BasicNameValuePair("shyj", yj));
		pairs.add(new BasicNameValuePair("checkType", checkType));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_qxjgl_shtg",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new ApproveCallback(this)));
	}

	private void readExtras() {
		// An extra is copied only when present. Missing ones keep the field defaults, which is ""
		// for most fields but null for hasFggx and processCode; those then reach loadApprovers as
		// null.
		if (getIntent().getExtras().getString("content") != null) {
			content = getIntent().getExtras().getString("content");
		}
		if (getIntent().getExtras().getString("yj") != null) {
			yj = getIntent().getExtras().getString("yj");
		}
		if (getIntent().getExtras().getString("hasFggx") != null) {
			hasFggx = getIntent().getExtras().getString("hasFggx");
		}
		if (getIntent().getExtras().getString("lcDm") != null) {
			processCode = getIntent().getExtras().getString("lcDm");
		}
		if (getIntent().getExtras().getString("state") != null) {
			stateDate = getIntent().getExtras().getString("state");
		}
		if (getIntent().getExtras().getString("end") != null) {
			endDate = getIntent().getExtras().getString("end");
		}
		if (getIntent().getExtras().getString("tianshu") != null) {
			dayCount = getIntent().getExtras().getString("tianshu");
		}
		if (getIntent().getExtras().getString("qxjjsrqbz") != null) {
			endDateRemark = getIntent().getExtras().getString("qxjjsrqbz");
		}
		if (getIntent().getExtras().getString("qxjksrqbz") != null) {
			startDateRemark = getIntent().getExtras().getString("qxjksrqbz");
		}
	}

	@SuppressWarnings("deprecation")
	public void initViews() {
		approverSpinner = (Spinner) findViewById(R.id.sp_shr);
		submitButton = (Button) findViewById(R.id.tijiao);
		// leaveGlobalId must be parsed here before loadApprovers sends it as qxjglId.
		orgName = ResponseParser.getValue("orgName", content);
		userName = ResponseParser.getValue("userName", content);
		staffType = ResponseParser.getValue("rylb", content);
		userPost = ResponseParser.getValue("userPost", content);
		leaveTypeName = ResponseParser.getValue("qxjlxmc", content);
		leaveStartDate = ResponseParser.getValue("qxjksrq", content);
		leaveEndDate = ResponseParser.getValue("qxjjsrq", content);
		leaveReason = ResponseParser.getValue("qxjly", content);
		approvalOrgNote = ResponseParser.getValue("shjgsm", content);
		leaveGlobalId = ResponseParser.getValue("qxjglId", content);
		leaveTypeCode = ResponseParser.getValue("qxjlxDm", content);
		loadApprovers(leaveTypeCode, hasFggx);

		selectApproverButton = (Button) findViewById(R.id.xuanzeshenherenyuan);
		selectApproverButton.setOnClickListener(new ReloadClickListener2(this));
		approverSpinner.setOnItemSelectedListener(new SecondSpinnerListener(this));
	}

	public void loadApprovers(String qxjlxDm, String hasFggx) {
		// Shares DictSpinnerCallback with loadNextApprovers, so both replies go through the same
		// handler.
		showCommonDialog();
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		pairs.add(new BasicNameValuePair("qxjglId", leaveGlobalId));
		pairs.add(new BasicNameValuePair("qxjlxDm", qxjlxDm));
		pairs.add(new BasicNameValuePair("hasFggx", hasFggx));
		pairs.add(new BasicNameValuePair("lcDm", processCode));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_qxjgl_getShry",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new DictSpinnerCallback(this)));
	}

	public void loadNextApprovers() {
		showCommonDialog();
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		// approverIds is indexed by spinner position. With no selection the position is -1, and
		// get throws; a list shorter than the spinner also throws. In either case an empty
		// firstNextUserId is sent instead.
		try {
			pairs.add(new BasicNameValuePair("firstNextUserId", approverIds.get(approverSpinner
					.getSelectedItemPosition())));
		} catch (Exception e) {
			pairs.add(new BasicNameValuePair("firstNextUserId", ""));
		}

		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_qxjgl_qtshry",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new DictSpinnerCallback(this)));
	}
}
