package com.callerix.zhongshui.adapter;

import android.widget.TextView;

/**
 * Cached child views of one appointment row, stored as the row's tag.
 */
public class YuyueInfoHolder {

    public TextView yyhm;
    public TextView ry;
    public TextView nsrmc;
    public TextView yymc;
    public TextView dt;
    public TextView ywcjsh;
    public TextView blsh;
    public TextView ywzt;
}
