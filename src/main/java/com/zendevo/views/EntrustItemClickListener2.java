/*
 * Handles a tap on a row of the entrust popup. It reads the person's name, user id, notice id and
 * person-record id from the row's text views, closes the popup, and opens a confirmation dialog
 * that names that person. The dialog is stored on the owner so that the confirm and cancel
 * listeners can dismiss it.
 */
package com.zendevo.views;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welrozo.R;

class EntrustItemClickListener2 implements AdapterView.OnItemClickListener {
	final CalendarNotice owner;

	EntrustItemClickListener2(CalendarNotice owner) {
		this.owner = owner;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		String name = (String) ((TextView) view
				.findViewById(R.id.wtr_name)).getText();
		String userId = (String) ((TextView) view.findViewById(R.id.wtr_id))
				.getText();
		String noticeId = (String) ((TextView) view
				.findViewById(R.id.wtr_notice_id)).getText();
		String ryxxId = (String) ((TextView) view
				.findViewById(R.id.wtr_ryxx_id)).getText();
		this.owner.popupWindow.dismiss();
		this.owner.dialog = new AlertDialog.Builder(this.owner
				.getContext())
				.setTitle("委托")
				.setMessage("确定将事项委托给" + name + "吗？")
				.setPositiveButton("确定",
						new EntrustConfirmListener2(this, noticeId, ryxxId, userId))
				.setNegativeButton("取消", new EntrustCancelListener(this)).show();
	}
}
