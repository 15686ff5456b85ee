/*
 * Same dispatch as the delete handler: what 0 or 3 calls deleteRecord with the stored taskCode,
 * what 1 shows a short failure toast, and other codes do nothing before the base handler runs.
 */
package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 处理删除结果消息：成功时删除记录并刷新，失败时提示
 */
class ElementListReloadHandler extends Handler {

	private final TaxImage_ElementList elementList;

	ElementListReloadHandler(TaxImage_ElementList elementList) {
		this.elementList = elementList;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			elementList.deleteRecord(elementList.taskCode);
			break;
		case 1:
			Toast.makeText(elementList, "删除失败！", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			elementList.deleteRecord(elementList.taskCode);
			break;
		}
		super.handleMessage(msg);
	}
}
