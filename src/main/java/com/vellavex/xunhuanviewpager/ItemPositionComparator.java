/*
 * Sorts ItemInfo entries by ascending position; equal positions compare as 0.
 */
package com.vellavex.xunhuanviewpager;

import java.util.Comparator;

class ItemPositionComparator implements Comparator<ItemInfo> {
	@Override
	public int compare(ItemInfo lhs, ItemInfo rhs) {
		return lhs.position - rhs.position;
	}
}
