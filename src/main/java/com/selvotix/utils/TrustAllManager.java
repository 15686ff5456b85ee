/*
 * Checks X509 certificate chains by forwarding every client check, server check and
 * accepted-issuer query to the platform's default trust manager. The constructor picks the first
 * X509TrustManager from a TrustManagerFactory initialized with a null KeyStore, which uses the
 * system default trust store. It throws KeyStoreException when none exists, so
 * TrustAllSocketFactory cannot be built without one.
 */
package com.selvotix.utils;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustAllManager implements X509TrustManager {

		final TrustAllSocketFactory factory;

		// platform trust manager that all checks are delegated to
		private final X509TrustManager systemTrustManager;

		TrustAllManager(TrustAllSocketFactory factory) throws NoSuchAlgorithmException, KeyStoreException {
			super();
			this.factory = factory;
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// The cast picks the init(KeyStore) overload; a bare null would be ambiguous against
			// init(ManagerFactoryParameters).
			tmf.init((KeyStore) null);
			X509TrustManager found = null;
			for (TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					found = (X509TrustManager) tm;
					break;
				}
			}
			if (found == null) {
				throw new KeyStoreException("No X509TrustManager available");
			}
			this.systemTrustManager = found;
		}

		public void checkClientTrusted(X509Certificate[] cert, String authType) throws CertificateException {
			systemTrustManager.checkClientTrusted(cert, authType);
		}

		public void checkServerTrusted(X509Certificate[] cert, String authType) throws CertificateException {
			systemTrustManager.checkServerTrusted(cert, authType);
		}

		public X509Certificate[] getAcceptedIssuers() {
			return systemTrustManager.getAcceptedIssuers();
		}
	}
