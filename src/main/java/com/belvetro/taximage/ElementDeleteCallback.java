/*
 * Handles the server reply to a delete request for the element list. A reply with code "100"
 * resets paging to the first page, clears the loaded rows and reloads them, removes the files
 * named by zlCode and ywCode, then shows a success alert. Empty, one-character or "fail" replies
 * show a network-failure toast, and any exception is swallowed.
 */
package com.belvetro.taximage;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.StorageUtils;
import com.welrozo.R;

/**
 * 删除影像回调
 */
public class ElementDeleteCallback implements ResultCallback {

	final TaxImage_ElementList elementList;

	public ElementDeleteCallback(TaxImage_ElementList elementList) {
		this.elementList = elementList;
	}

	@Override
	public void callBack(String result) {
		try {
			if (result != null && !result.equals("")) {
				if (result.length() > 1) {
					if (result.equals("fail")) {
						Toast.makeText(elementList.context,
								elementList.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
					}
					if (ResponseParser.getCode(result).equals("100")) {
		                elementList.pageStart = 0;
		                elementList.currentPage = 1;
		                elementList.selectedIds.clear();
		                elementList.loadRecords(elementList.currentPage);
		                StorageUtils.deleteFile(elementList.zlCode);
		                StorageUtils.deleteFile(elementList.ywCode);
		                // Blanked after use so they no longer name the removed files.
		                elementList.zlCode = "";
		                elementList.ywCode = "";
						elementList.showbuttonAlert("删除成功！",new DeleteSuccessClickListener(this),null);
					}
				} else {
					Toast.makeText(elementList.context,elementList.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(elementList.context, elementList.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}

	}

}
