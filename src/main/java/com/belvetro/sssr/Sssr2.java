/*
 * Activity that shows a two-level expandable list built from one web service call. onCreate wires
 * the adapter to the list before loadData starts the request on a thread pool. ResponseCallback
 * later fills groupItems and childItems, which the adapter reads directly, and then notifies it.
 */
package com.belvetro.sssr;

import android.os.Bundle;
import android.view.Window;
import android.widget.ExpandableListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;

public class Sssr2 extends BaseActivity {
	
	private ExpandableListView expandableList;
	ExpandableAdapter expandAdapter;
	List<GroupItem> groupItems =new ArrayList<GroupItem>();
	List<List<ChildItem>> childItems =new ArrayList<List<ChildItem>>();
	
	boolean loading=false;
	int totalCount=0;
	int initialCount=1;
	
	
	/**
	 * Keeps the first item for each name in input order, because HashSet.add returns false for a
	 * repeat; names compare with equals, so a null name is kept once.
	 */
	public static List<GroupItem> distinctByWsdl(List<GroupItem> itemList){
		
		Set<String> temp=new HashSet<String>();
		List<GroupItem> result=new ArrayList<GroupItem>();
		
		for(int i=0;i<itemList.size();i++){
			if(temp.add(itemList.get(i).getName())){
				result.add(itemList.get(i));
			}
		}
		
		return result;
		
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//此方法要保证在 setContentView方法前,
		initState();
		setContentView(R.layout.sssr2);
		
		addBackListener();
		setTitle("税收管理");
		
		initList();
		loadData();
	
		
	}
	
	private void initState(){
		
		
		
	}
	
	
	private void initList(){
		
		expandAdapter=new ExpandableAdapter(Sssr2.this);
		expandableList=(ExpandableListView)findViewById(R.id.el_list22);
		expandableList.setAdapter(expandAdapter);

	}
	
	private void loadData() {
		// The flag and dialog are set before the request is queued; ResponseCallback clears both
		// on every reply.
		loading = true;
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("username", AppConfig.userName));
		
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
	            "getSssr", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
	            new ResponseCallback(Sssr2.this)));
	}
}
