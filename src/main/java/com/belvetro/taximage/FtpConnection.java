/*
 * Wraps an Apache Commons Net FTPClient whose protocol commands and replies are printed to
 * standard output by the PrintCommandListener added in the constructor.
 */
package com.belvetro.taximage;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.commons.net.PrintCommandListener;
import org.apache.commons.net.ftp.FTPClient;

public class FtpConnection {
	private File file = null;
	private boolean enabled = true;
	private static String logTag = "";
	
	/**
	 * Calls disconnect only while the client is connected; a failing disconnect surfaces as
	 * IOException.
	 */
	public void disconnectIfConnected() throws IOException {
		if (client.isConnected()) {
			client.disconnect();
		}
	}
	
	
	public FTPClient client = new FTPClient();
	
	
	public FtpConnection() {
		client.addProtocolCommandListener(new PrintCommandListener(new PrintWriter(System.out)));
	}
}
