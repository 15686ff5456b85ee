/*
 * Shows the small-scale enterprise supplementary return form. initViews adds a save button to the
 * title bar, wires two keypad-driven amount cells and the on-screen numeric keypad, then requests
 * the current figures from the web service on the thread pool. EnterpriseAnnexInitCallback
 * receives the loaded data. Saving builds an XML body from all eight cells and sends it, and
 * EnterpriseAnnexReasonCallback handles the reply. Each request sets the loading flag and shows
 * the progress bar first, and static BigDecimal helpers do decimal arithmetic on Doubles.
 */
package com.belvetro.mobile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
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
import java.util.Calendar;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Smallscale Enterprise Annex Activity
 * <p/>
 * Loads, edits and saves the supplementary data of the small-scale enterprise tax return.
 * 纳税申报（小规模_企业)附列资料
 */
public class SmallscaleEnterpriseAnnexActivity extends BaseActivity {
    /**
     * Two rows of four amount cells: row 101–104 maps to the C6 tags and row 201–204 to the C10
     * tags in buildSaveXml.
     */
    EditText amountField101, amountField102, amountField103, amountField104;
    EditText amountField201, amountField202, amountField203, amountField204;
    TextView headerLabel;
    /**
     * Holds only the two keypad-driven cells, 101 and 201, in that order.
     */
    ArrayList<EditText> editTexts;

    private TextView dateLabel;
    private TextView titleLabel;
    String savedAmount1, savedAmount2, savedAmount3, savedAmount4, savedAmount5, savedAmount6;
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    /**
     * Set true whenever a load or save request is started.
     */
    boolean loading = false;
    int currentIndex = 0;
    String pendingData = "";
    String pendingResult = "";

