package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;

import com.selvotix.utils.ServerUploader;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

/**
 * 视频上传任务
 * 
 *
 * */
public class MapUploadTask implements Runnable {

	/**
	 * Uploads each video keyed by its tag, then posts a single 0/1 result to handler.
	 */
	private ServerUploader uploader;
	private Map<String, File> files;
	private Handler handler;
	private boolean succeeded = false;

	public MapUploadTask(ServerUploader uploader,Map<String, File> files,Handler handler) {
		this.uploader=uploader;
		this.files = files;
		this.handler = handler;
	}

	@Override
	public void run() {
		Iterator it = files.keySet().iterator();
		while (it.hasNext()) {
			String tag = (String) it.next();
			try {
				// uploadMxid runs only for tags whose video upload returned true.
				if(ServerUploader.uploadVideo(tag, files.get(tag))){
					succeeded=true;
					ServerUploader.uploadMxid(tag);
				}else{
					// Each tag overwrites the flag, so the last tag decides the message. An
					// exception skips that tag and keeps the previous value.
					succeeded=false;
				}

			} catch (Exception e) {
			}
		}
		Message msg=new Message();
		if (succeeded) {
			msg.what=0;
		}else{
			msg.what=1;
		}
		handler.sendMessage(msg);
	}
}
