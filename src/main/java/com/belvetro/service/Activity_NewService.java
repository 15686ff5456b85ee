/*
 * Builds and submits a reservation form with five text fields and five spinners. onCreate sets the
 * layout, then initViews wires the views and starts three requests: querySwjgxx, querYyxmdl and
 * querYyxmry. Each request is paired with its own callback object bound to this activity. The
 * setup methods bind the name lists below to their spinners. loadStaff and loadProjectSubtypes
 * each send one code to a follow-up query. submitReservation collects the form text and the five
 * stored codes into one insertYyxx request.
 */
package com.belvetro.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_NewService extends BaseActivity {

    EditText methodInput;
    EditText titleInput;
    EditText contentInput;
    EditText startDateInput;
    EditText endDateInput;
    ArrayAdapter<String> swryAdapter;
    ArrayAdapter<String> fwdlAdapter;
    ArrayAdapter<String> fwxlAdapter;
    ArrayAdapter<String> fwryAdapter;
    private Spinner swjgSpinner;
    private Spinner swrySpinner;
    private Spinner fwdlSpinner;
    private Spinner fwxlSpinner;
    private Spinner fwrySpinner;
    /**
     * Sent as swjgdm, swrydm, fwdldm, fwxldm and fwrydm by submitReservation; being plain fields
     * they stay null until assigned, and are sent as they stand at submit time.
     */
    String swjgCode;
    String swryCode;
    String fwdlCode;
    String fwxlCode;
    String fwryCode;

    ArrayList<HashMap<String, String>> reservations = new ArrayList<HashMap<String, String>>();
    /**
     * Each name list backs the spinner built by the matching setup method and has a companion
     * codes list kept beside it.
     */
    ArrayList<String> swjgList = new ArrayList<String>();
    ArrayList<String> taxOfficeCodes = new ArrayList<String>();

    ArrayList<String> swryList = new ArrayList<String>();
    ArrayList<String> swryCodes = new ArrayList<String>();

    ArrayList<String> fwdlList = new ArrayList<String>();
    ArrayList<String> fwdlCodes = new ArrayList<String>();

    ArrayList<String> fwxlList = new ArrayList<String>();
    ArrayList<String> fwxlCodes = new ArrayList<String>();

    ArrayList<String> fwryList = new ArrayList<String>();
    ArrayList<String> fwryCodes = new ArrayList<String>();

    /**
     * Sends the given code as swrydm to queryswry with a TaxStaffLoadCallback bound to this
     * activity; the task is handed to ThreadPoolManager.execute rather than run in this method.
     */
    final void loadStaff(String staffCode) {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("swrydm", staffCode));
        HttpRequestTask task = new HttpRequestTask("LoginService", "queryswry",
                "http://203.0.113.10:8080/ydsw_webservice/services/", params, new TaxStaffLoadCallback(Activity_NewService.this));
        ThreadPoolManager.execute(task);
    }

    /**
     * Sends the given code as yyxmdl to querYyxmxl, paired with a SubCategoryLoadCallback bound to
     * this activity.
     */
    final void loadProjectSubtypes(String projectType) {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("yyxmdl", projectType));

        HttpRequestTask task = new HttpRequestTask("LoginService",
                "querYyxmxl", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new SubCategoryLoadCallback(
                        Activity_NewService.this));
        ThreadPoolManager.execute(task);
    }

    /**
     * Reads every text field at call time, so empty fields go out as empty strings; nsrsbh comes
     * from AppConfig.staffCode, not from the form, and nothing is checked before the request is
     * queued.
     */
    final void submitReservation() {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("method", methodInput.getText().toString()));
        params.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
        params.add(new BasicNameValuePair("yybt", titleInput.getText().toString()));
        params.add(new BasicNameValuePair("yynr", contentInput.getText().toString()));
        params.add(new BasicNameValuePair("yysjq", startDateInput.getText().toString()));
        params.add(new BasicNameValuePair("yysjz", endDateInput.getText().toString()));
        params.add(new BasicNameValuePair("swjgdm", swjgCode));
        params.add(new BasicNameValuePair("swrydm", swryCode));
        params.add(new BasicNameValuePair("fwdldm", fwdlCode));
        params.add(new BasicNameValuePair("fwxldm", fwxlCode));
        params.add(new BasicNameValuePair("fwrydm", fwryCode));

        HttpRequestTask task = new HttpRequestTask("LoginService",
                "insertYyxx", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new BookingResultCallback(
                        Activity_NewService.this));
        ThreadPoolManager.execute(task);
    }

    /**
     * Requests the swjg entries for the current AppConfig.staffCode, sent as nsrsbh.
     */
    private void loadTaxOffices() {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
        HttpRequestTask task = new HttpRequestTask("LoginService",
                "querySwjgxx", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new TaxOfficeLoadCallback(
                        Activity_NewService.this));
        ThreadPoolManager.execute(task);
    }

    private void loadProjectTypes() {
        // querYyxmdl is called with an empty parameter list.
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        HttpRequestTask task = new HttpRequestTask("LoginService",
                "querYyxmdl", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new BigCategoryLoadCallback(
                        Activity_NewService.this));
        ThreadPoolManager.execute(task);
    }

    private void loadProjectStaff() {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
        HttpRequestTask task = new HttpRequestTask("LoginService", "querYyxmry",
                "http://203.0.113.10:8080/ydsw_webservice/services/", params, new ServiceStaffLoadCallback(
                        Activity_NewService.this));
        ThreadPoolManager.execute(task);
    }

    /**
     * The order matters: every findViewById lookup needs the layout set in onCreate, and the three
     * loads start before the selection listeners are attached.
     */
    public void initViews() {
        setTitle("预约服务");

        ImageView backView = (ImageView) findViewById(R.id.back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new NewServiceBackListener(
                Activity_NewService.this));

        methodInput = (EditText) findViewById(R.id.ed01);
        titleInput = (EditText) findViewById(R.id.ed02);
        contentInput = (EditText) findViewById(R.id.ed03);
        startDateInput = (EditText) findViewById(R.id.ed04);
        endDateInput = (EditText) findViewById(R.id.ed05);

        // Only the start-date field gets addDateDia; the end-date field is left as plain input.
        addDateDia(startDateInput, Activity_NewService.this);

        Button submitButton = (Button) findViewById(R.id.submitservice);
        submitButton.setOnClickListener(new NewServiceClickListener(Activity_NewService.this));
        swjgSpinner = (Spinner) findViewById(R.id.swjg);
        swrySpinner = (Spinner) findViewById(R.id.swry);
        fwdlSpinner = (Spinner) findViewById(R.id.fwdl);
        fwxlSpinner = (Spinner) findViewById(R.id.fwxl);
        fwrySpinner = (Spinner) findViewById(R.id.fwry);
        // Each load runs independently, so their callbacks may arrive in any order.
        loadTaxOffices();
        loadProjectTypes();
        loadProjectStaff();

        swjgSpinner.setOnItemSelectedListener(
                new TaxOfficeSelectListener(Activity_NewService.this));
        swrySpinner.setOnItemSelectedListener(
                new TaxStaffSelectListener(Activity_NewService.this));
        fwdlSpinner.setOnItemSelectedListener(
                new BigCategorySelectListener(Activity_NewService.this));
        fwxlSpinner.setOnItemSelectedListener(
                new SubCategorySelectListener(Activity_NewService.this));
        fwrySpinner.setOnItemSelectedListener(
                new ServiceStaffSelectListener(Activity_NewService.this));
    }

    /**
     * The adapter here is local, so there is no field to refresh it through; swjgList is shown as
     * it stands when this runs, and calling again rebuilds the adapter.
     */
    public void setupTaxOfficeSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, swjgList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        swjgSpinner = (Spinner) findViewById(R.id.swjg);
        swjgSpinner.setAdapter(adapter);
    }

    /**
     * Keeps the adapter in swryAdapter so it can be refreshed after swryList changes; findViewById
     * returns the same spinner that initViews already found.
     */
    public void setupStaffSpinner() {
        swryAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, swryList);
        swryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        swrySpinner = (Spinner) findViewById(R.id.swry);
        swrySpinner.setAdapter(swryAdapter);
    }

    /**
     * Same pattern as setupStaffSpinner, over fwdlList, keeping the adapter in fwdlAdapter.
     */
    public void setupServiceTypeSpinner() {
        fwdlAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, fwdlList);
        fwdlAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fwdlSpinner = (Spinner) findViewById(R.id.fwdl);
        fwdlSpinner.setAdapter(fwdlAdapter);
    }

    /**
     * Same pattern over fwxlList, keeping the adapter in fwxlAdapter.
     */
    public void setupServiceSubtypeSpinner() {
        fwxlAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, fwxlList);
        fwxlAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fwxlSpinner = (Spinner) findViewById(R.id.fwxl);
        fwxlSpinner.setAdapter(fwxlAdapter);
    }

    /**
     * Same pattern over fwryList, keeping the adapter in fwryAdapter.
     */
    public void setupServiceStaffSpinner() {
        fwryAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, fwryList);
        fwryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fwrySpinner = (Spinner) findViewById(R.id.fwry);
        fwrySpinner.setAdapter(fwryAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initViews runs, or every findViewById there returns
        // null.
        setContentView(R.layout.newservice);
        initViews();
    }
}
