/*
 * Item click on the provider popup list. It reads the provider name, provider id, notice id and
 * person id from the text views of the tapped row, closes the popup, and shows a dialog asking
 * whether to entrust the item to that provider. The dialog is stored on the activity so that
 * EntrustResultCallback and EntrustCancelListener can dismiss it.
 */
package com.zendevo.rstx;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welrozo.R;

/**
 * 将事项委托给服务商时的事件
 */
class WtrItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	WtrItemClickListener(HomeItemActivity activity) {
		this.activity = activity;
	}

	final HomeItemActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// These view ids are the ones WtrListCallback's adapter fills in the wtr_items layout, so
		// the two must stay in step.
		String name = (String) ((TextView) view.findViewById(R.id.wtr_name))
				.getText();
		String wtrid = (String) ((TextView) view.findViewById(R.id.wtr_id))
				.getText();
		String noticeId = (String) ((TextView) view
				.findViewById(R.id.wtr_notice_id)).getText();
		String ryxxId = (String) ((TextView) view
				.findViewById(R.id.wtr_ryxx_id)).getText();
		activity.popupWindow.dismiss();
		activity.dialog = new AlertDialog.Builder(activity)
				.setTitle("委托")
				.setMessage("确定将事项委托给" + name + "吗？")
				.setPositiveButton("确定",
						new EntrustConfirmListener(WtrItemClickListener.this,
								noticeId, ryxxId, wtrid))
				.setNegativeButton("取消",
						new EntrustCancelListener(WtrItemClickListener.this))
				.show();

	}

}
