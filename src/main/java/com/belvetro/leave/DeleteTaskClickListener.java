/*
 * Handles the delete action on the task list in two modes. With no row ticked, it turns on
 * selection mode (flag 1), sets remark to "2" and reloads page 1, so the checkboxes appear. With
 * rows ticked, it joins their RWID values with '#'. It then asks for confirmation unless a ticked
 * row has ZT "1" or "2".
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

 class DeleteTaskClickListener implements View.OnClickListener {
	final GzrwActivity1 activity;

	DeleteTaskClickListener(GzrwActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.flag = 0;
		List<CheckBox> checkboxs = new ArrayList<CheckBox>();
		for(int i = 0; i < activity.checkBoxes.size(); i++) {
			if (activity.checkBoxes.get(i).isChecked()) {
				checkboxs.add(activity.checkBoxes.get(i));
			}
		}
		if(checkboxs.size() <= 0) {
			activity.flag = 1;
			activity.remark ="2";
			activity.dataList.clear();
			activity.searchRecords(1,activity.remark);
		} else if(checkboxs.size() > 0) {
			boolean zt = true;
			String selectrwid = "";
			for(int a = 0; a < checkboxs.size(); a++) {
				// Each box's tag must be its row index as a decimal string, or parseInt throws.
				int i = Integer.parseInt(String.valueOf(checkboxs.get(a).getTag()));
				String rwid = String.valueOf(activity.dataList.get(i).get("RWID"));
				String rwzt = String.valueOf(activity.dataList.get(i).get("ZT"));
				// For RWID 7 then 9 this builds "7#9".
				selectrwid = "".equals(selectrwid) == true ? rwid : selectrwid + "#" + rwid;
				zt = !rwzt.equals("1") && !rwzt.equals("2") ? zt : false;

			}
			if(zt) {
				String msg = "确定要删除这" + checkboxs.size() + "条工作任务？";
				activity.showbuttonAlert(msg, new DeleteConfirmListener(this,selectrwid), new DeleteCancelListener(this));
			} else {
				Toast.makeText(activity, "只有保存和审核驳回状态才能删除!", Toast.LENGTH_LONG).show();
			}

		}
	}
}
