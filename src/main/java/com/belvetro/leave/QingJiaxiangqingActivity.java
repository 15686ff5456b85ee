/*
 * Displays one leave record passed in as a content extra and, depending on the type extra, offers
 * cancellation. onCreate reads the type, content and pkey extras and today's date, inflates the
 * layout, and then initvalue binds the views and calls showDetail. showDetail turns the leave type
 * and status codes into labels and hides sections for type 05. For type 03 it prepares the
 * cancellation date field, queues a request for cancellation time options and builds the spinner
 * adapter. onDataLoaded sends the cancellation to the szrs_qxjgl_xj method.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 请假详情
 */

public class QingJiaxiangqingActivity extends BaseActivity {
    private ImageView tv_back;
    private TextView tv_detail;
    TextView statedata;
    TextView enddata;
    private TextView xjriqi;
    private TextView qjly;
    private TextView spzt;
    private TextView spr;
    private TextView spyj;
    private TextView spsj;
    private Button btn_submit;
    private Calendar calendar;
    /**
     * Current year, zero-based month and day, captured in initdata.
     */
    private int year, month, day;
    private LinearLayout qingjia,qingxiaojiajiehsuriqishijian,jieshuriqiheshijian,ll_btncontainer;
    private ArrayList<Map<String, Object>> dataList = new ArrayList<>();
    private String type = "";
    String content = "";//请假详情包含的具体信息
    EditText et_jsrq;//结束日期
    private Spinner sp_jssj;//时间下拉选择框
    private int selsectItem = 0;
    /**
     * Backing list for the cancellation-time spinner adapter built in showDetail.
     */
    List<String> sts = new ArrayList<String>();
    String time = "";
    private String pkey = "";
    ArrayAdapter<String> versionAdapter;

    //日期比较
    final int compareDateTime(String curDate, String endDate) {
        int result = -1;
        // Both arguments need a date and a time down to the second.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar dt1 = Calendar.getInstance();
        Calendar dt2 = Calendar.getInstance();
        try {
            dt1.setTime(df.parse(curDate));
            dt2.setTime(df.parse(endDate));
        } catch (ParseException exception) {
            // On a parse failure the message is printed and the affected calendar keeps the
            // current time from getInstance, so that side is then compared as now.
            System.err.println("格式不正确");
        }

        // Calendar.compareTo gives -1 when curDate is earlier than endDate, 0 when equal and 1
        // when later.
        result = dt1.compareTo(dt2);
        return result;
    }
    /**
     *  员工销假
     *
     */
    final void onDataLoaded(String id,String ksrq,String jssj,String xjjssj){
        showCommonDialog();
        List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
        // The record id goes under id, the date argument jssj under xjrq and the time xjjssj under
        // xjsj; pkey from the extras is sent as well.
        parameters.add(new BasicNameValuePair("id", id));
        parameters.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
        parameters.add(new BasicNameValuePair("ksrq", ksrq));
        parameters.add(new BasicNameValuePair("xjrq", jssj));
        parameters.add(new BasicNameValuePair("xjsj", xjjssj));
        parameters.add(new BasicNameValuePair("pkey", pkey));
        HttpRequestTask task = new HttpRequestTask("RstxService",
                "szrs_qxjgl_xj", "http://203.0.113.1:8080/ydsw_webservice/services/",
                parameters, new DetailResultCallback(this));
        ThreadPoolManager.execute(task);
    }


    //接收从上个页面传过来的数据
    private void initdata(){
        calendar = Calendar.getInstance();
        Date currentTime = new Date();
        calendar.setTime(currentTime);

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January stores 0.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);


