/*
 * Moves the tapped availableMenus entry into selectedMenus, then rebuilds gridItems and refreshes
 * addAdapter and gridAdapter.
 */
package com.belvetro.main;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener2 implements AdapterView.OnItemClickListener {
	
	final CustomizationV3 host;

	ItemSelectListener2(CustomizationV3 host)
	{
		this.host = host;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		host.selectedMenus.add(host.availableMenus.get(position)); 	//添加到当前的显示项里
		// The add has to come first, because remove(position) shifts later entries and the index
		// is only valid before it.
		host.availableMenus.remove(position);	//并从选取对话框中移除之
		host.saveMenus(host.selectedMenus);//保存显示项
		host.gridItems.clear();
		host.buildGridItems();
		host.addAdapter.notifyDataSetChanged();
		host.gridAdapter.notifyDataSetChanged();
	}

}
