/*
 * Robolectric tests of Activity_Completion, which is started with a "result" extra built from the
 * MAPS template. open() fills in the SSSR_JTSR flag, builds the activity and waits for its two
 * startup calls. Map rows with a DT_PATH open WebViewActivity_SSFX. When the flag is "true", the
 * right button opens a tree whose level rows fetch children through querySsfxListV2_new with a jc
 * value, and whose page rows open HoWebViewforSssr. When the flag is "false", the button only
 * shows a toast.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import com.belvetro.tool.HoWebViewforSssr;
import com.belvetro.tool.WebViewActivity_SSFX;
import com.belvetro.treeview.TreeNode;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 8: tax revenue monitoring of grid 9: the dynamic maps and the revenue tree. */
@RunWith(RobolectricTestRunner.class)
public class CompletionTest {
    /**
     * The %s receives the permission flag. There are three map objects, but only Map A has a
     * DT_PATH, so only it has a page to open.
     */
    private static final String MAPS = "<CODE>100</CODE><SSSR_JTSR>%s</SSSR_JTSR>"
            + "<OBJ><DT_MC>Map A</DT_MC><DT_PATH>http://203.0.113.1:8080/ydsw_webservice/a.jsp</DT_PATH></OBJ><OBJ><DT_MC>Map B</DT_MC></OBJ><OBJ><DT_MC>Map C</DT_MC></OBJ>";

    @Rule
    public StandIn server = new StandIn("belvetro/completion");

    private Activity_Completion open(String jtsr) throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Activity_Completion.class)
                .putExtra("result", String.format(MAPS, jtsr));
        Activity_Completion a = Robolectric.buildActivity(Activity_Completion.class, start).setup().get();
        Background.settle(server, 2);
        return a;
    }

    @Test
    public void allMapsShowAndOpenTheirPageAndTheTreeOpensLevelsAndPages() throws Exception {
        Activity_Completion a = open("true");
        // The startup request is expected at the host that appears in Map A's DT_PATH; the second
        // startup call is expected with type P.
        assertEquals("203.0.113.1:8080", server.lastCall("querySsfxList_new").host);
        assertEquals("P", server.lastCall("querySsfxListV2_new").value("type"));

        assertNotNull(Screens.find(a.findViewById(R.id.lv_dtsr), "Map C"));
        Screens.click(a.findViewById(R.id.lv_dtsr), "Map A");
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity_SSFX.class.getName(), map.getComponent().getClassName());
        WebViewActivity_SSFX page = Robolectric.buildActivity(WebViewActivity_SSFX.class, map).setup().get();
        assertEquals("http://203.0.113.1:8080/ydsw_webservice/a.jsp",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        a.rightButton.performClick();
        assertEquals(View.VISIBLE, a.jtLayout.getVisibility());
        // The tree list is filled asynchronously, so the test polls for the row instead of
        // checking it at once.
        StandIn.waitFor(() -> Screens.find(a.jtsrListView, "Province") != null);
        Screens.click(a.jtsrListView, "Province");
        Background.settle(server, 3);
        // Expanding Province is the third call, and it sends jc 37.
        assertEquals("37", server.lastCall("querySsfxListV2_new").value("jc"));
        StandIn.waitFor(() -> Screens.find(a.jtsrListView, "Jinan") != null);

        // Summary is a page row, not a level. It starts HoWebViewforSssr with the PATH and title
        // extras instead of loading children.
        Screens.click(a.jtsrListView, "Summary");
        Intent sum = shadowOf(a).getNextStartedActivity();
        assertEquals(HoWebViewforSssr.class.getName(), sum.getComponent().getClassName());
        assertEquals("http://203.0.113.1:8080/ydsw_webservice/sum.jsp", sum.getStringExtra("PATH"));
        assertEquals("Summary", sum.getStringExtra("title"));
    }

    @Test
    public void aNodeFurtherDownTakesItsOwnChildren() throws Exception {
        server.useData("belvetro/completion_tree");
        Activity_Completion a = open("true");
        a.rightButton.performClick();
        StandIn.waitFor(() -> Screens.find(a.jtsrListView, "Province") != null);
        Screens.click(a.jtsrListView, "Province");
        Background.settle(server, 3);
        StandIn.waitFor(() -> Screens.find(a.jtsrListView, "Zibo") != null);

        // Expanding the deeper City node makes a fourth call, with jc 38.
        Screens.click(a.jtsrListView, "City");
        Background.settle(server, 4);
        assertEquals("38", server.lastCall("querySsfxListV2_new").value("jc"));
        StandIn.waitFor(() -> Screens.find(a.jtsrListView, "Qingdao") != null);
        List<String> rows = new ArrayList<>();
        // visibleNodes lists the flattened tree in display order. Each row is recorded as
        // title@depth.
        for (Object o : a.pageAdapter.visibleNodes) {
            TreeNode n = (TreeNode) o;
            rows.add(n.getData().getTitle() + "@" + n.getDepth());
        }
        // Children must appear directly under their parent, one level deeper: if City@0 is at
        // index 4, Qingdao@1 must be at index 5.
        assertEquals(rows.indexOf("City@0") + 1, rows.indexOf("Qingdao@1"));
    }

    @Test
    public void withoutTheRightTheTreeStaysClosed() throws Exception {
        Activity_Completion a = open("false");
        a.rightButton.performClick();
        // The expected toast text includes its leading space, so the comparison needs it exactly.
        assertEquals(" 您没有该访问权限！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.jtLayout.getVisibility());
    }
}
