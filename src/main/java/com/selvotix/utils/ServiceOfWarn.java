/*
 * Started service that runs a worker thread. Every 60 s the thread sends message 0 to a
 * WarnMessageHandler, unless suspended is set or AppConfig.pushEnabled is false. The fetch methods
 * queue HTTP requests on ThreadPoolManager with result callbacks. The show methods post
 * notifications: showWarningNotification reads the message fields pushId, title, content, time,
 * pushType and extra, so those must be set before it is called. IDs of shown public messages
 * persist in SharedPreferences "settings.xxts" under "public_xxts" as one underscore-joined
 * string.
 */
package com.selvotix.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.belvetro.activity.PushforServiceList;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ServiceOfWarn extends Service implements Runnable {

	/**
	 * Counts heartbeat passes and is reset to 0 by onStart. It is volatile because the worker
	 * thread writes it while other threads may read it.
	 */
	public volatile int heartbeatCount = 0;
	/**
	 * When true, heartbeats still count and sleep but send nothing.
	 */
	volatile boolean suspended = false;
	List<String> pendingIds = new ArrayList<String>();

	/**
	 * In-memory copy of the persisted public IDs; loadShownIds replaces it, and saveShownId
	 * appends to it and writes it back.
	 */
	List<String> shownIds = new ArrayList<String>();

	// 消息ID
	String pushId;
	// 消息标题
	String title;
	// 消息内容
	String content;
	// 消息时间
	String time;
	// 推送类型
	String pushType;
	// 备注2
	String extra;

	/**
	 * run() sends message 0 here once per heartbeat.
	 */
	private Handler handler = new WarnMessageHandler(this);

	@Override
	public IBinder onBind(Intent arg0) {
		// Only started, never bound: binding gets no interface.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		if (workerThread != null) {
			// The interrupt wakes the 60 s sleep with InterruptedException, which breaks the loop
			// and ends the thread.
			workerThread.interrupt();
		}
		super.onDestroy();
	}

	private Thread workerThread;

	@Override
	public void onStart(Intent intent, int startId) {
		// Repeated starts reuse a live worker; a new thread is made only when none exists or the
		// old one has finished.
		if (workerThread == null || !workerThread.isAlive()) {
			workerThread = new Thread(this);
			workerThread.start();
		}
		heartbeatCount = 0;
		super.onStart(intent, startId);
	}

	// 每分钟一次心跳
	@Override
	public void run() {
		// Each pass checks, counts, then sleeps 60000 ms. An interrupt during the send is caught
		// at the next sleep, which throws at once when the interrupt flag is set.
		while (true) {
			try {
				Log.i("ServiceOfWarn", "心跳");
				if(!suspended){
					if (AppConfig.pushEnabled == true) {
						handler.sendEmptyMessage(0);
					}
				}
				heartbeatCount++;
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
	}

	/**
	 * Posts a notification that opens NewAddTsRemind with the current message fields as extras,
	 * then acts on pushType.
	 */
	final void showWarningNotification() {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification myNotify = new Notification();

		// 设置图标
		myNotify.icon = R.drawable.iconforright;
		// 设置提示信息
		myNotify.tickerText = "您有新的新增服务信息！";
		// 设置notification发生时同时发出默认声音
		myNotify.defaults = Notification.DEFAULT_SOUND;
		myNotify.audioStreamType = Notification.STREAM_DEFAULT;

		Intent intent = new Intent();
		intent.putExtra("XXBT", title);
		intent.putExtra("XXNR", content);
		intent.putExtra("SJ", time);
		intent.putExtra("XXID", pushId);
		intent.putExtra("bz1", pushType);
		intent.putExtra("bz2", extra);
		intent.setClass(ServiceOfWarn.this, NewAddTsRemind.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		// 随机的通知id
		int id = (int) ((Math.random() * 9 + 1) * 100000);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		myNotify.setLatestEventInfo(this, title, content, pendingIntent);
		myNotify.flags = Notification.FLAG_AUTO_CANCEL;

		// The posted notification is the one buildNotification returns; it takes only the icon and
		// ticker text from myNotify.
		mNotificationManager.notify(id, buildNotification(this, myNotify.icon, myNotify.tickerText.toString(),
				title, content, intent, id));
		// "N" messages are marked read on the server and "P" messages have their ID saved locally;
		// any other or null pushType does neither.
		if ("N".equals(pushType))
			// 将服务器端消息已阅
			markServerRead(pushId);
		else if ("P".equals(pushType))
			// 若是公共消息，存一下ID
			saveShownId(pushId);

	}

	private Notification buildNotification(Context context, int icon, String tickerText, String title, String content,
			Intent intent, int id) {
		Notification notification = new Notification(icon, tickerText, System.currentTimeMillis());
		PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, title, content, pendingIntent);
		// Uses |= so flags already set on the notification are kept.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		return notification;
	}

	/**
	 * Posts a fixed-text notification that opens PushforServiceList; its id comes from the same
	 * 100000-999999 range.
	 */
	final void showReservationNotification() {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification myNotify = new Notification();

		// 设置图标
		myNotify.icon = R.drawable.iconforright;
		// 设置提示信息
		myNotify.tickerText = "您有新的预约服务信息！";
		// 设置notification发生时同时发出默认声音
		myNotify.defaults = Notification.DEFAULT_SOUND;
		myNotify.audioStreamType = Notification.STREAM_DEFAULT;

		Intent intent = new Intent(this, PushforServiceList.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
		myNotify.setLatestEventInfo(this, "内容提示：", "您有新的预约服务信息！点击查看！", pendingIntent);

		// 随机的通知id
		int id = (int) ((Math.random() * 9 + 1) * 100000);
		mNotificationManager.notify(id, buildNotification(this, myNotify.icon, myNotify.tickerText.toString(),
				"内容提示：", "您有新的预约服务信息！点击查看！", intent, id));
	}

	final void fetchNotices() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("czrydm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("yhlx ", "N"));

		try {
			// Returns without a request when operatorCode is empty; a null operatorCode throws
			// inside the try and also returns.
			if (AppConfig.operatorCode.length() == 0 || "http://203.0.113.10:8080/ydsw_webservice/services/".length() == 0)
				return;
		} catch (Exception e) {
			return;
		}

		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "tsxxV2",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new WarnServiceResultCallback(this)));
	}

	/**
	 * Asks for page 1 with 10 rows and three empty filters. Unlike fetchNotices, it sends even
	 * when staffCode is empty.
	 */
	final void fetchReservations() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("wyrydm", AppConfig.staffCode));
		params.add(new BasicNameValuePair("yysjq", ""));
		params.add(new BasicNameValuePair("yysjz", ""));
		params.add(new BasicNameValuePair("nsrsbh", ""));
		params.add(new BasicNameValuePair("page", "1"));
		params.add(new BasicNameValuePair("pagesize", "10"));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService", "Yyfwtx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new ServiceResultHandler(this)));
	}



	/**
	 * Replaces shownIds with the stored list; "A_B_C" loads as A, B, C, and an empty or missing
	 * value leaves the list empty.
	 */
	public void loadShownIds() {
		SharedPreferences messagePrefs = getSharedPreferences("settings.xxts", MODE_PRIVATE);
		shownIds.clear();
		String readIds = messagePrefs.getString("public_xxts", "");
		if ("".equals(readIds) || !(readIds.length() > 0)) {
			return;
		}
		String[] split = readIds.split("_");
		for (String id : split) {
			shownIds.add(id);
		}

	}


	/**
	 * 服务器端消息已阅
	 *
	 * @param id
	 */
	private void markServerRead(String id) {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("xxid", id));
			ThreadPoolManager.execute(new HttpRequestTask("LoginService", "updateSfjs",
					"http://203.0.113.10:8080/ydsw_webservice/services/", params, new ToastResultHandler(this)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 在同一个SP中保存多个消息ID，以"_"分隔，类似于A_B_C
	 * @param id
	 */
	public void saveShownId(String id) {
		SharedPreferences sharedPreferences = getSharedPreferences("settings.xxts", MODE_PRIVATE);
		if (null == shownIds) shownIds = new ArrayList<String>();
		shownIds.add(id);
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < shownIds.size(); i++) {
			buffer.append(shownIds.get(i));
			if (i != shownIds.size() - 1) {
				buffer.append("_");
			}
		}
		sharedPreferences.edit().putString("public_xxts", buffer.toString()).commit();

	}


}
