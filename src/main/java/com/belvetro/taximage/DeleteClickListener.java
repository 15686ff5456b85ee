/*
 * Starts deleting one record row. It reads the row's fields, stores the record codes and local
 * image paths on the shared element list, then shows a confirmation alert. The confirm and cancel
 * handlers reach that list back through this listener, so these fields are set before the alert
 * appears.
 */
package com.belvetro.taximage;

import android.os.Environment;
import android.view.View;

import com.selvotix.utils.ResponseParser;

import java.io.File;
import java.util.ArrayList;

/**
 * 删除影像
 *
 */
class DeleteClickListener implements View.OnClickListener {

	private final String item;
	private final String status;
	final ElementListAdapter adapter;
	
	DeleteClickListener(ElementListAdapter elementListAdapter,String item,String status) {
		this.adapter = elementListAdapter;
		this.item = item;
		this.status = status;
	}
	
	@Override
	public void onClick(View v) {
		final String path, fname,zlPath,parentPath;
		fname = ResponseParser.getFieldValue("FILE_NAME",item);//fname
		path = ResponseParser.getFieldValue("PATH",item);//path
		// These four values are copied as stored; for example, taskNo gets the ZLYS_DM field. The
		// confirm step later passes taskCode to deleteRecord.
		adapter.elementList.taskNo = ResponseParser.getFieldValue("ZLYS_DM",item);//taskNo
		adapter.elementList.zlysCode = ResponseParser.getFieldValue("RN",item);//zlysCode
		adapter.elementList.zlysName = ResponseParser.getFieldValue("RWBH",item);//zlysName
		adapter.elementList.taskCode = ResponseParser.getFieldValue("MXID",item);//taskCode
		
		// 本地图片和缩略图的路径
		parentPath = ResponseParser.getFieldValue("PATH",item);
		zlPath = parentPath+fname;
		// External-storage paths that a successful delete callback removes. The thumbnail name
		// swaps .jpg for .png, so a.jpg maps to THUMBS/a.png.
		adapter.elementList.zlCode = Environment.getExternalStorageDirectory() + "/SWYX/IMAGES/"
				+ fname;
		
		String ywPath = ResponseParser.getFieldValue("PATH",item) + fname.replace(".jpg", ".png");
		adapter.elementList.ywCode = Environment.getExternalStorageDirectory() + "/SWYX/IMAGES/THUMBS/"
				+ fname.replace(".jpg", ".png");
		
		File fzl = new File(zlPath);
		File fyw = new File(ywPath);// 构建缩略图文件
		adapter.elementList.imageFiles = new ArrayList<File>();
		adapter.elementList.imageFiles.add(fzl);
		adapter.elementList.showbuttonAlert("确定要删除？",new DeleteConfirmListener(this,status,path),new DeleteCancelListener(this));
	}

}
