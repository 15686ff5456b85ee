/*
 * Caches one row's child views so getView can rebind a recycled row without looking them up again.
 * TreeAdapter creates one per inflated row and stores it as that row's tag.
 */
package com.lorrerex;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 *  作为树节点中的holder，能容纳每一个节点的数据。每次生成一个树节点的项目时候都会产生一个新holder。
 *  TreeView的一个数据缓冲机制，每当可见的列表项目发生变化时候，都会将holder重新写入并且生成一个项目（视图）来显示出来
 *
 */
public class ViewHolder {
	public ViewHolder(TreeAdapter adapter2) {
		adapter=adapter2;
	}
	final TreeAdapter adapter;
	CheckBox checkBox;
	ImageView arrow;
	TextView label;
	ImageView badge;
}
