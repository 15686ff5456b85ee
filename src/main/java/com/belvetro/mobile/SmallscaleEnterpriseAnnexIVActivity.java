/*
 * Shows the fourth supplementary table of the small-scale enterprise VAT return. initViews adds a
 * save button to the title bar, wires six keypad-driven amount cells and the on-screen numeric
 * keypad, shows the taxpayer id, then fetches the current figures from the web service on the
 * thread pool. AnnexIVInitDataCallback receives the loaded data. Saving serialises all ten cells
 * into XML, and AnnexIVSaveCallback handles the reply. Each editable cell has its own text
 * watcher, and both requests set the loading flag and open the common dialog first.
 */
package com.belvetro.mobile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Smallscale Enterprise Annex IV Activity
 * <p/>
 * Displays the IV annex table for small-scale enterprise VAT returns.
 * 小规模企业增值税纳税申报表附列资料(四)
 */
public class SmallscaleEnterpriseAnnexIVActivity extends BaseActivity {
    private TextView taxpayerIdLabel;
    TextView periodLabel;
    /**
     * Two rows of five cells: row 101–105 maps to tags C6_2–C6_6 and row 201–205 to C7_2–C7_6 in
     * buildSaveXml, so each tag number is one above its column.
     */
    EditText amountField101, amountField102, amountField103, amountField104, amountField105;
    EditText amountField201, amountField202, amountField203, amountField204, amountField205;
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    boolean loading = false;
    int currentIndex = 0;
    /**
     * Holds the six keypad-driven cells in the order 101, 102, 104, 201, 202, 204; a cell's index
     * here is the number its CellTouchListener receives.
     */
    ArrayList<EditText> editTexts;

