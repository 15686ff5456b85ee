/*
 * Reminder category screen. onCreate builds a six-cell grid of category icons and labels, then
 * asks the server for reminder counts for AppConfig.staffCode; the reply goes to
 * WarnResultCallback. Cell taps go to WarnTypeItemClickListener. items and metrics are
 * package-private fields, reachable from the adapter and listeners in this package.
 */
package com.belvetro.pm;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class PersonelManagement_Warn extends BaseActivity {
	
	private void prepare() {
	}

	private void loadWarnCount() {
		// 显示正在请求的对话框
		showCommonDialog();
		// 准备请求参数
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		// The only parameter is the staff code, sent under the key nsrsbh.
		parameters.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
		// 新建网络请求线程
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
						"getTxsl", "http://203.0.113.38:8080/ydsw_webservice/services/",
						parameters,
						new WarnResultCallback(PersonelManagement_Warn.this)));
	}

	public  void initGrid() {
        metrics = new DisplayMetrics();  
        // Fills metrics with the display measurements; it is kept in a field rather than a local
        // so that code outside this method can read it.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);  
        gridView = (GridView) findViewById(R.id.gridview);  
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));// 选中后的背景颜色  
        String[] varNames  ={
        		"综合管理","干部管理","通用提醒","工资薪金",
        		"干部监督","班子建设"
		};
        // One drawable per label, matched by index. The loop bounds i by varNames.length but also
        // reads colors[i], so colors must be at least as long as varNames.
        int[] colors = {
        		R.drawable.pm_warn_zhgl,R.drawable.pm_warn_gbgl,R.drawable.pm_warn_zhgl,R.drawable.pm_warn_gzxj,
        		R.drawable.pm_warn_gbjd,R.drawable.pm_warn_bzjs
        };  
        items = new ArrayList<HashMap<String, Object>>();  
        for(int i=0;i<varNames.length;i++){  
            HashMap<String, Object> map = new HashMap<String, Object>();  
            // Keys ItemImage and ItemText must match the from array given to the adapter below,
            // which binds them to the views R.id.ItemImage and R.id.ItemText.
            map.put("ItemImage", colors[i]);   
            map.put("ItemText", varNames[i]);  
            items.add(map);  
        }  
          
        WarnGridAdapter simpleAdapter = new WarnGridAdapter(this,this,items, R.layout.pm_gridviewadapter,   
                new String[] { "ItemImage", "ItemText" },   
                new int[] {R.id.ItemImage, R.id.ItemText});  
          
        //添加并且显示  
        gridView.setAdapter(simpleAdapter);  
        gridView.setOnItemClickListener(new WarnTypeItemClickListener(PersonelManagement_Warn.this));
    }  

	ArrayList<HashMap<String, Object>> items;
	String emptyValue = "";
	private GridView gridView;  
	DisplayMetrics metrics;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.personelmanagement_warn1);
		
		// 设置头部
		addBackListener();
		setTitle("提醒分类");
		initGrid();
		// initGrid runs first, so the grid and items exist before the count request is sent.
		loadWarnCount();
	}

}
