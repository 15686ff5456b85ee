package com.belvetro.tool;

/**
 * WebViewActivity for the hall-queue statistics (DtpdMain row 0). The caller passes no extras and
 * the page's address is not in the tree, so the page stays empty.
 */
public class Dtpd_WebViewActivity extends WebViewActivity {
}
