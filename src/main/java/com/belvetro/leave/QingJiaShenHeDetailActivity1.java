/*
 * Shows one leave request for approval and lets the reviewer adjust its dates and half-days before
 * approving or rejecting it. onCreate reads the content and pkey extras and queues the detail
 * request as an HttpRequestTask on ThreadPoolManager. It then inflates the layout and binds views
 * and listeners. onDataLoaded fills the views from a detail response and wires the pass and reject
 * buttons. submitApproval reads the possibly edited dates, half-days and day count back out of
 * those same views. queryEndDate and queryLeaveDays ask the same RstxService for a computed end
 * date or day count, and each hands its result to its own callback class.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 请假审核详情
 */
public class QingJiaShenHeDetailActivity1 extends BaseActivity {
    private ImageView tv_back;
    private Button btn_submit;
    private Button btn_close;
    private Button btn_close1;
    private Button btn_submitss;

    private TextView tv_time_indicator;//请假类型
    TextView stateTextView;//开始日期
    TextView endTextView;//结束日期
    private TextView qjsy;//请假事由
    TextView etFlsw;//请假天数

    private String userName;
    private String orgName;
    private String leaveTypeName;
    private String startDate;
    private String endDate;
    private String leaveReason;
    private String approvalNote;
    private String personType;//人员类别
    private String userPost;//人员岗位

    /**
     * Filled from the lcZt value of the detail response in onDataLoaded.
     */
    String flowStatus = "";
    Spinner spTime3;
    Spinner spTime4;
    EditText et_yj;
    Calendar cal;
    /**
     * Raw string from the launching Intent; the detail id, leave type name, type code and detail
     * id for submission are all parsed out of it.
     */
    String content = "";
    private String pkey = "";
    RadioGroup radioGroup = null;
    String pendingValue = "";
    String startPeriod = "";
    String endPeriod = "";
    String flowCode = "";//流程代码
    private List<HashMap<String, Object>> dataList = new ArrayList<>();

    //查询审核信息
    private void initdata(){
        // getExtras() is dereferenced without a check, so the launching Intent must carry an
        // extras bundle; a missing content key leaves the field as the empty string.
        if(getIntent().getExtras().getString("content") != null){
            content = getIntent().getExtras().getString("content");
        }
        if(getIntent().getExtras().getString("pkey") != null){
            pkey = getIntent().getExtras().getString("pkey");
        }
        //请求数据
        QJGlZhuce(ResponseParser.getValue("qxjglId", content));
    }


    /**
     * 为控件赋值
     * @param val
     */
    final void onDataLoaded(String val){
        // The back, pass and reject listeners are attached here rather than in initvalue, so the
        // pass and reject buttons do nothing until a detail response has been applied.
        tv_back.setOnClickListener(new ExitClickListener(this));//返回键
        orgName = ResponseParser.getValue("orgName", val);
        userName = ResponseParser.getValue("userName", val);
        personType = ResponseParser.getValue("rylb", val);//人员类别
        userPost = ResponseParser.getValue("userPost", val);//人员岗位
        // The leave type name comes from the content extra, while every other value here comes
        // from the response val.
        leaveTypeName = ResponseParser.getValue("qxjlxmc", content);
        startDate = ResponseParser.getValue("qxjksrq", val);
        endDate = ResponseParser.getValue("qxjjsrq", val);
        leaveReason = ResponseParser.getValue("qxjly", val);
        approvalNote = ResponseParser.getValue("shjgsm", val);
        String qxjts = ResponseParser.getValue("qxjts", val);//请假天数
        flowStatus = ResponseParser.getValue("lcZt", val);//流程状态
        flowCode = ResponseParser.getValue("lcDm", val);//流程代码
        // Day count, dates and reason are pushed into views; submitApproval later reads them back
        // from these views, not from the fields.
        etFlsw.setText(qxjts);
        tv_time_indicator.setText(leaveTypeName);
        stateTextView.setText(ResponseParser.getValue("qxjksrq", val));
        endTextView.setText(endDate);
        qjsy.setText(leaveReason);
        startPeriod = ResponseParser.getValue("qxjksrqbz", val);
        // Only the exact text AM selects position 0; PM, an empty string or anything else selects
        // position 1, and submitApproval maps position 0 back to AM and any other position to PM.
        if(startPeriod.equals("AM")){
            spTime3.setSelection(0);
        }else{
            spTime3.setSelection(1);
        }
        endPeriod = ResponseParser.getValue("qxjjsrqbz", val);
        if(endPeriod.equals("AM")){
            spTime4.setSelection(0);
        }else{
            spTime4.setSelection(1);
        }
        btn_submit.setOnClickListener(new SaveLeaveClickListener(this));
        btn_close.setOnClickListener(new CloseClickListener4(this));
    }

