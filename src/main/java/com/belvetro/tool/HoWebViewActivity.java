package com.belvetro.tool;

/** WebViewActivity for the invoice check page ("PATH", "title"). */
public class HoWebViewActivity extends WebViewActivity {
}
