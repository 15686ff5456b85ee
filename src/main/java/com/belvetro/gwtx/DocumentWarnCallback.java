/*
 * Processes the reply for one document-reminder page request from DocumentWarn.loadPage. On result
 * code 100 it appends the parsed records, sets totalCount from the first good reply, shows the
 * department button when reason is Y and refreshes the list. On a fail string, another result
 * code, or a null or empty reply it shows a network-failure toast and undoes the page increment
 * made for a later page.
 */
package com.belvetro.gwtx;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class DocumentWarnCallback implements ResultCallback{

	final DocumentWarn activity;
	
	public DocumentWarnCallback(DocumentWarn activity){
		this.activity = activity;
	}
	
	@Override
	public void callBack(String result) {
		
		Log.i("公文提醒-查询==", String.valueOf(result));
		
		// 首次加载数据
		if (this.activity.items.size() == 0) {
			// Matches loadPage, which opens the dialog only when items is empty; the test must
			// come before addAll below, or after a first load with records the dialog would stay
			// open.
			this.activity.cancleCommonDialog();
		}
		
		this.activity.isLoading = false;
		
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				
				if (result.equals("fail")) {
					// The scroll listener pre-increments currentPage; stepping back lets the next
					// scroll retry the same page. On the first load items is empty and page 1 is
					// kept.
					if (this.activity.items.size() > 0) {
						this.activity.currentPage--;
					}
					Toast.makeText(this.activity.context, this.activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}
				
				if (ResponseParser.getResultCode(result).equals("100")) {
					this.activity.items.addAll(ResponseParser.getRecords(result));

					if (this.activity.items.size() != 0) {

						// Only the first good reply fills totalCount; a totlecount that fails to
						// parse leaves it 0, which stops further paging.
						if (this.activity.totalCount == 0) {

							try {
								this.activity.totalCount =Integer.parseInt(ResponseParser.getValue("totlecount", result));

							} catch (Exception e) {
							}
						}
						this.activity.adapter.notifyDataSetChanged(); // 发送信号给自己内部的adapter，ui改变
					} else {
						Toast.makeText(this.activity.context, "未查询到相关记录！",
								Toast.LENGTH_SHORT).show();
						this.activity.adapter.notifyDataSetChanged(); // 发送信号给自己内部的adapter，ui改变
					}

					// 显示部门管理按钮
					if ("Y".equals(ResponseParser.getValue("reason", result))) {
						this.activity.departmentButton.setVisibility(View.VISIBLE);
					}

					this.activity.adapter.notifyDataSetChanged();

				} else {
					if (this.activity.items.size() > 0) {
						this.activity.currentPage--;
					}
					Toast.makeText(this.activity.context,
							this.activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			} else {
				// A one-character reply shows the toast but leaves currentPage as it is.
				Toast.makeText(this.activity.context,
						this.activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} else {
			if (this.activity.items.size() > 0) {
				this.activity.currentPage--;
			}
			Toast.makeText(this.activity.context,
					this.activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}
	
}
