/*
 * Handles the edit action with the same two-press pattern. If nothing is checked, or typeFilter is
 * not the same "1" string, the press resets paging and reloads filter "1". With exactly one box
 * checked, it asks for confirmation, and EditConfirmListener opens the editor for that row's id.
 * Unlike the delete, submit and void listeners, this reload sets state to 0, under which
 * LeaveListAdapter hides checkboxes and ItemClickListener3 accepts row taps.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

class EditClickListener implements View.OnClickListener {
    
    EditClickListener(QingXiaoJiaActivity activity) {
        this.activity = activity;
    }
    final QingXiaoJiaActivity activity;
					

					@Override
					public void onClick(View v) {
						List<CheckBox> checkList = new ArrayList<CheckBox>();
						for(int i = 0; i < activity.checkBoxes.size(); i++){
							if(activity.checkBoxes.get(i).isChecked()){
								checkList.add(activity.checkBoxes.get(i));
							}
						}
						if(checkList.size() == 0 || activity.typeFilter != "1"){
							activity. items.clear();
							activity. state = 0;
							activity. page = 1;
							activity. items.clear();
							activity. totalCount = 0;
							String itemSearch = "".equals(activity.timeEdit.getText().toString()) ? "" : activity.timeEdit.getText().toString();
							activity. listType = 1;
							activity. typeFilter = "1";
							// Page 1 with totalCount 0 restarts the paging that
							// ListScrollListener6 continues.
							activity.  search(itemSearch, activity.typeFilter, activity.page, "1500");
						}
						else if(checkList.size() > 0 && checkList.size() == 1){
							  
							// Tag text is the row position in activity.items; parsing fails on a
							// non-numeric tag.
							int index = Integer.parseInt(String.valueOf(checkList.get(0).getTag()));
							int count = checkList.size();
							final String id = String.valueOf(activity.items.get(index).get("id"));
  
							 activity.showbuttonAlert("确定要编辑这条请假记录？", new EditConfirmListener(this, id), new EditCancelListener(this));								
						}else{
							 activity.showbuttonAlert("只能选择一条记录！", new EditSelectOneAlertListener(this), null);
						}
							
						}
	}
