/*
 * Handles a drag-reorder of the CustomizationV3 grid. It moves the dragged entry in gridItems to
 * its new slot and saves that order. It then reloads the saved menus, rebuilds the grid from them
 * and refreshes the adapter, so the grid shows what was stored.
 */
package com.belvetro.main;

import java.util.Collections;
import java.util.HashMap;

class ItemMoveListener implements OnItemMoveListener{
	final CustomizationV3 activity;
	ItemMoveListener(CustomizationV3 activity){
		this.activity=activity;
	}

	@Override
	public void onItemMoved(int oldPosition, int newPosition) {
		HashMap map;
		map=(HashMap)activity.gridItems.get(oldPosition);
		// The last grid cell is excluded as both source and target. A move touching it saves
		// nothing but still runs the reload below.
		if(oldPosition!=activity.gridItems.size()-1&&newPosition!=activity.gridItems.size()-1){
			if (oldPosition < newPosition) {
				// Adjacent swaps carry the entry one step at a time. For example, moving 1 to 3
				// swaps (1,2) then (2,3), which shifts the old items 2 and 3 up by one.
				while(oldPosition<newPosition){
					Collections.swap(activity.gridItems, oldPosition, oldPosition+1);
					oldPosition++;
				}
			}else if (oldPosition > newPosition) {
				while(oldPosition>newPosition){
					Collections.swap(activity.gridItems, oldPosition, oldPosition-1);
					oldPosition--;
				}
			}
			// The map captured before the swaps is written back at newPosition, where the swaps
			// have already carried that entry.
			activity.gridItems.set(newPosition, map);
			activity.saveGridMenus(activity.gridItems);
		}				
		activity.selectedMenus.clear();
		activity.gridItems.clear();
		activity.selectedMenus=activity.loadSavedMenus();
		activity.buildGridItems();
		activity.gridAdapter.notifyDataSetChanged();
	}
}
