/*
 * Runs a login screen. onCreate reads the device identifiers and the signing certificate, binds
 * the views, and restores the saved name and keep-login switch from the "account" preferences.
 * loginWithPassword sends an MD5-hashed password with the identifiers and signature to the remote
 * service on a pool thread, with LoginResponseCallback taking the reply. submitDeviceInfo posts
 * phone-binding data to DeleteNoticeCallback. saveLoginState turns the reply text in loginResponse
 * into stored preferences, AppConfig globals and two reminder items, then finishes and starts
 * BDSJXXService.
 */
package com.belvetro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.SettingsFlags;
import com.belvetro.main.ItemInfo;
import com.welrozo.R;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class LoginActivityBackUp extends BaseActivity{
      private Button loginButton;
      private EditText phoneEdit;
      
      EditText passwordEdit;
      private String timestamp;
	private EditText deviceNameEdit;
	private EditText firstPhoneEdit;
	private LinearLayout secondLayout;
	private LinearLayout reasonLayout;
	private EditText reasonEdit;
	private Button submitButton;
	EditText mobileEdit;
	LinearLayout loginLayout;
	LinearLayout xhybdLayout;
	Spinner kindSpinner;
	EditText nameEdit;
	
	private ArrayAdapter<String> kindAdapter;
	/**
	 * Labels for kindSpinner, in adapter order from position 0 to 3.
	 */
	private final String[] kindNames={"税务人员代码","QQ账号","邮箱","手机号"};
	int defaultKind =2;
	ImageView keepLoginImage;
	/**
	 * Tracks the keep-login switch; it is restored from the stored state in onCreate and saved as
	 * 1 or 0 by saveLoginState.
	 */
	boolean keepLogin =false;
	SharedPreferences accountPrefs;
	String imei ="";
	String imsi="";
	private boolean pendingFlag = false;
	String bindingChangeResponse ="";
	String checkCode ="";
	/**
	 * Returned by validatePhone on a failed check; never assigned in this class, so failures
	 * return false.
	 */
	private boolean validFlag = false;
	TelephonyManager telephonyManager;
	/**
	 * Device type sent as sblx by both requests. submitDeviceInfo sends the value left by the last
	 * loginWithPassword, or "1" before any login.
	 */
	String simType = "1";
	//登陆前需要获取IMEI号和IMSI号，设备类型。
	final void loginWithPassword(String username,String psw,String imeia,String imsia){
		showCommonDialog();
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		com.selvotix.utils.Md5Hasher md5hasher = new com.selvotix.utils.Md5Hasher();
		// Only the MD5 hex digest of the password is sent.
		String pst = md5hasher.md5Hex(psw);
		List<BasicNameValuePair> nameValuePairList = new ArrayList<BasicNameValuePair>();
		nameValuePairList.add(new BasicNameValuePair("name", username));
		nameValuePairList.add(new BasicNameValuePair("psw", pst));
		nameValuePairList.add(new BasicNameValuePair("imei",imeia));
		nameValuePairList.add(new BasicNameValuePair("imsi", imsia));
		nameValuePairList.add(new BasicNameValuePair("yhlx","2"));
		nameValuePairList.add(new BasicNameValuePair("ostype", "N"));
		// Filled by loadSignature in onCreate; it stays null if that lookup threw before
		// assigning.
		nameValuePairList.add(new BasicNameValuePair("sign", signature));
		// Refreshes the imsi field. The device type below is decided from the imsia argument, not
		// from this read.
		readSubscriberId();
		// device type "2" when no IMSI was passed in
		if(imsia == null || "".equals(imsia)){
			simType = "2";
		}
		nameValuePairList.add(new BasicNameValuePair("sblx",simType));

		// Service name, method name and base URL pick the remote login operation;
		// LoginResponseCallback receives the outcome.
		com.selvotix.utils.HttpRequestTask requestTask = new com.selvotix.utils.HttpRequestTask("WsswInService", "exampleV3", "http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairList, new LoginResponseCallback(LoginActivityBackUp.this));

		// Runs asynchronously, so this method returns before the server answers.
		com.selvotix.utils.ThreadPoolManager.execute(requestTask);
	}
	//提交手机设备信息
	final void submitDeviceInfo(String zjhm,String sj,String imsia,String imeia,String sbkind){
		showCommonDialog();
		
		List<BasicNameValuePair> nameValuePairList = new ArrayList<BasicNameValuePair>();
		
		nameValuePairList.add(new BasicNameValuePair("yhdm", zjhm));
		nameValuePairList.add(new BasicNameValuePair("sj",sj));
		nameValuePairList.add(new BasicNameValuePair("imsi", imsia));
		nameValuePairList.add(new BasicNameValuePair("imei", imeia));
		nameValuePairList.add(new BasicNameValuePair("yhlx","2"));
		// The yyyyMMddHHmmss stamp fixed in onCreate, not the time of submission.
		nameValuePairList.add(new BasicNameValuePair("device",timestamp));
		nameValuePairList.add(new BasicNameValuePair("sblx",simType));
		com.selvotix.utils.HttpRequestTask requestTask = new com.selvotix.utils.HttpRequestTask("WsswInService", "bdSjxx", "http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairList, new DeleteNoticeCallback(LoginActivityBackUp.this));

		com.selvotix.utils.ThreadPoolManager.execute(requestTask);
	}
	EditText bindingDeviceEdit;
	String whry;
	/**
	 * Stores the IMEI in imei. If reading throws, shows an alert asking the user to allow
	 * phone-state access, with two button listeners.
	 */
	private void readDeviceId() {
		try {
			telephonyManager =(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
			imei = telephonyManager.getDeviceId();
		} catch (Exception e) { 
			showbuttonAlert("登录需要读取手机状态，请开启！",new DialogCancelClickListener(this), new CancelFinishClickListener(this));
		}
	}
	private String signature;
	/**
	 * Encodes the first signing certificate as upper-case hex of its bytes read as a signed
	 * BigInteger, caches it in signature, and returns it, or "" on any exception. Leading zero
	 * bytes drop out: {0x0A, 0xFF} gives "AFF".
	 */
	public String loadSignature(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pis = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signatures = pis.signatures;
			signature = new BigInteger(signatures[0].toByteArray()).toString(16).toUpperCase();
			return signature;
		} catch (Exception e) {

			return "";
		}

	}
	/**
	 * Passes only when mobileEdit holds exactly 11 characters. Empty input and wrong lengths show
	 * different alerts and return validFlag.
	 */
	public boolean validatePhone(){
		boolean valid;
		if (mobileEdit.getText().toString().length()==0 ||mobileEdit.equals("") ||mobileEdit.getText().toString()==null){
			showbuttonAlert("手机号码为必填项！", new CancelClickListener(this), null);
			valid = validFlag;
		}else if (mobileEdit.getText().toString().length()!=11){
			showbuttonAlert("请输入正确的手机号码！", new DismissClickListener(this),null);
			valid = validFlag;
		}else{
			valid = true;
	  	}
		return valid;
	}
	String loginResponse ="";
	/**
	 * Requires loginResponse to already hold the server reply, because every stored code is parsed
	 * from it into both the preferences and AppConfig.
	 */
	public void saveLoginState(){
		SharedPreferences.Editor editor =accountPrefs.edit();
		editor.putString("name", nameEdit.getText().toString());
		editor.putString("password", passwordEdit.getText().toString());
		editor.putString("nsrsbh", ResponseParser.getValue("SWRY_DM", loginResponse));
		editor.putString("djxh", ResponseParser.getValue("DJXH", loginResponse));
		editor.putString("username", ResponseParser.getValue("SWRY_MC", loginResponse));
		editor.putString("czry_dm", ResponseParser.getValue("CZRY_DM", loginResponse));
		SettingsFlags.saveFlags(editor,loginResponse);
		AppConfig.staffCode = ResponseParser.getValue("SWRY_DM", loginResponse);
		AppConfig.operatorCode = ResponseParser.getValue("CZRY_DM", loginResponse);
		AppConfig.djxh = ResponseParser.getValue("DJXH", loginResponse);
		Toast.makeText(this, "登录成功！", Toast.LENGTH_SHORT).show();
		AppConfig.userName =ResponseParser.getValue("SWRY_MC", loginResponse);
		AppConfig.isLoggedIn = true;
		SettingsFlags.parseFlags(loginResponse);
		// Emptied first so that each login leaves exactly the two reminder items added below.
		AppConfig.reminderItems.clear();
		ItemInfo gwtx = new ItemInfo();
		gwtx.setId("GWTX");
		String gwtxStr= ResponseParser.getSettingValue("GWTXNEW", loginResponse);
		// "1-30" yields site "1" and time "30"; a value without a dash is all site, with time "0".
		gwtx.setSite(gwtxStr.contains("-")? gwtxStr.split("-")[0]:gwtxStr);
		gwtx.setTime(gwtxStr.contains("-") ? gwtxStr.split("-")[1]:"0");
		AppConfig.reminderItems.add(gwtx);
		ItemInfo yjtx =new ItemInfo();
		yjtx.setId("YJTX");
		String yjtxStr= ResponseParser.getSettingValue("YJNEW", loginResponse);
		yjtx.setSite(yjtxStr.contains("-") ?yjtxStr.split("-")[0]:yjtxStr);
		yjtx.setTime(yjtxStr.contains("-") ?yjtxStr.split("-")[1]:"0");
		AppConfig.reminderItems.add(yjtx);
		// The saved state decides whether the next onCreate shows the switch on.
		if (keepLogin) {
			editor.putInt("state", 1);
		} else {
			editor.putInt("state", 0);
		}
		// Synchronous write, completed before finish.
		editor.commit();
		finish();
		startService(new Intent(LoginActivityBackUp.this, BDSJXXService.class));
	}
	boolean imsiFlag;
	public void readSubscriberId(){
		try {
			telephonyManager=(TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			imsi = telephonyManager.getSubscriberId();
		} catch (Exception e) {
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Any child result other than 100 clears the global logged-in flag.
		if (resultCode != 100){
			AppConfig.isLoggedIn = false;
		}

	}
    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
      setContentView(R.layout.login);
     
        readDeviceId();
        readSubscriberId();
        addBackListener();
       
        setTitle("用户登录");
    
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Captured once here and later sent as the device field.
        timestamp = dateFormat.format(new Date(System.currentTimeMillis()));
        loginLayout =(LinearLayout)findViewById(R.id.linear_dl);
        xhybdLayout =(LinearLayout)findViewById(R.id.linear_xhybd);
        mobileEdit = (EditText)findViewById(R.id.et_tel22);
        bindingDeviceEdit = (EditText)findViewById(R.id.bangdingsbei);
        submitButton =(Button)findViewById(R.id.btn_submitgf) ;
        submitButton.setOnClickListener(new SubmitClickListener(this));
        kindSpinner = (Spinner) findViewById(R.id.spinnerkind);
        nameEdit=(EditText)findViewById(R.id.editname);
        passwordEdit=(EditText)findViewById(R.id.editpassword);
        loginButton=(Button)findViewById(R.id.buttonlogin);
        keepLoginImage = (ImageView)findViewById(R.id.imgkeeplogin); 
      
        secondLayout = (LinearLayout)findViewById(R.id.ll_2);
        firstPhoneEdit=(EditText)findViewById(R.id.et_telfirst);
        deviceNameEdit =(EditText)findViewById(R.id.sbeiname);
       
        reasonLayout = (LinearLayout)findViewById(R.id.ll_bgyy);
    	phoneEdit =(EditText)findViewById(R.id.et_tel);
    	reasonEdit =(EditText)findViewById(R.id.et_reason);
        // Fills signature, which loginWithPassword sends, so it must run before any login.
        loadSignature(this);
        loginButton.setOnClickListener(new LoginClickListener2(this));
        
		kindAdapter= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, kindNames);
		kindAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		kindSpinner.setAdapter(kindAdapter);
		kindSpinner.setOnItemSelectedListener(new TypeSpinnerListener(this));
		// Shows the name saved by an earlier saveLoginState, or "" on first use.
		SharedPreferences get=getSharedPreferences("account",Context.MODE_PRIVATE);//读取本地已经保存的文件
		get.edit();
		
		String  name1=get.getString("name","");
		nameEdit.setText(name1);
		accountPrefs =getSharedPreferences("account",Context.MODE_PRIVATE);
		// A missing state counts as 0, so the switch starts off.
		if (accountPrefs.getInt("state", 0) == 0) {
			keepLogin = false;
			keepLoginImage.setImageResource(R.drawable.desktop_switch_off_normal);
		} else {
			keepLogin = true;
			keepLoginImage.setImageResource(R.drawable.desktop_switch_on_normal);
		}
		keepLoginImage.setOnClickListener(new SwitchToggleListener(this));
     }


     }
