/*
 * Confirms the staff picker: writes the codes of each checked tree node into staffView and their
 * ids into the activity's yhdm, then closes the popup.
 */
package com.belvetro.leave;

import android.view.View;

import com.lorrerex.TreeNode;

import java.util.ArrayList;
import java.util.List;

class UpdateTsGzrwTreeConfirmListener implements View.OnClickListener{
	final UpdateTsGzrwTreeCallback treeCallback;
	
	UpdateTsGzrwTreeConfirmListener(UpdateTsGzrwTreeCallback cb) {
		treeCallback = cb;
	}
	
	@Override
	public void onClick(View v) {
		StringBuilder sBuilder = new StringBuilder();
		List<String> codeList=new ArrayList<String>();
		List<TreeNode> nodeList=treeCallback.activity.treeAdapter.getCheckedItems();
		for(TreeNode n:nodeList){
			if(nodeList.size()==0){
				sBuilder.append(n.getCode());
				treeCallback.activity.yhdm=n.getId();
			}else{
				// Each code gets ";" and each id gets "#" appended, so two picks give "a;b;" and
				// "1#2#". yhdm grows from any earlier non-null value rather than restarting.
				sBuilder.append(n.getCode()+";");
				if(treeCallback.activity.yhdm==null){
					treeCallback.activity.yhdm=n.getId()+"#";
				}else{
					treeCallback.activity.yhdm=treeCallback.activity.yhdm+n.getId()+"#";
				}
			}
		}
		treeCallback.activity.staffView.setText(sBuilder.toString());
		treeCallback.activity.popupWindow.dismiss();
	}

}
