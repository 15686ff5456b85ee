/*
 * Handles submission with two presses. Each press first sets listType to 0. If nothing is checked,
 * or typeFilter is not the same "1" string, the press reloads filter "1" from page 1 with state 1
 * so checkboxes show. With exactly one checked, it asks for confirmation, and
 * SubmitConfirmListener2 submits that row's id and pkey. With more than one checked, it shows a
 * one-record-only alert.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

class SubmitClickListener4 implements View.OnClickListener {
     final QingXiaoJiaActivity activity;

     SubmitClickListener4(QingXiaoJiaActivity activity) {
	    this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		 activity.listType = 0;
		List<CheckBox> checkList = new ArrayList<CheckBox>();
		for(int i = 0; i <  activity.checkBoxes.size(); i++){
			if( activity.checkBoxes.get(i).isChecked()){
				checkList.add( activity.checkBoxes.get(i));
			}
		}
		if(checkList.size() == 0 || activity.typeFilter != "1"){
			 activity.state = 1;
			 activity.page = 1;
			 activity.items.clear();
			 activity.totalCount = 0;
			String itemSearch = "".equals( activity.timeEdit.getText().toString()) ? "" : activity.timeEdit.getText().toString();
			 activity.typeFilter = "1";
			 activity.search(itemSearch,  activity.typeFilter,  activity.page, "1000");
		}
		else if(checkList.size() > 0 && checkList.size() == 1){
			  
			// The tag gives the row's position in items; both id and pkey come from that row,
			// missing values becoming "null" text.
			int index = Integer.parseInt(String.valueOf(checkList.get(0).getTag()));
			int count = checkList.size();
			final String id = String.valueOf( activity.items.get(index).get("id"));
			final String pkey = String.valueOf( activity.items.get(index).get("pkey")); 
			    
			 activity.showbuttonAlert("确定要提交这条请假记录？", new SubmitConfirmListener2(this,id,pkey), new SubmitCancelListener2(this));								
							
		}else{
			  
			 activity.showbuttonAlert("只能选择一条记录！", new SubmitSelectOneAlertListener(this), null);

		}
	}
}
