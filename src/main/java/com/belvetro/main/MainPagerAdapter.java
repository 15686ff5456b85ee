/*
 * Supplies the three pages of the home ViewPager from a prebuilt list of views and wires each page
 * to the hosting activity when the pager instantiates it. Page 0 hosts a JavaScript-enabled
 * WebView loading a fixed portal page, page 1 holds the notice list with its paging scroll
 * listener and a button, and page 2 builds the feature-menu grid. Menu ids, icons, titles and item
 * maps are written into activity fields that GridItemClickListener later reads by position, so
 * rebuilding page 2 replaces that shared state.
 */
package com.belvetro.main;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.belvetro.utils.HomeMenuItem;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class MainPagerAdapter extends PagerAdapter {

    /**
     * Host activity whose fields receive the adapters, menu data and button set up here.
     */
    final MainActivity_V2 activity;
    private LayoutInflater inflater;
    /**
     * Page views indexed by position; instantiateItem and destroyItem both look pages up here, so
     * position and list order must agree.
     */
    private List<View> pages;

    public MainPagerAdapter(MainActivity_V2 mainactivity, List list) {
        super();
        activity = mainactivity;
        inflater = LayoutInflater.from(activity.context);
        pages = list;
    }


    @Override
    public void destroyItem(View view, int arg1, Object obj) {
        ((ViewPager) view).removeView(pages.get(arg1));
    }

    @Override
    public int getCount() {
        // A null page list yields zero pages instead of an exception.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        return super.getItemPosition(obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == obj;
    }

    @Override
    public Object instantiateItem(View view, int arg1) {
        switch (arg1) {
            case 0:
                WebView webView = (WebView) pages.get(0).findViewById(R.id.webview);
                // JavaScript and both clients are set before loadUrl, so links and alerts from the
                // first load already go through PageWebViewClient and PageWebChromeClient.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new PageWebViewClient(this));
                webView.setWebChromeClient(new PageWebChromeClient(this));
                webView.loadUrl("http://portal.example/col/col43670/index.html");
                break;
            case 1:
                View page2 = pages.get(1);

                // The button is stored on the activity, refreshed by updateLogoutButton and, when
                // clicked, opens the notice-release screen.
                activity.logoutButton = (Button) page2.findViewById(R.id.btn_send);
                activity.updateLogoutButton();
                activity.logoutButton.setOnClickListener(new NoticeReleaseClickListener(
                        MainPagerAdapter.this));

                ListView listView = (ListView) page2.findViewById(R.id.listview);
                // A new NoticeListAdapter is created on each instantiation and stored on the
                // activity, replacing any earlier one.
                activity.bottomAdapter = new NoticeListAdapter(activity);
                listView.setAdapter(activity.bottomAdapter);
                listView.setOnScrollListener(new ListScrollListener(MainPagerAdapter.this));
                break;
            case 2:// 功能菜单
                // Both shared lists are cleared first, so rebuilding page 2 does not append a
                // second copy of the menu.
                activity.menuIds.clear();
                activity.menuItemData.clear();
                View page3 = pages.get(2);

                activity.menuGrid = (GridView) activity.menusPage.findViewById(R.id.gridview);
                // Saved menus come from preferences named by AppConfig.operatorCode; a missing key
                // yields an empty string and therefore the default menu.
                String menu_s = activity.context.getSharedPreferences(
                        AppConfig.operatorCode, Activity.MODE_PRIVATE).getString("menus", "");
                List<Integer> list = new ArrayList<Integer>();

                // Logged-in users get either the default menu or the saved one filtered by feature
                // flags, and the result is saved back; logged-out users get [1, 2, 7] and nothing
                // is saved.
                if (AppConfig.isLoggedIn) {
                    if (menu_s == null || menu_s.equals("")) {
                        // 默认菜单
                        list.add(1);
                        list.add(2);
                        list.add(7);

                        // Moves id 9 to the front by removing it, copying the rest and rebuilding
                        // with 9 first; the default [1, 2, 7] becomes [9, 1, 2, 7].
                        if (AppConfig.showFeature9) {
                            List<Integer> l = new ArrayList<Integer>();
                            list.remove(new Integer(9));
                            l.addAll(list);
                            list.clear();
                            list.add(9);
                            list.addAll(l);
                        }
                    } else {
                        list = activity.getSavedMenus();
                        if (!AppConfig.showFeature8) {
                            // Passing an Integer object selects List.remove(Object), which drops
                            // the first matching id; an int would remove by index instead.
                            list.remove(new Integer(8));
                        }
                        if (!AppConfig.showFeature9) {
                            list.remove(new Integer(9));
                        }
                        if (!AppConfig.showFeature10) {
                            list.remove(new Integer(10));
                        }
                        if (!AppConfig.showFeature11) {
                            list.remove(new Integer(11));
                        }
                        if (!AppConfig.showFeature12) {
                            list.remove(new Integer(12));
                        }
                        if (!AppConfig.showFeature14) {
                            list.remove(new Integer(14));
                        }
                        if (!AppConfig.showFeature15) {
                            list.remove(new Integer(15));
                        }
                        if (!AppConfig.showFeature16) {
                            list.remove(new Integer(16));
                        }

                        // With a saved [1, 2, 9, 7] and feature 9 enabled, the list becomes [9, 1,
                        // 2, 7].
                        if (AppConfig.showFeature9) {
                            List<Integer> l = new ArrayList<Integer>();
                            list.remove(new Integer(9));
                            l.addAll(list);
                            list.clear();
                            list.add(9);
                            list.addAll(l);
                        }
                    }
                    // The saved list excludes id 13, which is appended only to the in-memory menu
                    // below.
                    activity.saveMenus(list);
                } else {
                    list.add(1);
                    list.add(2);
                    list.add(7);
                }
                activity.menuIds.addAll(list);

                // The custom-menu entry is always last, e.g. [9, 1, 2, 7] becomes [9, 1, 2, 7,
                // 13].
                activity.menuIds.add(13);

                // Both arrays are sized to the final menu so index i matches menuIds index i.
                activity.menuIcons = new int[activity.menuIds.size()];
                activity.menuTitles = new String[activity.menuIds.size()];

                for (int i = 0; i < activity.menuIds.size(); i++) {
                    activity.menuIcons[i] = HomeMenuItem.getIconRes(activity.menuIds.get(i));
                    activity.menuTitles[i] = HomeMenuItem.getTitle(activity.menuIds.get(i));
                }

                activity.menuItemData.clear();
                int size = activity.menuIds.size();
                for (int i = 0; i < size; i++) {
                    HashMap<String, Object> item = new HashMap<String, Object>();
                    item.put("ItemImage", activity.menuIcons[i]);
                    item.put("ItemText", activity.menuTitles[i]);
                    item.put("id", activity.menuIds.get(i));

                    // Ids 12 and 15 copy badge data from the menu item whose id equals GWTX or
                    // YJTX ignoring case; if several match the last wins, and with none the keys
                    // stay absent.
                    if (activity.menuIds.get(i) == 12) {
                        for (int p = 0; p < activity.menuItems.size(); p++) {
                            if (activity.menuItems.get(p).getId().equalsIgnoreCase("GWTX")) {
                                item.put("SFXJL", activity.menuItems.get(p).getSite());
                                item.put("SL", activity.menuItems.get(p).getTime());
                            }
                        }
                    }

                    if (activity.menuIds.get(i) == 15) {
                        for (int p = 0; p < activity.menuItems.size(); p++) {
                            if (activity.menuItems.get(p).getId().equalsIgnoreCase("YJTX")) {
                                item.put("SFXJL", activity.menuItems.get(p).getSite());
                                item.put("SL", activity.menuItems.get(p).getTime());
                            }
                        }
                    }
                    activity.menuItemData.add(item);
                }

                // The image and text keys are bound to the cell views, and GridItemClickListener
                // later reads each cell's id from the same menuItemData positions.
                activity.menuAdapter = new GridMenuAdapter(
                        activity, activity.context,
                        activity.menuItemData,
                        R.layout.gridviewadapter,
                        new String[] {"ItemImage", "ItemText", "tip"},
                        new int[] {R.id.ItemImage, R.id.ItemText, R.id.tv_new});

                activity.menuGrid.setAdapter(activity.menuAdapter);
                activity.menuGrid.setOnItemClickListener(new GridItemClickListener(
                        MainPagerAdapter.this));
                break;
        }

        ((ViewPager) view).addView(pages.get(arg1), 0);
        // The view just added to the pager is returned as the page key.
        return pages.get(arg1);
    }

    @Override
    public void setPrimaryItem(View view, int arg1, Object obj) {
        super.setPrimaryItem(view, arg1, obj);
    }
}
