/*
 * Checks that a date was entered in xjsj and that content carries a qxjglId. It then passes the
 * id, the date and the AM/PM half from spTime5 to the activity's onDataLoaded.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;

class XiaoJiaSubmitClickListener implements  View.OnClickListener {
    final QingJiaXiaoJiaActivity activity;
    
    XiaoJiaSubmitClickListener( QingJiaXiaoJiaActivity activity) {
        this.activity = activity;
    }

	public void onClick(View v) {
		String id = ResponseParser.getValue("qxjglId", activity.content);
		String salesDate = activity.xjsj.getText().toString();
		String zb = "AM";
		// Position 1 gives "PM"; anything else, including no selection, keeps "AM".
		if (activity.spTime5.getSelectedItemPosition() == 1) {
			zb = "PM";
		}

		if (activity.xjsj.getText().toString() == null
				|| activity.xjsj.getText().toString().equals("")) {
			Toast.makeText(activity.context, "请输入销假时间！", Toast.LENGTH_SHORT).show();
		} else {
			if (id != null && id.length() > 0) {
				activity.onDataLoaded(id, salesDate, zb);
			} else {
				Toast.makeText(activity.context,
						"数据未正确获取，请联系管理员！",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

}
