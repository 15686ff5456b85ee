/*
 * Routes taps on the four rows of the navigation table to their screens. Rows 0 to 2 start the
 * warn, calendar and work activities. Row 3 opens WebViewActivity with a fixed page address in the
 * "PATH" extra. Any other index builds the intent but starts nothing.
 */
package com.belvetro.pm;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.tool.WebViewActivity;

class NavigationItemClickListener implements UITableView.ClickListener {
	final private PersonelManagement_Navitation navigation;
	
	NavigationItemClickListener(PersonelManagement_Navitation navigation) {
		this.navigation = navigation;
	}

	@Override
	public void onClick(int index) {
		Intent intent = new Intent();
    	switch(index)
    	{
    		case 0:
    			intent.setClass(this.navigation, PersonelManagement_Warn.class);
    			this.navigation.startActivity(intent);
    			break;
    		case 1:    // 提醒日历
    			intent.setClass(this.navigation, PersonelManagement_Calender.class);
    			this.navigation.startActivity(intent);
    			break;
    		case 2:    // 工作提醒
    			intent.setClass(this.navigation, PersonelManagement_Work.class);
    			this.navigation.startActivity(intent);	
    			break;
    		case 3:
    			// WebViewActivity reads the page to load from the "PATH" extra.
    			intent.putExtra("PATH", "http://203.0.113.10:8080/ydsw_webservice/queryRyxx.jsp");
    			// This case takes its context from the navigation's context field, while the other
    			// cases pass the activity itself.
    			intent.setClass(this.navigation.context, WebViewActivity.class);
    			this.navigation.startActivity(intent);
    			break;
    	}
	}
}
