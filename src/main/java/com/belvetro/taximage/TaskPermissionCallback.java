/*
 * Dismisses the loading dialog and clears taskList.loading, then reads the result code. On "100",
 * a reply containing "<success>" clears searchFlag and leads to the GPS alert. Any other "100"
 * reply sets searchFlag, repoints the AppConfig server URLs at the reply's PATH, and opens the
 * detail screen. Empty, "fail" or other replies show a network-failure toast, and exceptions are
 * swallowed.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * Handles the task-permission reply. It either opens the task detail screen or asks the user to
 * collect GPS first. It reads the task that SubmitClickListener stored in taskList.selectedTask.
 */
public class TaskPermissionCallback implements ResultCallback {
	final TaxImage_TaskList taskList;

	public TaskPermissionCallback(TaxImage_TaskList taxImage_TaskList) {
		super();
		this.taskList = taxImage_TaskList;
	}

	public void callBack(String result){
		try{
		taskList.cancleCommonDialog();
		taskList.loading = false;
		if(result==null||result.equals("")){
			Toast.makeText(taskList.context, taskList.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}else if(result.length()>1){
			if (result.equals("fail")) {
				Toast.makeText(taskList.context, taskList.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				// A "fail" reply stops here, before the result code is parsed, unlike in the image
				// list callback.
				return;
			}
			String resultcode=ResponseParser.getResultCode(result);
			if (resultcode.equals("100")) {

				Log.i("税务影像任务权限", result);
				// The branch depends only on whether the text "<success>" appears anywhere in the
				// reply.
				if(result.contains("<success>")){
					taskList.searchFlag=false;
				}else{
					taskList.searchFlag=true;
					String vPathValue = ResponseParser.getTagValue("PATH", result);
					// The URLs below are rootPath with the suffix appended directly; no
					// separator is added.
					AppConfig.rootPath = ResponseParser.getTagValue("PATH", result);
					AppConfig.isExistUrl=AppConfig.rootPath + "Image/isExist";
					AppConfig.uploadUrl=AppConfig.rootPath + "Image/upload";
					AppConfig.deleteUrl=AppConfig.rootPath + "Image/delete";
					AppConfig.videoUploadUrl=AppConfig.rootPath + "Video/upload";
					AppConfig.mxidUrl=AppConfig.rootPath + "Video";
				}
			// searchFlag is set in both branches just above, so here it always reflects this
			// reply.
			if(taskList.searchFlag){
				// These AppConfig statics are global and are filled from the selected task before
				// the detail screen starts.
				AppConfig.swjgDm = ResponseParser.getTagValue("SWJG_DM", taskList.selectedTask);
				AppConfig.swjgMc = ResponseParser.getTagValue("SWJG_MC", taskList.selectedTask);
				AppConfig.taskStatus = ResponseParser.getTagValue("RWZT", taskList.selectedTask);
				AppConfig.watermark = ResponseParser.getTagValue("WATERMARK", taskList.selectedTask);
				AppConfig.remark = ResponseParser.getTagValue("BZ1", taskList.selectedTask);
				Intent intent = new Intent();
				intent.setClass(taskList,TaxImage_TaskDetail.class);
				intent.putExtra("YWHJ_DM", ResponseParser.getTagValue("YWHJ_DM", taskList.selectedTask));
				intent.putExtra("YWHJ_MC", ResponseParser.getTagValue("YWHJ_MC", taskList.selectedTask));
				intent.putExtra("RWMC", ResponseParser.getTagValue("RWMC", taskList.selectedTask));
				intent.putExtra("RWBH", ResponseParser.getTagValue("RWBH", taskList.selectedTask));
				intent.putExtra("NSRMC", ResponseParser.getTagValue("NSRMC", taskList.selectedTask));
				// getExtras() returns null when this screen was started without extras; the
				// resulting NullPointerException lands in the empty catch, and no detail screen
				// opens.
				intent.putExtra("completed", taskList.getIntent().getExtras().getString("completed"));
				taskList.startActivityForResult(intent,101);
			}else{
				// The confirm button opens the GPS capture screen for selectedTask; the cancel
				// button only closes the alert.
				taskList.showbuttonAlert("此任务需要采集GPS信息，请先采集！", new GpsPromptListener(this),new CancelAlertListener(this));
			}
			}else{
				Toast.makeText(taskList.context, taskList.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(taskList.context, taskList.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
		}catch(Exception e){
			
		}
	}
}
