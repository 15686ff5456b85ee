/*
 * Runs a full-screen camera screen for photographing the record held in AppConfig.currentRecord.
 * onCreate creates the output directories and hands button touches to TakePicturesTouchListener.
 * It gives the preview surface lifecycle to TakePicturesSurfaceCallback and starts a location
 * client whose TakePicturesLocationListener receives this activity. intePlace dispatches presses
 * by view id, and the shutter depends on the record's GPS setting ("Y" or "N" from getRecordUrl)
 * and on gpsFixed. camera, focusReady and gpsFixed are read here but never assigned a new value in
 * this class; they are package-visible, and each helper class is constructed with this activity.
 */
package com.belvetro.taximage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.selvotix.utils.AppConfig;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.io.File;

@SuppressLint("NewApi") public class TakePicturesActivity extends BaseActivity{
	Camera camera;
	SurfaceView surfaceView;
	private Window window;
	// ------------
	private TakePicturesTouchListener touchListener;
	private TakePicturesSurfaceCallback surfaceCallback;
	private Button backButton, takeButton, focusButton,saveButton;

	private TextView titleView;
	// ------------
	private Context context;
	String scztValue;
	/**
	 * While false, the focus button shows a toast instead of calling autoFocus.
	 */
	boolean focusReady = false;
	// ------------
	private String imageDirPath, thumbsDirPath;	
	private String filePrefix;
	private File dirFile;
	// ------------
	private LocationClient locationClient;
	private TakePicturesLocationListener locationListener;
    // ------------	
	byte[] pictureData = null;
	/**
	 * Starts false, so for a record that requires GPS, pressing the shutter before anything sets
	 * this flag shows the GPS failure alert.
	 */
	boolean gpsFixed = false;
	// ------------ 
	boolean checkGps = true;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// Any exception during setup, such as a missing intent extra or a null current record,
		// finishes the activity.
		try{
			// requestWindowFeature must run before setContentView or Android throws, which here
			// would end in finish().
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			SDKInitializer.initialize(getApplicationContext());
				
			window = this.getWindow();
			window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				
			// 设置拍照页面
			setContentView(R.layout.activity_take_pictures);
				
			// 初始化变量
			context = this;
			
			//提示语
			String tips="为了方便您的任务顺利审核通过，请拍摄的清晰，内容符实!";
			// A non-null, non-empty record flag replaces the default tip text.
			if(AppConfig.currentRecord.getRecordFlag()!=null&&!AppConfig.currentRecord.getRecordFlag().equals("")){
				tips=AppConfig.currentRecord.getRecordFlag();
			}
			
			if(AppConfig.showPhotoTip){
				// The flag is cleared before showing the alert, so the tip appears only once until
				// something sets showPhotoTip again.
				AppConfig.showPhotoTip=false;
				showbuttonAlert(tips,new TakePicturesAlertCancelListener(this), null);
			}
			// A non-empty "sczt" extra wins; otherwise the record's upload state is used. If the
			// intent carries no extras, getExtras() returns null and the catch finishes the
			// activity.
			scztValue= getIntent().getExtras().getString("sczt")!=null&&!getIntent().getExtras().getString("sczt").equals("")?getIntent().getExtras().getString("sczt"):AppConfig.currentRecord.getRecordUploadState();
				
			// ---------------
			// 1 - setup various directories to save pictures
			imageDirPath = Environment.getExternalStorageDirectory() + "/SWYX/IMAGES/";				
			dirFile = new File(imageDirPath);				
			if(!dirFile.exists()){					
				dirFile.mkdirs();
			}				
			thumbsDirPath=Environment.getExternalStorageDirectory() + "/SWYX/IMAGES/THUMBS/";				
			// dirFile is reused, so after onCreate it refers to the THUMBS directory, not the
			// IMAGES one.
			dirFile = new File(thumbsDirPath);				
			if(!dirFile.exists()){					
				dirFile.mkdirs();
			}
			
			filePrefix="swyxtest_";				
			// ---------------
			
			// 2 - setup camera preview surface and other stuff 	
			touchListener = new TakePicturesTouchListener(this);
			surfaceCallback = new TakePicturesSurfaceCallback(this);

			backButton = (Button) this.findViewById(R.id.btn_back);
			backButton.setOnTouchListener(touchListener);
				
			focusButton = (Button) this.findViewById(R.id.camera_focus);
			focusButton.setOnTouchListener(touchListener);
												
			takeButton = (Button) this.findViewById(R.id.camera_take);
			takeButton.setOnTouchListener(touchListener);
				
			saveButton = (Button)this.findViewById(R.id.camera_save);
			saveButton.setOnTouchListener(touchListener);
			
			titleView = (TextView) this.findViewById(R.id.camera_title);
				
			// ---------------
				
			// 3 - surface view setup
			surfaceView = (SurfaceView) this.findViewById(R.id.surfaceview);
			// SURFACE_TYPE_PUSH_BUFFERS is the type older camera previews need; newer Android
			// versions ignore it.
			surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			surfaceView.getHolder().addCallback(surfaceCallback);
				
			// 4 -耦合GPS
			if(AppConfig.currentRecord.getRecordUrl().equals("Y")&&AppConfig.gpsCheckEnabled){
				checkGpsEnabled();
			}
				
				
			// 5 - 百度地图
			locationListener=new TakePicturesLocationListener(this);
			locationClient=new LocationClient(this);
			locationClient.registerLocationListener(locationListener);
			LocationClientOption option=new LocationClientOption();
			// Fixes are requested every 1000 ms with GPS allowed, in bd09ll coordinates.
			// requestLocation() asks for one right away instead of waiting for the first interval.
			option.setOpenGps(true);
			option.setCoorType("bd09ll"); 
			option.setScanSpan(1000);
			locationClient.setLocOption(option);
			locationClient.start();
			locationClient.requestLocation();
				
	    }catch(Exception e){
	    	finish();
	    }
     }
     
	@Override
	protected void onDestroy(){
		try{
			// If onCreate failed before creating the client, locationClient is null and the
			// exception is caught here.
			locationClient.stop();
		}catch(Exception e){
			finish();
		}
		super.onDestroy();
	}
	
     @Override
     protected void onPause(){
         super.onPause();
      }	    	 
     @Override
     protected void onRestart(){                
         super.onRestart();
     }
     
     @Override
     protected void onResume(){                
         super.onResume();                
     }
    
     /**
      * Dispatches on the pressed view's id; ids not listed below do nothing. A null camera makes
      * the focus or shutter branch throw, and the catch finishes the activity.
      */
     public void intePlace(View view){
    	try{
    		switch (view.getId()){         	
				case R.id.btn_back:                    
					// 1 - refresh task detail
					Intent intent=new Intent();
					// Sends the broadcast before finishing so a screen listening for
					// "action.refreshTaskDetail" can reload.
					intent.setAction("action.refreshTaskDetail");					
					sendBroadcast(intent);
					// ----------------				
					finish();					
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);                    
					break;
				case R.id.camera_focus:					
					if(focusReady){						
						camera.autoFocus(null);
					}else{						
						Toast.makeText(context, "您的照相机正在进行其它操作！请稍后再试！", Toast.LENGTH_SHORT).show();
					}	
					break;						
				case R.id.camera_take:
					// 1 - if gps is not required, take photo directly
					if(AppConfig.currentRecord.getRecordUrl().equals("N")){						
						// With null shutter and raw callbacks, only the JPEG data reaches
						// TakePicturesPictureCallback.
						camera.takePicture(null, null, new TakePicturesPictureCallback(this));
					}
					// 2 - if gps is required and fixed, take photo
					else if(AppConfig.currentRecord.getRecordUrl().equals("Y")&&gpsFixed){							
						camera.takePicture(null, null, new TakePicturesPictureCallback(this));
					}
					// 3- display warning
					else{						
						showbuttonAlert("GPS获取失败！请重试。", new TakePicturesCancelClickListener(this), null);
					}					
					break;                
    		}
    	}catch(Exception e7){
			finish();
		}
     }
  	
     /** 
      * <p>标题: checkGpsEnabled</p> 
      * <p>描述: check if gps service is enabled</p>  
      */
     private void checkGpsEnabled(){
    	 try{
    		 // Only the GPS provider is checked; an enabled network provider does not satisfy it.
    		 final LocationManager manager=(LocationManager)getSystemService(Context.LOCATION_SERVICE); 
    		 if(!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
    			 //提示是否现在打开GPS
    			 showbuttonAlert("资料采集需要GPS数据，请开启GPS！", new TakePicturesSecuritySettingsListener(this), new TakePicturesFinishListener(this));
    	         // Clearing the global flag stops later openings of this screen from prompting
    	         // again, even if GPS stays off.
    	         AppConfig.gpsCheckEnabled=false;   			 
    		 }    		 
    	 }catch(Exception e){
			finish();
    	 }    	 
     }

  
   
}
