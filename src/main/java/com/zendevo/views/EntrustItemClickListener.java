/*
 * Handles a tap on an entrustee row. It reads the name and three ids from the row's TextViews,
 * closes BookTabView's popup, and shows a confirm dialog whose buttons pass those ids to
 * EntrustConfirmListener or hand off to DismissDialogListener.
 */
package com.zendevo.views;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welrozo.R;

class EntrustItemClickListener implements AdapterView.OnItemClickListener {

	final BookTabView bookTabView;
	EntrustItemClickListener(BookTabView btView) {
		this.bookTabView = btView;
	}
	
	@Override
	
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String name = ((TextView) view.findViewById(R.id.wtr_name))
				.getText().toString();
		String wtrId = ((TextView) view.findViewById(R.id.wtr_id))
				.getText().toString();
		String noticeId = ((TextView) view
				.findViewById(R.id.wtr_notice_id)).getText().toString();
		String ryxxId = ((TextView) view
				.findViewById(R.id.wtr_ryxx_id)).getText().toString();
		
		// dismiss pop up window
		bookTabView.popupWindow.dismiss();
		// The dialog is stored on BookTabView so the button handlers can dismiss it; the ryxx id
		// is passed as userId and the wtr id as weiTuoId.
		bookTabView.dialog = new AlertDialog.Builder(bookTabView.getContext())
				.setTitle("委托")
				.setMessage(
						"确定将事项委托给" + name + "吗？")
				.setPositiveButton("确定",
						new EntrustConfirmListener(this,noticeId,ryxxId,wtrId)
				).setNegativeButton("取消",
						new DismissDialogListener(this)
				).show();
		
	}
}
