/*
 * Starts a retake of one row by writing the record's details into AppConfig's static fields, then
 * opening TakePicturesActivity with the row's status as extra sczt.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;

/**
 * 处理“重拍”操作
 *
 */
class RetakeClickListener implements View.OnClickListener {

	private final String item;
	private final String rwbh;
	private final String dqsj;
	private final String status;
	final ElementListAdapter adapter;
	
	RetakeClickListener(ElementListAdapter elementListAdapter,String item,String rwbh,String dqsj,String status) {
		this.adapter = elementListAdapter;
		this.item = item;
		this.rwbh = rwbh;
		this.dqsj = dqsj;
		this.status = status;
	}

	@Override
	public void onClick(View v) {
		// These statics are how the values reach TakePicturesActivity, so they are all set before
		// startActivity.
		AppConfig.retakeFlag = true;
		AppConfig.currentRecord = adapter.elementList.buildRecord(item);
		AppConfig.taskNo = rwbh;
		AppConfig.deadline = dqsj;
		String path = ResponseParser.getFieldValue("PATH",item);
		String fname = ResponseParser.getFieldValue("FILE_NAME",item);
		// PATH and FILE_NAME are joined directly, so /x/ and a.jpg give /x/a.jpg; PATH needs its
		// trailing separator.
		AppConfig.filePath = path + fname;
		AppConfig.mxId = ResponseParser.getFieldValue("MXID",item);
		Intent intent = new Intent();
		intent.putExtra("sczt", status);
		intent.setClass(adapter.elementList, TakePicturesActivity.class);
		adapter.elementList.startActivity(intent);
	}

}
