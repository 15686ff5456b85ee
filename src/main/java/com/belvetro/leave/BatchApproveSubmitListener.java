/*
 * Sends an audit decision for a set of records. On click it closes the confirm dialog and shows
 * progress. It then builds the form fields (operator code from AppConfig, ids, decision code,
 * remark) and queues a HttpRequestTask on ThreadPoolManager, whose reply goes to
 * OperationCallback.
 */
package com.belvetro.leave;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

class BatchApproveSubmitListener implements View.OnClickListener {
    final KaoHeShenBianShenHeActivity activity;
    private final String ids;
    private final String dataType;
    private final String message;

    BatchApproveSubmitListener(KaoHeShenBianShenHeActivity activity, String ids, String dataType, String message) {
        this.activity = activity;
        this.ids = ids;
        this.dataType = dataType;
        this.message = message;
    }

    public void onClick(View arg0) {
        // The confirm dialog is closed first, so only the progress dialog stays visible while the
        // request runs.
        this.activity.dismissConfirmDialog();
        this.activity.showProgressDialog();
        List<BasicNameValuePair> params = new ArrayList();
        params.add(new BasicNameValuePair("shrydm", AppConfig.operatorCode));
        params.add(new BasicNameValuePair("ids", this.ids));
        // dataType is sent under the key shyj and message under bz. ids goes through as one
        // string, exactly as the caller built it.
        params.add(new BasicNameValuePair("shyj", this.dataType));
        params.add(new BasicNameValuePair("bz", this.message));
        ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_kqsb_sh",
                "http://203.0.113.10:8080/ydsw_webservice/services/", params, new OperationCallback(this.activity)));
    }
}
