/*
 * Reports the result of an entrust request from the book tab view as a toast, then dismisses the
 * owner's dialog. A reply of one character or less, the literal "fail", or a status code other
 * than "100" gives a network-check toast. Otherwise the success field chooses between the success
 * and failure messages. A null reply shows no toast.
 */
package com.zendevo.views;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class EntrustResultCallback implements ResultCallback {
	final BookTabView owner;

	EntrustResultCallback(BookTabView owner) {
		this.owner = owner;
	}

	public void callBack(String result) {
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail"))
					Toast.makeText(this.owner.getContext(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
				else if (ResponseParser.getStatusCode(result).equals("100"))
					try {
						// Only "TRUE" or "true" count as success; any other value, "True" for
						// example, gives the failure toast.
						if ((ResponseParser.getField("success", result)
								.equals("TRUE"))
								|| (ResponseParser.getField("success", result)
										.equals("true")))
							Toast.makeText(this.owner.getContext(), "委托成功", Toast.LENGTH_LONG)
									.show();
						else
							Toast.makeText(this.owner.getContext(), "委托失败", Toast.LENGTH_LONG)
									.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				else
					Toast.makeText(this.owner.getContext(), "请检查网络连接！ ", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this.owner.getContext(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}

		// Runs after every non-throwing branch, including a null reply.
		this.owner.dialog.dismiss();
	}
}
