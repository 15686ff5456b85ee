/*
 * Tapping any grid cell except the last moves that menu id from selectedMenus back to
 * availableMenus. It then saves the selection, rebuilds gridItems and refreshes both adapters.
 */
package com.belvetro.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class ItemSelectListener implements OnItemClickListener{
	final CustomizationV3 activity;
	ItemSelectListener(CustomizationV3 activity){
		this.activity=activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent,View view,int position,long id){
		if(position!=activity.gridItems.size()-1){
			activity.availableMenus.add((Integer)activity.gridItems.get(position).get("id"));
			// The Integer cast makes this call remove(Object), which drops the matching id value
			// instead of treating the id as a list index.
			activity.selectedMenus.remove((Integer)activity.gridItems.get(position).get("id"));
			activity.saveMenus(activity.selectedMenus);
			//重建gridItems
			activity.gridItems.clear();
			activity.buildGridItems();
			//通知两个适配器刷新
			activity.addAdapter.notifyDataSetChanged();
			activity.gridAdapter.notifyDataSetChanged();
		}
	}
}
