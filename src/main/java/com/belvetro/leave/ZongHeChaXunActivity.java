/*
 * Builds a menu of query pages whose visible rows depend on flags passed in the launching intent.
 * onCreate reads six flag strings, then initView locates the table and buildMenu adds a row for
 * each flag that parses as true. For every row added, buildMenu appends the matching URL to
 * menuItems in the same order, so row index i corresponds to menuItems.get(i).
 * ZongHeItemClickListener receives this activity to handle row taps. Because buildMenu uses the
 * table from initView, the two must run in that order.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.view.Window;

import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.AppConfig;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class ZongHeChaXunActivity extends BaseActivity {
    UITableView tableView;
    /**
     * Holds one URL per visible row in row order, so it can be shorter than six when flags are
     * off.
     */
    List<String> menuItems;
    /**
     * Each flag is a string and counts as enabled only when Boolean.parseBoolean returns true,
     * meaning "true" in any letter case. A null or any other text hides the row.
     */
    private String attendanceRealtimeFlag = "";// 考勤实时监控
    private String attendanceMonitorFlag = "";// 考勤监控
    private String signMonthStatsFlag = "";//签到统计(月)
    private String signDayStatsFlag = "";//签到统计(日)
    private String workMonthStatsFlag = "";//工作统计(月)
    private String workDayStatsFlag = "";//工作统计(日)
    /**
     * This URL is built at field initialization, so it captures AppConfig.operatorCode as it was
     * when the activity was constructed. Later changes to that field are not reflected.
     */
    private String attendanceRealtimeUrl = "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_SZRS_SERVLET?method=showKqssjk&czry_dm="+
    		AppConfig.operatorCode;//考勤实时监控
    String attendanceMonitorUrl = "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showSjjk&hideback=0&kqbz=5";//考勤监控
    private String signMonthStatsUrl = "http://203.0.113.10:8080/ydsw_webservice/GSJ_YDSW_DM_JBQK_SERVLET?method=show_szrs_oper_y_qdqt";//签到统计(月)
    private String signDayStatsUrl = "http://203.0.113.10:8080/ydsw_webservice/GSJ_YDSW_DM_JBQK_SERVLET?method=show_szrs_oper_r_qdqt";//签到统计(日)
    private String workMonthStatsUrl = "http://203.0.113.10:8080/ydsw_webservice/GSJ_YDSW_DM_JBQK_SERVLET?method=show_szrs_oper_y_sl";//工作统计(月)
    private String workDayStatsUrl = "http://203.0.113.10:8080/ydsw_webservice/GSJ_YDSW_DM_JBQK_SERVLET?method=show_szrs_oper_r_sl";//工作统计(日)
    
    /**
     * Must run before buildMenu, which dereferences tableView.
     */
    private void initView(){
    	addBackListener();
    	setTitle("综合查询");
    	tableView = (UITableView) findViewById(R.id.tableView);
    }
    /**
     * Checks the six flags in a fixed order. For example, if only the two daily flags are "true",
     * two rows are added and menuItems becomes the daily sign URL then the daily work URL, so row
     * 0 opens the sign statistics.
     */
    private void buildMenu() {
    	    	
    	// menuItems is recreated on each call, so URLs from a previous build are dropped.
    	menuItems = new ArrayList<String>();
    	ZongHeItemClickListener clickListener = new ZongHeItemClickListener(ZongHeChaXunActivity.this);
        tableView.setClickListener(clickListener);
        if(Boolean.parseBoolean(attendanceRealtimeFlag)){
	        br.com.dina.ui.model.BasicItem item1 = new br.com.dina.ui.model.BasicItem("考勤实时监控");
	        item1.setDrawable(R.drawable.fangdajing);
	        tableView.addBasicItem(item1);
	        menuItems.add(attendanceRealtimeUrl);
        }
        if(Boolean.parseBoolean(attendanceMonitorFlag)){
	        br.com.dina.ui.model.BasicItem item2 = new br.com.dina.ui.model.BasicItem("考勤监控");
	        item2.setDrawable(R.drawable.fangdajing);
	        tableView.addBasicItem(item2);
	        menuItems.add(attendanceMonitorUrl);
        }
        if(Boolean.parseBoolean(signMonthStatsFlag)){
	        br.com.dina.ui.model.BasicItem item3 = new br.com.dina.ui.model.BasicItem("签到统计(月)");
	        item3.setDrawable(R.drawable.fangdajing);
	        tableView.addBasicItem(item3);
	        menuItems.add(signMonthStatsUrl);
        }
        if(Boolean.parseBoolean(signDayStatsFlag)){
	        br.com.dina.ui.model.BasicItem item3 = new br.com.dina.ui.model.BasicItem("签到统计(日)");
	        item3.setDrawable(R.drawable.fangdajing);
	        tableView.addBasicItem(item3);
	        menuItems.add(signDayStatsUrl);
        }
        if(Boolean.parseBoolean(workMonthStatsFlag)){
	        br.com.dina.ui.model.BasicItem item3 = new br.com.dina.ui.model.BasicItem("工作统计(月)");
	        item3.setDrawable(R.drawable.fangdajing);
	        tableView.addBasicItem(item3);
	        menuItems.add(workMonthStatsUrl);
        }
        if(Boolean.parseBoolean(workDayStatsFlag)){
	        br.com.dina.ui.model.BasicItem item3 = new br.com.dina.ui.model.BasicItem("工作统计(日)");
	        item3.setDrawable(R.drawable.fangdajing);
	        tableView.addBasicItem(item3);
	        menuItems.add(workDayStatsUrl);
        }
        // commit makes the table render the rows added above. Without it, the added items would
        // not appear.
        tableView.commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, because Android rejects window
        // features requested after content is set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sstx);
        // getStringExtra returns null for a missing extra, and parseBoolean(null) is false, so an
        // absent flag simply hides its row.
        attendanceRealtimeFlag = this.getIntent().getStringExtra ( "sfxsszrs_kqssjk" );
    	attendanceMonitorFlag = this.getIntent().getStringExtra ( "sfxsszrs_kqjk" );
    	signMonthStatsFlag = this.getIntent().getStringExtra ( "sfxsszrs_qdtj_y" );
    	signDayStatsFlag = this.getIntent().getStringExtra ( "sfxsszrs_qdtj_r" );
    	workMonthStatsFlag = this.getIntent().getStringExtra ( "sfxsszrs_gztj_y" );
    	workDayStatsFlag = this.getIntent().getStringExtra ( "sfxsszrs_gztj_r" );
        // Flags are read before building so that buildMenu sees the intent values rather than the
        // empty defaults.
        initView();
        buildMenu();
    }
}
