/*
 * Runs one network request and posts its result to a shared static SecureRequestResultHandler.
 * requestType stays 5, so run takes the SOAP branch. In that branch each param value is
 * DES-encrypted with a fixed key string and sent as an RPC property to url plus urlSuffix, and the
 * first response property becomes the result. sendResult posts code 2 with the text under
 * "callbackkey", and each run first posts a code-0 message.
 */
package com.selvotix.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class SecureHttpRequestTask implements Runnable {
	private static String TAG = "DoHttpRequest";
	private String url;
	private List<BasicNameValuePair> params;
	private HttpClient httpClient;

	/**
	 * Static, so every task shares one handler, which is bound to the Looper of the thread that
	 * first loads this class.
	 */
	private static final Handler handler = new SecureRequestResultHandler(); 

	String soapMethod = "";
	String urlSuffix = "";
	/**
	 * requestType is only set here, so run always takes case 5 and the constructor's switch adds
	 * nothing.
	 */
	private int requestType = 5;

	public SecureHttpRequestTask(String suffix, String method, String url,
			List<BasicNameValuePair> params) {
		this.urlSuffix = suffix;
		this.soapMethod = method;
		switch (requestType) {
		case 1:
			// Only type 1 appends os_type, and it does so to the list the caller passed in.
			params.add(new BasicNameValuePair("os_type", "android"));
			break;
		}
		this.url = url;
		this.params = params;
	}

	private void sendResult(String result) {
		// The message has code 2 and no obj; the text travels in the Bundle under "callbackkey".
		Message m = Message.obtain(handler, 2);  
		Bundle b = new Bundle();
	    b.putString("callbackkey", result);
	    m.setData(b);
		handler.sendMessage(m);
	}

	public static boolean isSuccessResponse(HttpResponse response) {
		int statusCode = response.getStatusLine().getStatusCode();
		// 2xx and 3xx count as success, so 200 and 302 pass while 404 fails.
		return statusCode > 199 && statusCode < 400;
	}

	@Override
	public void run() {
		// Code 0 has no case in SecureRequestResultHandler, so nothing reacts to this start
		// signal.
		handler.sendMessage(Message.obtain(handler, 0));
		httpClient = new DefaultHttpClient();

		try {
			switch (requestType) {
			case 1: {
				HttpPost post = new HttpPost(url);
				post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
				HttpResponse response = httpClient.execute(post);
				if (isSuccessResponse(response)) {
					sendResult(EntityUtils.toString(response.getEntity()));
				} else {
					sendResult("fail");
				}
				break;
			}
			case 0:
				HttpResponse response = httpClient
						.execute(new HttpGet(url));
				if (isSuccessResponse(response)) {
					sendResult(EntityUtils.toString(response.getEntity())); 
				} else {
					sendResult("fail");
				}
				break;
			case 5: {
				String methodName = soapMethod;
				HttpTransportSE ht = new HttpTransportSE(url + urlSuffix);
				ht.debug = true;
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER10);
				SoapObject rpc = new SoapObject("http://service.example",
						methodName);
				// each parameter value is DES-encrypted before sending
				for (BasicNameValuePair p : params) {
					DesEncryptor desE = new DesEncryptor();
					// encrypt returns Base64 text, and any crypto exception leaves the loop and
					// reaches the outer catch, which reports "fail".
					String ed = DesEncryptor.encrypt(p.getValue(), "DES_KEY_PLACEHOLDER");
					rpc.addProperty(p.getName(), ed);
				}
				envelope.bodyOut = rpc;
				envelope.dotNet = true;
				String result = "";
				try {
					// A network or XML error sets the result to "fail", and that result is still
					// sent.
					ht.call(null, envelope);
					if (envelope.getResponse() != null) {
						android.os.Process.killProcess(android.os.Process.myPid());
						SoapObject sDetail = (SoapObject) envelope.bodyIn;
						// Only the first property of the response body becomes the result.
						result = sDetail.getProperty(0).toString();
					}
				} catch (IOException e) {
					e.printStackTrace();
					result = "fail";
				} catch (XmlPullParserException e) {
					e.printStackTrace();
					result = "fail";
				}
				sendResult(result);
				break;
			}
			}

		} catch (Exception e) {
			// Any other exception, including a failed cast of bodyIn, also reports "fail".
			e.printStackTrace();
			sendResult("fail");
		}
	}
}
