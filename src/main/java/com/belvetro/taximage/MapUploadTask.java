/*
 * Uploads each file of the map under its key with ServerUploader.uploadVideo and calls uploadMxid
 * for each key whose upload returned true. It then posts one Message to the handler: what 0 only
 * when the map is non-empty and every upload succeeded, 1 otherwise.
 */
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
		boolean failed = false;
		while (it.hasNext()) {
			String tag = (String) it.next();
			try {
				if(ServerUploader.uploadVideo(tag, files.get(tag))){
					succeeded=true;
					// If uploadMxid throws, the catch marks the batch failed even though the video
					// itself was uploaded.
					ServerUploader.uploadMxid(tag);
				}else{
					// A tag that fails or throws marks the batch as failed, so the message
					// reports success only if every tag uploaded.
					succeeded=false;
					failed=true;
				}

			} catch (Exception e) {
				failed=true;
			}
		}
		Message msg=new Message();
		if (succeeded && !failed) {
			msg.what=0;
		}else{
			msg.what=1;
		}
		handler.sendMessage(msg);
	}
}
