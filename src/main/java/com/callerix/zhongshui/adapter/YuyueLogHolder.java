package com.callerix.zhongshui.adapter;

import android.widget.TextView;

/**
 * Cached child views of one past-appointment row, stored as the row's tag.
 */
public class YuyueLogHolder {

    public TextView dtJc;
    public TextView ywMc;
    public TextView yyzt;
    public TextView yyry;
    public TextView nsrmc;
    public TextView yyhm;
    public TextView yysjQ;
}
