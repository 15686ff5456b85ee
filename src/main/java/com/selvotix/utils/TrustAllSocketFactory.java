/*
 * Builds an Apache HttpClient whose https sockets come from a private SSLContext initialized with
 * TrustAllManager, which hands certificate checks to the platform trust manager. createHttpClient
 * wires the factory with browser-compatible hostname checking, HTTP/1.1, UTF-8 and fixed timeouts.
 * It registers http on 80 and https on 443, and pools connections through a thread-safe manager.
 */
package com.selvotix.utils;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public  class TrustAllSocketFactory extends SSLSocketFactory {

	/**
	 * Field initializers run after super(truststore) returns and before the constructor body, so
	 * sslContext already exists when init is called below.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	public TrustAllSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
			KeyManagementException,  KeyStoreException, UnrecoverableKeyException {
		super(truststore);

		TrustManager mTm = new TrustAllManager(this);

		// Null key managers mean no client certificate is offered; both createSocket overrides
		// depend on this init having run.
		sslContext.init(null, new TrustManager[] { mTm }, null);
	}

	
	public static HttpClient createHttpClient() {
	    HttpClient client;
	    try {
	        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
	        // Loading with a null stream and password yields an empty KeyStore, which must be
	        // loaded before use.
	        trustStore.load(null, null);

	        SSLSocketFactory sf = new TrustAllSocketFactory(trustStore);
	        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

	        HttpParams params = new BasicHttpParams();
	        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
	        HttpProtocolParams.setContentCharset(params, "UTF-8");
	        // Timeouts are in milliseconds: 20 seconds to connect, 25 seconds of read inactivity.
	        HttpConnectionParams.setConnectionTimeout(params, 20000);
	        HttpConnectionParams.setSoTimeout(params, 25000);

	        SchemeRegistry registry = new SchemeRegistry();
	        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
	        registry.register(new Scheme("https", sf, 443));

	        ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

	        client = new DefaultHttpClient(ccm, params);
	    } catch (Exception e) {
	        client = new DefaultHttpClient();
	    }
	    return client;
	}
	

	@Override
	public Socket createSocket() throws IOException {
	    return sslContext.getSocketFactory().createSocket();
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
	    return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}
}
