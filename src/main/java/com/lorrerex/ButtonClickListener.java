/*
 * Handles the activity's button click by reading the checked nodes from the activity's tree and
 * showing them in a long toast. The toast holds the count and then one line per node with its id
 * and code.
 */
package com.lorrerex;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/* button的响应方法
 * 通过Activity mm来获得tree，进而获得所有选择的项目 */
class ButtonClickListener implements View.OnClickListener {
	/**
	 * Only the tree field is read, and only at click time, so the tree can be assigned after this
	 * listener is attached.
	 */
	final TtDemoActivity activity;

	ButtonClickListener(TtDemoActivity mm) {
		activity = mm;
	}

	@Override
	public void onClick(View v) {
		
		StringBuilder checkedText=new StringBuilder();
		List<TreeNode> checkedNodes=new ArrayList<TreeNode>();
		// The list created above is replaced at once. The result covers every node in the tree,
		// including rows hidden under collapsed branches.
		checkedNodes=activity.tree.getCheckedNodes();
		for(TreeNode node:checkedNodes){
			checkedText.append("id:"+node.getId()+";"+node.getCode()+"\n");
		}
		Toast.makeText(activity, "\u0461\ufffd\u0435\u0138\ufffd\ufffd\ufffd"+checkedNodes.size()+"\n\ufffd\ufffd\ufffd\u03aa\ufffd\ufffd\n"+checkedText.toString(), Toast.LENGTH_LONG).show();
	}
}
