package com.belvetro.tool;

/** WebView_Lan_Por for the video entries of the document lists ("PATH", "title"). */
public class WebView_Lan_Por_Hp extends WebView_Lan_Por {
}
