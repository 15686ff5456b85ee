/*
 * Handles the server reply to an image upload. On code "100" it shows a success alert, clears the
 * selection lists and loaded rows, and reloads the first page. Empty, one-character or "fail"
 * replies, and any exception, show a network-failure toast.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * 上传影像回调
 */
public class ElementUploadCallback implements ResultCallback {

	final TaxImage_ElementList elementList;

	public ElementUploadCallback(TaxImage_ElementList elementList) {
		this.elementList = elementList;
	}

	@Override
	public void callBack(String result) {
		try {
			// Both flags drop on every reply, before the result is checked, so a failed upload
			// does not leave them set.
			elementList.loading = false;
			elementList.refreshing = false;
			Log.e("TaxImage_ElementList上传", result);
			if (result != null && !result.equals("")) {
				if (result.length() > 1) {
					if (result.equals("fail")) {
						Toast.makeText(elementList.context,
								elementList.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
					}
					if (ResponseParser.getCode(result).equals("100")) {
						elementList.showbuttonAlert("影像上传成功！",new UploadSuccessClickListener(this),null);
						// checkBoxes and selectedKeys are index-matched and cleared together; the
						// adapter rebuilds both as the reloaded rows are drawn.
						elementList.checkBoxes.clear();// 清空复选框
						elementList.selectedKeys.clear();// 清空选择项
						elementList.pageStart = 0;
						elementList.currentPage = 1;
						elementList.selectedIds.clear();
						elementList.loadRecords(elementList.currentPage);
					}
				} else {
					Toast.makeText(elementList.context,
							elementList.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(elementList.context,
						elementList.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.e("TaxImage_ElementList上传", "upload callback error", e);
			Toast.makeText(elementList.context,
					elementList.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
		}

	}
}
