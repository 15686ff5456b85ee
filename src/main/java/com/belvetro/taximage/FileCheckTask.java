/*
 * Runs through each file, typically on a worker thread, and posts one Handler message per file
 * whose what code gives the result: 0 when both ServerUploader calls return true, 1 when only the
 * first does, 3 when the first returns false or an exception is thrown.
 */
package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;

import com.selvotix.utils.ServerUploader;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

public class FileCheckTask implements Runnable {
	private ServerUploader checker;
	private FtpConnection connection;
	private Handler handler;
	private Collection<File> files;
	private boolean stopped=false;
	private boolean finished=false;
	private String keyword="";
	
	public FileCheckTask(ServerUploader checker, Collection<File> files,String keyword, Handler handler) {
		this.checker=checker;
		this.files=files;
		this.keyword=keyword;
		this.handler=handler;
	}

	@Override
	public void run() {
		for (File file:files) {
			// what starts at 3, so an exception thrown before any code is set still reports 3.
			Message m = new Message();
			m.what=3;
			try{
				boolean result;
				result=ServerUploader.uploadImage(keyword, file.getName());
				if(result)
				{
					m.what=1;
					result=ServerUploader.uploadImageAlt(keyword, file.getName());
					if(result)
					{
						m.what=0;
					}
					else {
						m.what=1;
					}
				}
				else {
					m.what=3;
				}
			}
			catch(Exception e){
		
			}
			finally {
				// Sending in finally gives exactly one message per file, in the collection's
				// iteration order.
				handler.sendMessage(m);
				// The connection is only disconnected when one is present.
				if (connection != null) {
					try {
						connection.disconnectIfConnected();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

}
