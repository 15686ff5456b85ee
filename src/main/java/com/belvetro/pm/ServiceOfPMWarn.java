/*
 * Background reminder poller. onStart launches one polling thread, which posts an empty message to
 * ServiceHandler at once and after each 60-second sleep, but only while notifications are enabled
 * and requesting is false. The handler calls requestReminders, which queues an HTTP request whose
 * reply goes to WarnCallback. That callback clears requesting and may call showNotification.
 * onDestroy interrupts the thread, which ends its loop.
 */
package com.belvetro.pm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ServiceOfPMWarn extends Service implements Runnable{

	final void requestReminders(){
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		// The staff code is the only parameter, sent under the key yhdm.
		parameters.add(new BasicNameValuePair("yhdm", AppConfig.staffCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
						"getDtRstx", "http://203.0.113.38:8080/ydsw_webservice/services/",
						parameters, new WarnCallback(ServiceOfPMWarn.this)));

	}
	
	final void showNotification(){
		// 状态栏通知
		
		// 使用 NotificationManager 将一个 Notification 对象传递到状态栏。这里需要使用
		// NotificationManager 来将服务到运行的通知信息显示在系统的状态栏中。当我们要向状态栏通知时，
		// 首先使用 getSystemService 方法获得一个 NotificationManager 的引用对象。
		// 该方法的参数指定要获得的服务名（这个参数是一个字符串）。
		// 这里使用 Context.NOTIFICATION_SERVICE 来获得一个 NotificationManager 对象。

		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

	
		// 创建一个 Notification 对象时，需要指定在状态栏中显示的图标和显示的文本。
		int icon = R.drawable.iconforright; // 定义想要显示的图标
		CharSequence tickerText = "您有新的人事提醒信息！"; // 定义要显示的文本

		// 创建一个 Notification。
		Notification notification = new Notification();
		// 写 notification.
		notification.icon=icon;
		notification.tickerText = tickerText;
		// Only the default sound is taken from the system defaults; default vibration and lights
		// are not requested.
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.audioStreamType = -1;
		
		Intent intent = new Intent(ServiceOfPMWarn.this,
				PersonelManagement_Warn.class);
		// FLAG_ACTIVITY_REORDER_TO_FRONT：若要启动的 activity 已在任务栈中，则将其移到栈顶，而不新建实例
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		// FLAG_ONE_SHOT makes the pending intent usable only once; the request code is 0.
		PendingIntent contentIntent = PendingIntent.getActivity(
				ServiceOfPMWarn.this, 0, intent,
				PendingIntent.FLAG_ONE_SHOT);

		// 设置通知的事件信息
		String conectText="您有新的人事提醒信息！点击查看！";
		notification.setLatestEventInfo(ServiceOfPMWarn.this,
				"内容提示：",conectText,
				contentIntent);

		// 把 Notification 传递给 NotificationManager。当写完 notification
		// 后，使用唯一标识符来执行这个通知，这里设置为 1。
		mNotificationManager.notify(1, notification);
		
	}
	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		// The interrupt wakes the thread from sleep, and its catch block then returns, ending
		// polling.
		if (pollThread != null) pollThread.interrupt();
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// A new thread is made only when none exists or the last one has ended, so repeated starts
		// do not add pollers.
		if (pollThread == null || !pollThread.isAlive()) {
			pollThread = new Thread(ServiceOfPMWarn.this);
			pollThread.start();
		}
		// Every start resets pollCount, even when the existing thread keeps running.
		pollCount = 0;
		super.onStart(intent, startId);
	}

	@Override
	public void run() {
		while (true) {
			try {
				Log.i("ServiceOfWarn", "心跳");
				if (!requesting && AppConfig.notifyEnabled){
					// The message is posted rather than handled here, so requestReminders runs on
					// the handler's thread.
					handler.sendEmptyMessage(0);
				}
				// 增加轮询计数
				pollCount++;
				// 60000 ms is 60 seconds between heartbeats.
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// This return is the loop's only exit.
				return;
			}
		}
	}

	private Thread pollThread;
	/**
	 * Built in a field initializer, so the handler binds to the looper of the thread that
	 * constructs the service, which Android does on the main thread.
	 */
	private Handler handler=new ServiceHandler(ServiceOfPMWarn.this);

	/**
	 * volatile because the polling thread reads these values while other threads write them.
	 */
	public volatile int pollCount=0;volatile  boolean requesting = false;
}
