/*
 * Walks the taxpayer-information menus in Robolectric against the "taxinfo" StandIn replies. A row
 * click only records the next started Intent. The test then builds the following screen from that
 * Intent and checks the rows shown and the parameters of the last call. AppConfig.operatorCode is
 * set first because the queries send it.
 */
package com.belvetro.warm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import testsupport.Screens;
import com.belvetro.sscx.activity.BasicInfoActivity;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 1: the taxpayer information menus (warm list rows 0 and 1). */
@RunWith(RobolectricTestRunner.class)
public class TaxpayerInfoTest {
    @Rule
    public StandIn server = new StandIn("taxinfo");

    @Test
    public void statusStatisticsFromTheMenu() throws Exception {
        AppConfig.operatorCode = "OP7";
        NsrhjqkcxActivity menu = Robolectric.buildActivity(NsrhjqkcxActivity.class,
                new Intent().setClassName("com.welrozo", NsrhjqkcxActivity.class.getName())).setup().get();
        // Row 0 of the menu table starts AnsrxtcxActivity. Robolectric only records that start, so
        // the test builds the screen itself from the Intent it caught.
        Screens.clickRow((ViewGroup) menu.findViewById(R.id.tableView), 0);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(AnsrxtcxActivity.class.getName(), next.getComponent().getClassName());

        AnsrxtcxActivity screen = Robolectric.buildActivity(AnsrxtcxActivity.class, next).setup().get();
        // Rows arrive from the background querynsrzt call; waiting for one entry keeps the text
        // check off an empty dataList.
        StandIn.waitFor(() -> screen.dataList.size() == 1);
        assertTrue(Screens.text(screen).contains("Office A|12|1|0|2|15|3|"));
        // The operator code goes out as in2.
        assertEquals("OP7", server.lastCall("querynsrzt").value("in2"));
    }

    @Test
    public void singleTaxpayerByIdOpensItsBasicInformation() throws Exception {
        AppConfig.operatorCode = "OP7";
        DhnsrxxcxsrhjqkcxActivity query = Robolectric.buildActivity(DhnsrxxcxsrhjqkcxActivity.class).setup().get();
        // The id is typed before row 0 is clicked. It reaches DjxxListActivity, which sends it as
        // nsrsbh, with the operator code as czry_dm.
        query.taxpayerIdInput.setText("91370000X");
        Screens.clickRow(query.tableView, 0);
        Intent next = shadowOf(query).getNextStartedActivity();

        DjxxListActivity list = Robolectric.buildActivity(DjxxListActivity.class, next).setup().get();
        StandIn.waitFor(() -> list.items.size() == 1);
        assertTrue(Screens.text(list).contains("Firm One|91370000X|"));
        assertEquals("91370000X", server.lastCall("getNsrxxV2").value("nsrsbh"));
        assertEquals("OP7", server.lastCall("getNsrxxV2").value("czry_dm"));

        ListView listView = (ListView) list.findViewById(R.id.listview);
        // Position 1 holds the data row and opens BasicInfoActivity with the id as nsrsbhStr,
        // while a click at position 0 starts nothing.
        listView.performItemClick(null, 1, 1);
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(BasicInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("91370000X", info.getStringExtra("nsrsbhStr"));
        listView.performItemClick(null, 0, 0);
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void emptyInputOnlyToasts() {
        DhnsrxxcxsrhjqkcxActivity query = Robolectric.buildActivity(DhnsrxxcxsrhjqkcxActivity.class).setup().get();
        // Row 1 with no condition typed only shows the toast and starts no screen.
        Screens.clickRow(query.tableView, 1);
        assertNull(shadowOf(query).getNextStartedActivity());
        assertEquals("请输入任意查询条件！", ShadowToast.getTextOfLatestToast());
    }
}
