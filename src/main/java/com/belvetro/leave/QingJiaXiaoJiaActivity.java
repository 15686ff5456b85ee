/*
 * Lets an employee cancel the rest of an approved leave by picking a cancellation date and
 * half-day. onCreate reads the content and pkey extras and inflates the layout. initvalue then
 * binds the views and calls onCreate1, which shows the leave start and end from content and wires
 * the buttons. onDataLoaded sends the cancellation to the szrs_qxjgl_xjtj method, with
 * XiaoJiaResultCallback receiving the result.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 销假
 */
public class QingJiaXiaoJiaActivity extends BaseActivity{
    private ImageView tv_back;
    private TextView statedata;//请假开始日期
    private TextView enddata;//请假结束日期
    TextView xjsj;//销假时间


    private Button  btn_submit;
    private Button btn_close;
    /**
     * Both hold a date and a half-day label separated by one space; code below splits on that
     * space and reads index 1, so a value without a space throws ArrayIndexOutOfBoundsException.
     */
    private String startDate;//请假开始日期及上下午
    private String endDate;//请假结束日期及上下午
    private Spinner spTime3;//请假开始上下午
    private Spinner spTime4;//请假结束上下午
    Spinner spTime5;

    Calendar cal;//当前时间
    String content = "";//销假事项的参数
    private String pkey = "";
    RadioGroup radioGroup = null;

    //接收传入的数据
    private void initdata(){
        // getExtras() is dereferenced directly, so the launching Intent must carry an extras
        // bundle.
        if(getIntent().getExtras().getString("content") != null){
            content = getIntent().getExtras().getString("content");
        }
        if(getIntent().getExtras().getString("pkey") != null){
            pkey = getIntent().getExtras().getString("pkey");
        }
    }

    /**
     * 销假提交
     * @param id 请假ID
     * @param xjrq 销假日期
     * @param xjrqbz 销假上下午
     */
    final void onDataLoaded(String id, String xjrq, String xjrqbz){
        showCommonDialog();
        List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
        parameters.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));//用户代码
        parameters.add(new BasicNameValuePair("qxjglId", id));//请假ID
        // The start and end half-days sent here come from the original content strings, not from
        // spTime3 or spTime4; the label 上午 maps to AM and any other label to PM.
        parameters.add(new BasicNameValuePair("qxjksrq", startDate.split(" ")[0]));
        if(startDate.split(" ")[1].equals("上午")){
            parameters.add(new BasicNameValuePair("qxjksrqbz", "AM"));
        }else{
            parameters.add(new BasicNameValuePair("qxjksrqbz", "PM"));
        }
        parameters.add(new BasicNameValuePair("qxjjsrq", endDate.split(" ")[0]));
        if(endDate.split(" ")[1].equals("上午")){
            parameters.add(new BasicNameValuePair("qxjjsrqbz", "AM"));
        }else{
            parameters.add(new BasicNameValuePair("qxjjsrqbz", "PM"));
        }
        // The cancellation date and half-day are passed through exactly as the caller supplies
        // them.
        parameters.add(new BasicNameValuePair("xjrq", xjrq));
        parameters.add(new BasicNameValuePair("xjrqbz", xjrqbz));
        HttpRequestTask task = new HttpRequestTask("RstxService",
                "szrs_qxjgl_xjtj", "http://203.0.113.1:8080/ydsw_webservice/services/",
                parameters, new XiaoJiaResultCallback(this));//回调
        ThreadPoolManager.execute(task);
    }

    //绑定控件
    private void initvalue(){
        xjsj = (TextView)findViewById(R.id.xianshijian);//销假时间
        statedata = (TextView)findViewById(R.id.statedata);//开始日期
        enddata = (TextView)findViewById(R.id.enddata);//结束日期
        spTime3 = (Spinner)findViewById(R.id.sp_time);
        spTime4 = (Spinner)findViewById(R.id.sp_time1);
        spTime5 = (Spinner)findViewById(R.id.sp_time2);
        tv_back = (ImageView)findViewById(R.id.back);
        btn_submit = (Button)findViewById(R.id.btn_pass);
        btn_close = (Button)findViewById(R.id.btn_reject);
        xjsj.setOnClickListener(new StartDatePickerClickListener(this));//销假日期选择
        // onCreate1 needs the views found above, so it must stay after these lookups.
        onCreate1();
    }

    //显示请假日期并绑定按钮
    private void onCreate1() {
        tv_back.setOnClickListener(new XiaoJiaCancelClickListener(this));
        startDate = ResponseParser.getValue("qxjksrq", content);
        endDate = ResponseParser.getValue("qxjjsrq", content);
        // Only the date part before the space is shown; the half-day label sets the spinner
        // instead, with 上午 giving position 0 and anything else position 1.
        statedata.setText(startDate.split(" ")[0]);
        enddata.setText(endDate.split(" ")[0]);
        if(startDate.split(" ")[1].equals("上午")){
            spTime3.setSelection(0);
        }else{
            spTime3.setSelection(1);
        }
        if(endDate.split(" ")[1].equals("上午")){
            spTime4.setSelection(0);
        }else{
            spTime4.setSelection(1);
        }
        btn_submit.setOnClickListener(new XiaoJiaSubmitClickListener(this));
        btn_close.setOnClickListener(new XiaoJiaBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cal = Calendar.getInstance();//全局变量,时间赋值
        Date currentTime = new Date();
        cal.setTime(currentTime);
        // content must be read before initvalue, because onCreate1 parses it.
        initdata();
        setContentView(R.layout.activity_qingjiaxiaojia);
        initvalue();
    }
}
