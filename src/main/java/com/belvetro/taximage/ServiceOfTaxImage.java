/*
 * Runs as a started Android service whose background thread wakes on a fixed delay and, when not
 * paused and AppConfig.connected is set, posts an empty message 0 to a ServiceUpdateHandler built
 * with this service. The class also offers package-level helpers. Two queue web-service requests
 * on ThreadPoolManager: one fetches the task list and one changes a task's state. Another shows a
 * status-bar notification built from the state and detail fields, and another joins the IDs held
 * in taskIds. Destroying the service interrupts the thread, which ends its loop.
 */
package com.belvetro.taximage;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.welrozo.R;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ServiceOfTaxImage extends Service implements Runnable{
	/** Polling thread delay time. */
	private static final long POLLING_FREQUENCY = 20000;

	/** Indicates whether polling thread is stopped. */
	volatile boolean paused = false;
	/**
	 * Counts passes of the polling loop, paused or not; every onStart resets it to 0.
	 */
	public volatile int tick = 0;
	/**
	 * Each entry is parsed by joinIds through ResponseParser.getValue with the key "ID"; this
	 * class only reads the list.
	 */
	List<String> taskIds = new ArrayList<String>();
	
	/** Thread used for polling web service. */
	private Thread pollThread;
	/** Receives messages from polling thread. */
	private Handler handler = new ServiceUpdateHandler(this);
	/**
	 * Read only by showNotification: state "3" marks the task list as completed, and a non-empty
	 * detail is inserted into the notification text.
	 */
	String state;
	String detail;
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service runs only through start
		// requests.
		return null;
	}

	@Override
	public void onCreate() {
		Log.e("税务影像——轮询", "xintiao");
		super.onCreate();
	}
	
	@Override
	public void onDestroy() {
		// Interrupting wakes the thread from Thread.sleep with InterruptedException, which makes
		// run return.
		if (pollThread != null) {
			pollThread.interrupt();
		}
		super.onDestroy();
	}	

	@Override
	public void onStart(Intent intent, int startId) {
		// Repeated start requests reuse a live thread, so one service instance runs at most one
		// polling loop; a new thread is made only after the previous one has died.
		if (pollThread == null || !pollThread.isAlive()) {
			pollThread = new Thread(this);
			pollThread.start();
		}
		tick = 0;
		super.onStart(intent, startId);
	}

	@Override
	public void run() {
		// Each pass sleeps twice, so with 20000 ms per sleep a message is posted at most once
		// every 40 seconds, the first about 20 seconds after the thread starts.
		while (true) {
			try {
				Thread.sleep(ServiceOfTaxImage.POLLING_FREQUENCY);
				if (!paused) {
					if (AppConfig.connected) {
						try {
							// An exception from sending is swallowed so the loop keeps running.
							handler.sendEmptyMessage(0);
						} catch (Exception e) {
						}
					}
				}
				tick++;
				Thread.sleep(ServiceOfTaxImage.POLLING_FREQUENCY);
			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}
		}
	}

	/**
	 * Software task list request.
	 */
	final void fetchTaskList() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		BasicNameValuePair bnv1 = new BasicNameValuePair("in0", AppConfig.operatorCode);
		params.add(bnv1);

		try {
			// An empty operator code stops the request; a null one throws on length() and the
			// catch returns as well.
			if (AppConfig.operatorCode.length() == 0) {
				return;
			}
			String URL_WEBSERVICE = "http://203.0.113.10:8080/ydsw_webservice/services/";
			if (URL_WEBSERVICE.length() == 0) {
				return;
			}
		} catch (Exception e1) {
			return;
		}
		try {
			// Queues getRwxx of SwyxService with in0 set to the operator code; the reply goes to
			// PictureUploadCallback.
			HttpRequestTask task = new HttpRequestTask("SwyxService", "getRwxx",
					"http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new PictureUploadCallback(this));
			ThreadPoolManager.execute(task);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Change state of task.
	 */
	final void updateTaskState(String state) {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// in0 carries the new state and in1 the operator code; the updateRwztV2 reply goes to
			// PictureStatusCallback.
			BasicNameValuePair bnv1 = new BasicNameValuePair("in0", state);
			params.add(bnv1);
			BasicNameValuePair bnv2 = new BasicNameValuePair("in1",
					AppConfig.operatorCode);
			params.add(bnv2);
			HttpRequestTask task = new HttpRequestTask("SwyxService", "updateRwztV2",
					"http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new PictureStatusCallback(this));
			ThreadPoolManager.execute(task);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Send a notification to the user.
	 * 
	 */
	final void showNotification() {
		try {
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification();
			notification.icon = R.drawable.iconforright;
			notification.tickerText = "您有新的税务影像信息！";
			// Sound, vibration and lights all use the system defaults.
			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.defaults |= Notification.DEFAULT_VIBRATE;
			notification.defaults |= Notification.DEFAULT_LIGHTS;
			notification.audioStreamType = Notification.STREAM_DEFAULT;
			// Tapping the notification removes it.
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			Intent notificationIntent = new Intent(ServiceOfTaxImage.this,
					TaxImage_TaskList.class);
			
			// State "3" sends completed=Y to TaxImage_TaskList; any other or null state sends N.
			if (state != null && state.equals("3")) {
				notificationIntent.putExtra("completed", "Y");
			} else {
				notificationIntent.putExtra("completed", "N");
			}
			notificationIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			// FLAG_ONE_SHOT lets this pending intent be sent only once.
			PendingIntent contentIntent = PendingIntent.getActivity(
					ServiceOfTaxImage.this, 0, notificationIntent,
					PendingIntent.FLAG_ONE_SHOT);

			if (detail != null && detail.length() > 0) {
				notification.setLatestEventInfo(ServiceOfTaxImage.this,
						"内容提示：", "您有新的税务影像信息！\n" + detail + "\n点击查看！",
						contentIntent);
			} else {
				notification.setLatestEventInfo(ServiceOfTaxImage.this,
						"内容提示：", "您有新的税务影像信息！点击查看！", contentIntent);
			}
			// The fixed id 1 makes each new notification replace the previous one.
			mNotificationManager.notify(1, notification);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Joins the task ids, each followed by '#'.
	 * 
	 */
	final String joinIds() {
		String ids = "";
		try {
			// For IDs a and b the result is "a#b#" and an empty list gives ""; if parsing throws,
			// the IDs joined so far are returned.
			for (int i = 0; i < taskIds.size(); i++) {
				ids = ids + ResponseParser.getValue("ID", taskIds.get(i)) + "#";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ids;
	}
}
