/*
 * Caches a grid cell's icon and caption views for reuse across recycled cells.
 */
package com.callerix.zhongshui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class GridItemHolder{

    public ImageView icon;
    public TextView title;
}