        // getExtras() is dereferenced directly, so the launching Intent must carry an extras
        // bundle; absent keys keep the empty-string defaults.
        if (this.getIntent().getExtras().getString("type") != null) {
            type = this.getIntent().getExtras().getString("type");
        }
        if(this.getIntent().getExtras().getString("content") != null){
            content = this.getIntent().getExtras().getString("content");
        }
        if(this.getIntent().getExtras().getString("pkey") != null){
            pkey = this.getIntent().getExtras().getString("pkey");
        }
    }

    /**
     * 显示请假详情
     */
    private void showDetail(){
        //请假类型
        String msg_type = ResponseParser.getValue("QJLX", content);
        String str_type = "";
        // Codes 00 to 09 each map to one label; any other code, including an empty one, leaves the
        // label empty.
        if(msg_type.equals("00")){
            str_type = "公务";
        }else if(msg_type.equals("01")){
            str_type = "出差";
        }else if(msg_type.equals("02")){
            str_type = "事假";
        }else if(msg_type.equals("03")){
            str_type = "病假";
        }else if(msg_type.equals("04")){
            str_type = "调休";
        }else if(msg_type.equals("05")){
            str_type = "年休假";
        }else if(msg_type.equals("06")){
            str_type = "探亲假";
        }else if(msg_type.equals("07")){
            str_type = "婚假";
        }else if(msg_type.equals("08")){
            str_type = "产假";
        }else if(msg_type.equals("09")){
            str_type = "其他";
        }

        //流程状态
        String msg_shenpi = ResponseParser.getValue("ZT", content);
        String str_shenpi = "";
        // Status codes 01 to 05 map to labels; anything else shows an empty status.
        if(msg_shenpi.equals("01")){
            str_shenpi = "保存";
        }else if(msg_shenpi.equals("02")){
            str_shenpi = "提交";
        }else if(msg_shenpi.equals("03")){
            str_shenpi = "审核通过";
        }else if(msg_shenpi.equals("04")){
            str_shenpi = "审核驳回";
        }else if(msg_shenpi.equals("05")){
            str_shenpi = "已销假";
        }

        tv_detail.setText(str_type);//请假类型
        statedata.setText(ResponseParser.getValue("KSRQ", content));//开始日期
        enddata.setText(ResponseParser.getValue("JSRQ", content));
        xjriqi.setText(ResponseParser.getValue("SJJSRQ", content));
        qjly.setText(ResponseParser.getValue("QJLY", content));
        spzt.setText(str_shenpi);
        spr.setText(ResponseParser.getValue("SHRY", content)); //审批人
        spyj.setText(ResponseParser.getValue("SHYJ", content));//审批意见
        this.spsj.setText(ResponseParser.getValue("SHSJ", content));//审批时间

        // Type 05 hides both date-and-time sections and the button container, but the submit
        // listener below is still attached.
        if(null != type && "05".equals(type)){
            qingxiaojiajiehsuriqishijian.setVisibility(View.GONE);
            jieshuriqiheshijian.setVisibility(View.GONE);
            ll_btncontainer.setVisibility(View.GONE);
        }
        // For type 03 the qingjia layout is hidden and the cancellation inputs are prepared;
        // time() only queues its request, and the adapter is created right after it over the sts
        // list.
        if(null != type && "03".equals(type)){
            qingjia.setVisibility(View.GONE);
            addDateDia(et_jsrq, context);
            time();
            versionAdapter=new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, sts);
            versionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_jssj.setAdapter(versionAdapter);
            //添加选择监听
            sp_jssj.setOnItemSelectedListener(new SpinnerSelectionListener2(this));
        }
        btn_submit.setOnClickListener(new DetailSubmitClickListener(this));
    }

    /**
     * 获取销假时间的选项
     */
    private void time() {
        showCommonDialog();
        List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
        parameters.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
        HttpRequestTask task = new HttpRequestTask("RstxService",
                "szrs_qxjgl_qxjsj", "http://203.0.113.1:8080/ydsw_webservice/services/",
                parameters, new DetailListLoadCallback(this));
        ThreadPoolManager.execute(task);
    }

    public void initvalue(){

        tv_back = (ImageView)findViewById(R.id.back);           // 返回按键
        qingjia = (LinearLayout)findViewById(R.id.xiaojia);//请求销假布局
        qingxiaojiajiehsuriqishijian = (LinearLayout)findViewById(R.id.qingxiaojiajiehsuriqishijian);
        jieshuriqiheshijian = (LinearLayout)findViewById(R.id.jieshuriqiheshijian);
        ll_btncontainer = (LinearLayout)findViewById(R.id.ll_btncontainer);
        tv_detail = (TextView)findViewById(R.id.shixiang);//请假类型
        statedata = (TextView)findViewById(R.id.qingjiariqi);
        enddata = (TextView)findViewById(R.id.endriqi); //结束日期
        xjriqi = (TextView)findViewById(R.id.xjriqi);//销假日期
        qjly = (TextView)findViewById(R.id.qjly);
        spzt = (TextView)findViewById(R.id.spzt);
        spr = (TextView)findViewById(R.id.spr);
        spyj = (TextView)findViewById(R.id.spyj);
        spsj = (TextView)findViewById(R.id.spsj);
        et_jsrq =(EditText)findViewById(R.id.et_jsrq);
        sp_jssj =(Spinner)findViewById(R.id.sp_jssj);
        btn_submit = (Button)findViewById(R.id.btn_xj);
        tv_back.setOnClickListener(new DetailBackClickListener(this));
        // showDetail uses every view found above, so it must stay the last step.
        showDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initdata reads only extras and the current date, so it can run before the layout is set.
        initdata();
        setContentView(R.layout.qingjia_xq);
        initvalue();
    }
}
