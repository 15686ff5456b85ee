/*
 * Maps taps on the six warn-category grid cells to the warn list screen. Positions 0 to 5 follow
 * the same order as the badges in WarnGridAdapter. Each opens PersonelManagement_WarnList with the
 * category's name in the "title" extra, and taps at any other index start nothing.
 */
package com.belvetro.pm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class WarnTypeItemClickListener implements AdapterView.OnItemClickListener {

	final private PersonelManagement_Warn warnActivity;
	
	WarnTypeItemClickListener(PersonelManagement_Warn warnActivity) {
		this.warnActivity = warnActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id)
	{
		// One intent is built per tap, and only the "title" extra differs between cases.
		Intent intent = new Intent();
		switch(index)
		{
			case 0:  // 综合管理
				intent.putExtra("title", "综合管理");
				intent.setClass(this.warnActivity.context, PersonelManagement_WarnList.class);
		    	this.warnActivity.startActivity(intent);
				break;
			case 1:  // 干部管理
				intent.putExtra("title", "干部管理");
				intent.setClass(this.warnActivity.context, PersonelManagement_WarnList.class);
				this.warnActivity.startActivity(intent);
				break;
			case 2:  // 通用提醒
				intent.putExtra("title", "通用提醒");
				intent.setClass(this.warnActivity.context, PersonelManagement_WarnList.class);
		    	this.warnActivity.startActivity(intent);
				break;
			case 3:  // 工资薪金
				intent.putExtra("title", "工资薪金");
				intent.setClass(this.warnActivity.context, PersonelManagement_WarnList.class);
		    	this.warnActivity.startActivity(intent);
				break;
			case 4:  // 干部监督
				intent.putExtra("title", "干部监督");
				intent.setClass(this.warnActivity.context, PersonelManagement_WarnList.class);
		    	this.warnActivity.startActivity(intent);
				break;
			case 5:  // 班子建设
				intent.putExtra("title", "班子建设");
				intent.setClass(this.warnActivity.context, PersonelManagement_WarnList.class);
		    	this.warnActivity.startActivity(intent);
				break;
		}
	}
}
