/*
 * Lets the user choose and order the home menu entries. initMenus builds the full list of menu
 * codes, leaving out those whose feature flags are off, then reads the saved selection from
 * SharedPreferences named after the operator code and derives selectedMenus and the addable
 * availableMenus. initViews then shows the selection in a draggable grid and the remaining entries
 * in a list, with listeners built with this activity. saveMenus and saveGridMenus store the
 * selection as a string of <OBJ><menu>id</menu></OBJ> blocks, and loadSavedMenus reads it back.
 * initMenus must run before initViews, because the grid is built from selectedMenus.
 */
package com.belvetro.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.belvetro.BaseActivity;
import com.belvetro.utils.HomeMenuItem;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @功能：自定义主页菜单
 */

public class Customization extends BaseActivity {

	// 保存所选菜单
	List<Integer> selectedMenus = new ArrayList<Integer>();

	// 所有菜单
	private List<Integer> allMenus = new ArrayList<Integer>();

	// 可选择菜单
	List<Integer> availableMenus = new ArrayList<Integer>();

	private ImageView backImage; // 返回按钮

	private DragGridView menuGrid; // 缡放可拖动菜单列表

	private ListView addList; // 可添加菜单列表

	private String[] itemTexts; // 菜单项目标题

	private int[] itemImages; // 菜单项目图标

	// 自定义菜单适配器
	CustomizationAdapter addAdapter = null;

	// 自定义菜单滑动拖动适配器
	GridAdapter gridAdapter = null;

	// 菜单Grid
	List<HashMap<String, Object>> gridItems = new ArrayList<HashMap<String, Object>>();

	// 菜单中项目与所有菜单项取差集
	private List<Integer> difference(List<Integer> list1, List<Integer> list2) {
		// Returns a new list holding list1 minus every value that also appears in list2, in
		// list1's order; for example, [1,2,7,9] minus [1,7] gives [2,9]. Exceptions are swallowed,
		// so a null list1 gives an empty list and a null list2 gives a plain copy of list1.
		List<Integer> list = new ArrayList<Integer>();
		try {
			list.addAll(list1);
			list.removeAll(list2);
		} catch (Exception e) {
		}
		return list;
	}

	// 取所有菜单项目
	private void initMenus() {
		// Starts from every code that HomeMenuItem defines, in declaration order.
		for (HomeMenuItem menu : HomeMenuItem.values()) {
			allMenus.add(menu.getCode());
		}

		// new Integer(n) makes the call use remove(Object), which deletes the value n; a plain int
		// would call remove(int) and delete by index instead.
		if (!AppConfig.showFeature8) {
			allMenus.remove(new Integer(8));
		}

		if (!AppConfig.showFeature9) {
			allMenus.remove(new Integer(9));
		}

		if (!AppConfig.showFeature10) {
			allMenus.remove(new Integer(10));
		}

		if (!AppConfig.showFeature11) {
			allMenus.remove(new Integer(11));
		}

		if (!AppConfig.showFeature12) {
			allMenus.remove(new Integer(12));
		}

		if (!AppConfig.showFeature14) {
			allMenus.remove(new Integer(14));
		}
		
		if (!AppConfig.showFeature15) {
			allMenus.remove(new Integer(15));
		}
		
		if (!AppConfig.showFeature16) {
			allMenus.remove(new Integer(16));
		}

		// The preferences file is named after the operator code, so each operator has a separate
		// saved menu.
		SharedPreferences prefs = context.getSharedPreferences(
				AppConfig.operatorCode, Context.MODE_PRIVATE);
		String menu = prefs.getString("menus", "");
		List<Integer> defaultMenus = new ArrayList<Integer>();
		// The saved selection is used only when the user is logged in and the stored string is
		// non-empty; otherwise the defaults 1, 2 and 7 apply.
		if (AppConfig.isLoggedIn) {
			if (menu != null && !menu.equals("")) {
				defaultMenus = loadSavedMenus();
				// Saved codes whose features are now switched off are dropped, even though they
				// were stored.
				if (!AppConfig.showFeature8) {
					defaultMenus.remove(new Integer(8));
				}
				if (!AppConfig.showFeature9) {
					defaultMenus.remove(new Integer(9));
				}
				if (!AppConfig.showFeature10) {
					defaultMenus.remove(new Integer(10));
				}
				if (!AppConfig.showFeature11) {
					defaultMenus.remove(new Integer(11));
				}
				if (!AppConfig.showFeature12) {
					defaultMenus.remove(new Integer(12));
				}
				if (!AppConfig.showFeature14) {
					defaultMenus.remove(new Integer(14));
				}
				if (!AppConfig.showFeature15) {
					defaultMenus.remove(new Integer(15));
				}
				if (!AppConfig.showFeature16) {
					defaultMenus.remove(new Integer(16));
				}
				// When feature 9 is on, it is moved to the front, so saved [2,9,1] becomes
				// [9,2,1]. If 9 was never saved, it is still added first.
				if (AppConfig.showFeature9) {
					List<Integer> temp = new ArrayList<Integer>();
					defaultMenus.remove(new Integer(9));
					temp.addAll(defaultMenus);
					defaultMenus.clear();
					defaultMenus.add(9);
					defaultMenus.addAll(temp);
				}
				// The cleaned and reordered list is written back, so the stored string matches
				// what is shown.
				saveMenus(defaultMenus);
			} else {
				defaultMenus.add(1);
				defaultMenus.add(2);
				defaultMenus.add(7);
			}
		} else {
			defaultMenus.add(1);
			defaultMenus.add(2);
			defaultMenus.add(7);
		}
		selectedMenus.addAll(defaultMenus);
		availableMenus = difference(allMenus, selectedMenus);
		// Code 13 is never offered in the add list, though it can stay in the selection if it was
		// saved.
		availableMenus.remove(new Integer(13));
	}