    /**
     * Adds through BigDecimal built from each Double's string form, so decimal inputs add as
     * written: 0.1 plus 0.2 gives 0.3, not 0.30000000000000004. A null argument throws.
     */
    public static Double add(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.add(b2).doubleValue());
    }

    /**
     * Divides with BigDecimal, rounding half up to scale decimal places: 1.0 / 3.0 at scale 2
     * gives 0.33 and 2.0 / 3.0 gives 0.67. A negative scale is rejected, and a zero divisor makes
     * BigDecimal throw ArithmeticException.
     */
    public static Double divide(Double v1, Double v2, int scale) {

        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue());
    }

    /**
     * Subtracts through the BigDecimal string forms, so 0.3 minus 0.1 gives 0.2 instead of
     * 0.19999999999999998.
     */
    public static Double subtract(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.subtract(b2).doubleValue());
    }

    /**
     * Builds a date string with year, month and day in that order, each followed by its Chinese
     * unit character.
     */
    public static String currentDate() {
        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        // Calendar months count from zero, so March comes back as 2 and is shown as 3.
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DATE);
        String toDay = String.valueOf(year) + "年" + month + "月" + day + "日";
        return toDay;
    }

    /**
     * Starts an asynchronous fetch of the form data for the current staff code with an empty
     * second parameter, and EnterpriseAnnexInitCallback gets the reply.
     */
    private void loadData() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
        params.add(new BasicNameValuePair("in1", ""));
        String service = "QywsbsywService";
        String method = "getxgmnsr_Fbdata";
        String url = "http://203.0.113.10:8080/ydsw_webservice/services/";
        ThreadPoolManager.execute(new HttpRequestTask(service, method, url, params, new EnterpriseAnnexInitCallback(this)));
    }

    /**
     * The XML body is built on the calling thread before the task is queued, so it holds the cell
     * values as they are at the moment of the tap.
     */
    final void saveData() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
        params.add(new BasicNameValuePair("in1", buildSaveXml()));
        params.add(new BasicNameValuePair("in2", ""));
        String service = "QywsbsywService";
        String method = "saveXgmsbFB";
        String url = "http://203.0.113.10:8080/ydsw_webservice/services/";
        ThreadPoolManager.execute(new HttpRequestTask(service, method, url, params, new EnterpriseAnnexReasonCallback(this)));
    }

    /**
     * Must run after setContentView, because every view here is looked up in that layout.
     */
    public void initViews() {
        editTexts = new ArrayList<EditText>();
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        progressDialog = new ProgressDialog(SmallscaleEnterpriseAnnexActivity.this);
        progressDialog.setTitle("请稍后");
        progressDialog.setMessage("正在读取数据中。。。");
        setTitle("纳税申报（小规模_企业)附列资料");
        addBackListener();
        // The save button is created in code and placed at the right edge of the title bar,
        // centred vertically, with a 10 px right margin.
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
        params.setMargins(0, 0, 10, 0);//左上右下
        edit_button_layout.addView(editButton, params);
        amountField101 = (EditText) findViewById(R.id.nssb101);
        amountField102 = (EditText) findViewById(R.id.nssb102);
        amountField103 = (EditText) findViewById(R.id.nssb103);
        amountField104 = (EditText) findViewById(R.id.nssb104);
        amountField201 = (EditText) findViewById(R.id.nssb201);
        amountField202 = (EditText) findViewById(R.id.nssb202);
        amountField203 = (EditText) findViewById(R.id.nssb203);
        amountField204 = (EditText) findViewById(R.id.nssb204);
        // The two keypad-driven cells get no input type, so the system keyboard does not open for
        // them and entry goes through the on-screen keypad.
        amountField101.setInputType(InputType.TYPE_NULL);
        amountField201.setInputType(InputType.TYPE_NULL);
        headerLabel = (TextView) findViewById(R.id.tv1);
        dateLabel = (TextView) findViewById(R.id.tv2);
        titleLabel = (TextView) findViewById(R.id.tv3);
        String TODAY = currentDate().toString();
        dateLabel.setText(TODAY);
        titleLabel.setText(AppConfig.staffCode);
        editTexts.add(amountField101);
        editTexts.add(amountField201);
        Button hideButton = (Button) findViewById(R.id.btn_hide);
        hideButton.setOnClickListener(new KeyboardHideListener(this));
        amountField101.setOnTouchListener(new AnnexFirstFieldTouchListener(this));
        amountField201.setOnTouchListener(new AnnexSecondFieldTouchListener(this));
        // keys of the on-screen numeric keypad
        for (int i = R.id.btnlittile011; i <= R.id.btnlittile0; i++) {
            Button button = (Button) findViewById(i);
            switch (i) {
                case R.id.btnlittile011:
                    button.setOnClickListener(new MinusKeyListener(this));
                    break;
                case R.id.btnlittile012:
                    button.setOnClickListener(new DotKeyListener(this));
                    break;
                case R.id.btnlittile013:
                    button.setOnClickListener(new BackspaceKeyListener(this));
                    break;
                case R.id.btnlittile010:
                    button.setOnClickListener(new ZeroKeyListener(this));
                    break;
                default:
                    button.setOnClickListener(new DigitKeyListener(this, i));
                    break;
            }
        }
        loadData();
        // The watchers are attached only after the load request has been queued.
        amountField101.addTextChangedListener(new AnnexAmountWatcher(this));
        amountField201.addTextChangedListener(new ConversionTextWatcher(this));
        editButton.setOnClickListener(new AnnexActionClickListener(this));
    }

    /**
     * Serialises all eight cells into one OBJ element and sends "0" for any cell that is empty or
     * only whitespace. With 101 = "12.5" and the rest blank, the result starts
     * "<OBJ><C6_1>12.5</C6_1><C6_2>0</C6_2>" and ends "<C10_4>0</C10_4></OBJ>".
     */
    public String buildSaveXml() {
        String xml1;
        String xml10;
        String data101;
        String data102;
        String data103;
        String data104;
        String data201;
        String data202;
        String data203;
        String data204;
        data101 = amountField101.getText().toString().trim().equals("") ? "0" : amountField101.getText().toString().trim();
        data102 = amountField102.getText().toString().trim().equals("") ? "0" : amountField102.getText().toString().trim();
        data103 = amountField103.getText().toString().trim().equals("") ? "0" : amountField103.getText().toString().trim();
        data104 = amountField104.getText().toString().trim().equals("") ? "0" : amountField104.getText().toString().trim();
        data201 = amountField201.getText().toString().trim().equals("") ? "0" : amountField201.getText().toString().trim();
        data202 = amountField202.getText().toString().trim().equals("") ? "0" : amountField202.getText().toString().trim();
        data203 = amountField203.getText().toString().trim().equals("") ? "0" : amountField203.getText().toString().trim();
        data204 = amountField204.getText().toString().trim().equals("") ? "0" : amountField204.getText().toString().trim();
        xml1 = "<C6_1>" + data101 + "</C6_1>" + "<C6_2>" + data102 + "</C6_2>" + "<C6_3>" + data103 + "</C6_3>" + "<C6_4>" + data104 + "</C6_4>";
        xml10 = "<C10_1>" + data201 + "</C10_1>" + "<C10_2>" + data202 + "</C10_2>" + "<C10_3>" + data203 + "</C10_3>" + "<C10_4>" + data204 + "</C10_4>";
        StringBuffer object = new StringBuffer();
        xml1 = object.append("<OBJ>").append(xml1).append(xml10).append("</OBJ>").toString();
        return  xml1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews so its findViewById calls resolve.
        setContentView(R.layout.smallscaleenterpriseannex);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
