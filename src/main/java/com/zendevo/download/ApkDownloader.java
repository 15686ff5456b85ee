/*
 * Downloads a file over HTTP to a fixed name in the external storage root and reports the bytes
 * read to a progress dialog. It returns that file, or null when storage is not mounted. I/O errors
 * propagate to the caller after the streams and the connection are closed.
 */
package com.zendevo.download;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloader {

	public static File download(final String path,final ProgressDialog progressDialog) throws IOException {
		
		File result = null;
		// 判断SD卡是否已挂载
		String storage = Environment.getExternalStorageState();  
		if (storage.equals(Environment.MEDIA_MOUNTED)) { 
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);
			int length = conn.getContentLength();
			// The dialog's maximum is the byte length the server reports, and progress counts the
			// same bytes, so the bar fills as the body is read.
			progressDialog.setMax(length);
			
			InputStream is = null;
			FileOutputStream fos = null;
			BufferedInputStream bis = null;
			try {
			is = conn.getInputStream();
			// 指定文件存储路径
	        File file = new File(Environment.getExternalStorageDirectory(), "RSTX.apk");  
	        result = file;
	        
			// Opening the stream replaces any earlier file with the same name.
			fos = new FileOutputStream(file);
			bis = new BufferedInputStream(is);

			byte[] buffer = new byte[1024];
			int len;
			int total = 0;
			while ((len = bis.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
				total += len;				
				progressDialog.setProgress(total);
			}
			} finally {
				// The finally blocks are nested so each close still runs if an earlier one throws,
				// and disconnect always runs last.
				try {
					if (fos != null) fos.close();
				} finally {
					try {
						if (bis != null) bis.close();
					} finally {
						try {
							if (is != null) is.close();
						} finally {
							conn.disconnect();
						}
					}
				}
			}
		}		
		
		return result;
	}
}