    /**
     * BigDecimal built from each Double's string form keeps decimal sums as written: 1.1 plus 2.2
     * gives 3.3, not 3.3000000000000003.
     */
    public static Double add(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.add(b2).doubleValue());
    }

    /**
     * Subtraction takes the same string-based BigDecimal route, so 1.0 minus 0.9 gives 0.1 rather
     * than 0.09999999999999998. Null arguments throw.
     */
    public static Double subtract(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.subtract(b2).doubleValue());
    }

    /**
     * Requests the table data for the current staff code with an empty second parameter after
     * opening the common dialog, and AnnexIVInitDataCallback gets the reply.
     */
    private void loadData() {
        loading = true;
        showCommonDialog();
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
        params.add(new BasicNameValuePair("in1", ""));
        String service = "QywsbsywService";
        String method = "getXgmFb4_data";
        String url = "http://203.0.113.10:8080/ydsw_webservice/services/";
        ThreadPoolManager.execute(
                new HttpRequestTask(service, method, url, params, new AnnexIVInitDataCallback(this)));
    }

    /**
     * The XML body is built on this thread before queuing, so it holds the cells as they are at
     * the tap; AnnexIVSaveCallback gets the reply.
     */
    final void saveData() {
        loading = true;
        showCommonDialog();
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
        params.add(new BasicNameValuePair("in1", buildSaveXml()));
        params.add(new BasicNameValuePair("in2", ""));
        String service = "QywsbsywService";
        String method = "saveXgmsbFB4";
        String url = "http://203.0.113.10:8080/ydsw_webservice/services/";
        ThreadPoolManager.execute(
                new HttpRequestTask(service, method, url, params, new AnnexIVSaveCallback(this)));
    }

    /**
     * Must run after setContentView, because every view is looked up in the current layout. The
     * load request is queued only after the keypad and touch listeners are set up.
     */
    public void initViews() {
        progressBar = (ProgressBar) this.findViewById(R.id.progressbar);
        progressDialog = new ProgressDialog(SmallscaleEnterpriseAnnexIVActivity.this);
        progressDialog.setTitle("请稍后");
        progressDialog.setMessage("正在读取数据中。。。");
        setTitle("增值税纳税申报表附列资料（四）");
        addBackListener();
        editTexts = new ArrayList<EditText>();
        RelativeLayout edit_button_layout = (RelativeLayout) this.findViewById(R.id.about_us_title);
        Button editButton = new Button(this);
        editButton.setBackgroundResource(R.drawable.btn_selector);
        editButton.setText(" 保  存 ");
        editButton.setTextSize(14);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // The save button sits at the right edge of the title bar, centred vertically, with a 10
        // px right margin.
        params.setMargins(0, 0, 10, 0);//左上右下
        edit_button_layout.addView(editButton, params);
        taxpayerIdLabel = (TextView) findViewById(R.id.nsrsbh);
        periodLabel = (TextView) findViewById(R.id.skssq);
        amountField101 = (EditText) findViewById(R.id.nssb101);
        amountField102 = (EditText) findViewById(R.id.nssb102);
        amountField103 = (EditText) findViewById(R.id.nssb103);
        amountField104 = (EditText) findViewById(R.id.nssb104);
        amountField105 = (EditText) findViewById(R.id.nssb105);
        amountField201 = (EditText) findViewById(R.id.nssb201);
        amountField202 = (EditText) findViewById(R.id.nssb202);
        amountField203 = (EditText) findViewById(R.id.nssb203);
        amountField204 = (EditText) findViewById(R.id.nssb204);
        amountField205 = (EditText) findViewById(R.id.nssb205);
        editTexts.add(amountField101);
        editTexts.add(amountField102);
        editTexts.add(amountField104);
        editTexts.add(amountField201);
        editTexts.add(amountField202);
        editTexts.add(amountField204);
        Button hideButton = (Button) findViewById(R.id.btn_hide);
        hideButton.setOnClickListener(new HideKeyboardClickListener2(this));
        // Each keypad-driven cell gets no input type, so the system keyboard stays closed, plus a
        // touch listener that carries its editTexts index. Cells 103, 105, 203 and 205 get
        // neither.
        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).setInputType(InputType.TYPE_NULL);
            editTexts.get(i).setOnTouchListener(new CellTouchListener(this, i));

        }
        // keys of the on-screen numeric keypad
        for (int i = R.id.btnlittile011; i <= R.id.btnlittile0; i++) {
            Button button = (Button) findViewById(i);
            switch (i) {
                case R.id.btnlittile011:
                    button.setOnClickListener(new MinusKeyListener2(this));
                    break;
                case R.id.btnlittile012:
                    button.setOnClickListener(new DotKeyListener2(this));
                    break;
                case R.id.btnlittile013:
                    button.setOnClickListener(new BackspaceKeyListener2(this));
                    break;
                case R.id.btnlittile010:
                    button.setOnClickListener(new ZeroKeyListener2(this));
                    break;
                default:
                    button.setOnClickListener(new DigitKeyListener2(this, i));
                    break;
            }
        }

        // The taxpayer id label shows the staff code, the same value sent as in0 in both requests.
        taxpayerIdLabel.setText(AppConfig.staffCode);
        loadData();
        // Each of the six keypad-driven cells gets a separate watcher, and none is attached to the
        // other four cells.
        amountField101.addTextChangedListener(new HiResultWatcher(this));
        amountField102.addTextChangedListener(new AmountCalculatorWatcher(this));
        amountField104.addTextChangedListener(new RatioFormatWatcher(this));
        amountField201.addTextChangedListener(new MnResultWatcher(this));
        amountField202.addTextChangedListener(new MResultWatcher(this));
        amountField204.addTextChangedListener(new OpResultWatcher(this));
        editButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Blank or whitespace-only cells are sent as "0". With 102 = "8" and all others blank, the
     * result begins "<OBJ><C6_2>0</C6_2><C6_3>8</C6_3>" and ends with "<C7_6>0</C7_6></OBJ>".
     */
    public String buildSaveXml() {
        String data101;
        String data102;
        String data103;
        String data104;
        String data105;
        String data201;
        String data202;
        String data203;
        String data204;
        String data205;
        data101 = amountField101.getText().toString().trim().equals("") ? "0" : amountField101.getText().toString().trim();
        data102 = amountField102.getText().toString().trim().equals("") ? "0" : amountField102.getText().toString().trim();
        data103 = amountField103.getText().toString().trim().equals("") ? "0" : amountField103.getText().toString().trim();
        data104 = amountField104.getText().toString().trim().equals("") ? "0" : amountField104.getText().toString().trim();
        data105 = amountField105.getText().toString().trim().equals("") ? "0" : amountField105.getText().toString().trim();
        data201 = amountField201.getText().toString().trim().equals("") ? "0" : amountField201.getText().toString().trim();
        data202 = amountField202.getText().toString().trim().equals("") ? "0" : amountField202.getText().toString().trim();
        data203 = amountField203.getText().toString().trim().equals("") ? "0" : amountField203.getText().toString().trim();
        data204 = amountField204.getText().toString().trim().equals("") ? "0" : amountField204.getText().toString().trim();
        data205 = amountField205.getText().toString().trim().equals("") ? "0" : amountField205.getText().toString().trim();
        String xml1 = "<C6_2>" + data101 + "</C6_2>" + "<C6_3>" + data102 + "</C6_3>" + "<C6_4>" + data103 + "</C6_4>" + "<C6_5>" + data104 + "</C6_5>" + "<C6_6>" + data105 + "</C6_6>";
        String xml2 = "<C7_2>" + data201 + "</C7_2>" + "<C7_3>" + data202 + "</C7_3>" + "<C7_4>" + data203 + "</C7_4>" + "<C7_5>" + data204 + "</C7_5>" + "<C7_6>" + data205 + "</C7_6>";
        StringBuffer object = new StringBuffer();
        xml1 = object.append("<OBJ>").append(xml1).append(xml2).append("</OBJ>").toString();
        return  xml1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews so its lookups find the views.
        setContentView(R.layout.smallscaleenterpriseannex4);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
