package com.zendevo.views;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welrozo.R;

class EntrustItemClickListener2 implements AdapterView.OnItemClickListener {
	final CalendarNotice owner;

	EntrustItemClickListener2(CalendarNotice paramTpDefaultCalendar) {
		this.owner = paramTpDefaultCalendar;
	}

	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		// Reads back the values WtrListCallback bound to the wtr_items row views.
		String str1 = (String) ((TextView) paramView
				.findViewById(R.id.wtr_name)).getText();
		String str2 = (String) ((TextView) paramView.findViewById(R.id.wtr_id))
				.getText();
		String str3 = (String) ((TextView) paramView
				.findViewById(R.id.wtr_notice_id)).getText();
		String str4 = (String) ((TextView) paramView
				.findViewById(R.id.wtr_ryxx_id)).getText();
		// The popup closes before the confirm dialog opens. The dialog is stored on the owner so
		// both buttons can close it.
		this.owner.popupWindow.dismiss();
		// The confirm listener takes the notice id, then ryxxId, then the chosen person's id.
		this.owner.dialog = new AlertDialog.Builder(this.owner
				.getContext())
				.setTitle("委托")
				.setMessage("确定将事项委托给" + str1 + "吗？")
				.setPositiveButton("确定",
						new EntrustConfirmListener2(this, str3, str4, str2))
				.setNegativeButton("取消", new EntrustCancelListener(this)).show();
	}
}
