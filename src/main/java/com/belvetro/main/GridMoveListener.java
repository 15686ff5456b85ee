/*
 * Reorders the selected-menu grid after a drag by moving the dragged entry between positions and
 * saving the new order. It then reloads the saved menus and rebuilds gridItems, so the grid shows
 * what was stored.
 */
package com.belvetro.main;

import java.util.Collections;
import java.util.HashMap;

class GridMoveListener implements OnItemMoveListener {
    final Customization customization;

    GridMoveListener(Customization customization) {
        this.customization = customization;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        HashMap map = (HashMap) customization.gridItems.get(fromPosition);
        // A move that touches the last cell, the placeholder, skips reordering and saving, but the
        // reload below still runs and restores the stored order.
        if (fromPosition != customization.gridItems.size() - 1 && toPosition != customization.gridItems.size() - 1) {
            if (fromPosition < toPosition) {
                int i = fromPosition;
                // Adjacent swaps carry the dragged entry step by step: moving 1 to 3 swaps (1,2)
                // then (2,3), which leaves the old entries 2 and 3 at positions 1 and 2.
                while (i < toPosition) {
                    Collections.swap(customization.gridItems, i, i + 1);
                    i++;
                }
            } else if (fromPosition > toPosition) {
                int i = fromPosition;
                while (i > toPosition) {
                    Collections.swap(customization.gridItems, i, i - 1);
                    i--;
                }
            }
            customization.gridItems.set(toPosition, map);
            customization.saveGridMenus(customization.gridItems);
        }
        customization.selectedMenus.clear();
        customization.gridItems.clear();
        customization.selectedMenus = customization.loadSavedMenus();
        customization.buildGridItems();
        customization.gridAdapter.notifyDataSetChanged();
    }
}
