/*
 * Lists image records for the ZLYS_DM and RWBH values from the intent, paged from a web service,
 * with a status filter, deletion and batch upload. Each request runs as an HttpRequestTask on
 * ThreadPoolManager, and its callback (query, delete or upload) receives this activity. The
 * callbacks, adapter, handlers and listeners can all reach package-visible state such as loading,
 * currentPage, selectedIds and statusCode. reviewMode is chosen from the "type" extra and picks
 * which name/code arrays drive the spinner. The "action.refreshElementList" receiver is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.belvetro.taximage;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ServerUploader;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class TaxImage_ElementList extends BaseActivity{	
	String ywCode;
	String taskCode;
	String taskNo;
	String zlCode;
	String zlysCode;
	String zlysName;
	private TextView zlmcView;
	
	int pageStart=0;
	int currentPage=1;
	/**
	 * Set true whenever a query or batch upload is queued; nothing in this class sets it back to
	 * false.
	 */
	boolean loading=false;
	List<String> selectedIds=new ArrayList<String>();
	
	private LinearLayout conditionLayout;
    private Spinner statusSpinner;	
	private Button uploadButton;
	ListView listView;
	ElementListAdapter adapter;
	DisplayImageOptions imageOptions;
	private FtpConnection helper;
	
	Collection<File> selectedFiles;
	Map<String,File> fileMap;
	Handler scanHandler,checkHandler,reloadHandler;
	private Handler pollHandler;
	List<File> imageFiles;

	// status names and codes
	private String[] uploadStatusNames=new String[]{"所有","采集未上传","采集已上传","不符合","补录已上传","补录未上传","引用","引用不符合","已审核" };
	/**
	 * Six review names pair with the six reviewStatusCodes in the same way. "22", "25" and "26"
	 * appear in both tables.
	 */
	private String[] reviewStatusNames=new String[]{"所有","不符合","引用","引用不符合","未上传","已上传" };
	String[] uploadStatusCodes=new String[]{"","20","21","22","23","24","25","26","29"};
	String[] reviewStatusCodes=new String[]{"","22","25","26","27","28"};
	private ArrayAdapter<String> spinnerAdapter;
	ServerUploader uploadConfig;

	/**
	 * Sent as in3 on every page query; onCreate and reloadList keep it matched to the spinner
	 * position.
	 */
	String statusCode="";
    List<CheckBox> checkBoxes=new ArrayList<CheckBox>();
	List<String> selectedKeys=new ArrayList<String>();
	String keyword="";
	String filter="";
	
	// review mode
	boolean reviewMode=false;
	
	boolean refreshing=false;
	// receiver for "action.refreshElementList"
	private BroadcastReceiver refreshReceiver=new RefreshReceiver(this);
	/**
	 * Created empty in onCreate and never filled in this class.
	 */
	private HashMap<Integer,String> statusMap;
	
	/**
	 * maps a status code to its display name
	 */
	String getStatusName(String statusCode){
		String nameStatus="";
		try{
		if(statusCode.equals("")||statusCode.length()<1){
			nameStatus="";
		}else{
			int statusCodeInt=Integer.parseInt(statusCode);
		    switch(statusCodeInt){				
				case  22:
					nameStatus=uploadStatusNames[3];
					break;
				case 25:
					nameStatus=uploadStatusNames[6];
					break;
				case 20:
					nameStatus=uploadStatusNames[1];
					break;
				case 21:
					nameStatus=uploadStatusNames[2];
					break;
				case 23:
					nameStatus=uploadStatusNames[4];
					break;
				case 24:
					nameStatus=uploadStatusNames[5];
					break;
				case 29:
					nameStatus=uploadStatusNames[8];
					break;				
				case 26:
					nameStatus=uploadStatusNames[7];
					break;
				case 27:
					nameStatus=reviewStatusNames[4];
					break;
				case 28:
					nameStatus=reviewStatusNames[5];
					break;
				default:
					nameStatus="";
					break;
			}
		}
		}catch(Exception e){
			finish();
		}
		return nameStatus;
	}

	/**
	 * loads one page of records
	 */
	void loadRecords(int page){
		try{
		// Queries page number `page` (in4) at a fixed size of 10 (in5). The filter is the operator
		// code, the ZLYS_DM and RWBH extras, and the current statusCode; the result arrives on a
		// pool thread via ElementListQueryCallback.
		loading=true;
		// --------
		List<BasicNameValuePair> params=new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0",AppConfig.operatorCode));
		params.add(new BasicNameValuePair("in1",getIntent().getExtras().getString("ZLYS_DM")));
		params.add(new BasicNameValuePair("in2",getIntent().getExtras().getString("RWBH")));
		params.add(new BasicNameValuePair("in3",statusCode));
		params.add(new BasicNameValuePair("in4",page+""));		
		params.add(new BasicNameValuePair("in5","10"));
		// get image list					
		ThreadPoolManager.execute(new HttpRequestTask("SwyxService", "getYxscScqk","http://203.0.113.10:8080/ydsw_webservice/services/",params,new ElementListQueryCallback(this)));
	   }catch(Exception e){
		   finish();
	   }
	}

	/**
	 * Sends the record index as in0 with the operator code. Unlike loadRecords, an exception here
	 * is ignored and the activity stays open.
	 */
	final void deleteRecord(String index){
		try{
		// --------
		List<BasicNameValuePair> params=new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0",index));
		params.add(new BasicNameValuePair("in1",AppConfig.operatorCode));
		// delete record
		ThreadPoolManager.execute(new HttpRequestTask("SwyxService", "deleteScqkV2","http://203.0.113.10:8080/ydsw_webservice/services/",params,new ElementDeleteCallback(this)));
		}catch(Exception e){
			
		}
	}

	/**
	 * Copies one response record into an ElementRecord through ResponseParser. Keys land on
	 * differently named fields: GPS goes to recordUrl, which TakePicturesActivity compares with
	 * "Y"/"N". PSYQ becomes the photo tip in recordFlag, and SCZT becomes the fallback upload
	 * state. recordType takes the operator code, not a response value. After a failure the partly
	 * filled record is still returned.
	 */
	final ElementRecord buildRecord(String record){
		ElementRecord r=new ElementRecord();
		try{
		    r.setRecordId(ResponseParser.getValue("YWZL_DM", record));
		    r.setRecordName(ResponseParser.getValue("YWHJ_DM", record));
		    r.setRecordPath(ResponseParser.getValue("ZLYS_DM", record));
		    r.setRecordType(AppConfig.operatorCode);
		    r.setRecordOwner(ResponseParser.getValue("GPS_LON", record));
		    r.setRecordDate(ResponseParser.getValue("GPS_LAT", record));
		    r.setRecordSize(ResponseParser.getValue("TPLJ", record));
		    r.setRecordStatus(ResponseParser.getValue("ZT", record));		    
		    r.setRecordUrl(ResponseParser.getValue("GPS", record));
		    r.setRecordRemark(ResponseParser.getValue("RN", record));
		    r.setRecordFlag(ResponseParser.getValue("PSYQ", record));	
		    r.setRecordUploadState(ResponseParser.getValue("SCZT", record));	
		    r.setRecordNote(ResponseParser.getValue("FILE_NAME", record));
		    r.setRecordTag(ResponseParser.getValue("MAINID", record));	
		}catch(Exception e){
			finish();
		}
		return r;
	}

	/**
	 * All ids travel as one string in in0, so the caller decides how they are joined. Exceptions
	 * are ignored.
	 */
	final void batchUpload(String ids){
		try{
		loading=true;
		List<BasicNameValuePair> params=new ArrayList<BasicNameValuePair>();		
		params.add(new BasicNameValuePair("in0",ids));
		params.add(new BasicNameValuePair("in1",AppConfig.operatorCode));
		// batch upload
		ThreadPoolManager.execute(new HttpRequestTask("SwyxService", "plscyxV2","http://203.0.113.10:8080/ydsw_webservice/services/",params,new ElementUploadCallback(this)));
		}catch(Exception e){
			
		}
	}

	/**
	 * Resets paging and the selected ids, then reads the spinner position through the array of the
	 * current mode and queries page 1. For example, review mode at position 4 sends "27".
	 */
	public void reloadList(){
		// clear data
		pageStart=0;
		currentPage=1;
		selectedIds.clear();
		// ----------------
		int position=statusSpinner.getSelectedItemPosition();
		statusCode=reviewMode?reviewStatusCodes[position]:uploadStatusCodes[position];
		loadRecords(currentPage);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
		// 0 - init image loader
		initimageLoader();
		// Shows the loading drawable while fetching and for empty URIs, a separate drawable on
		// failure, and caches in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.loading)
		.showImageForEmptyUri(R.drawable.loading)
		.showImageOnFail(R.drawable.taximage_tmp_p)
		.cacheInMemory().cacheOnDisc()
		.bitmapConfig(Bitmap.Config.ARGB_8888)					
		.build();	

		setContentView(R.layout.activity_taximage_elementlist);
		ImageView backView = (ImageView) this.findViewById(R.id.back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new TaxImageBackListener(this));	
		setTitle("影像列表");		
		// ---- connection helper
		helper=new FtpConnection();
		uploadConfig=new ServerUploader(AppConfig.uploadUrl,AppConfig.deleteUrl,AppConfig.isExistUrl,AppConfig.videoUploadUrl,AppConfig.rootPath,AppConfig.mxidUrl);
		
		// ---- setup refresh receiver
		IntentFilter filter=new IntentFilter();
		filter.addAction("action.refreshElementList");
		registerReceiver(refreshReceiver, filter);
		// ---- status map
		statusMap=new HashMap<Integer,String>();	
		zlmcView=(TextView) findViewById(R.id.tv_zlmc);
		zlmcView.setText(getIntent().getExtras().getString("ZLYS_MC"));
		// setup status spanner
		statusSpinner=(Spinner) findViewById(R.id.sp_zt);
		// 2 - set up normal mode or review mode
		 if(getIntent().getExtras().getString("type")!=null&&getIntent().getExtras().getString("type").equals("1")){
				reviewMode=true;
				// set up status spinner
				spinnerAdapter=new ArrayAdapter<String>(this,R.layout.simple_gallery_item,reviewStatusNames);
				spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	
				statusSpinner.setAdapter(spinnerAdapter);	
				statusSpinner.setSelection(4, true);
				statusCode=reviewStatusCodes[4];
			}else{
				reviewMode=false;
				spinnerAdapter=new ArrayAdapter<String>(this,R.layout.simple_gallery_item,uploadStatusNames);
				spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	
				statusSpinner.setAdapter(spinnerAdapter);
				statusSpinner.setSelection(0, true);
				statusCode=uploadStatusCodes[0];
			}
		// ----
		statusSpinner.setOnItemSelectedListener(new TaxImageItemSelectedListener(this));
		// ----
		conditionLayout=(LinearLayout) this.findViewById(R.id.ll_condition1);		
		// Role code "04" hides the condition layout; the status spinner is still set up.
		if(AppConfig.roleCode.equals("04")){
			conditionLayout.setVisibility(View.GONE);
		}
		// ----
		uploadButton=(Button) this.findViewById(R.id.btn_upload);
		uploadButton.setOnClickListener(new TaxImageUploadClickListener(this));
		// setup list view and adapter
		listView=(ListView) findViewById(R.id.listview);
		adapter=new ElementListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new TaxImageScrollListener(this));
		
		// load element list
		loadRecords(currentPage);
		// 2 - setup various handlers
		scanHandler=new TaxImageUploadHandler(this);
		reloadHandler=new TaxImageSubmitHandler(this);
		checkHandler=new ElementListReloadHandler(this);
		pollHandler=new ElementListDeleteHandler(this);
		}catch(Exception e){
			finish();
		}
	}
 
	@Override
	protected void onDestroy(){
		super.onDestroy();
		try{
		unregisterReceiver(refreshReceiver);
		}catch(Exception e){
			finish();
		}
   }
   
	@Override	
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if (keyCode == KeyEvent.KEYCODE_BACK){
			try{
			// The back key sets result code 204 before finishing; super.onKeyDown still runs
			// afterwards.
			setResult(204);			
			finish();
			}catch(Exception e){
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
  
}
