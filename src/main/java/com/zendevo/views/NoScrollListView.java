/*
 * ListView that measures itself as tall as all its rows, so the list does not scroll on its own
 * inside a taller container.
 */
package com.zendevo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {

    public NoScrollListView(Context context){
        super(context);
    }

    public NoScrollListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(final Context context, final AttributeSet attrs, final int style) {
        super(context, attrs, style);
    }

    // 按全部条目高度测量，使列表本身不再滚动
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size inside the bits a MeasureSpec has below its two
        // mode bits. AT_MOST lets the list take as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
