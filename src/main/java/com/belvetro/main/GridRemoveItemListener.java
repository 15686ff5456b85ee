/*
 * Removes a tapped menu from the grid by putting its id back in the available list and taking it
 * out of the selected list. The selection is then saved and both grids refresh.
 */
package com.belvetro.main;

import android.view.View;
import android.widget.AdapterView;

class GridRemoveItemListener implements AdapterView.OnItemClickListener {
    final Customization customization;

    GridRemoveItemListener(Customization customization) {
        this.customization = customization;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last grid cell is the placeholder, so taps on it are ignored.
        if (position != customization.gridItems.size() - 1) {
            customization.availableMenus.add((Integer) customization.gridItems.get(position).get("id"));
            // The Integer cast selects List.remove(Object), which removes the first matching id
            // rather than the element at that index.
            customization.selectedMenus.remove((Integer) customization.gridItems.get(position).get("id"));
            customization.saveMenus(customization.selectedMenus);
            customization.gridItems.clear();
            customization.buildGridItems();
            customization.addAdapter.notifyDataSetChanged();
            customization.gridAdapter.notifyDataSetChanged();
        }
    }
}
