/*
 * Form screen where the user picks a month, which defaults to the one before the current month,
 * and starts a getRzjg query for the operator and that month. initViews finds the views, attaches
 * a month-only date picker and a text watcher, and wires the start button to a click listener
 * built with this activity. startQuery is the public entry that runs queryAuthResult, which reads
 * the field at call time and queues the request on a thread pool.
 */
package com.belvetro.warm.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ApprovewarmActivity extends BaseActivity {
	
	EditText dateEdit;
	TextView tipView;
    private String monthStr;
	ScrollView inputScroll;
	Button startCheckButton,lookButton;

    List<String> dataList = new ArrayList<String>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.approvewarm);
        addBackListener();
		setTitle("专用发票的认证情况提醒");
		initViews();
	}

    /**
     * Set true when a query is sent.
     */
    boolean querying = false;

    /**
     * The month is read from the field at call time, so edits made after initViews are included.
     */
    private void queryAuthResult() {
        querying = true;
        showCommonDialog();
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        monthStr = dateEdit.getText().toString();
	    params.add(new BasicNameValuePair("in0",AppConfig.operatorCode));
        params.add(new BasicNameValuePair("in1",monthStr));
        Log.i("monthStr",monthStr);
        ThreadPoolManager.execute(new HttpRequestTask("LoginService",
                "getRzjg", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new ApprovewarmCallBack(this)));
    }
	
	public void initViews(){
		dateEdit=(EditText)findViewById(R.id.ed01);
		tipView=(TextView)findViewById(R.id.tip);
		// Attaches a date picker to the field through the base class, using month and year only.
		addDateDiaNoDay(dateEdit, context);
		// default to the previous month
        if((Integer.parseInt(getData()[1])-1)>0){
			dateEdit.setText(getData()[0]+"-"+(String.valueOf(Integer.parseInt(getData()[1])-1)));
		}else{
			dateEdit.setText((String.valueOf(Integer.parseInt(getData()[0])-1))+"-12");
		}

		inputScroll=(ScrollView)findViewById(R.id.input);
        startCheckButton=(Button)findViewById(R.id.startcheck);
        lookButton=(Button)findViewById(R.id.look);

        // The click listener gets this activity, which lets it reach startQuery.
        startCheckButton.setOnClickListener(new ApprovewarmClickListener(this));
		
		dateEdit.addTextChangedListener(new DateTextWatcher(this));
	}

	public void startQuery() {
		queryAuthResult();
	}
}
