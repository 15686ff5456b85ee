/*
 * Shows one leave request that needs approval and lets the operator approve or reject it. The
 * record arrives as the "content" string extra, and ResponseParser reads its fields by key. A
 * "pkey" extra equal to "2" hides the opinion radio group and both buttons. doSubmit sends the
 * request id, the dates split into day and AM/PM flag, the fields from the record, the opinion and
 * a check type to the szrs_qxjgl_shtg service. ApprovalResultCallBack handles the reply.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class QingJiaShenHeDetailActivity extends BaseActivity {
    private ImageView back;
    private TextView tv_bm;
    private TextView tv_ryxm;
    private TextView tv_rylx;
    private TextView tv_ryzw;
    private TextView tv_rysx;
    private TextView tv_begin;
    private TextView tv_end;
    private TextView tv_reason;
    private TextView tv_zt;
    EditText et_yj;
    private Button btn_pass;
    private Button btn_reject;
    private String bm;
    private String ryxm;
    private String rylx;
    private String ryzw;
    private String rysx;
    private String begin;
    private String end;
    private String reason;
    private String zt;
    /**
     * Raw response text of the request being reviewed; every displayed field and several submitted
     * fields are parsed from it.
     */
    String list4 = "";
    /**
     * Mode from the "pkey" extra; "2" turns the screen into read-only view.
     */
    private String pkeyValue = "";
    RadioGroup radioGroup = null;

    /**
     * getIntent().getExtras() must be non-null, or this throws; absent keys keep the "" defaults.
     */
    private void getExtraData() {

        if (getIntent().getExtras().getString("content") != null) {
            list4 = getIntent().getExtras().getString("content");
        }
        if (getIntent().getExtras().getString("pkey") != null) {
            pkeyValue = getIntent().getExtras().getString("pkey");
        }
    }

    /**
     * Requires bindData to have run, since begin and end are set there.
     */
    final void doSubmit(String qxjgl_id, String shyj, String checkType) {
        showCommonDialog();
        List<BasicNameValuePair> list2 = new ArrayList<BasicNameValuePair>();
        list2.add(new BasicNameValuePair("qxjglId", qxjgl_id));
        list2.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
        // begin and end must have the form "<date> <half-day label>" with a space, or the split
        // below has no index 1 and throws.
        String begin1 = begin.split(" ")[0];
        list2.add(new BasicNameValuePair("qxjksrq", begin1));
        String beginType = begin.split(" ")[1];
        // Only the exact label 上午 gives AM; any other second token gives PM. For example, "X 下午"
        // sends qxjksrq "X" and qxjksrqbz "PM".
        if (beginType.equals("上午")) {
            list2.add(new BasicNameValuePair("qxjksrqbz", "AM"));
        } else {
            list2.add(new BasicNameValuePair("qxjksrqbz", "PM"));
        }
        String end1 = end.split(" ")[0];
        list2.add(new BasicNameValuePair("qxjjsrq", end1));
        String endType = end.split(" ")[1];
        if (endType.equals("上午")) {
            list2.add(new BasicNameValuePair("qxjjsrqbz", "AM"));
        } else {
            list2.add(new BasicNameValuePair("qxjjsrqbz", "PM"));
        }
        // The leave type, detail id and day count are copied unchanged from the received record.
        list2.add(new BasicNameValuePair("qxjlxDm", ResponseParser.getValue("qxjlxDm", list4)));
        list2.add(new BasicNameValuePair("qxjmxId", ResponseParser.getValue("qxjmxId", list4)));
        list2.add(new BasicNameValuePair("qxjts", ResponseParser.getValue("qxjts", list4)));
        // The approver id sent is the current operator's code.
        list2.add(new BasicNameValuePair("shrId", AppConfig.operatorCode));
        list2.add(new BasicNameValuePair("shyj", shyj));
        list2.add(new BasicNameValuePair("checkType", checkType));

        // checkType and the opinion text come from the caller, which lets approval and rejection
        // share this request.
        ThreadPoolManager.execute(new HttpRequestTask("RstxService",
                "szrs_qxjgl_shtg", "http://203.0.113.10:8080/ydsw_webservice/services/",
                list2, new ApprovalResultCallBack(this)));
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);

        tv_bm = (TextView) findViewById(R.id.tv_bm);
        tv_ryxm = (TextView) findViewById(R.id.tv_ryxm);

        tv_begin = (TextView) findViewById(R.id.tv_begin);
        tv_end = (TextView) findViewById(R.id.tv_end);
        tv_reason = (TextView) findViewById(R.id.tv_reason);
        et_yj = (EditText) findViewById(R.id.et_yj);
        btn_pass = (Button) findViewById(R.id.btn_pass);
        btn_reject = (Button) findViewById(R.id.btn_reject);

        tv_rylx = (TextView) findViewById(R.id.tv_rylx);
        tv_ryzw = (TextView) findViewById(R.id.tv_ryzw);
        tv_rysx = (TextView) findViewById(R.id.tv_rysx);
        tv_zt = (TextView) findViewById(R.id.tv_zt);

        // The radio group gets its listener before the pkey check, and in read-only mode it is
        // then hidden.
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new ApprovalRadioListener(this));

        // bindData needs the views found above, so it must come after them.
        bindData();
        if (pkeyValue.equals("2")) {
            radioGroup.setVisibility(View.GONE);
            btn_pass.setVisibility(View.GONE);
            btn_reject.setVisibility(View.GONE);
        }
    }

    // 渲染加载数据
    private void bindData() {
        // 返回
        back.setOnClickListener(new CloseClickListener3(this));

        // Missing keys yield whatever ResponseParser returns for them, and that value is shown as
        // is.
        bm = ResponseParser.getValue("orgName", list4);
        ryxm = ResponseParser.getValue("userName", list4);
        rylx = ResponseParser.getValue("rylb", list4);
        ryzw = ResponseParser.getValue("userPost", list4);
        // The leave type name is stored in rysx and shown in tv_rysx.
        rysx = ResponseParser.getValue("qxjlxmc", list4);
        begin = ResponseParser.getValue("qxjksrq", list4);
        end = ResponseParser.getValue("qxjjsrq", list4);
        reason = ResponseParser.getValue("qxjly", list4);
        // The review status text comes from the shjgsm field; the existing opinion shjyj is read
        // separately into et_yj.
        zt = ResponseParser.getValue("shjgsm", list4);

        // 人员部门
        tv_bm.setText(bm);
        // 人员姓名
        tv_ryxm.setText(ryxm);
        // 人员类型
        tv_rylx.setText(rylx);
        // 人员职务
        tv_ryzw.setText(ryzw);
        // 审核意见
        et_yj.setText(ResponseParser.getValue("shyj", list4));
        // 请假类型
        tv_rysx.setText(rysx);
        // 开始日期
        tv_begin.setText(begin);
        // 结束日期
        tv_end.setText(end);
        // 请假理由
        tv_reason.setText(reason);
        // 审核状态
        tv_zt.setText(zt);

        // 通过按钮
        btn_pass.setOnClickListener(new ApproveClickListener(this));

        // 驳回按钮
        btn_reject.setOnClickListener(new RejectClickListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras must be read before initView, because bindData parses list4 and initView checks
        // pkeyValue.
        getExtraData();
        setContentView(R.layout.activity_qingjiashenhe_detail1);
        initView();
    }
}
