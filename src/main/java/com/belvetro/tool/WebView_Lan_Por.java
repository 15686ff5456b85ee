package com.belvetro.tool;

/** WebViewActivity for the document lists ("PATH", "title"); it turns with the device. */
public class WebView_Lan_Por extends WebViewActivity {
}
