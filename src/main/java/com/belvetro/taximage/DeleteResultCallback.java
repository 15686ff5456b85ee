package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class DeleteResultCallback implements ResultCallback {
	final GetQYGPSActivity activity;

	public DeleteResultCallback(GetQYGPSActivity activity) {
		this.activity = activity;
	}
	/**
	 * busy is cleared before the reply is parsed, so it is cleared whatever comes back. On code
	 * "100", opres true shows the reason and reloads the list by taxId; false shows only the
	 * reason. Other replies show the network-failed toast; any exception is logged and shows
	 * the network-failed toast.
	 */
	@Override
	public void callBack(String result) {
		try {
			activity.cancleCommonDialog();
			activity.busy=false;
			if (result == null || result.equals("")) {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			} else {
				if (result.length() > 1) {
					if (result.equals("fail")) {
						Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					}
					if (ResponseParser.getCode(result).equals("100")) {
						Log.i("税务影像删除财务室GPS", result);
						if(Boolean.parseBoolean(ResponseParser.getValue("opres", result)))
						{
							activity.showbuttonAlert(ResponseParser.getValue("reason", result), new DeleteConfirmDismissListener(this), null);
							//删除成功后刷新列表
							activity.searchByTaxId(activity.taxId);
						}
						else {
							activity.showbuttonAlert(ResponseParser.getValue("reason", result), new DeleteFailDismissListener(this), null);
						}
						
					} else {
						Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}

			}
		} catch (Exception e) {
			Log.e("税务影像删除财务室GPS", "delete callback failed", e);
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}
}
