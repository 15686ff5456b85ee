/*
 * Handles voiding with two presses. If nothing is checked, or typeFilter is not the same "2"
 * string, the press empties the list and reloads filter "2" from page 1 with state 1 and listType
 * 1. With exactly one box checked, it asks for confirmation, and VoidConfirmListener voids that
 * row's id. With more than one checked, it shows a one-record-only alert.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

class VoidClickListener implements View.OnClickListener{
                final QingXiaoJiaActivity activity;

                VoidClickListener(QingXiaoJiaActivity activity){
	               this.activity = activity;
                }
				@Override
				public void onClick(View v) {
					List<CheckBox> checkList = new ArrayList<CheckBox>();
					for(int i = 0; i <  activity.checkBoxes.size(); i++){
						if( activity.checkBoxes.get(i).isChecked()){
							checkList.add( activity.checkBoxes.get(i));
						}
					}
					if(checkList.size() == 0 || activity.typeFilter != "2"){
						
						  activity.items.clear();
						  activity. state = 1;
						  activity. page = 1;
						  activity. items.clear();
						  activity. totalCount = 0;
						String itemSearch = "".equals( activity.timeEdit.getText().toString()) ? "" : activity.timeEdit.getText().toString();
						  activity. listType = 1;
						  activity. typeFilter = "2";
						  activity.  search(itemSearch, activity.typeFilter, activity.page, "1500");
					}
					else if(checkList.size() > 0 && checkList.size() == 1){
						  
						// The tag text is the row position; it indexes activity.items to fetch the
						// id captured for confirmation.
						int index = Integer.parseInt(String.valueOf(checkList.get(0).getTag()));
						int count = checkList.size();
						final String id = String.valueOf( activity.items.get(index).get("id"));
						  
						 activity.showbuttonAlert("确定要作废这条请假记录？", new VoidConfirmListener(this, id), new VoidCancelListener(this));								
						
					}else{
						 activity.showbuttonAlert("只能选择一条记录！", new VoidSelectOneAlertListener(this), null);
					}
						
					}
}
