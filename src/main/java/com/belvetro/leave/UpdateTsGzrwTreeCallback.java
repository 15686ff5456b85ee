/*
 * Turns the staff reply into a department and staff tree and shows it in a popup for picking
 * people. Department rows come from the activity's deptNames and staffNames lists, filled earlier,
 * and staff rows come from the reply. The combined list goes to buildTree and then setupTree. The
 * popup's buttons and item clicks are wired to listener classes that hold this callback to reach
 * the activity, so popupWindow, treeListView and staffView are shared through activity fields.
 */
package com.belvetro.leave;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.welrozo.R;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.lorrerex.TreeItem;

import java.util.ArrayList;
import java.util.List;

public class UpdateTsGzrwTreeCallback implements ResultCallback {
	
	final UpdateTsGzrwActivity activity;
	
	public UpdateTsGzrwTreeCallback(UpdateTsGzrwActivity ac) {
		activity = ac;
	}

	@Override
	public void callBack(String content) {
		activity.cancleCommonDialog();
		activity.loading = false;
    	// Empty and null replies go to the final else, so the length check below only excludes
    	// one-character replies.
    	if(content!=null && !content.equals("")){
        	if(content.length()>1){
        		if(content.equals("fail")){
        			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        			return;
                }
        		//解析人员数据并弹出部门人员选择树
            	final String status = ResponseParser.getCode(content);
            	if(status.equals("100")){
            		List<String> staffItems = new ArrayList<String>();
            		staffItems.addAll(ResponseParser.getItems(content));
            		List<TreeItem> items = new ArrayList<TreeItem>();
            		// Department entries carry "-1" first and their code from deptNames second.
            		// staffNames must be at least as long as deptNames.
            		for(int i=0;i<activity.deptNames.size();i++){
            			items.add(new TreeItem("-1", activity.deptNames.get(i), activity.staffNames.get(i), activity.staffNames.get(i), R.drawable.outline_list_collapse));
            		}
            		// Staff rows take the reply's BMDM as first argument, where department rows
            		// have "-1". Their second argument is RYDM, where department rows have their
            		// BMDM code.
            		for(int j=0;j<staffItems.size();j++){
            			items.add(new TreeItem(ResponseParser.getValue("BMDM", staffItems.get(j)), ResponseParser.getValue("RYDM", staffItems.get(j)), ResponseParser.getValue("RYMC", staffItems.get(j)), ResponseParser.getValue("RYMC", staffItems.get(j)), R.drawable.outline_list_collapse));
            		}
            		LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
            		View mView = mLayoutInflater.inflate(R.layout.main2, null);
            		activity.treeListView = (ListView)mView.findViewById(R.id.code_list);
            		activity.setupTree(activity,activity.buildTree(items), true, -1, -1, 1);
            		// cancelButton holds the btSelected button, which confirms the checked people;
            		// the guanbi button only closes the popup.
            		activity.cancelButton = (Button)mView.findViewById(R.id.btSelected);
            		Button distmissButton = (Button)mView.findViewById(R.id.guanbi);
            		activity.cancelButton.setOnClickListener(new UpdateTsGzrwTreeConfirmListener(this));
            		distmissButton.setOnClickListener(new UpdateTsGzrwTreeCloseListener(this));
            		activity.treeListView.setOnItemClickListener(new UpdateTsGzrwTreeItemClickListener(this));
            		// The popup has a fixed size of 600 by 900 pixels and is centred using
            		// staffView's window.
            		activity.popupWindow = new PopupWindow(mView, 600, 900);
            		activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            		activity.popupWindow.showAtLocation(activity.staffView, Gravity.CENTER, 0, 0);
            		// Focusability is set after showAtLocation, so update() is needed to apply it
            		// to the window that is already shown.
            		activity.popupWindow.setFocusable(true);
            		activity.popupWindow.update();
            	}else{
            		Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            	}
        	}else{
        		Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        	}
        }else{
        	Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
		
	}

}
