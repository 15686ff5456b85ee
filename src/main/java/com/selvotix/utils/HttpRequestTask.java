/*
 * Runs one web request on a worker thread and passes the response text to a ResultCallback on the
 * Looper thread of a shared handler. requestType is fixed at 5, so run takes the SOAP branch. Each
 * parameter value is DES-encrypted and sent as a property of a SOAP 1.0 call, and the first
 * property of the reply becomes the result. Errors produce "fail", or an empty string for
 * transport and XML parse errors.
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

public class HttpRequestTask implements Runnable {
	
	private static String TAG = "DoHttpRequest";
	
	private String url;
	
	private HttpClient httpClient;
	
	private List<BasicNameValuePair> params;
	
	private ResultCallback callback;
	
	String methodName = "";
	
	String serviceName = "";
	
	// 0: GET, 1: POST, 5: encrypted SOAP service
	private int requestType = 5;
	
	/**
	 * The handler is created when the class is initialised, so the class must first be loaded on a
	 * thread that has a Looper; every task posts through this one handler.
	 */
	private static final Handler handler = new CallbackHandler();

    
	/**
	 * The params list is stored by reference, not copied, and is read later when run executes.
	 */
	public HttpRequestTask(String serviceName,String methodName,String url, List<BasicNameValuePair> params, ResultCallback callback){
		this.serviceName = serviceName;
		this.methodName = methodName;
		switch (requestType) {
		case 1:
			params.add(new BasicNameValuePair("os_type", "android"));
			break;
		default:
			break;
		}
		this.url = url;
		this.params = params;
		this.callback = callback;
	}
	
	
	/**
	 * 将结果返回给main线程
	 * @param result
	 */
	private void sendResult(String result) {
		// CallbackHandler acts only on a message with what 2 and the callback as obj; the result
		// travels in the bundle under "callbackkey".
		Message msg = Message.obtain(handler,2,callback);
		Bundle bundle = new Bundle();
		bundle.putString("callbackkey", result);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}
	
    /**
     * Treats status codes 200 through 399 as success: 304 passes, while 199 and 400 do not.
     */
    public static boolean isSuccessful(HttpResponse res) {
        int code = res.getStatusLine().getStatusCode();
        return 199 < code && code < 400;
    }

	@Override
	public void run() {
		// CallbackHandler ignores this what 0 message.
		handler.sendMessage(Message.obtain(handler,0));
		httpClient = new DefaultHttpClient();
		try {
			switch (requestType) {
			case 0:
				    HttpGet httpGet = new HttpGet(url);                         
				    HttpResponse httpResponseGet = httpClient.execute(httpGet);
		            if(isSuccessful(httpResponseGet)){  
		                String strResultGet = EntityUtils.toString(httpResponseGet.getEntity());  
		                sendResult(strResultGet);  
		            }else{  
		            	sendResult("fail");  
		            } 
				break;
			case 1:
					HttpPost httpPost = new HttpPost(url);
					httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));  
                    HttpResponse httpResponsePost = httpClient.execute(httpPost);
		            if(isSuccessful(httpResponsePost)){  
		                String strResultPost = EntityUtils.toString(httpResponsePost.getEntity());  
		                sendResult(strResultPost);  
		            }else{  
		            	sendResult("fail");  
		            }			
				break;
			case 5:
				String strResult = "";
		        String methodname = methodName;
		        // The service name is appended directly, so the base URL must end with a slash.
		        HttpTransportSE httpTransport = new HttpTransportSE(url+serviceName);
		        httpTransport.debug = true;
		        SoapSerializationEnvelope envelopehhzs = new SoapSerializationEnvelope(SoapEnvelope.VER10);
		        SoapObject requestObjecthhzs = new SoapObject("http://service.example",methodname);		        
		        //添加参数,没有参数不需要这段代码,加密参数
		        for(BasicNameValuePair nvp : params){
		        	DesEncryptor des = new DesEncryptor();
		        	requestObjecthhzs.addProperty(nvp.getName(), des.encrypt(nvp.getValue(),"YOUR_DES_KEY"));
		        }
		        envelopehhzs.bodyOut = requestObjecthhzs;
		        envelopehhzs.dotNet = true;
		        try {
		        	httpTransport.call(null, envelopehhzs);
		            // strResult stays the empty string when there is no response or when an
		            // IOException or XmlPullParserException is caught here. Only other exceptions
		            // reach the outer catch and send "fail".
		            if(envelopehhzs.getResponse() != null){
		                //获取调用结果
		                SoapObject result = (SoapObject)envelopehhzs.bodyIn;			                  
		                strResult = result.getProperty(0).toString();
		            }
		        } catch (IOException e) {
		            e.printStackTrace();
		        } catch (XmlPullParserException e) {
		            e.printStackTrace();
		        }
		        
			   sendResult(strResult);
			   break;
			default:
				break;
			}
		} catch (Exception e) {
            sendResult("fail");  
        }
	}
}
