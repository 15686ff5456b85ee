package com.belvetro.leave;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Activity_kaoqin extends BaseActivity {
	UITableView tableView;

	String attendanceEnabled = "";

	String reviewEnabled = "";
	
	private void addMenuItems() {
		
		// How the listener is chosen: with both flags "true", only MenuItemClickListener is set.
		// With attendance off, KaoqinMenuListener is set, and then KaoqinItemClickListener after
		// it if review is off too. With attendance on and review off, only KaoqinItemClickListener
		// is set.
		if (attendanceEnabled!=null&&attendanceEnabled.equals("true")) {
			if(reviewEnabled!=null&&reviewEnabled.equals("true")){
			MenuItemClickListener menuItemClickListener = new MenuItemClickListener(
					this);
			tableView.setClickListener(menuItemClickListener);
			}
		}
		
		if (attendanceEnabled==null||!attendanceEnabled.equals("true")) {
			KaoqinMenuListener menuItemClickListener = new KaoqinMenuListener(this);
			tableView.setClickListener(menuItemClickListener);
		}

		if (reviewEnabled==null||!reviewEnabled.equals("true")) {
			KaoqinItemClickListener itemClickListener = new KaoqinItemClickListener(
					this);
			tableView.setClickListener(itemClickListener);
		}
		// Example: attendance "true" with the review extra absent gives a single management row,
		// with KaoqinItemClickListener as the only listener set.
		if (attendanceEnabled!=null&&attendanceEnabled.equals("true")) {
				BasicItem attendanceVariationItem = new BasicItem("考勤异常说明管理");
				attendanceVariationItem.setDrawable(R.drawable.fangdajing);
				tableView.addBasicItem(attendanceVariationItem);
			}
		
		if (reviewEnabled!=null&&reviewEnabled.equals("true")) {
			BasicItem attendanceReviewItem = new BasicItem("考勤异常说明审核");
			attendanceReviewItem.setDrawable(R.drawable.fangdajing);
			tableView.addBasicItem(attendanceReviewItem);
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		if(resultCode==RESULT_OK){
			Bundle bundle=data.getExtras();
			String scanResult=bundle.getString("result");
			Uri uri;
			try{
				if(!scanResult.contains("http:")&&!scanResult.contains("https:")){
					if(scanResult.contains("www")){
						scanResult="http://"+scanResult;
					}
				}
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				uri = Uri.parse(scanResult);
				intent.setData(uri);
				startActivity(intent);
			}catch(Exception e){
				Toast.makeText(context, "打开失败！", Toast.LENGTH_SHORT).show();
				
			}
			if(!scanResult.contains("http:")){
				if(scanResult.contains("www")){
					
				}else{
					
				}
			}
			
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gzrw_tool);
		attendanceEnabled = getIntent().getStringExtra("sfxsszrs_kqsb");
		reviewEnabled = getIntent().getStringExtra("sfxsszrs_kqsbsh");
		addBackListener();
		setTitle("考勤异常说明管理");
		tableView = (UITableView) findViewById(R.id.tableView);
		addMenuItems();

		tableView.commit();
	}
}
