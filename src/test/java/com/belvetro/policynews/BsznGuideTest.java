/*
 * Drives the tax-guide screens end to end against the `server` rule: the category tree's first
 * reply, expanding a node, a leaf opening the guide list, and a row opening the guide page. It
 * also covers the keyword search and checks that the list and search screens close their progress
 * dialog when the reply fails. Each screen is built from the Intent the previous one started, so
 * the extras passed along are checked at every hop. `waitFor` gates each assertion on the list
 * adapter appearing, because the data arrives after `setup()` returns.
 */
package com.belvetro.policynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.StandIn;

/** 办税指南: the category tree, a business type's guides, the guide page, and the search. */
@RunWith(RobolectricTestRunner.class)
public class BsznGuideTest {
    /**
     * Expected guide URLs are this prefix with a six-digit guide code appended, as in the 010201
     * and 020101 checks below.
     */
    static final String PAGE = "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showNsrxt_bszn&ywxl_dm=";

    @Rule
    public StandIn server = new StandIn("policynews");

    /**
     * Builds row i fresh through the adapter, with no recycled view, and reads one label from it.
     * The text is trimmed so padding around the bound text does not break equality. Other test
     * classes reuse this helper.
     */
    static String text(ListView list, int i, int id) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString().trim();
    }

    @Test
    public void treeLeadsToGuideListAndPage() throws Exception {
        BsznActivity1 activity = Robolectric.buildActivity(BsznActivity1.class).setup().get();
        ListView tree = activity.findViewById(R.id.id_tree);
        // The tree's adapter is only set once the reply has been parsed, so nothing can be counted
        // before this wait.
        StandIn.waitFor(() -> tree.getAdapter() != null);
        assertEquals("N", server.lastCall("getSwgzBsznGfYw").value("yhlx"));
        assertEquals(2, tree.getAdapter().getCount());
        // Clicking root 0 expands it in place: the count goes from 2 to 4, so its two children now
        // sit at positions 1 and 2.
        tree.performItemClick(null, 0, 0);
        assertEquals(4, tree.getAdapter().getCount());
        assertEquals("Change", text(tree, 2, R.id.id_treenode_label));
        // Position 2 is a leaf, so the click starts the list screen instead of expanding. The
        // extra named YWZL_MC carries the code 0102, not a label.
        tree.performItemClick(null, 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Bszn_List_Fragment.class.getName(), intent.getComponent().getClassName());
        assertEquals("0102", intent.getStringExtra("YWZL_MC"));

        Bszn_List_Fragment list = Robolectric.buildActivity(Bszn_List_Fragment.class, intent).setup().get();
        ListView rows = list.findViewById(R.id.id_list);
        StandIn.waitFor(() -> rows.getAdapter() != null);
        // The list screen forwards the received extra to the server as `ywzl_dm`.
        assertEquals("0102", server.lastCall("getSwgzBsznYwlb").value("ywzl_dm"));
        assertEquals("Change of address", text(rows, 0, R.id.id_treenode_label));
        // The click goes to a newly built row view rather than through the ListView, so the
        // handler must be attached to the row by the adapter.
        rows.getAdapter().getView(0, null, rows).performClick();
        intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PAGE + "010201", intent.getStringExtra("PATH"));

        // The page screen takes its title and the URL to load from the Intent the list row
        // started.
        BSZN_XQ_Activity1 page = Robolectric.buildActivity(BSZN_XQ_Activity1.class, intent).setup().get();
        assertEquals("Change of address", ((TextView) page.findViewById(R.id.title1)).getText().toString());
        assertEquals(PAGE + "010201", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void guideListClosesItsDialogOnAFailedReply() throws Exception {
        // The key value "bad" is how this test obtains a failed reply.
        Intent intent = new Intent().putExtra("YWZL_MC", "bad");
        Bszn_List_Fragment list = Robolectric.buildActivity(Bszn_List_Fragment.class, intent).setup().get();
        ListView rows = list.findViewById(R.id.id_list);
        StandIn.waitFor(() -> rows.getAdapter() != null);
        assertEquals(0, rows.getAdapter().getCount());
        // Even on failure the adapter is set, though empty, and the progress dialog must be
        // dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchClosesItsDialogOnAFailedReply() throws Exception {
        Intent intent = new Intent().putExtra("key", "bad");
        BSZN_list_chaxun result = Robolectric.buildActivity(BSZN_list_chaxun.class, intent).setup().get();
        ListView rows = result.findViewById(R.id.listview);
        StandIn.waitFor(() -> rows.getAdapter() != null);
        assertEquals(0, rows.getAdapter().getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchShowsMatchingGuides() throws Exception {
        BsznActivity1 activity = Robolectric.buildActivity(BsznActivity1.class).setup().get();
        View search = activity.findViewById(R.id.chaxun);
        // The first press only reveals the search field; the second press, after text is entered,
        // starts the result screen with the text as `key`.
        search.performClick();
        EditText edit = activity.findViewById(R.id.edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.setText("VAT");
        search.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("VAT", intent.getStringExtra("key"));

        BSZN_list_chaxun result = Robolectric.buildActivity(BSZN_list_chaxun.class, intent).setup().get();
        ListView rows = result.findViewById(R.id.listview);
        StandIn.waitFor(() -> rows.getAdapter() != null);
        assertEquals("VAT", server.lastCall("getSwgzBsznCxGf").value("key"));
        assertEquals("Monthly VAT return", text(rows, 0, R.id.id_treenode_label));
        rows.getAdapter().getView(0, null, rows).performClick();
        assertEquals(PAGE + "020101", shadowOf(result).getNextStartedActivity().getStringExtra("PATH"));
    }
}
