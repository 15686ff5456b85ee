package com.belvetro.main;

public interface OnItemMoveListener {
	/**
	 * 把第n个item移动到m
	 * 
	 * @param fromPosition
	 *            the start position to move
	 * @param toPosition
	 *            the end position to move
	 */
	public void onItemMoved(int fromPosition, int toPosition);
}