	// 保存自定义菜单项目
	final void saveMenus(List<Integer> menus) {
		// Each code becomes one <OBJ><menu>n</menu></OBJ> block. An empty list stores the empty
		// string, which initMenus treats as no saved selection.
		String menuIds = "";
		for (int i = 0; i < menus.size(); i++) {
			menuIds += "<OBJ><menu>" + menus.get(i) + "</menu></OBJ>";
		}

		SharedPreferences prefs = context.getSharedPreferences(
				AppConfig.operatorCode, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("menus", menuIds);
		// commit writes synchronously, so the value is stored before the method returns.
		editor.commit();
	}

	// 初始化菜单项目滑动界面控件
	private void initViews() {
		backImage = (ImageView) findViewById(R.id.iv_back);
		backImage.setOnClickListener(new CancelClickListener3(this));

		// Clearing first keeps a repeated call from adding duplicate tiles and a second
		// placeholder.
		gridItems.clear();

		buildGridItems();

		menuGrid = (DragGridView) findViewById(R.id.dgv_mymenus);
		// The adapter maps each item's ItemImage and ItemText keys to the two matching views in
		// the tile layout.
		gridAdapter = new GridAdapter(this, context, gridItems,
				R.layout.customization_gridview_adapter, new String[] {
						"ItemImage", "ItemText" }, new int[] {
						R.id.ItemImage, R.id.ItemText });
		// 配置适配器
		menuGrid.setAdapter(gridAdapter);
		// 设置拖动与点击监听器
		menuGrid.setDragListener(new GridMoveListener(this));
		menuGrid.setOnItemClickListener(new GridRemoveItemListener(this));

		addList = (ListView) findViewById(R.id.lv_add);
		addAdapter = new CustomizationAdapter(this);
		addList.setAdapter(addAdapter);
		addList.setOnItemClickListener(new GridAddItemListener(this));
	}

	// 保存自定义菜单项目
	final void saveGridMenus(List<HashMap<String, Object>> list) {
		String menuIds = "";
		// Drops the last entry, which is the placeholder that buildGridItems appends. This changes
		// the caller's list, and an empty list makes remove(-1) throw IndexOutOfBoundsException.
		list.remove(list.size() - 1);
		for (int i = 0; i < list.size(); i++) {
			menuIds += "<OBJ><menu>" + list.get(i).get("id") + "</menu></OBJ>";
		}
		SharedPreferences prefs = context.getSharedPreferences(
				AppConfig.operatorCode, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("menus", menuIds);
		editor.commit();
	}

	// 加载所有菜单项目
	final void buildGridItems() {
		// Icons and titles are looked up by code first; the second loop then builds one map per
		// code with the keys ItemImage, ItemText and id.
		itemImages = new int[selectedMenus.size()];
		itemTexts = new String[selectedMenus.size()];
		for (int i = 0; i < selectedMenus.size(); i++) {
			itemImages[i] = HomeMenuItem.getIconRes(selectedMenus.get(i));
			itemTexts[i] = HomeMenuItem.getTitle(selectedMenus.get(i));
		}

		for (int i = 0; i < selectedMenus.size(); i++) {
			HashMap<String, Object> temp = new HashMap<String, Object>();
			temp.put("ItemImage", itemImages[i]);
			temp.put("ItemText", itemTexts[i]);
			temp.put("id", selectedMenus.get(i));
			gridItems.add(temp);
		}
		// A trailing placeholder is always appended, with an empty image and text and the String
		// id "-1" rather than an Integer, so the grid holds one more entry than selectedMenus.
		HashMap<String, Object> temp = new HashMap<String, Object>();
		temp.put("ItemImage", "");
		temp.put("ItemText", "");
		temp.put("id", "-1");
		gridItems.add(temp);
	}

	// 加载已选中的菜单项目
	final List<Integer> loadSavedMenus() {
		// This local list shadows the field, so loading never changes selectedMenus itself.
		List<Integer> selectedMenus = new ArrayList<Integer>();
		SharedPreferences prefs = context.getSharedPreferences(
				AppConfig.operatorCode, Context.MODE_PRIVATE);

		String saveMenus = prefs.getString("menus", "");
		List<String> menuStrings = new ArrayList<String>();
		menuStrings.addAll(ResponseParser.extractList(saveMenus));
		for (int i = 0; i < menuStrings.size(); i++) {
			String temp = menuStrings.get(i);
			// Each block's menu value goes through Integer.parseInt, so a non-numeric value throws
			// NumberFormatException out of this method.
			selectedMenus.add(Integer.parseInt(ResponseParser.extractValue(
					"menu", temp)));
		}
		return selectedMenus;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initMenus touches only data, so it can run before the layout is set; initViews needs
		// both the layout and the computed selection.
		initMenus();

		setContentView(R.layout.customization);
		
		initViews();
	}
}
