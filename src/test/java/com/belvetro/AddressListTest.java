/*
 * Robolectric tests of AddressList against the recorded replies under belvetro/addresslist. The
 * first test checks the txlcx request parameters. It then follows the dial row through the
 * MyDialog confirmation to ACTION_DIAL, and the save row to a contacts insert intent. The second
 * test checks that a book with no contacts shows an alert whose OK finishes the activity.
 * Background.settle blocks until the expected request count is reached and the app's thread pool
 * is idle.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.MyDialog;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** Job 9: the taxpayer address book (txlcx), calling a contact through MyDialog, saving a contact. */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {
    @Rule
    public StandIn server = new StandIn("belvetro/addresslist");

    @Test
    public void contactsAreListedCalledAndSaved() throws Exception {
        // operatorCode is static and must be set before the activity is built, because the request
        // sent at startup carries it as info1.
        AppConfig.operatorCode = "G001";
        AddressList a = Robolectric.buildActivity(AddressList.class).setup().get();
        Background.settle(server, 1);
        Call call = server.lastCall("txlcx");
        assertEquals("G001", call.value("info1"));
        assertEquals("1", call.value("info2"));
        assertEquals("20", call.value("info3"));

        Screens.click(a.listView, "拨打");
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals("是否拨打ACME?", ask.getStringExtra("title"));
        // Robolectric only records started activities, so the dialog is built by hand from the
        // captured intent.
        MyDialog dialog = Robolectric.buildActivity(MyDialog.class, ask).setup().get();
        dialog.findViewById(R.id.btnsure).performClick();
        Intent dial = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        // Confirming both launches the dial intent and closes the dialog.
        assertTrue(dialog.isFinishing());

        // The same list row also has a save action, which is checked against the contact name and
        // number shown above.
        Screens.click(a.listView, "保存");
        Intent save = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals("ACME", save.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("13800000000", save.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void anEmptyBookOffersToLeave() throws Exception {
        // The alert expected below shows that the reply for this operator code has no contacts.
        AppConfig.operatorCode = "G404";
        AddressList a = Robolectric.buildActivity(AddressList.class).setup().get();
        Background.settle(server, 1);
        assertEquals("没有通讯信息！点击确定退出页面。", Screens.alert());
        Screens.alertOk();
        assertTrue(a.isFinishing());
    }
}
