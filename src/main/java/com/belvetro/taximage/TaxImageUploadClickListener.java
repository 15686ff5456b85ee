/*
 * Starts the upload of the checked rows on the element list. A loading flag blocks re-entry, and
 * every start resets the file lists and the keyword and filter XML. An alert stops the upload when
 * the task status is "02" or "04", or when no box is checked. Otherwise each checked row's
 * "#"-separated key is split into two streams. Rows of kind "2" go to fileMap and filter, and are
 * sent by MapUploadTask to reloadHandler. All other rows go to selectedFiles, pathList and
 * keyword, and are sent by FileBatchUploadTask to scanHandler. The handlers later pass keyword or
 * filter on to batchUpload.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.CheckBox;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ThreadPoolManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class TaxImageUploadClickListener implements View.OnClickListener {
    final TaxImage_ElementList activity;

    TaxImageUploadClickListener(TaxImage_ElementList activity){
        this.activity = activity;
    }

	/**
	 * 上传选中的照片
	 */
	@Override
	public void onClick(View view) {
		try{
			if(!activity.loading){
				// loading is set first, so further taps do nothing until a handler or an alert
				// branch clears it.
				activity.loading = true;
				//重置keyword和filter
				activity.selectedFiles = new ArrayList<File>();
				activity.fileMap = new HashMap<String, File>();
				activity.keyword = "";
				activity.filter = "";
				String path = "";
				
				//任务处于02已提交审核或04已通过审核状态时不能上传
				if(AppConfig.taskStatus.equals("02") || AppConfig.taskStatus.equals("04")){
					String msg = "";
					if(AppConfig.taskStatus.equals("02")){
						msg = "本任务已经提交审核！";
					}else{
						msg = "本任务已经通过审核！";
					}
					activity.showbuttonAlert(msg, new TaxImageUploadAlertListener(this), null);
					// Cleared after showing the alert so the user can try again once the status
					// allows.
					activity.loading = false;
					//把错误消息输出到UI上同时阻止用户后续操作
					return;
				}
				//判断是否选中了图片
				int selectedNumber = 0;
				// The loop only checks whether any box is checked; selectedNumber ends as 0 or 1,
				// never a count.
				for (int i = 0; i < activity.checkBoxes.size(); i++) {
					CheckBox checkBox = (CheckBox) activity.checkBoxes.get(i);
					if (checkBox.isChecked()) {
						selectedNumber = 1;
					}
				}
				if (selectedNumber == 1) {
					// The flag is global and the result handlers clear it, so the dialog opens at
					// most once even across repeated starts.
					if(!AppConfig.dialogShowing){
						AppConfig.dialogShowing = true;
						activity.showCommonDialog();
					}
					// While refreshing is set, the dialog still opens but no rows are read and no
					// task starts.
					if(!activity.refreshing){
						//获取选中的图片
						List<String> pathList = new ArrayList<String>();
						for (int i = 0; i < activity.checkBoxes.size(); i++) {
							CheckBox checkBox = (CheckBox) activity.checkBoxes.get(i);
							if (checkBox.isChecked()) {
								// selectedKeys and checkBoxes are read by the same index, so they
								// must stay the same length and order.
								String mapKey = activity.selectedKeys.get(i);
								// Each key needs at least six "#" parts: id, state, file name,
								// directory, folder and kind. For example,
								// "m1#20#a.jpg#/sd/img/#f1#1" gives the file /sd/img/a.jpg and,
								// with the path from the comment below, adds
								// "<OBJ><MXID>m1</MXID><SCZT>21</SCZT><FILE_NAME>a.jpg</FILE_NAME><PATH>/ABCDE/d/f1/</PATH></OBJ>"
								// to keyword.
								String[] infoArray = mapKey.split("#");
								String targetPath = infoArray[3] + infoArray[2];
								File fileUpload = new File(targetPath);
								// swjgDm needs at least five characters. With "ABCDE123", operator d
								// and folder f1 this gives /ABCDE/d/f1/. pathList keeps each
								// batch-uploaded file's own path, in selectedFiles' order.
								path = "/" + AppConfig.swjgDm.substring(0,5) + "/" + AppConfig.operatorCode+ "/" + infoArray[4] + "/";
								//衍生文件另行记录
								if("2".equals(infoArray[5])){
									// Derived rows are keyed by id, so two checked rows with the
									// same id keep only the later file.
									activity.fileMap.put(infoArray[0], fileUpload);
									//衍生文件
									activity.filter+="<OBJ><MXID>"+ infoArray[0] +"</MXID><SCZT>21</SCZT><FILE_NAME>" + infoArray[2]+"</FILE_NAME><PATH>" + path + "</PATH></OBJ>";
								}else{
									//拼装keyword
									activity.selectedFiles.add(fileUpload);
									pathList.add(path);
									// State "20" is sent as "21" and state "24" as "23". Rows in
									// any other state still upload their file but add nothing to
									// keyword.
									if(infoArray[1].equals("20")){
										activity.keyword+="<OBJ><MXID>"+ infoArray[0] +"</MXID><SCZT>21</SCZT><FILE_NAME>" + infoArray[2]+"</FILE_NAME><PATH>" + path + "</PATH></OBJ>";
									}else if(infoArray[1].equals("24")){
										activity.keyword+="<OBJ><MXID>"+ infoArray[0] +"</MXID><SCZT>23</SCZT><FILE_NAME>" + infoArray[2]+"</FILE_NAME><PATH>" + path + "</PATH></OBJ>";
									}
							    }
						    }
					    }
						// This is set before either task starts, even when both collections are
						// empty; the result handlers clear it on failure.
						activity.refreshing = true;
						//开启上传线程
						if(activity.selectedFiles!=null&&activity.selectedFiles.size()>0){
							// pathList runs parallel to selectedFiles, so the i-th path goes with
							// the i-th file.
							ThreadPoolManager.execute(new FileBatchUploadTask(activity.uploadConfig, "Y", activity.selectedFiles, activity.scanHandler, pathList, AppConfig.watermark, "Y"));
						}
						if(activity.fileMap!=null&&activity.fileMap.size()>0){
							// Derived files are uploaded by a separate task that reports to its
							// own handler.
							ThreadPoolManager.execute(new MapUploadTask(activity.uploadConfig, activity.fileMap, activity.reloadHandler));
						}
					}
				} else {
					activity.showbuttonAlert("请选择要上传的图片！", new TaxImageUploadWarnListener(this), null);
					activity.loading = false;
				}
			}
		}catch(Exception e){}
	}
}
