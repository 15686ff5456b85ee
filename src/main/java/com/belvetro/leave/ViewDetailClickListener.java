/*
 * Handles viewing a record. If nothing is checked, or typeFilter is not the same "3" string, the
 * press resets paging, sets listType 0 and state 1, and reloads filter "3" so checkboxes show.
 * With exactly one box checked, it opens QingJiaXiaoJiaActivity at once, without a confirmation
 * alert. With more than one checked, it shows a one-record-only alert.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

class ViewDetailClickListener implements View.OnClickListener  {

	final QingXiaoJiaActivity activity;
	ViewDetailClickListener(QingXiaoJiaActivity activity) {
		this.activity= activity;
	}
					@Override
					public void onClick(View v) {
						List<CheckBox> checkList = new ArrayList<CheckBox>();
						for(int i = 0; i <  activity.checkBoxes.size(); i++){
							if( activity.checkBoxes.get(i).isChecked()){
								checkList.add( activity.checkBoxes.get(i));
							}
						}
						if(checkList.size() == 0 || activity.typeFilter != "3"){
							  activity.listType = 0;
							  activity.state = 1;
							  activity.typeFilter = "3";
							  activity.page = 1;
							  activity.items.clear();
							  activity.totalCount = 0;
							String itemSearch = "".equals( activity.timeEdit.getText().toString()) ? "" : activity.timeEdit.getText().toString();
							  activity.search(itemSearch,   activity.typeFilter,  activity.page, "1000");
						}
						else if(checkList.size() > 0 && checkList.size() == 1){
							  
							// The checkbox tag is the row's position in items, used to read that
							// row's id and content.
							int index = Integer.parseInt(String.valueOf(checkList.get(0).getTag()));
							final String id = String.valueOf( activity.items.get(index).get("id"));

								Intent intent = new Intent();
								intent.putExtra("id", id);
								intent.putExtra("content", String.valueOf( activity.items.get(index).get("content")));// 信息内容
								intent.setClass( activity, QingJiaXiaoJiaActivity.class);
								 // Request code 100 is the same one the add and edit screens use.
								 activity.startActivityForResult(intent, 100);
								 activity.overridePendingTransition(R.anim.in_from_right,  R.anim.out_to_left);								
						}else{
							 activity.showbuttonAlert("只能选择一条记录！", new ViewSelectOneAlertListener(this), null);
						}
							
						}						
}
