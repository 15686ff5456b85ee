/*
 * Turns delete messages into actions. A message with what 0 or 3 deletes the record whose taskCode
 * DeleteClickListener stored, what 1 shows a failure toast, and other codes are ignored.
 */
package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 处理删除结果消息：成功时删除记录并刷新，失败时提示检查网络
 */
class ElementListDeleteHandler extends Handler {

	private final TaxImage_ElementList elementList;

	ElementListDeleteHandler(TaxImage_ElementList elementList) {
		this.elementList = elementList;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			elementList.deleteRecord(elementList.taskCode);
			break;
		case 1:
			Toast.makeText(elementList, "删除失败，请检查网络，稍后再试！", Toast.LENGTH_SHORT)
					.show();
			break;
		case 3:
			elementList.deleteRecord(elementList.taskCode);
			break;
		}
		super.handleMessage(msg);
	}
}