    /**
     * 审核提交
     * @param id 请假ID
     * @param opinion 审核意见
     * @param checkType 审核类型
     */
    final void submitApproval(String id, String opinion, String checkType){
        // Builds the request from the current view state, so a start date changed through the date
        // listeners or a day count from the calculate buttons is what gets sent.
        showCommonDialog();
        List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
        parameters.add(new BasicNameValuePair("qxjglId", id));
        parameters.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
        parameters.add(new BasicNameValuePair("qxjksrq", stateTextView.getText().toString()));
        if(spTime3.getSelectedItemPosition() == 0){
            parameters.add(new BasicNameValuePair("qxjksrqbz", "AM"));
        }else{
            parameters.add(new BasicNameValuePair("qxjksrqbz", "PM"));
        }
        parameters.add(new BasicNameValuePair("qxjjsrq", endTextView.getText().toString()));
        if(spTime4.getSelectedItemPosition() == 0){
            parameters.add(new BasicNameValuePair("qxjjsrqbz", "AM"));
        }else{
            parameters.add(new BasicNameValuePair("qxjjsrqbz", "PM"));
        }
        // Type code and detail id are taken from the content extra passed in by the caller, not
        // from the loaded detail.
        parameters.add(new BasicNameValuePair("qxjlxDm", ResponseParser.getValue("qxjlxDm", content)));
        parameters.add(new BasicNameValuePair("qxjmxId", ResponseParser.getValue("qxjmxId", content)));
        parameters.add(new BasicNameValuePair("qxjts", etFlsw.getText().toString()));//请假天数
        // The operator code is sent both as the user code and as the reviewer id.
        parameters.add(new BasicNameValuePair("shrId", AppConfig.operatorCode));
        parameters.add(new BasicNameValuePair("shyj", opinion));
        parameters.add(new BasicNameValuePair("checkType", checkType));
        HttpRequestTask task = new HttpRequestTask("RstxService",
                "szrs_qxjgl_shtg", "http://203.0.113.1:8080/ydsw_webservice/services/",
                parameters, new ApproveResultCallback(this));
        // The task runs on the shared pool and its outcome is delivered to ApproveResultCallback.
        ThreadPoolManager.execute(task);
    }

    //绑定界面控件
    private void initvalue(){
        tv_back = (ImageView)findViewById(R.id.back);
        spTime3 = (Spinner)findViewById(R.id.sp_time);
        spTime4 = (Spinner)findViewById(R.id.sp_time1);
        stateTextView = (TextView)findViewById(R.id.statedata);//开始日期
        endTextView = (TextView)findViewById(R.id.enddata);//结束日期
        qjsy = (TextView)findViewById(R.id.tv_reason);
        et_yj = (EditText)findViewById(R.id.et_yj);//意见
        etFlsw = (EditText)findViewById(R.id.tianshu);//请假天数
        btn_submit = (Button)findViewById(R.id.btn_pass);
        btn_close = (Button)findViewById(R.id.btn_reject);
        btn_submitss = (Button)findViewById(R.id.jisuanjieshus);
        btn_close1 = (Button)findViewById(R.id.jisuantianshu);
        tv_time_indicator = (TextView)findViewById(R.id.tv_rysx);
        radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
        // Radio, date and calculate listeners are bound here, while the pass and reject buttons
        // wait for onDataLoaded.
        radioGroup.setOnCheckedChangeListener(new TypeRadioListener(this));
        stateTextView.setOnClickListener(new GDateClickListener(this));
        endTextView.setOnClickListener(new HDateClickListener(this));
        btn_submitss.setOnClickListener(new LeaveDaysSubmitListener(this));
        btn_close1.setOnClickListener(new LeaveRangeSubmitListener(this));
    }

    /**
     * 请假管理
     */
    private void QJGlZhuce(String id)
    {
        showCommonDialog();
        List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
        // The id goes under the key id here, whereas submitApproval sends the same kind of id
        // under qxjglId.
        parameters.add(new BasicNameValuePair("id", id));
        parameters.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
        HttpRequestTask task = new HttpRequestTask("RstxService",
                "szrs_qxjgl_getqxjxx", "http://203.0.113.1:8080/ydsw_webservice/services/",
                parameters, new DetailLoadCallback(this));
        ThreadPoolManager.execute(task);

    }


