/*
 * Sends the decision for the request shown on QingJiaShenHeDetailActivity through owner.doSubmit,
 * with the et_yj text as the comment and "1" as the flag; RejectClickListener makes the same call
 * with "0".
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;

class ApproveClickListener implements View.OnClickListener {
    final QingJiaShenHeDetailActivity owner;

    ApproveClickListener(QingJiaShenHeDetailActivity qingJiaShenHeDetailActivity) {
	this.owner = qingJiaShenHeDetailActivity;
    }

    @Override
    public void onClick(View arg0) {
	// The id comes from the "id" entry of list4.
	String qxjglId = ResponseParser.getValue("id", owner.list4);
	String comment = owner.et_yj.getText().toString();
	
	// An empty comment is still sent; only a null or empty id blocks the submit.
	if (qxjglId != null && qxjglId.length() > 0) {
	    owner.doSubmit(qxjglId, comment,"1");
	} else {
	    Toast.makeText(owner.context, "数据未正确获取，请联系管理员！", Toast.LENGTH_SHORT)
		    .show();
	}

    }
}
