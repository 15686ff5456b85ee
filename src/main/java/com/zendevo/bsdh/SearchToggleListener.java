/*
 * Search button handler that toggles between showing the search box and applying it. Closing the
 * box filters stationsList by name into nearbyList and pushes the result to both the list and map
 * fragments, passing the current location to the map.
 */
package com.zendevo.bsdh;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.util.Map;

class SearchToggleListener implements View.OnClickListener{
	
	final BDDTActivity activity;
	
	SearchToggleListener(BDDTActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Any state other than GONE counts as open, so this click applies the search.
		if (this.activity.searchEdit.getVisibility() != View.GONE) {
			this.activity.searchEdit.setVisibility(View.GONE);
			this.activity.searchButton.setBackgroundResource(R.drawable.fdj);
			//按搜索内容筛选页面数据
			this.activity.nearbyList.clear();
			
			// stationsList must already be filled by ShopListCallback; nearbyList is cleared and
			// refilled in place rather than replaced.
			int len = this.activity.stationsList.size();
			
			String searchStr = this.activity.searchEdit.getText().toString();
			// A plain substring match on SWJ_MC, so every entry needs a non-null name; an empty
			// query keeps every station, while searching "东" keeps only names containing that
			// character.
			for (int i = 0; i < len; i++) {
				String mc = (String) ((Map) this.activity.stationsList.get(i)).get("SWJ_MC");
				if (mc.contains(searchStr)) {
					this.activity.nearbyList.add((Map) this.activity.stationsList.get(i));
				}
			}
			
			try {
				this.activity.listFragment.setData(this.activity.nearbyList);
				this.activity.mapFragment.showStations(this.activity.nearbyList, AppConfig.currentLocation);		
			} catch (Exception e) {
				Log.e("SearchToggleListener", "Refreshing search results failed", e);
				Toast.makeText(this.activity, "获取数据失败,请关闭重试!", Toast.LENGTH_SHORT).show();
			}
		} else {
			this.activity.searchEdit.setVisibility(View.VISIBLE);
			this.activity.searchButton.setBackgroundResource(R.drawable.youcejiantou);
		}

	}

}