    /**
     * 判断结束日期是否大于开始日期
     * @param s 开始日期
     * @param e 结束日期
     * @return int类型，0:表示日期相同，1:表示e>s; -1:表示s>e;
     */
    public int compareDates(String s,String e){
        int result = 0;
        // Both strings must parse as year-month-day; time of day is not part of the format, so two
        // values on the same day compare equal.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date s1 = df.parse(s);
            Date e1 = df.parse(e);
            // Example: a start one day after the end gives s1 the larger getTime, so the result is
            // -1; with the two swapped it is 1.
            if(s1.getTime() > e1.getTime()){
                result = -1;
            }else if(s1.getTime() < e1.getTime()){
                result = 1;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return result;
    }


    /**
     * 1)调用流程开始日期、上下午、请假类型查询 请假结束日期
     * @param qxjksrq     流程开始日期
     * @param qxjksrqbz  流程开始日期上下午
     * @param qxjlxDm    请假类型代码
     * @param qxjts      请假天数
     */
    public void queryEndDate(String qxjksrq, String qxjksrqbz, String qxjlxDm,String qxjts){
        // Sends the start date, its half-day, the type code and the day count so the service can
        // work out the end date; the answer goes to LeaveDetailFillCallback.
        showCommonDialog();
        List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
        parameters.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
        parameters.add(new BasicNameValuePair("qxjksrq", qxjksrq));//实际开始日期
        parameters.add(new BasicNameValuePair("qxjksrqbz", qxjksrqbz));//请假开始上下午
        parameters.add(new BasicNameValuePair("qxjlxDm", qxjlxDm));
        parameters.add(new BasicNameValuePair("qxjts", qxjts));
        HttpRequestTask task = new HttpRequestTask("RstxService",
                "szrs_qxjgl_qxjjsrq", "http://203.0.113.1:8080/ydsw_webservice/services/",
                parameters, new LeaveDetailFillCallback(this));
        ThreadPoolManager.execute(task);
    }

    /**
     * 2)调用指定日期范围查询请假天数
     * 开始日期，开始日期上下午，结束日期，结束日期上下午 ，请假类型代码
     * @param qxjksrq
     * @param qxjksrqbz
     * @param qxjjsrq
     * @param qxjjsrqbz
     * @param qxjlxDm
     */
    public void queryLeaveDays(String qxjksrq, String qxjksrqbz, String qxjjsrq, String qxjjsrqbz, String qxjlxDm){

        // Asks for the day count over the given range, with the answer going to
        // LeaveDetailRefillCallback; unlike the other requests in this class, it does not call
        // showCommonDialog first.
        List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
        parameters.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
        parameters.add(new BasicNameValuePair("qxjksrq", qxjksrq));//实际开始日期
        parameters.add(new BasicNameValuePair("qxjksrqbz", qxjksrqbz));//请假开始上下午
        parameters.add(new BasicNameValuePair("qxjjsrq", qxjjsrq));//结束日期
        parameters.add(new BasicNameValuePair("qxjjsrqbz", qxjjsrqbz));//请假结束上下午
        parameters.add(new BasicNameValuePair("qxjlxDm", qxjlxDm));
        HttpRequestTask task = new HttpRequestTask("RstxService",
                "szrs_qxjgl_qxjts", "http://203.0.113.1:8080/ydsw_webservice/services/",
                parameters, new LeaveDetailRefillCallback(this));
        ThreadPoolManager.execute(task);
    }

    //返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
            // The two checks are independent. Request 1 with result 2 finishes with result 2, and
            // request 3 with result 4 finishes with result 3. Any other pair leaves the screen
            // open.
            if(requestCode == 1 && resultCode == 2){
                setResult(2);
                finish();
            }
            if(requestCode == 3 && resultCode == 4){
                setResult(3);
                finish();
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cal holds the moment the screen was created.
        cal = Calendar.getInstance();//全局变量,时间赋值
        Date currentTime = new Date();
        cal.setTime(currentTime);
        // initdata runs before setContentView, so it may only read extras and queue the network
        // call, not touch views.
        initdata();
        setContentView(R.layout.activity_qingjiashenhe_detail);
        initvalue();
    }
}
