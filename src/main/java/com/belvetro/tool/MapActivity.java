/*
 * Shows a paged list of entries for a region picked from a spinner, each row giving a title,
 * address and phone taken from one raw item string. Ten items per page are fetched from a web
 * service and appended to the shared list that the inner adapter renders. A new selection resets
 * the paging state and starts again, and scrolling to the bottom asks for the next page while
 * fewer items are loaded than the server's total. Each callback captures the request counter when
 * it is built, so replies from an earlier selection are dropped.
 */
package com.belvetro.tool;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class MapActivity extends BaseActivity {
    /**
     * Parallel to ssdm: spinner position i shows city[i] and loads code ssdm[i], so both arrays
     * must keep the same 16-entry order.
     */
    private static final String[] city = new String[] {"济南", "淄博", "枣庄", "东营", "烟台", "潍坊", "济宁", "泰安", "威海", "日照", "莱芜", "临沂", "德州", "聊城", "滨州", "菏泽"};
	static final String[] ssdm = {
			"370100",// 济南市   1
			"370300",// 淄博市   3
			"370400",// 枣庄市   4
			"370500",// 东营市   5
			"370600",// 烟台市   6
			"370700",// 潍坊市   7
			"370800",// 济宁市   8
			"370900",// 泰安市   9
			"371000",// 威海市   10
			"371100",// 日照市   11
			"371200",// 莱芜市   12
			"371300",// 临沂市   13
			"371400",// 德州市   14
			"371500",// 聊城市   15
			"371600",// 滨州市   16
			"371700"};// 菏泽市   17
	ArrayAdapter<String> adapter; 
	Spinner spinner;
	ListView listview;
	ArrayList<String[]> arrcity;
	ArrayList<ArrayList<String[]>> arrall;
	myAdapter madapter;
	/**
	 * Set when a request starts and cleared only by a callback whose request is still current; the
	 * scroll listener won't page while it is true.
	 */
	boolean isrequesting = false;
	List<String> list = new ArrayList<String>();
	/**
	 * Server total for the current selection; 0 means not yet known, and paging stops once
	 * list.size() reaches it.
	 */
	int count = 0;
	int currentPage = 1;
	private int location = 0;
	String ssdmStr = "370100";
	/**
	 * Bumped on every spinner selection; a callback ignores its reply unless its snapshot still
	 * equals this.
	 */
	int requestId = 0;
	
	/**
	 * Sends the region code, the page number (1-based) and a page size of 10 on the thread pool;
	 * the callback is built here, so it records the requestId current at send time.
	 */
	final void startReuestData( int Pagenum, String dm ){
		isrequesting = true;
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0",dm ));
		params.add(new BasicNameValuePair("in1",Pagenum+""));
		params.add(new BasicNameValuePair("in2","10"));
		ThreadPoolManager.execute(new HttpRequestTask(
						"LoginService",
						"getbsdt",
						"http://203.0.113.38:8080/ydsw_webservice/services/",
						params, new LoginCallBackListener()));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map);
		setTitle("办税地图");
		addBackListener();
		madapter  = new myAdapter(MapActivity.this);
		spinner = (Spinner) findViewById(R.id.Spinner);
		listview = (ListView)findViewById(R.id.listview);
		listview.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {        //当前屏幕的第一个可见的Item、可见的Item总数，总共的Item
				// Bottom reached, e.g. first visible 3 + 7 visible = 10 total.
				if (firstVisibleItem + visibleItemCount == totalItemCount) {    //滑动到最后一个了
					// While count is 0 the size check fails, so no paging happens before the first
					// page reports its total.
					if(list.size() < count && !isrequesting){
						currentPage ++;
						startReuestData(currentPage,ssdmStr);
					}    
				}
				
			}
		});
	    adapter = new ArrayAdapter<String>(MapActivity.this,
	            R.layout.simple_gallery_item, city);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner.setAdapter(adapter);
	    if(AppConfig.locationEnabled){
	    	// The "L" is removed and characters 1 to 4 are kept, e.g. "137030000" gives 3703, then
	    	// ssdmStr "370300" and spinner index 1.
	    	location = Integer.parseInt(AppConfig.swjgDm.replace("L", "").substring(1, 5));
	    	ssdmStr = location+"00";
	    	// Each known prefix selects the spinner index in the same order as ssdm; any other
	    	// prefix falls back to index 0 and requests code "370100".
	    	switch (location){
	    	case 3701:spinner.setSelection(0);startReuestData(currentPage,ssdmStr);break;
	    	case 3703:spinner.setSelection(1);startReuestData(currentPage,ssdmStr);break;
	    	case 3704:spinner.setSelection(2);startReuestData(currentPage,ssdmStr);break;
	    	case 3705:spinner.setSelection(3);startReuestData(currentPage,ssdmStr);break;
	    	case 3706:spinner.setSelection(4);startReuestData(currentPage,ssdmStr);break;
	    	case 3707:spinner.setSelection(5);startReuestData(currentPage,ssdmStr);break;
	    	case 3708:spinner.setSelection(6);startReuestData(currentPage,ssdmStr);break;
	    	case 3709:spinner.setSelection(7);startReuestData(currentPage,ssdmStr);break;
	    	case 3710:spinner.setSelection(8);startReuestData(currentPage,ssdmStr);break;
	    	case 3711:spinner.setSelection(9);startReuestData(currentPage,ssdmStr);break;
	    	case 3712:spinner.setSelection(10);startReuestData(currentPage,ssdmStr);break;
	    	case 3713:spinner.setSelection(11);startReuestData(currentPage,ssdmStr);break;
	    	case 3714:spinner.setSelection(12);startReuestData(currentPage,ssdmStr);break;
	    	case 3715:spinner.setSelection(13);startReuestData(currentPage,ssdmStr);break;
	    	case 3716:spinner.setSelection(14);startReuestData(currentPage,ssdmStr);break;
	    	case 3717:spinner.setSelection(15);startReuestData(currentPage,ssdmStr);break;
	    	default:spinner.setSelection(0);startReuestData(currentPage,"370100");break;
	    	}
	    }else spinner.setSelection(0);
	    spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// requestId is bumped before the new request so replies still pending for the old
				// region are discarded; count is zeroed so the total is read again.
				ssdmStr = ssdm[position];
				requestId++;
				count = 0;
				currentPage = 1;
				list.clear();
				startReuestData(currentPage,ssdm[position]);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	public class LoginCallBackListener implements ResultCallback {
		/**
		 * Field initialisers run at construction, so this holds the requestId current when
		 * startReuestData created the callback.
		 */
		private final int reqId = requestId;
		
		public LoginCallBackListener(){

		}
		
		@Override
		public void callBack(String response) {
			Log.i("Adress", response);
			// A stale reply returns here without clearing isrequesting or touching the list.
			if( reqId != requestId ){
				return;
			}
			isrequesting = false;
			// Failure paths undo the page increment made by the scroll listener when items are
			// already shown; on the first page (empty list) currentPage stays 1.
			if( response!=null && !response.equals("") ){
				if( response.length()>1 ){
					if( response.equals("fail") ){
						if( list.size() > 0 ){
							currentPage--;
						}
						Toast.makeText(context,
								getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
						return;
					}
					// Status "100" appends the page; the total is parsed only once per selection,
					// and if parsing fails count stays 0, which turns off scroll paging.
					if( ResponseParser.getStatusCode(response).equals("100") ){
						list.addAll(ResponseParser.getItems(response));
						if( list.size() != 0 ){
							if(count == 0){
								try{
									count = Integer.parseInt(ResponseParser.getField("totlecount", response));
								}catch( Exception e){
								}
							}
							madapter .notifyDataSetChanged();
							// The adapter is attached on the first successful reply and only
							// refreshed afterwards.
							if( listview.getAdapter() != madapter ) listview.setAdapter(madapter);
						}else{
							madapter .notifyDataSetChanged();
							if( listview.getAdapter() != madapter ) listview.setAdapter(madapter);
						}
						madapter .notifyDataSetChanged();
						if( listview.getAdapter() != madapter ) listview.setAdapter(madapter);
						return;
					}
					if( list.size() > 0 ){
						currentPage--;
					}
					Toast.makeText(context,
							getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}
				// A one-character reply shows the error but leaves currentPage unchanged.
				Toast.makeText(context,
						getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				return;
			}
			if( list.size() > 0 ){
				currentPage--;
			}
			Toast.makeText(context,
					getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			return;
		}
	}
	/**
	 * Reads the outer list directly, so every list change must be followed by
	 * notifyDataSetChanged; getItem and getItemId carry no data.
	 */
	public class myAdapter extends BaseAdapter{
        private LayoutInflater mInflater=null;
        public myAdapter (Context c){
            super();
            mInflater= LayoutInflater.from(c);
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
        	return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	// A fresh row view is inflated on every call; convertView is not reused.
        	convertView = mInflater.inflate(R.layout.maplistviewadapter,null);
        	TextView title = (TextView) convertView.findViewById(R.id.tv01);
        	TextView address = (TextView) convertView.findViewById(R.id.tv02);
        	TextView phone =(TextView) convertView.findViewById(R.id.tv03);
        	title.setText(ResponseParser.getField("SWJ_MC",list.get(position)));
        	address.setText(ResponseParser.getField("SWJ_DZ", list.get(position)));
        	phone.setText(ResponseParser.getField("SWJ_DH", list.get(position)));
            return convertView;
        }
    }
}
