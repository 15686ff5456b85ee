/*
 * Moves a tapped menu from the available list into the selected list and saves the selection. It
 * then rebuilds gridItems and refreshes both adapters so both grids show the change.
 */
package com.belvetro.main;

import android.view.View;
import android.widget.AdapterView;

class GridAddItemListener implements AdapterView.OnItemClickListener {
    final Customization customization;

    GridAddItemListener(Customization customization) {
        this.customization = customization;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as an index into availableMenus, so the add grid must show that
        // list in the same order.
        customization.selectedMenus.add(customization.availableMenus.get(position));
        customization.availableMenus.remove(position);
        customization.saveMenus(customization.selectedMenus);
        customization.gridItems.clear();
        customization.buildGridItems();
        customization.addAdapter.notifyDataSetChanged();
        customization.gridAdapter.notifyDataSetChanged();
    }
}
