/*
 * Routes taps on the task menu table to screens by row index: rows 0 to 2 start activities
 * directly, and row 3 starts one for a result with request code 20. Other indices do nothing.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.widget.Toast;

import br.com.dina.ui.widget.UITableView;

class TaskMenuClickListener implements UITableView.ClickListener {
	final Activity_Gzrw gzrwActivity;
	TaskMenuClickListener(Activity_Gzrw gzrwActivity){
		this.gzrwActivity = gzrwActivity;
	}
	@Override
	public void onClick(int index) {
		new Intent();
		switch(index){
		case 0:
			Intent intent1=new Intent();
    		intent1.setClass(gzrwActivity,GzrwActivity1.class);
    		gzrwActivity.startActivity(intent1);
    		break;
		case 1:
			Intent intent2=new Intent();
    		intent2.setClass(gzrwActivity,GzrwSelect_Main_Activity.class);
    		gzrwActivity.startActivity(intent2);    		
			break;
		case 2:
			Intent intent3=new Intent();
	    	intent3.setClass(gzrwActivity,Gzrw_Main_Activity.class);
	    	gzrwActivity.startActivity(intent3);	
			break;
		case 3:
			// Only row 3 catches launch failures, showing a long toast about the camera failing to
			// start instead of letting the exception escape.
			try {
				Intent intent=new Intent();
				intent.setClass(gzrwActivity,TsgzrwActivity.class);
				// Request code 20 tags the returned result so the menu activity can tell it apart
				// in its result handling.
				gzrwActivity.startActivityForResult(intent,20);
			} catch (Exception ex) {
				Toast.makeText(gzrwActivity.context, "摄像头启动失败，请检查是否禁用", Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

}
