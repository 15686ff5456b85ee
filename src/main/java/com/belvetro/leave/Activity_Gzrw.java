package com.belvetro.leave;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Activity_Gzrw extends BaseActivity {
	UITableView tableView;

	String workTaskEnabled = "";
	String workQueryEnabled = "";

	String reviewEnabled = "";

	String pushEnabled = "";
	
	private void addMenuItems() {
		
		TaskMenuClickListener taskMenuClickListener = new TaskMenuClickListener(
				this);
		tableView.setClickListener(taskMenuClickListener);

		BasicItem addTaskItem = new BasicItem("确定个人工作任务");
		addTaskItem.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(addTaskItem);

		BasicItem queryItem = new BasicItem("工作任务查询");
		queryItem.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(queryItem);

		// getStringExtra yields null for an absent extra, hence the null check. Any value other
		// than the exact, case-sensitive "true" hides both review rows.
		if (reviewEnabled != null && reviewEnabled.equals("true")) {
			BasicItem reviewItem = new BasicItem("个人工作任务审核");
			reviewItem.setDrawable(R.drawable.fangdajing);
			tableView.addBasicItem(reviewItem);

			BasicItem pushItem = new BasicItem("推送工作任务");
			pushItem.setDrawable(R.drawable.fangdajing);
			tableView.addBasicItem(pushItem);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		if(resultCode==RESULT_OK){
			Bundle bundle=data.getExtras();
			String scanResult=bundle.getString("result");
			Uri uri;
			try{
				if(!scanResult.contains("http:") && !scanResult.contains("https:")){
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
		workTaskEnabled = getIntent().getStringExtra("sfxsszrs_gzrw");
		workQueryEnabled = getIntent().getStringExtra("sfxsszrs_gzrwcx");
		reviewEnabled = getIntent().getStringExtra("sfxsszrs_gzrwsh");
		pushEnabled = getIntent().getStringExtra("sfxsszrs_gzrwts");
		addBackListener();
		setTitle("工  作  任  务");
		tableView = (UITableView) findViewById(R.id.tableView);
		// tableView must already be assigned here, because addMenuItems dereferences it.
		addMenuItems();

		tableView.commit();
	}
}
