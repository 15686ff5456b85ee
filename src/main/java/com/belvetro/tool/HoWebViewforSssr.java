package com.belvetro.tool;

/**
 * WebViewActivity for the revenue pages ("PATH", "title"). The callers also pass "lx" (the row's
 * type); nothing in the tree says what it changes, so it is not read.
 */
public class HoWebViewforSssr extends WebViewActivity {
}
