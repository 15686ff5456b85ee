/*
 * Handles uncaught exceptions for the app by gathering the app version, every Build field, the
 * stack trace and the OS release and showing them in a toast. When any network is connected it
 * also posts a crash report, and it schedules the main activity to relaunch one second later. A
 * single shared instance keeps the first Context it was given, and that Context is used for the
 * toast, the network check, the report and the alarm.
 */
package com.selvotix.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import com.belvetro.main.MainActivity_V3;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	private Context context;
	
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

	private static CrashHandler instance;
	
	private CrashHandler(Context context){
		this.context = context;
	}

    /**
     * Returns the one shared handler. Once the instance exists, the context passed on later calls
     * is ignored, so the first caller's context is kept for the life of the process.
     */
    public static synchronized CrashHandler getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            instance = new CrashHandler(context);
            return instance;
        }
    }

    
    /**
     * 获取出错信息
     * @param throwable
     * @return
     */
    private String stackTraceToString(Throwable throwable) {
		// printStackTrace writes the full trace, including any cause chain, into the in-memory
		// writer, which becomes the report text.
		StringWriter  writer  = new StringWriter();
		PrintWriter pWriter = new PrintWriter(writer);
		throwable.printStackTrace(pWriter);
		pWriter.close();

		return writer.toString();
	}
	
	
	/**
	 * 崩溃信息上报
	 * @param isTest
	 * @param ostype
	 * @param yhlx
	 * @param soft_version
	 * @param mobile_info
	 * @param mobile_sys_version
	 * @param ex_info
	 */
	private void uploadCrashReport(String isTest,String ostype,String yhlx, String soft_version,String mobile_info,String mobile_sys_version,String ex_info){
		// Each argument becomes one form pair. The request runs on the shared thread pool, so the
		// crashing thread does not wait on network I/O.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("istest",isTest));
		params.add(new BasicNameValuePair("ostype",ostype));
		params.add(new BasicNameValuePair("yhlx",yhlx));
		params.add(new BasicNameValuePair("soft_version",soft_version));
		params.add(new BasicNameValuePair("mobile_info",mobile_info));
		params.add(new BasicNameValuePair("mobile_sys_version",mobile_sys_version));
		params.add(new BasicNameValuePair("ex_info",ex_info));
		ThreadPoolManager.execute(new SecureHttpRequestTask("WsswInService","uploadException","http://203.0.113.10:8080/ydsw_webservice/services/",params));
	}
	
	
	/**
	 * 获取手机以及版本相关信息
	 * @return
	 */
	private String getDeviceInfo() {  
        StringBuffer sb = new StringBuffer();  
        try {  
            // Reads every declared static field of Build by reflection. A field whose value is
            // null throws inside the loop, which ends it, and only the lines gathered so far are
            // returned.
            Field[] fields = Build.class.getDeclaredFields(); // 反射机制  
            for (Field field : fields) {  
                field.setAccessible(true);  
                String name = field.getName();  
                String value = field.get(null).toString();  
                sb.append(name + "=" + value);  
                sb.append("\n");  
            }  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        return sb.toString();  
    }  
	
    /**
     * 判断网络状态
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context){   
        // Returns true as soon as any network reports CONNECTED; a null array counts as no
        // network.
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);   
        NetworkInfo[] info = cm.getAllNetworkInfo(); 
        if(info != null){   
            for(int i=0;i<info.length;i++){   
                if(info[i].getState() == NetworkInfo.State.CONNECTED)
                    return true;   
            }   
        }   
        return false;   
    }   
    
	private String getAppVersion(){
		String versionName = "";
		try {
			// If the package lookup fails, a fixed placeholder string is used so that crash
			// handling can go on.
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
			versionName = "unknow version";
		}
		return versionName;
	}
    
    
    public String getOsVersion(){
    	String osVersion = android.os.Build.VERSION.RELEASE; 
    	return osVersion;
    }
	
	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		String version = getAppVersion();
		String deviceInfo = getDeviceInfo();
		String exceptionString = stackTraceToString(e);
		String osVersion = getOsVersion();
		try {
			// Toast.makeText throws on a thread without a Looper; catching that lets the upload
			// and restart steps still run.
			Toast.makeText(context, "我挂了~"+version+deviceInfo+exceptionString, Toast.LENGTH_LONG).show();	
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String ex_info = exceptionString;
		if(isNetworkAvailable(context))
			uploadCrashReport("Y", "android", "W",version,deviceInfo,osVersion,ex_info);
		Intent intent = new Intent(context, MainActivity_V3.class);
		intent.putExtra("bz", "4");
		// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity Context, as
		// this relaunch does.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Setting an alarm for an equal PendingIntent replaces any earlier alarm. RTC uses
        // wall-clock time and does not wake a sleeping device.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis()+1000,pi );// 1秒钟后重启应用
        // A report that goes out ends the process in SecureHttpRequestTask once the server has it.
        if(!isNetworkAvailable(context))
        	android.os.Process.killProcess(android.os.Process.myPid());
	}
}
