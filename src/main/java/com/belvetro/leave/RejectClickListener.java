/*
 * Submits the decision for the shown request through owner.doSubmit with flag "0", sending the
 * et_yj text as the comment and the "qxjglId" entry of list4 as the id.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;

class RejectClickListener implements View.OnClickListener {
    final QingJiaShenHeDetailActivity owner;

    RejectClickListener(QingJiaShenHeDetailActivity qingJiaShenHeDetailActivity) {
	this.owner = qingJiaShenHeDetailActivity;
    }

    @Override
    public void onClick(View arg0) {
	String qxjglId = ResponseParser.getValue("qxjglId", owner.list4);
	String comment = owner.et_yj.getText().toString();
	

	// An empty comment still goes through; only a null or empty id shows the toast instead.
	if (qxjglId != null && qxjglId.length() > 0) {
	    // 驳回
	    owner.doSubmit(qxjglId, comment,"0");
	} else {
	    Toast.makeText(owner.context, "数据未正确获取，请联系管理员！", Toast.LENGTH_SHORT)
		    .show();
	}

    }
}
