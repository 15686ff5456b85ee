/*
 * Two static helpers for plain HttpURLConnection work: one sends a form-encoded POST body and
 * returns the status code, the other reads a stream to its end into a byte array.
 */
package com.zendevo.rstx;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class HttpUtils {  
  
    /**
     * 提交数据
     * @param connection
     * @param fields
     * @return
     */
    public static int postForm(HttpURLConnection connection, String fields) throws IOException {  
        // getBytes uses the platform default charset, and Content-Length is taken from this same
        // byte count, so the header matches the bytes written.
        byte[] body = fields.getBytes();
        connection.setConnectTimeout(6000);// 连接超时 单位毫秒  
        connection.setDoOutput(true);// 设置该连接是可以输出的  
        connection.setDoInput(true);  
        connection.setUseCaches(false);  
        connection.setRequestMethod("POST");  
        connection.setInstanceFollowRedirects(true);  
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");  
        connection.setRequestProperty("Content-Length", String.valueOf(body.length));  
        DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());  
        dataOutputStream.write(body);  
        dataOutputStream.flush();  
        dataOutputStream.close();  
        // Reading the response code completes the request and blocks until the status line
        // arrives; the connection is not disconnected here, so the caller still owns it.
        return connection.getResponseCode();  
    }  
  
    /** 
     * 读取字节 
     * @param inputStream 
     * @return 
     * @throws IOException 
     */  
    public static byte[] readAll(InputStream inputStream) throws IOException {  
        ByteArrayOutputStream bas = new ByteArrayOutputStream();  
        // Reads in chunks of up to 5000 bytes until read returns -1. An empty stream yields an
        // empty array, and the input stream is left open for the caller.
        byte[] buffer = new byte[5000];  
        while (true) {  
            int len = inputStream.read(buffer);  
            if (len == -1) {  
                break;  
            }  
            bas.write(buffer, 0, len);  
        }  
        bas.flush();  
        bas.close();  
        return bas.toByteArray();  
    }  
  
}
