/*
 * Turns the text result of a request into a toast on the CalendarNotice's context, then dismisses
 * that notice's dialog on every path, including a null result, which shows no toast.
 */
package com.zendevo.views;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class CalendarNoticeCallback implements ResultCallback
{
	final CalendarNotice notice;

	CalendarNoticeCallback(CalendarNotice notice)
	{
		this.notice = notice;
	}

	@Override
	public void callBack(String result)
	{
		if (result!=null)
		{
			// Results of length 0 or 1, and the literal "fail", show the check-network toast.
			if (result.length()>1) {
				if (result.equals("fail")) {
					Toast.makeText(notice.getContext(),
							"请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
				else if (ResponseParser.getResultCode(result).equals("100")) {
					// Reached only for result code "100": a "success" value of TRUE or true shows
					// the success toast, any other value the failure toast, and an exception while
					// parsing is printed with no toast.
					try {
						String success = ResponseParser.getValue(
								"success", result);
						if (success.equals("TRUE")
								|| success.equals("true")) {

							Toast.makeText(
									notice.getContext(), "委托成功",
									Toast.LENGTH_LONG)
									.show();

						} else {
							Toast.makeText(
									notice.getContext(), "委托失败",
									Toast.LENGTH_LONG)
									.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				// 其他错误
				else {
					Toast.makeText(notice.getContext(),
							"请检查网络连接！ ",
							Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(notice.getContext(),
						"请检查网络连接！", Toast.LENGTH_SHORT).show();
			}

		}

		notice.dialog.dismiss();
	}

}
