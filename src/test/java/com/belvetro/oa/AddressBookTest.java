/*
 * Robolectric tests for the address books. navigation() builds AddressList_Navigation with a
 * "result" extra, and clicking its first table row opens AddressListfortax, or LoginActivity when
 * AppConfig says no one is logged in. The directory queries querySjTxl with the office code from
 * AppConfig, lists one entry and texts its number through an ACTION_SENDTO intent.
 */
package com.belvetro.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetro.LoginActivity;
import testsupport.Screens;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.StandIn;

/** Job 6: the address books (grid 6: RouteResultCallback opens the navigation with extra "result"). */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    @Rule
    public StandIn server = new StandIn("taxinfo");

    private static AddressList_Navigation navigation() {
        // The result extra holds CODE 100 and XSQXSJTXL set to true; this is the only input the
        // navigation screen is given.
        Intent intent = new Intent().putExtra("result", "<CODE>100</CODE><XSQXSJTXL>true</XSQXSJTXL>");
        return Robolectric.buildActivity(AddressList_Navigation.class, intent).setup().get();
    }

    @Test
    public void taxOfficeDirectoryListsAndTextsANumber() throws Exception {
        AppConfig.isLoggedIn = true;
        AppConfig.swjgDm = "13701000000";
        AddressList_Navigation nav = navigation();
        // The directory row must be among the shown texts before it is clicked.
        assertTrue(Screens.text(nav).contains("税局通讯录|"));
        Screens.clickRow((ViewGroup) nav.findViewById(R.id.tableView), 0);
        Intent next = shadowOf(nav).getNextStartedActivity();

        AddressListfortax list = Robolectric.buildActivity(AddressListfortax.class, next).setup().get();
        StandIn.waitFor(() -> list.items.size() == 1);
        // The query must carry the office code, "1" and "15" as info1 to info3.
        assertEquals("13701000000", server.lastCall("querySjTxl").value("info1"));
        assertEquals("1", server.lastCall("querySjTxl").value("info2"));
        assertEquals("15", server.lastCall("querySjTxl").value("info3"));
        assertTrue(Screens.text(list).contains("13701000000|0531-1234567|City Office|"));

        ListView listView = (ListView) list.findViewById(R.id.listview);
        // getChildAt(0) works because setup has already laid out the list; the row's button1
        // starts the SMS intent checked below.
        listView.getChildAt(0).findViewById(R.id.button1).performClick();
        Intent sms = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS target is smsto: followed by the phone number shown in the row.
        assertEquals("smsto:0531-1234567", sms.getDataString());
    }

    @Test
    public void loginComesFirst() {
        AppConfig.isLoggedIn = false;
        AddressList_Navigation nav = navigation();
        Screens.clickRow((ViewGroup) nav.findViewById(R.id.tableView), 0);
        // With isLoggedIn false, the same row click opens LoginActivity instead of the directory.
        assertEquals(LoginActivity.class.getName(), shadowOf(nav).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyDirectoryAlertsAndCloses() throws Exception {
        AppConfig.swjgDm = "EMPTY";
        AddressListfortax list = Robolectric.buildActivity(AddressListfortax.class).setup().get();
        // The "EMPTY" office code gets an empty directory; once loading ends, an alert must be
        // showing.
        StandIn.waitFor(() -> !list.loading);
        TextView message = (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvmsg);
        assertEquals("没有通讯信息！点击确定退出页面。", message.getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        // Pressing the alert's OK must finish the activity.
        assertTrue(list.isFinishing());
    }
}
