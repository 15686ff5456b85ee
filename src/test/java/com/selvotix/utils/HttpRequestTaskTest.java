/*
 * Runs HttpRequestTask on ThreadPoolManager against the "core" StandIn replies. The tests check
 * that the reply text reaches the callback unchanged, that the callback runs on the main looper,
 * and that parameters arrive as they were sent. The call helper blocks until the callback has set
 * result.
 */
package com.selvotix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** HttpRequestTask through the ksoap2 replacement and SOCKS to the stand-in, back on the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestTaskTest {
    /**
     * The server records the host and port each request was aimed at, and the first test checks
     * them against this URL.
     */
    private static final String URL = "http://203.0.113.10:8080/ydsw_webservice/services/";

    @Rule
    public StandIn server = new StandIn("core");

    /**
     * result stays null until the callback runs; an empty reply sets it to "", which still ends
     * the wait.
     */
    private String result;
    private boolean onMainThread;

    private void call(String method, List<BasicNameValuePair> params) throws InterruptedException {
        // The callback records the reply and whether it ran on the main looper.
        ThreadPoolManager.execute(new HttpRequestTask("WsswInService", method, URL, params, r -> {
            result = r;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }));
        StandIn.waitFor(() -> result != null);
    }

    @Test
    public void payloadReachesCallbackAndParametersArriveDecrypted() throws Exception {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("in0", "G00123"));
        // The key carries a trailing space, yet the server reads it back as "yhlx", so the space
        // is dropped on the way.
        params.add(new BasicNameValuePair("yhlx ", "\u7a0e\u52a1"));
        call("queryNew", params);
        assertEquals("<CODE>100</CODE><OBJ><MC>A&B</MC></OBJ>", result);
        assertTrue(onMainThread);
        Call call = server.lastCall("queryNew");
        assertEquals("203.0.113.10:8080", call.host);
        assertEquals("G00123", call.value("in0"));
        assertEquals("\u7a0e\u52a1", call.value("yhlx"));
    }

    @Test
    public void emptyReplyGivesEmptyString() throws Exception {
        call("versionUpdateAndroid", new ArrayList<BasicNameValuePair>());
        assertEquals("", result);
        // The reply is read from a data file named by the service and the method.
        assertEquals("soap/WsswInService/versionUpdateAndroid.txt", server.lastCall("versionUpdateAndroid").dataFile);
    }
}
