/*
 * Checks that the two web-page screens load exactly the address given in "PATH", and that the
 * landscape one asks for landscape orientation when built.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import com.belvetro.tool.WebViewActivity_landscape;
import com.belvetro.tool.WebView_Lan_Por;
import com.welrozo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: the web pages of the whole app load their "PATH"; the landscape one turns the screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * The doubled slash has to survive unchanged, because the loaded URL is compared with this
     * string exactly.
     */
    private static final String PATH = "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showMPSSJKDB";

    @Test
    public void pagesLoadTheirAddress() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity_landscape.class).putExtra("PATH", PATH);
        WebViewActivity_landscape wide = Robolectric.buildActivity(WebViewActivity_landscape.class, start).setup().get();
        // The landscape screen sets its orientation itself; the starting Intent carries only
        // "PATH".
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, wide.getRequestedOrientation());
        assertEquals(PATH, shadowOf((WebView) wide.findViewById(R.id.webview)).getLastLoadedUrl());

        // setClass retargets the same Intent and keeps its extras, so "PATH" carries over and only
        // "title" is added.
        start.setClass(RuntimeEnvironment.getApplication(), WebView_Lan_Por.class).putExtra("title", "Doc");
        WebView_Lan_Por doc = Robolectric.buildActivity(WebView_Lan_Por.class, start).setup().get();
        assertEquals(PATH, shadowOf((WebView) doc.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
