/*
 * Posts form fields and files to server endpoints over HTTP and reads each JSON reply. The
 * constructor stores six endpoint URLs in static fields, which the static methods read, so an
 * instance must be built before they are used. Each upload method builds a multipart body that
 * skips empty strings and null files. It returns true only when the reply's msgCode passes
 * UploadResultCode.isSuccessCode, and a missing reply or any exception gives false. downloadFile
 * instead reads a file name and length from the reply and creates a download record. Every method
 * shuts down its own client in finally.
 */
package com.selvotix.utils;

import android.content.Context;

import com.belvetro.taximage.UploadResultCode;

import java.io.File;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class ServerUploader {
	/**
	 * The URL fields are static and set only by the constructor; until an instance exists they are
	 * null, and string concatenation turns them into "null".
	 */
	private static String imageUrl;
	private static String imageUploadUrl;
	private static String saveFileUrl;
	private static String videoUploadUrl;
	private static String baseUrl;
	private static String mxidUrl;
	public ServerUploader(String saveFileUrl,String imageUploadUrl,String imageUrl,
			String videoUploadUrl,String baseUrl,String mxidUrl){
		// Writing through this still sets the shared static fields, so the last constructed
		// instance decides every URL.
		this.saveFileUrl = saveFileUrl;
		this.imageUrl = imageUrl;
		this.imageUploadUrl = imageUploadUrl;
		this.videoUploadUrl = videoUploadUrl;
		this.baseUrl = baseUrl;
		this.mxidUrl = mxidUrl;
	} 
	
	/**
	 * Posts to url with an empty body and expects JSON with "filelength" and "filename". It
	 * returns null when the reply has no entity or anything throws.
	 */
	public static com.belvetro.utils.DownloadInfo downloadFile(Context context , String url, String savepath,int threadcount) {		 
		com.belvetro.utils.DownloadInfo download = null;
        HttpClient httpClient = new DefaultHttpClient();
        try {  
        	HttpPost httppost = new HttpPost(url);      	
            
            HttpResponse response = httpClient.execute(httppost);
            HttpEntity resEntity = response.getEntity();
            if (resEntity != null) {
            	String responseData = EntityUtils.toString(resEntity, HTTP.UTF_8);
            	JSONObject jsonObj = new JSONObject(responseData);
            	String filelength = jsonObj.getString("filelength");
            	String gotFileName = jsonObj.getString("filename");
            	
            	// The length string is parsed as a long, so "1048576" becomes 1048576. A
            	// non-numeric value throws, and the method returns null.
            	download = com.belvetro.utils.DownloadStore.createInfo(context, gotFileName, "0", savepath, 
            			Long.valueOf(filelength).longValue(), threadcount);

            } 
            resEntity.consumeContent();
        } catch (Exception e) {
        	e.printStackTrace();
        } finally {
            try {
                // Errors during shutdown are ignored, so they never replace the return value.
                httpClient.getConnectionManager().shutdown();
            } catch (Exception ignore) {
            }
        }
        return download;
	}
	
	/**
	 * The mxid appears in the URL path and, when non-empty, as a multipart field: mxid "abc" posts
	 * to mxidUrl + "/mxid/abc". A null mxid throws at the equals check and yields false.
	 */
	public static boolean uploadMxid(String mxid) {
		boolean uploaded = true;
        HttpClient httpClient = new DefaultHttpClient();
        try {  
        	HttpPost httppost = new HttpPost(mxidUrl+"/mxid/"+mxid);
        	MultipartEntity requestEntity = new MultipartEntity();
            if (!mxid.equals("")) {
		    	StringBody sb = new StringBody(mxid);    
		    	requestEntity.addPart("mxid", sb);
		    }
                      
            httppost.setEntity(requestEntity);
            HttpResponse response = httpClient.execute(httppost);
            HttpEntity resEntity = response.getEntity();
            if (resEntity != null) {
            	String responseData = EntityUtils.toString(resEntity, HTTP.UTF_8);
            	JSONObject jsonObj = new JSONObject(responseData);
            	// getString throws when msgCode is absent, and the catch turns that into false.
            	String msgCode = jsonObj.getString("msgCode");
            	
            	uploaded = UploadResultCode.isSuccessCode(msgCode);

            } else {
            	uploaded = false;
            }
            resEntity.consumeContent();
        } catch (Exception e) {        
        	e.printStackTrace();
            uploaded = false;
        } finally {
            try {
                httpClient.getConnectionManager().shutdown();
            } catch (Exception ignore) {
            }
        }
        return uploaded;
	}
	
	/**
	 * Sends mxid and the file under part "video"; an empty mxid or a null file only omits that
	 * part.
	 */
	public static boolean uploadVideo(String mxid, File media){
		boolean uploaded = true;
        HttpClient httpClient = new DefaultHttpClient();
        try {  
        	HttpPost httppost = new HttpPost(videoUploadUrl);
        	MultipartEntity requestEntity = new MultipartEntity();
            if (!mxid.equals("")) {
		    	StringBody sb = new StringBody(mxid);    
		    	requestEntity.addPart("mxid", sb);
		    }
            if (media != null) {     	
		    	FileBody fb = new FileBody(media);    
		    	requestEntity.addPart("video", fb);
		    }
                      
            httppost.setEntity(requestEntity);
            HttpResponse response = httpClient.execute(httppost);
            HttpEntity resEntity = response.getEntity();
            if (resEntity != null) {
            	String responseData = EntityUtils.toString(resEntity, HTTP.UTF_8);
            	JSONObject jsonObj = new JSONObject(responseData);
            	// succ is read, so a reply without it throws and fails the upload, but its value
            	// does not decide the result.
            	String succ = jsonObj.getString("succ");
            	String msgCode = jsonObj.getString("msgCode");
            	
            	uploaded = UploadResultCode.isSuccessCode(msgCode);

            } else {
            	uploaded = false;
            }
            resEntity.consumeContent();
        } catch (Exception e) {
        	e.printStackTrace();
            uploaded = false;
        } finally {
            try {
                httpClient.getConnectionManager().shutdown();
            } catch (Exception ignore) {
            }
        }
        return uploaded;
	}

	/**
	 * Sends a single text part, "image", holding host followed by path: host "h/" and path "a.png"
	 * give "h/a.png". The part is omitted only when both are empty.
	 */
	public static boolean uploadImage(String host, String path) {
		boolean uploaded = true;
		HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpPost httppost = new HttpPost(imageUrl);

			MultipartEntity requestEntity = new MultipartEntity();
			String imagePath = host + path;
			if (!imagePath.equals("")) {
				StringBody sb = new StringBody(imagePath);
				requestEntity.addPart("image", sb);
			}

			httppost.setEntity(requestEntity);

			HttpResponse response = httpClient.execute(httppost);
			HttpEntity resEntity = response.getEntity();

			if (resEntity != null) {
				String responseData = EntityUtils.toString(resEntity,
						HTTP.UTF_8);
				JSONObject jsonObj = new JSONObject(responseData);

				// As in uploadVideo, succ must exist in the reply, but only msgCode decides the
				// result.
				String succ = jsonObj.getString("succ");
				String msgCode = jsonObj.getString("msgCode");

				uploaded = UploadResultCode.isSuccessCode(msgCode);

			} else {
				uploaded = false;
			}

			resEntity.consumeContent();
		} catch (Exception e) {
			e.printStackTrace();
			uploaded = false;
		} finally {
			try {
				httpClient.getConnectionManager().shutdown();
			} catch (Exception ignore) {
			}
		}

		return uploaded;
	}
	
	/**
	 * Each non-empty string becomes a part of the same name, and media goes under "bin". A null
	 * string argument throws at its equals check and yields false.
	 */
	public static boolean uploadSaveFile(String savePath, String saveName, 
			 String isAddWatermark, String watermark, File media){
		boolean uploaded = true;
        HttpClient httpClient = new DefaultHttpClient();
        try {  
        	HttpPost httppost = new HttpPost(saveFileUrl);
        	MultipartEntity requestEntity = new MultipartEntity();
            if (!savePath.equals("")) {
		    	StringBody sb = new StringBody(savePath);    
		    	requestEntity.addPart("savePath", sb);
		    }
            if (!saveName.equals("")) {  
		    	StringBody sb = new StringBody(saveName);    
		    	requestEntity.addPart("saveName", sb);
		    }
            if (!isAddWatermark.equals("")) {     	
		    	StringBody sb = new StringBody(isAddWatermark);    
		    	requestEntity.addPart("isAddWatermark", sb);
		    }
            if (!watermark.equals("")) {     	
            	// Only the watermark is URL-encoded as UTF-8, so a space arrives as "+" inside the
            	// part.
            	String encodedWatermark = URLEncoder.encode(watermark,"utf-8");
		    	StringBody sb = new StringBody(encodedWatermark);    
		    	requestEntity.addPart("watermark", sb);
		    }
            if (media != null) {     	
		    	FileBody fb = new FileBody(media);    
		    	requestEntity.addPart("bin", fb);
		    }
                      
            httppost.setEntity(requestEntity);
            HttpResponse response = httpClient.execute(httppost);
            HttpEntity resEntity = response.getEntity();
            if (resEntity != null) {
            	String responseData = EntityUtils.toString(resEntity, HTTP.UTF_8);
            	JSONObject jsonObj = new JSONObject(responseData);
            	String succ = jsonObj.getString("succ");
            	String msgCode = jsonObj.getString("msgCode");
            	
            	uploaded = UploadResultCode.isSuccessCode(msgCode);

            } else {
            	uploaded = false;
            }
            resEntity.consumeContent();
        } catch (Exception e) {        
        	e.printStackTrace();
            uploaded = false;
        } finally {
            try {
                httpClient.getConnectionManager().shutdown();
            } catch (Exception ignore) {
            }
        }
        return uploaded;
	}
	/**
	 * Builds the same "image" part as uploadImage but posts it to imageUploadUrl.
	 */
	public static boolean uploadImageAlt(String host, String path) {
		boolean uploaded = true;
		HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpPost httppost = new HttpPost(imageUploadUrl);

			MultipartEntity requestEntity = new MultipartEntity();
			String imagePath = host + path;
			if (!imagePath.equals("")) {
				StringBody sb = new StringBody(imagePath);
				requestEntity.addPart("image", sb);
			}

			httppost.setEntity(requestEntity);

			HttpResponse response = httpClient.execute(httppost);
			HttpEntity resEntity = response.getEntity();

			if (resEntity != null) {
				String responseData = EntityUtils.toString(resEntity,
						HTTP.UTF_8);
				JSONObject jsonObj = new JSONObject(responseData);

				String succ = jsonObj.getString("succ");
				String msgCode = jsonObj.getString("msgCode");

				// The result again rests on msgCode alone; a missing "succ" or "msgCode" key
				// throws and returns false.
				uploaded = UploadResultCode.isSuccessCode(msgCode);
			} else {
				uploaded = false;
			}

			resEntity.consumeContent();
		} catch (Exception e) {
			e.printStackTrace();
			uploaded = false;
		} finally {
			try {
				httpClient.getConnectionManager().shutdown();
			} catch (Exception ignore) {
			}
		}

		return uploaded;
	}
}
