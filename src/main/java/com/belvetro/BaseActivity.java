/*
 * Serves as the base class for the app's screens and holds the state they share. onCreate sets
 * context, the MainApplication reference and the telephony service, and most other methods need
 * those fields to be set first. MainApplication keeps a ready flag: onStop sets it, while
 * onCreate, key presses and finish clear it. If the flag is still set when onResume runs, and
 * AppConfig reports a logged-in user with gesture lock on, GestureLock is launched. The class also
 * provides shared dialogs sized from the display, date-field helpers, date string utilities,
 * logout with cache clearing, and slide animations around every start and finish.
 */
package com.belvetro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.selvotix.utils.AppConfig;
import com.belvetro.utils.MainApplication;
import com.welrozo.R;
import com.welrozo.gesturelock.GestureLock;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BaseActivity extends Activity {
    /**
     * Read once when the class loads, so deleteFile never sees later changes in storage state.
     */
    private static String sdState = Environment.getExternalStorageState();
    /**
     * Set to this at the start of onCreate; initimageLoader and onResume both depend on it being
     * set.
     */
    public Context context;
    /**
     * Holds only the most recent dialog from showCommonDialog, because each call replaces it;
     * cancleCommonDialog can therefore dismiss only that latest one.
     */
    public Dialog dialog;
    /**
     * Holds the most recent alert from showbuttonAlert or showbuttonAlert2, and canclebuttonAlert
     * cancels only that one.
     */
    AlertDialog dlg;
    MainApplication mainApplication;
    /**
     * Null until onCreate runs; before that, getImei and getImsi fall into their catch branches.
     */
    private TelephonyManager manager;
    public ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Returns the platform API level from Build.VERSION.SDK_INT, which is an int field, so no
     * parsing takes place.
     */
    public static int getSDKVersionNumber() {
        int sdkVersionNumber = 0;
        try {
            sdkVersionNumber = Build.VERSION.SDK_INT;
        } catch (NumberFormatException e) {

        }
        return sdkVersionNumber;
    }

	public void addBackListener() {
    	// The current layout must contain R.id.back; the image starts hidden or gone and is made
    	// visible here.
    	ImageView back = (ImageView) findViewById(R.id.back);
    	back.setVisibility(View.VISIBLE);
    	back.setOnClickListener(new BaseActivityBackClickListener(this));
    }
	public void addBackListener(int resultCode) {
    	ImageView back = (ImageView) findViewById(R.id.back);
    	back.setVisibility(View.VISIBLE);
    	// The resultCode is passed to the listener along with this activity.
    	back.setOnClickListener(new BaseActivityResultClickListener(this,resultCode));
    }
	public void initimageLoader(){
		// 构建图片加载配置（LIFO任务顺序）
		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
        .threadPriority(3)
        .denyCacheImageMultipleSizesInMemory()
        .discCacheFileNameGenerator(new Md5FileNameGenerator())
        .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .writeDebugLogs()
                    .build();

            // ImageLoader is a process-wide singleton, so this configuration applies to every
            // activity that uses it.
            imageLoader.init(configuration);
	}
    /** 获得IMEI */
    public String getImei() {
        String imei = null;
        try {
            imei = manager.getDeviceId();
        } catch (Exception e) {
            // When reading the device id throws, including when manager is still null, a
            // two-button alert is shown and null is returned.
            showbuttonAlert("登录需要读取手机状态，请开启！", new CancelAlertClickListener(this), new CancelAndFinishClickListener(this));
            
        }
        return imei;
    }
    /**获得imsi*/
	public String getImsi() {
    	String imsi=null;
    	try {
			 // Unlike getImei, a failure here only leaves null and shows nothing.
			 imsi = manager.getSubscriberId();
		} catch (Exception e) {
		}
		return imsi;
      }
	public void showAlertDialog(String msg){
		new AlertDialog.Builder(this).setTitle("温馨提示：")
				.setMessage(msg)
				.setPositiveButton("确定",new EmptyDialogClickListener(this)).show();
    
   
	}
	
	public void addDateDia(EditText editTime,Context mContext){
		    // TYPE_NULL keeps the soft keyboard from opening, so input comes only through the
		    // touch listener's picker.
		    editTime.setInputType(InputType.TYPE_NULL);
			editTime.setOnTouchListener(new DatePickerTouchListener(this, mContext, editTime));
				}
    public void addDateDiaNoDay(EditText editTime,Context mContext){
        editTime.setInputType(InputType.TYPE_NULL);
		editTime.setOnTouchListener(new DateDialogTouchListener(this, mContext, editTime));
    			}
    public void addDatetime(EditText editDate,Context mContext){
    	editDate.setInputType(InputType.TYPE_NULL);
    	editDate.setOnTouchListener(new TimeDialogTouchListener(this,mContext,editDate));
    }
	/**
	 * Strips dashes and compares the remaining digits as ints, returning false after showing msg
	 * when date1 is later. Calendar order holds only for zero-padded strings: "9-1" becomes 91 but
	 * "10-01" becomes 1001.
	 */
	public Boolean checkDate(String date1,String date2,String msg){
		int intDate1 = 0;
		int intDate2=0;
		// If either string is empty, both values become 0 and the check passes.
		if(date1.equals("")||date2.equals("")){
			intDate1=0;
			intDate2=0;
		}else{
			String date1Str = date1.replace("-", "");
			String date2Str = date2.replace("-", "");
			 // A non-digit character left after the dashes are removed makes parseInt throw, and
			 // nothing catches it.
			 intDate1 = Integer.parseInt(date1Str);
			 intDate2 = Integer.parseInt(date2Str);
		}
		
		if(intDate1>intDate2){
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		     return false;
		 
	}
	return true;
}
	
    protected void onCreate(Bundle savedInstanceState) {
     this.context=this;
	 super.onCreate(savedInstanceState);
     Log.d("ActName", getClass().getCanonicalName());
	  // The cast requires the application class to be MainApplication.
	  mainApplication = (MainApplication)getApplicationContext();
	  // Clearing the flag on creation means a freshly opened screen never triggers the gesture
	  // lock.
	  mainApplication.setReady(false);
	  manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
    }
    
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Any key press, including back, clears the flag, so moving between screens does not bring
		// up the lock.
		mainApplication.setReady(false);
		return super.onKeyDown(keyCode, event);

	}
	 @Override
	 protected void onResume() {
	  super.onResume();
	  // The flag is true only if onStop ran and nothing has cleared it since.
	  if (mainApplication.isReady()) {
		  if (AppConfig.isLoggedIn && AppConfig.gestureLockOn) {
			  final Intent gesture = new Intent();
			  gesture.setClass(context, GestureLock.class);
			  startActivity(gesture);
		  }
	   // Cleared after the check so the lock is launched at most once per stop.
	   mainApplication.setReady(false);
	  } 
	 }
	 @Override
	 public void finish() {
	  super.finish();
	  // Cleared so that the screen resumed underneath does not show the lock.
	  mainApplication.setReady(false);
	  overridePendingTransition(R.anim.back_in_from_left, R.anim.back_out_to_right);
	 }
	 
	 @Override
	  protected void onStop() {
	   // Marks that the app may have gone to the background; the next onResume reads this.
	   mainApplication.setReady(true);
	   super.onStop();
	  }
	
  //设标题
	public void setTitle(String title){
		((TextView) findViewById(R.id.top_title_text)).setText(title);
	}
	public void showCommonDialog(){
		 dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.mydialog);
		dialog.setCanceledOnTouchOutside(false);
		Window mWindow = dialog.getWindow();
		Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams params = mWindow.getAttributes(); // 获取对话框当前的参数值
		  
		// The height is the width divided by 1.5: a display 1080 wide gives a dialog 702 wide and
		// 468 tall.
		params.height =(int) (d.getWidth()*0.65/1.5);
		
		params.width = (int) (d.getWidth() * 0.65); // 宽度设置为屏幕的0.65

		mWindow.setAttributes(params); // 设置生效
		dialog.show();
		}
	
	
	/**
	 * 带提示文字的dialog*/
    public void showCommonDialog(String message){
	  dialog = new Dialog(this, R.style.MyDialog);
	  dialog.setCanceledOnTouchOutside(false);
	  LayoutInflater inflater = getLayoutInflater();
      View view = LayoutInflater.from(this).inflate(R.layout.mydialogwidthmes, null);
       TextView  tvmsg=(TextView)view.findViewById(R.id.words);
        tvmsg.setText(message);
		dialog.setContentView(view);
		Window mWindow = dialog.getWindow();
		Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams params = mWindow.getAttributes(); // 获取对话框当前的参数值
		// In landscape the dialog is half the display height, and its width is 1.5 times that: a
		// height of 720 gives 360 by 540. Other orientation values leave the window's current size
		// unchanged.
		if(this.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){    
			 Log.i("info", "landscape");  
			 params.height =(int) (d.getHeight()*0.5);
			 params.width =(int) (d.getHeight()*0.5*1.5); 
		}else if(this.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){     
			 Log.i("info", "portrait");  
				params.height =(int) (d.getWidth()*0.65/1.5);
				params.width = (int) (d.getWidth() * 0.65); // 宽度设置为屏幕的0.65
		}    
		mWindow.setAttributes(params); // 设置生效
		dialog.show();
		}
	public void cancleCommonDialog(){
		try{
		// Exceptions are swallowed, for example when dialog is still null because no dialog was
		// ever shown.
		dialog.dismiss();
		}catch(Exception e){}
		}
	public void canclebuttonAlert(){
		try{
		dlg.cancel();
		}catch(Exception e){}
		}
	
	public void showbuttonAlert(String message, View.OnClickListener listener, View.OnClickListener listener2) {
		try {
		 // The dialog is shown before its window content is replaced with the custom layout; views
		 // are then looked up in that window.
		 dlg = new AlertDialog.Builder(this).create();
		 dlg.show();
		 dlg.setOnCancelListener(new DialogCancelListener(this));
		    Window window = dlg.getWindow();
		    window.setContentView(R.layout.mydialogwidthbutton);
		    TextView tvMsg = (TextView) window.findViewById(R.id.tvmsg);
		    tvMsg.setText(message);
		    Button   okBtn = (Button) window.findViewById(R.id.btn_ok);  
		    okBtn.setOnClickListener(listener);
			Button  cancleBtn = (Button) window.findViewById(R.id.btn_cancel);
			cancleBtn.setOnClickListener(listener2);
			// Passing a null second listener hides the cancel button, leaving a single-button
			// alert.
			if (listener2 == null) {
				cancleBtn.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
    }
	public void showbuttonAlert2(String message, View.OnClickListener listener) {
		try {
		 dlg = new AlertDialog.Builder(this).create();
		 dlg.show();
		    Window window = dlg.getWindow();
		    window.setContentView(R.layout.mydialogwidthbutton2);
			TextView tvMsg = (TextView) window.findViewById(R.id.tvmsg2);
			// Two leading tabs indent the message.
			tvMsg.setText("\t\t" + message);
			tvMsg.setTextSize(22);
			tvMsg.getPaint().setFakeBoldText(true);// 加粗
			Button  okBtn = (Button) window.findViewById(R.id.btn_off);
		  
		    okBtn.setOnClickListener(listener);
			// A null listener hides the only button.
			if (listener == null) {
				okBtn.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
    }
    public void exit(){
    	SharedPreferences sp = getSharedPreferences("account", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sp.edit();
    	// commit() writes synchronously, before the session fields are reset.
    	editor.putInt("state", 0);
    	editor.commit();
    	// 重置登录会话状态
    	AppConfig.isLoggedIn = false;
    	AppConfig.sessionText = "";
    	AppConfig.firstSessionFlag = false;
    	AppConfig.secondSessionFlag = false;
    	AppConfig.thirdSessionFlag = false;
    	AppConfig.fourthSessionFlag = false;
    	AppConfig.fifthSessionFlag = false;
    	AppConfig.sixthSessionFlag = false;
    	AppConfig.seventhSessionFlag = false;
    	AppConfig.eighthSessionFlag = false;
    	AppConfig.ninthSessionFlag = false;
    	AppConfig.tenthSessionFlag = false;
    	AppConfig.eleventhSessionFlag = false;
    	AppConfig.twelfthSessionFlag = false;
    	AppConfig.thirteenthSessionFlag = false;
    	AppConfig.fourteenthSessionFlag = false;
    	AppConfig.fifteenthSessionFlag = false;
    	AppConfig.sixteenthSessionFlag = false;
    	// Empties the app's cache directory before the activity finishes.
    	cleanInternalCache(this);
    	finish();
    }
	/** 清除本应用内部缓存目录下的文件 */
	public static void cleanInternalCache(Context context) {
		deleteFilesByDirectory(context.getCacheDir());
	}
	public static void deleteFile(File dir) {
		// Acts only if external storage was mounted when the class loaded. Directory contents are
		// deleted depth-first, then the directory itself.
		if (sdState.equals(Environment.MEDIA_MOUNTED)) {
			if (dir.exists()) {
				if (dir.isFile()) {
					dir.delete();
				} else if (dir.isDirectory()) {
					File[] files = dir.listFiles();
					for (int i = 0; i < files.length; i++) {
						deleteFile(files[i]);
					}
				}
				dir.delete();
			}
		}
	}

	private static void deleteFilesByDirectory(File directory) {
		// Removes everything inside directory but keeps the directory itself; subfolders are
		// emptied before they are deleted.
		if (directory != null && directory.exists() && directory.isDirectory()) {
			for (File item : directory.listFiles()) {
				if (item.isDirectory()) {
					deleteFilesByDirectory(item);
				}
				item.delete();
			}
		}
	}

	/** 在视图树中递归查找DatePicker */
	final DatePicker findDatePicker(ViewGroup group) {
		// Searches depth-first in child order and returns the first DatePicker found, or null when
		// group is null or holds no picker.
		if (group != null) {
			int childCount = group.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				}
				if (child instanceof ViewGroup) {
					DatePicker picker = findDatePicker((ViewGroup) child);
					if (picker != null) {
						return picker;
					}
				}
			}
		}
		return null;
	}

	public String getFirstDayOfMonth(String year, String month) {
		int yearI = Integer.parseInt(year);
		int monthI = Integer.parseInt(month);
		// The time of day comes from the current moment; only year, month and day are set.
		Calendar cal = Calendar.getInstance();  
		//设置年份  
		cal.set(Calendar.YEAR, yearI);  
		 //设置月份  
		cal.set(Calendar.MONTH, monthI-1);  
		//获取某月最小天数  
		int firstDay = cal.getMinimum(Calendar.DATE); 
		//设置日历中月份的最小天数  
		cal.set(Calendar.DAY_OF_MONTH, firstDay);  
		//格式化日期  
		String firstDayOfMonth=new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
		return firstDayOfMonth;
	}
	public String getLastDayOfMonth(String year, String month){
		int yearI = Integer.parseInt(year);
		int monthI = Integer.parseInt(month);
		Calendar cal = Calendar.getInstance();  
		//设置年份  
		cal.set(Calendar.YEAR, yearI);  
		 //设置月份  
		cal.set(Calendar.MONTH, monthI-1);  
		// Setting day 1 first keeps a current day such as the 31st from rolling into the next
		// month when the target month is shorter, which would skew getActualMaximum.
		cal.set(Calendar.DAY_OF_MONTH, 1);  
		//获取某月最大天数  
		int lastDay = cal.getActualMaximum(Calendar.DATE);  
		//设置日历中月份的最大天数  
		cal.set(Calendar.DAY_OF_MONTH, lastDay);  
 
		// Formats with the default locale.
		String lastDayOfMonth=new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());  
		
		return lastDayOfMonth;
	}
	/**
	 * Returns today's year, month and day as strings, with month and day zero-padded to two
	 * characters: month 3 becomes "03", and day 12 stays "12".
	 */
	public String[] getData() {
		Calendar c = null;
		c = Calendar.getInstance(Locale.CHINA);
		Date t = new Date();
		c.setTime(t);
		int nianGet = c.get(Calendar.YEAR);
		int yueGet = c.get(Calendar.MONTH) + 1;
		int ri = c.get(Calendar.DAY_OF_MONTH);
		
		String yearNowLi =  new StringBuilder(String.valueOf(nianGet)).toString();
		String monthNowLi = new StringBuilder(String.valueOf(yueGet)).toString();
		if(monthNowLi.length()<2){
			monthNowLi = new StringBuilder(String.valueOf(0)).append(monthNowLi).toString();
		}
		String dayNowLi = new StringBuilder(String.valueOf(ri)).toString();
		if(dayNowLi.length()<2){
			dayNowLi = new StringBuilder(String.valueOf(0)).append(dayNowLi).toString();
		}
		String[] parseDate = new String[3];
		parseDate[0] = yearNowLi;
		parseDate[1] = monthNowLi;
		parseDate[2] = dayNowLi;
		return parseDate;
	}
	 public MainApplication getMainApplication() {
			return mainApplication;
		}
    @Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// Every launch through this activity, including the GestureLock launch, gets the
		// slide-in-from-right animation.
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Gives result-expecting launches the same animation as startActivity.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
    
}
