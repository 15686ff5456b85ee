/*
 * Search panel that inflates a keyword box, a search button and a result list, then gives the
 * button, the list and a Handler objects that hold this view. queryByName shows a progress dialog
 * and sends the user name and keyword to a background web service call whose callback also gets
 * this view. buildAdapter turns a list of Summary records into SimpleAdapter rows with an image
 * binder attached. hexStringToBytes turns a hex string into bytes, two characters per byte.
 */
package com.zendevo.views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.zendevo.model.Summary;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/** 按姓名查询人员列表 */
public class QueryPeopleListView extends LinearLayout{

	final static String TAG = QueryPeopleListView.class.getSimpleName();

	Context context;
	private boolean searchActive;
	private ImageView searchButton;

	/**
	 * Both collections start empty in the attribute constructor. The one-argument constructor
	 * leaves them null, along with every view field.
	 */
	List<Summary> people;
	Map<String, Summary> peopleById;

	public QueryPeopleListView(Context context) {
		super(context);
	}
	ListView resultList;
	EditText searchText;

	public QueryPeopleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		searchActive = false;

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.peoplelistview, this, true);

		resultList = (ListView)findViewById(R.id.queryResult);
		searchText = (EditText)findViewById(R.id.swrydm_text);
		searchButton = (ImageView) findViewById(R.id.query_button);

		people = new ArrayList<Summary>();
		peopleById = new HashMap<String, Summary>();

		resultHandler = new QueryDefaultHandler(this);
		// 设置监听
		searchButton.setOnClickListener(new QuerySearchClickListener(this));
		resultList.setOnItemClickListener(new QueryItemClickListener(this));
	}

	/**
	 * Upper-cases c and returns its position in the hex digit string. A character that is not a
	 * hex digit gives indexOf -1, which becomes the byte 0xFF.
	 */
	private static byte hexValue(char c) {
		return (byte) "0123456789ABCDEF".indexOf(Character.toUpperCase(c));
	}

	Handler resultHandler;

	/**
	 * The map keys are not named after the getters. "name" holds getCode and "photo" holds
	 * getEndDate, and the from and to arrays pair keys with views by position. So "name" fills
	 * queryItem_name with the code, and "id" fills queryItem_id with getName.
	 */
	SimpleAdapter buildAdapter(List<Summary> result) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		Map<String, Object> item;
		for (int i=0; i<result.size(); i++) {
			item = new HashMap<String, Object>();
			item.put("id", result.get(i).getName());
			item.put("name", result.get(i).getCode());
			item.put("sex", result.get(i).getPhone());
			item.put("age", result.get(i).getCount());
			item.put("xgzdw", result.get(i).getStartDate());
			item.put("photo", result.get(i).getEndDate()); // 图片
			list.add(item);
		}
		SimpleAdapter adapter = new SimpleAdapter(getContext(), list,
				R.layout.querypeoplelistitem,
				new String[] { "photo", "name", "sex", "age","xgzdw","id" },
				new int[] { R.id.myphoto,R.id.queryItem_name, R.id.queryItem_sex, R.id.queryItem_age, R.id.queryItem_workSpace,R.id.queryItem_id});
		// The binder is offered each view first, which is how the photo value reaches the myphoto
		// view.
		adapter.setViewBinder(new QueryImageBinder(this));
		return adapter;
	}

    /**
     * 隐藏模拟键盘
     */
    final void hideKeyboard() {
        // Does nothing unless the view was built with an Activity context, because the window
        // token comes from that Activity's decor view.
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            InputMethodManager m = (InputMethodManager) act
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (m != null) {
                m.hideSoftInputFromWindow(act.getWindow().getDecorView()
                        .getWindowToken(), 0);
            }
        }
    }

    /**
     * 获得进度条对话框
     */
    public ProgressDialog queryDialog = null;
    /**
     * Created while the fields are initialised, so it exists before the constructor body runs.
     */
    public Handler handler = new QueryVerifyHandler(this);

	/** 根据姓名进行查询 */
	final void queryByName(String keyword) {

		// Uses the progressDialog field, not queryDialog. The dialog is indeterminate and
		// cancelable.
		progressDialog = ProgressDialog
				.show(getContext(), "请稍候", "正在加载...", true, true);
		// 查询条件
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("userName", AppConfig.userName));
		params.add(new BasicNameValuePair("selName", keyword));
		// 通过服务接口查询
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "queryRyjbxxListByName",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new QueryResultCallback(this)));
	}

    /**
     * 16进制字符串转byte数组
     * @param hexString
     * @return byte数组
     */
    public static byte[] hexStringToBytes(String hexString) {
        // Integer division drops an odd final character, so "ABC" gives a single byte, 0xAB.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // High nibble shifted left by four, then OR'd with the low nibble. For "1f": 1<<4 | 15
            // = 0x1F = 31.
            d[i] = (byte) (hexValue(hexChars[pos])<<4 | hexValue(hexChars[pos+1]));
        }
        return d;
    }

    ProgressDialog progressDialog;
}
