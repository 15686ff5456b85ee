/*
 * Loads invoice records from a web service and shows them as rows on a form. onCreate sets the
 * layout, then initViews binds the inputs, starts a taxpayer query on ThreadPoolManager and shows
 * the waiting dialog; each HttpRequestTask reports to a callback that receives this activity.
 * parseInvoiceList turns a response into rows in invoiceRows, where coded fields are stored as
 * indices into the parallel text and code arrays or the name lists. addInvoiceView then builds one
 * view from a row, mapping those indices back to text. A result code of 40 from a launched
 * activity clears the list and repeats the query.
 */
package com.belvetro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CheckOldActivity extends BaseActivity {
    //View elements
    EditText inputFirst, inputSecond, inputThird, inputFourth,numInput,countInput,totalInput,
    numBeginInput,numEndInput,dateBeginInput,dateEndInput,amountInput,taxInput;
    LinearLayout listLayout;
    ProgressDialog progressDialog;
    View itemView;
    public String recordId = "";
    int pageState = 1;
    public static String currentValue = "";
     /**
      * Parallel with statusCodes: the code at index i is shown with the text at index i.
      */
     public static String[] statusTexts = {"正常填开","填用作废", "剪角作废", "未按规定开具发票"};
     public static String[] statusCodes = {"1","2","3","9"};
     int selectedIndex=0;
    //State variables
    boolean isLoading = false;
    List<View> itemViews = new ArrayList<View>();
    /**
     * Static, so it is shared by all instances and outlives this activity. Row field 2 is found in
     * selectedInvoiceNames but read back from invoiceNames.
     */
    public static List<String> invoiceNames = new ArrayList<String>();
    public static List<String> selectedInvoiceNames = new ArrayList<String>();
    /**
     * Each row holds 18 strings: 0 is the 1-based position, 1 the status index, 2 the name index,
     * 3 to 12 are raw values, 13 the category index, 14 the pay-mode index, then ID, BZ1 and BZ2.
     */
    public ArrayList<ArrayList<String>> invoiceRows = new ArrayList<ArrayList<String>>();
    public static List<String> tempNames = new ArrayList<String>();
    public static List<String> tempCodes = new ArrayList<String>();
    /**
     * Parallel with categoryCodes, matched by position.
     */
    public static final String[] categoryTexts = {"正常填开", "作废", "填用作废", "空白发票作废", "其它", "未按规定开具发票"};
    public static final String[] categoryCodes = {"10", "20", "21", "22", "90", "30"};
    /**
     * Parallel with payModeCodes, matched by position.
     */
    public static final String[] payModeTexts = {"发票验旧", "发票交旧"};
    public static final String[] payModeCodes = {"10", "20"};
    private void queryTaxpayerInfo() {
        // Marks a load as running before the background request is queued; the reply goes to
        // FirstPartCallback.
        isLoading = true;
		List<BasicNameValuePair> param1 = new ArrayList<BasicNameValuePair>();
		param1.add(new BasicNameValuePair("in0", "370000000000000"));
		ThreadPoolManager.execute(new HttpRequestTask("LoginService",
		"NSRXX", "http://203.0.113.10:8080/ydsw_webservice/services/",
		param1, new FirstPartCallback(this)));
    }
    /**
     * Update apply status
     */
	final void updateApplyStatus(String slh) {
    // The waiting dialog opens before the request is queued; SubmitCallback receives the reply.
    showCommonDialog();
	List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
	param.add(new BasicNameValuePair("slh", slh));
	ThreadPoolManager.execute(new HttpRequestTask(
	"LoginService", "update_gsj_wsfwt_gy_sqxx",
	"http://203.0.113.10:8080/ydsw_webservice/services/", param, new SubmitCallback(this)));
	}
	final void loadInvoiceNotice() {
        isLoading = true;
		List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
        param.add(new BasicNameValuePair("in0", "11370000000000000000"));
		// Logs AppConfig.staffCode, although the request sends the fixed in0 value.
		Log.i("DJXH", AppConfig.staffCode);
		ThreadPoolManager.execute(new HttpRequestTask(
		"LoginService", "selectFPYJ",
		"http://203.0.113.10:8080/ydsw_webservice/services/", param, new SecondPartCallback(
		this)));
	}
	final void loadInvoiceNoticeSecond() {
        isLoading = true;
		List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
		param.add(new BasicNameValuePair("in0", "11370000000000000000"));
		// Same request shape as loadInvoiceNotice, but it calls selectFPYJ1 and replies to
		// ThirdPartCallback.
		ThreadPoolManager.execute(new HttpRequestTask(
		"LoginService", "selectFPYJ1",
		"http://203.0.113.10:8080/ydsw_webservice/services/", param, new ThirdPartCallback(
		this)));
	}
	/**
	 * Returns the first matching index, or 0 when value is absent, so an unknown value maps to the
	 * first entry.
	 */
	public int indexOfInList(List<String> list, String value) {
	     for (int i=0; i<list.size(); i++) {
	         if (list.get(i).equals(value)) {
	             return i;
	         }
	     }
	     return 0;
	 }
	 /**
	  * Same lookup over an array, also returning 0 when there is no match.
	  */
	 public int indexOfInArray(String[] array, String value) {
	     for (int i=0; i<array.length; i++) {
	         if (array[i].equals(value)) {
	             return i;
	         }
	     }
	     return 0;
	 }
     public void initViews() {
        // Must run after setContentView, because every lookup here reads the inflated layout.
        listLayout = (LinearLayout) findViewById(R.id.tab2);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("请稍后");
        progressDialog.setMessage("正在读取数据中。。。");
        this.setTitle("发票验旧预申请");
        this.addBackListener();
        RelativeLayout add = (RelativeLayout) findViewById(R.id.about_us_title);
        inputFirst = (EditText) findViewById(R.id.et03);
        inputSecond = (EditText) findViewById(R.id.et04);
        inputThird = (EditText) findViewById(R.id.et05);
        inputFourth = (EditText) findViewById(R.id.et06);
        numInput = (EditText) findViewById(R.id.num);
        countInput = (EditText) findViewById(R.id.count);
        totalInput = (EditText) findViewById(R.id.totle);
        numBeginInput = (EditText) findViewById(R.id.numbegin);
        numEndInput = (EditText) findViewById(R.id.numend);
        dateBeginInput = (EditText) findViewById(R.id.datebegin);
        dateEndInput = (EditText) findViewById(R.id.dateend);
        amountInput = (EditText) findViewById(R.id.amount);
        taxInput = (EditText) findViewById(R.id.tax);
        // The request is queued only after all inputs are bound, and the waiting dialog is shown
        // after that.
        queryTaxpayerInfo();
        showCommonDialog();
        ((Button) findViewById(R.id.add)).setOnClickListener(new AddOldClickListener(this));
        ((Button) findViewById(R.id.delete)).setOnClickListener(new SubmitOldClickListener(this));
    }
     public void parseInvoiceList(String content) {
         // Appends to invoiceRows without clearing it, so parsing twice leaves duplicate rows.
         List<String> contentList = ResponseParser.splitRecords(content);
         for (int i = 0; i < contentList.size(); i++) {
             String record = contentList.get(i);
             ArrayList<String> singleRow = new ArrayList<String>();
             // The position is 1-based; addInvoiceView parses it back as the row index for
             // editing.
             singleRow.add(new StringBuilder(String.valueOf(i + 1)).toString());
             // Stores an index, not the code itself: a YJJG of "3" is stored as "2" and later
             // shown as statusTexts[2].
             singleRow.add(new StringBuilder(String.valueOf(indexOfInArray(statusCodes, ResponseParser.getValue("YJJG", record)))).toString());
             singleRow.add(new StringBuilder(String.valueOf(indexOfInList(selectedInvoiceNames, ResponseParser.getValue("FPMC", record)))).toString());
             singleRow.add(ResponseParser.getValue("FPDM", record));
             singleRow.add(ResponseParser.getValue("BS", record));
             singleRow.add(ResponseParser.getValue("MBFS", record));
             singleRow.add(ResponseParser.getValue("FS", record));
             singleRow.add(ResponseParser.getValue("QSHM", record));
             singleRow.add(ResponseParser.getValue("ZZHM", record));
             singleRow.add(ResponseParser.getValue("KPRQ", record));
             singleRow.add(ResponseParser.getValue("KPRQ_Z", record));
             singleRow.add(ResponseParser.getValue("JE", record));
             singleRow.add(ResponseParser.getValue("SE", record));
             singleRow.add(new StringBuilder(String.valueOf(indexOfInArray(categoryCodes, ResponseParser.getValue("KJQK", record)))).toString());
             singleRow.add(new StringBuilder(String.valueOf(indexOfInArray(payModeCodes, ResponseParser.getValue("CYFS", record)))).toString());
             singleRow.add(ResponseParser.getValue("ID", record));
             singleRow.add(ResponseParser.getValue("BZ1", record));
             singleRow.add(ResponseParser.getValue("BZ2", record));
                   invoiceRows.add(singleRow);
        }
    }
     public void addInvoiceView(ArrayList<String> invoiceRow) {
    		// itemView is overwritten for each row, so the field refers only to the last row
    		// added.
    		itemView = getLayoutInflater().inflate(R.layout.mobilecheckold_adapter, null);
    		TextView indexTv = (TextView) itemView.findViewById(R.id.index);
    		TextView resultTv = (TextView) itemView.findViewById(R.id.result);
    		TextView fpmcTv = (TextView) itemView.findViewById(R.id.fpmc);
    		TextView fpdmTv = (TextView) itemView.findViewById(R.id.fpdm);
    		TextView numTv = (TextView) itemView.findViewById(R.id.num);
    		TextView countTv = (TextView) itemView.findViewById(R.id.count);
    		TextView totalTv = (TextView) itemView.findViewById(R.id.totle);
    		TextView numBeginTv = (TextView) itemView.findViewById(R.id.numbegin);
    		TextView numEndTv = (TextView) itemView.findViewById(R.id.numend);
    		TextView dateBeginTv = (TextView) itemView.findViewById(R.id.datebegin);
    		TextView dateEndTv = (TextView) itemView.findViewById(R.id.dateend);
    		TextView amountTv = (TextView) itemView.findViewById(R.id.amount);
    		TextView taxTv = (TextView) itemView.findViewById(R.id.tax);
    		TextView conditionTv = (TextView) itemView.findViewById(R.id.condition);
    		TextView wayTv = (TextView) itemView.findViewById(R.id.way);
            indexTv.setText(invoiceRow.get(0));
            // Index fields are parsed back to ints; indices taken from the code arrays are always
            // in range for their matching text arrays.
            resultTv.setText(statusTexts[Integer.parseInt(invoiceRow.get(1))]);
            fpmcTv.setText(invoiceNames.get(Integer.parseInt(invoiceRow.get(2))));
    		fpdmTv.setText(invoiceRow.get(3));
    		numTv.setText(invoiceRow.get(4));
    		countTv.setText(invoiceRow.get(5));
    		totalTv.setText(invoiceRow.get(6));
    		numBeginTv.setText(invoiceRow.get(7));
    		numEndTv.setText(invoiceRow.get(8));
    		dateBeginTv.setText(invoiceRow.get(9));
    		dateEndTv.setText(invoiceRow.get(10));
    		amountTv.setText(invoiceRow.get(11));
    		taxTv.setText(invoiceRow.get(12));
    		conditionTv.setText(categoryTexts[Integer.parseInt(invoiceRow.get(13))]);
    		wayTv.setText(payModeTexts[Integer.parseInt(invoiceRow.get(14))]);
    		int rowIndex = Integer.parseInt(invoiceRow.get(0));
    		// Each row's click listener receives its 1-based position.
    		View.OnClickListener listener = new EditOldItemClickListener(this, rowIndex);
    		itemView.setOnClickListener(listener);
    		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    		// The 15 top margin is in pixels and separates the stacked rows.
    		layoutParams.setMargins(0, 15, 0, 0);
    		itemView.setLayoutParams(layoutParams);
    		listLayout.addView(itemView);
         }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobilecheckold);
        initViews();

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // A result code of 40 clears the shown rows and repeats the load; invoiceRows itself is
        // not cleared here.
        if(resultCode==40){
            listLayout.removeAllViewsInLayout();
            queryTaxpayerInfo();
            showCommonDialog();
            
        }
    }
}
