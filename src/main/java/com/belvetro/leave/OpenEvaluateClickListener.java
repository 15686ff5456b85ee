/*
 * Opens the evaluation screen that fits a row's ZT value. "00" opens PjActivity, "0" opens
 * SavaPjActivity, and any other value opens SelectPjActivity. The first two start for a result
 * with request code 1 and copy the list's date text into activity.yearMonth, sending it as yf. The
 * third starts plainly with no yf. Each branch sends the row's person codes, swid, name and zw,
 * and the last two also send the stored score fields.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenEvaluateClickListener implements View.OnClickListener {

	private final int position;
	final LdpjListAdapter adapter;
	
	OpenEvaluateClickListener(LdpjListAdapter adapter,int position){
		this.adapter=adapter;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		// 根据服务器返回的数据，判断是否已经做过评鉴
		// 判断评鉴状态
		if (adapter.activity.items.get(position).get("ZT").toString().equals("00"))
		{
			// 未评鉴直接进入评鉴页面
			Intent intent = new Intent();
			// The empty Bundle adds no extras. Every value is put directly on the intent below.
			Bundle bundle = new Bundle();
			intent.putExtras(bundle);
			// czrydm carries the row's rybh and bpjr carries BPJDT_CZRY. The log, weekly and task
			// listeners send BPJDT_CZRY as czrydm instead.
			intent.putExtra("czrydm", adapter.activity.items.get(position).get(
					"rybh").toString());
            intent.putExtra("bpjr", adapter.activity.items.get(position).get(
    					"BPJDT_CZRY").toString());
    		intent.putExtra("swid", adapter.activity.items.get(position).get(
					"swid").toString());
			intent.putExtra("bpjrname", adapter.activity.items.get(position).get(
					"BPJDT_RYMC").toString());
			// yearMonth is refreshed from the date text at click time, so it records the month
			// shown when the evaluation was opened.
			adapter.activity.yearMonth = adapter.activity.dateView.getText().toString();
			intent.putExtra("yf", adapter.activity.yearMonth);
			intent.putExtra("zw",adapter.activity.items.get(position).get(
					"zw").toString() );
			intent.setClass(adapter.activity, PjActivity.class);
			// PjActivity's return and submit paths both call setResult(1, ...) before finishing,
			// so the list gets a result for this request.
			adapter.activity.startActivityForResult(intent,1);
		} 
		else if (adapter.activity.items.get(position).get("ZT").toString().equals("0"))
		{
			// 进入已保存评鉴内容页面
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			intent.putExtras(bundle);
			intent.putExtra("czrydm", adapter.activity.items.get(position).get(
					"rybh").toString());
            intent.putExtra("bpjr", adapter.activity.items.get(position).get(
					"BPJDT_CZRY").toString());
			intent.putExtra("swid",adapter.activity.items.get(position).get(
					"swid").toString());
			// Unlike the new-evaluation branch, a saved record also passes its stored FZ, PJYJ,
			// ZT, FZFW and pjdc values.
			intent.putExtra("fz", adapter.activity.items.get(position).get(
					"FZ").toString());
			intent.putExtra("pjyj", adapter.activity.items.get(position).get(
					"PJYJ").toString());
			intent.putExtra("zt", adapter.activity.items.get(position).get(
					"ZT").toString());
			intent.putExtra("FZFW", adapter.activity.items.get(position).get(
					"FZFW").toString());
			intent.putExtra("pjdc", adapter.activity.items.get(position).get(
					"pjdc").toString());
			intent.putExtra("bpjrname", adapter.activity.items.get(position).get(
					"BPJDT_RYMC").toString());
			adapter.activity.yearMonth = adapter.activity.dateView.getText().toString();
			intent.putExtra("yf", adapter.activity.yearMonth);
			intent.putExtra("zw", adapter.activity.items.get(position).get(
					"zw").toString());
			intent.setClass(adapter.activity, SavaPjActivity.class);
			adapter.activity.startActivityForResult(intent,1);
		}
		else
		{

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			intent.putExtras(bundle);
			intent.putExtra("czrydm", adapter.activity.items.get(position).get(
					"rybh").toString());
            intent.putExtra("bpjr", adapter.activity.items.get(position).get(
					"BPJDT_CZRY").toString());
			intent.putExtra("bpjrname", adapter.activity.items.get(position).get(
					"BPJDT_RYMC").toString());
			intent.putExtra("swid", adapter.activity.items.get(position).get(
					"swid").toString());
			intent.putExtra("fz", adapter.activity.items.get(position).get(
					"FZ").toString());
			intent.putExtra("pjyj", adapter.activity.items.get(position).get(
					"PJYJ").toString());
			intent.putExtra("zt", adapter.activity.items.get(position).get(
					"ZT").toString());
			intent.putExtra("FZFW", adapter.activity.items.get(position).get(
					"FZFW").toString());
			intent.putExtra("pjdc", adapter.activity.items.get(position).get(
					"pjdc").toString());
			intent.putExtra("zw", adapter.activity.items.get(position).get(
					"zw").toString());
			intent.setClass(adapter.activity, SelectPjActivity.class);
			// ZT values such as "1" or "99" land here. Plain startActivity means no result
			// callback reaches the list from this screen.
			adapter.activity.startActivity(intent);
		}
		
	}

}
