/*
 * Pager adapter for the main screen's two pages held in pageViews. Page 0 wires the notice list:
 * the send button, a new NoticeListAdapter2 stored on the activity, and paging by scroll. Page 1
 * builds the menu grid: it chooses menu ids from saved preferences or defaults, moves enabled
 * feature ids to the front, saves that order when logged in, and turns each id into a map for
 * MenuGridAdapter.
 */
package com.belvetro.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.SettingsFlags;
import com.belvetro.downloadapk.ApkDownloadTask2;
import com.belvetro.utils.AppMenuItem;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class MainPagerAdapter2 extends PagerAdapter {
	private LayoutInflater inflater;
	private List<View> pageViews;
	final MainActivity_V3 activity;
	public MainPagerAdapter2(MainActivity_V3 activity0, List<View> list0) {
		activity = activity0;
		inflater = LayoutInflater.from(activity.context);
		pageViews = list0;
	} 
	/**
	 * Decided by activity.needsUpdate(). The update path hides the progress bar and queues
	 * ApkDownloadTask2 on the activity's executor, with a request URL built from
	 * AppConfig.operatorCode plus the update-check handler, storage path and buffer size.
	 */
	public void launchOrInstallApp() {	
		if (activity.needsUpdate()) {
			activity.progressBar.setVisibility(View.INVISIBLE);
			String url = "http://203.0.113.38:8080/ydsw_webservice/GSJ/GSJ_YDSW_XT_ERWEIMASM?method=requestFile&ostype=android&xmlx=APN&yhdm=" + AppConfig.operatorCode;                   		
			activity.executor.execute(new ApkDownloadTask2(activity.context, url, activity.updateCheckHandler, activity.storagePath, activity.bufferSize));
		} else {
			// Otherwise it starts the component named by cmccPackage and floatWindowClass with the
			// VIEW action; any exception from that start, such as no matching activity, ends in a
			// toast instead of a crash.
			ComponentName cn = new ComponentName(activity.cmccPackage, activity.floatWindowClass);
			try {
				Intent intent = new Intent();
				intent.setComponent(cn);
				intent.setAction("android.intent.action.VIEW");
				activity.startActivity(intent);
			}
			catch (Exception e) {
				Toast.makeText(activity.context, "无法打开公文签发!", Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * Removes by position from pageViews, so positions must keep matching the list order used in
	 * instantiateItem.
	 */
	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(pageViews.get(arg1));
	}

	@Override
	public int getCount() {
		if (pageViews != null) {
			return pageViews.size();
		}
		return 0;
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(View arg0, int arg1) {
		switch (arg1) {
		case 0:
			final View viewpage = pageViews.get(0);
			// The button and adapter are stored on the activity so updateActionButton and
			// NoticeListCallback2 can reach them later.
			activity.actionButton = (Button) viewpage.findViewById(R.id.btn_send);
			activity.updateActionButton();
			activity.actionButton.setOnClickListener(new ReleaseNoticeClickListener(this));
			ListView noticeListView = (ListView) viewpage.findViewById(R.id.listview);
			activity.noticeAdapter = new NoticeListAdapter2(activity);
			noticeListView.setAdapter(activity.noticeAdapter);
			noticeListView.setOnScrollListener(new LoadMoreScrollListener(this));
			break;
		case 1:
			// Both lists are cleared first, so instantiating the page again rebuilds the menu
			// instead of appending a second copy.
			activity.menuIds.clear();
			activity.menuItems.clear();
			final View viewpage1 = pageViews.get(1);
			activity.menuGrid = (GridView) viewpage1.findViewById(R.id.gridview);
			// Menu order is kept per operator: the preference file is named by
			// AppConfig.operatorCode, and an empty "menus" string means nothing is saved yet.
			SharedPreferences menuPreferences = activity.context.getSharedPreferences(AppConfig.operatorCode, Context.MODE_PRIVATE);
			String xmlstr = menuPreferences.getString("menus", "");
			List<Integer> menuList = new ArrayList<Integer>();
			if(AppConfig.isLoggedIn){
				// No saved order: start from 1, 4, 7 and put the enabled feature ids first, in the
				// fixed order 9, 12, 14, 11, 24. With features 9 and 14 enabled the result is [9,
				// 14, 1, 4, 7].
				if (xmlstr == null || xmlstr.equals("")) {
					menuList.add(1);
					menuList.add(4);
					menuList.add(7);
					List<Integer> tempList1 = new ArrayList<Integer>();
					if (AppConfig.showFeature9) {
						// new Integer makes remove(Object) match by value rather than treat the
						// number as an index, and only the first equal element is removed.
						menuList.remove(new Integer(9));
					}
					if (AppConfig.showFeature12) {
						menuList.remove(new Integer(12));
					}
					if (AppConfig.showFeature14) {
						menuList.remove(new Integer(14));
					}
					if (AppConfig.showFeature11) {
						menuList.remove(new Integer(11));
					}
					if (AppConfig.showFeature24) {
						menuList.remove(new Integer(24));
					}
					tempList1.addAll(menuList);
					menuList.clear();
					if (AppConfig.showFeature9) {
						menuList.add(9);
					}
					if (AppConfig.showFeature12) {
						menuList.add(12);
					}
					if (AppConfig.showFeature14) {
						menuList.add(14);
					}
					if (AppConfig.showFeature11) {
						menuList.add(11);
					}
					if (AppConfig.showFeature24) {
						menuList.add(24);
					}
					menuList.addAll(tempList1);
				} 
				else {
					// Saved order: the stored ids, passed through
					// SettingsFlags.removeDisabledFeatures, get the same reordering. Saved [7, 12,
					// 1, 9] with 9 and 12 enabled becomes [9, 12, 7, 1].
					menuList = SettingsFlags.removeDisabledFeatures(activity.readSavedMenuIds());
					List<Integer> tempList1 = new ArrayList<Integer>();
					if (AppConfig.showFeature9) {
						menuList.remove(new Integer(9));
					}
					if (AppConfig.showFeature12) {
						menuList.remove(new Integer(12));
					}
					if (AppConfig.showFeature14) {
						menuList.remove(new Integer(14));
					}
					if (AppConfig.showFeature11) {
						menuList.remove(new Integer(11));
					}
					if (AppConfig.showFeature24) {
						menuList.remove(new Integer(24));
					}
					tempList1.addAll(menuList);
					menuList.clear();
					if (AppConfig.showFeature9) {
						menuList.add(9);
					}
					if (AppConfig.showFeature12) {
						menuList.add(12);
					}
					if (AppConfig.showFeature14) {
						menuList.add(14);
					}
					if (AppConfig.showFeature11) {
						menuList.add(11);
					}
					if (AppConfig.showFeature24) {
						menuList.add(24);
					}
					menuList.addAll(tempList1);
				}
				// Only a logged-in session writes the order back; logged-out users get the fixed
				// 1, 4, 7 menu.
				activity.saveMenuOrder(menuList);
			} else {
				menuList.add(1);
				menuList.add(4);
				menuList.add(7);
			}
			activity.menuIds.addAll(menuList);
			// Id 13 is appended last in every case.
			activity.menuIds.add(13);
			activity.menuIcons = new int[activity.menuIds.size()];
			activity.menuTitles = new String[activity.menuIds.size()];
			for (int i = 0; i < activity.menuIds.size(); i++) {
				activity.menuIcons[i] = AppMenuItem.getIconRes(activity.menuIds.get(i));
				activity.menuTitles[i] = AppMenuItem.getTitle(activity.menuIds.get(i));                           
			}
			activity.menuItems.clear();
			for (int i = 0; i < activity.menuIds.size(); i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("ItemImage", activity.menuIcons[i]);
				map.put("ItemText", activity.menuTitles[i]);
				map.put("id", activity.menuIds.get(i));		
				// Ids 12 and 15 carry badge data: the site and time of the itemInfos entry whose
				// id matches "GWTX" or "YJTX" (case ignored) go under "SFXJL" and "SL". If several
				// entries match, the last one wins.
				if((activity.menuIds.get(i)).intValue()==12) {
					for (int j=0;j<activity.itemInfos.size();j++)	{
						if(activity.itemInfos.get(j).getId().equalsIgnoreCase("GWTX")) {
							map.put("SFXJL",activity.itemInfos.get(j).getSite()); 
							map.put("SL",activity.itemInfos.get(j).getTime()); 
						}
					}	
				}
				if((activity.menuIds.get(i)).intValue()==15) {
					for (int j=0;j<activity.itemInfos.size();j++)	{
						if(activity.itemInfos.get(j).getId().equalsIgnoreCase("YJTX")) {
							map.put("SFXJL",activity.itemInfos.get(j).getSite()); 
							map.put("SL",activity.itemInfos.get(j).getTime()); 
						}
					}	
				}
				activity.menuItems.add(map);
			}
			// MenuGridAdapter overrides getView and reads activity.menuItems directly; the key and
			// view-id arrays only reach the SimpleAdapter constructor.
			activity.gridAdapter = new MenuGridAdapter(activity,activity.context,
					activity.menuItems, R.layout.gridviewadapter, new String[] {
							"ItemImage", "ItemText", "tip" }, new int[] {
									R.id.ItemImage, R.id.ItemText,R.id.tv_new });
			activity. menuGrid
			.setAdapter(activity.gridAdapter);
			activity.gridAdapter.notifyDataSetChanged();		
			activity. menuGrid
			.setOnItemClickListener(new MenuItemClickListener3(this) );
			break;
		}
		((ViewPager) arg0).addView(pageViews.get(arg1), 0);
		return pageViews.get(arg1);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == (arg1);
	}

	@Override
	public void setPrimaryItem(View container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}
}
