package com.belvetro.leave;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Activity_qingxiujia extends BaseActivity {

	UITableView tableView;

	String leaveEnabled = "";

	String leaveReviewEnabled = "";

	private void addMenuItems() {
		// How the listener is chosen: with both flags "true", only QingxiujiaMenuClickListener is
		// set. With leave off, LeaveMenuClickListener is set, followed by MenuItemClickListener2
		// if review is off too. With leave on and review off, only MenuItemClickListener2 is set.
		if (leaveEnabled!=null&&leaveEnabled.equals("true")) {
			if (leaveReviewEnabled!=null&&leaveReviewEnabled.equals("true")) {
				QingxiujiaMenuClickListener qingxiujiaMenuClickListener = new QingxiujiaMenuClickListener(
						this);
				tableView.setClickListener(qingxiujiaMenuClickListener);
			}
		}
		
		if (leaveEnabled==null||!leaveEnabled.equals("true")) {
			LeaveMenuClickListener huanxiu = new LeaveMenuClickListener(this);
			tableView.setClickListener(huanxiu);
		}

		
		if (leaveReviewEnabled==null||!leaveReviewEnabled.equals("true")) {
			MenuItemClickListener2 itemClickListener = new MenuItemClickListener2(
					this);
			tableView.setClickListener(itemClickListener);

		}
		// With both extras absent, no row is added, yet two listeners are still set in turn.
		if (leaveEnabled!=null&&leaveEnabled.equals("true")) {
			BasicItem leaveManageItem = new BasicItem("请休假管理");
			leaveManageItem.setDrawable(R.drawable.fangdajing);
			tableView.addBasicItem(leaveManageItem);
		}
		if (leaveReviewEnabled!=null&&leaveReviewEnabled.equals("true")) {
			BasicItem leaveReviewItem = new BasicItem("请休假审核");
			leaveReviewItem.setDrawable(R.drawable.fangdajing);
			tableView.addBasicItem(leaveReviewItem);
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
		// An absent extra replaces the "" initial value with null, which is why addMenuItems
		// checks for null before comparing.
		leaveEnabled = getIntent().getStringExtra("sfxsszrs_qxjgl");
		leaveReviewEnabled = getIntent().getStringExtra("sfxsszrs_qxjsh");
		addBackListener();
		setTitle("请休假管理");
		tableView = (UITableView) findViewById(R.id.tableView);
		addMenuItems();

		tableView.commit();
	}
}
