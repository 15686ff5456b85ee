/*
 * Runs the company GPS screen under Robolectric with `StandIn` serving the "taximage" data. The
 * screen takes a location on request and starts a company search. It gets the chosen company back
 * as a result with code 102, which the test delivers by hand with `receiveResult`, and the
 * company's points then load from `getGpsList`. Saving, editing, setting the main point and
 * deleting each send a request that is checked after `awaitReply`.
 */
package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** Job 8: a company's GPS points: find the company, collect and save a point, edit, set main, delete. */
@RunWith(RobolectricTestRunner.class)
public class TaxImageGpsTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    @Test
    public void companyPointsAreCollectedAndMaintained() throws Exception {
        login();
        GetQYGPSActivity gps = start(GetQYGPSActivity.class, new Intent());
        click(gps, R.id.get_qygps_btn);
        // Idling the main looper runs the work the button posted, after which the longitude is
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("117.008187", ((TextView) gps.findViewById(R.id.get_qygps_lon_txt)).getText().toString());

        ((EditText) gps.findViewById(R.id.et_nsrmc)).setText("Alpha");
        click(gps, R.id.btn_search);
        Intent search = shadowOf(gps).getNextStartedActivity();
        TaxImage_GetQYResult companies = start(TaxImage_GetQYResult.class, search);
        awaitReply(companies);
        assertEquals("Alpha", server.lastCall("getQyxxList").value("in2"));
        // Picking a row finishes the result screen with code 102.
        shadowOf((ListView) companies.findViewById(R.id.listview)).performItemClick(0);
        assertEquals(102, shadowOf(companies).getResultCode());
        // Robolectric does not return results between activities, so the test passes the result
        // Intent back to the GPS screen itself.
        shadowOf(gps).receiveResult(search, 102, shadowOf(companies).getResultIntent());
        awaitReply(gps);
        // `params` holds name and value pairs, and the first pair's value is the chosen company's
        // number.
        assertEquals("370100000000001", server.lastCall("getGpsList").params.get(0)[1]);
        assertEquals("Alpha Co", ((TextView) gps.findViewById(R.id.tv_result)).getText().toString());

        click(gps, R.id.get_qygps_save);
        awaitReply(gps);
        // The saved XML starts with the company number, its name and the collected longitude and
        // latitude.
        assertTrue(server.lastCall("saveQygpsV2").value("in0").startsWith(
                "<OBJ><NSRSBH>370100000000001</NSRSBH><NSRMC>Alpha Co</NSRMC><GPS_LON>117.008187</GPS_LON><GPS_LAT>36.621356</GPS_LAT>"));
        assertEquals("保存成功！", alert());

        ListView rows = (ListView) gps.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        rows.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        click(gps, R.id.btn_save_f);
        awaitReply(gps);
        List<String[]> update = server.lastCall("updateQygps").params;
        // Saving an edit sends `updateQygps` five values in this order: company number, point id
        // G7, longitude, latitude and operator.
        assertEquals("370100000000001 G7 117.0 36.6 OP1", String.join(" ", update.stream().map(p -> p[1]).toArray(String[]::new)));

        rows.getChildAt(0).findViewById(R.id.btn_set).performClick();
        clickAlert(R.id.btn_ok);
        awaitReply(gps);
        // Setting the main point sends the point id G7 as `in1`.
        assertEquals("G7", server.lastCall("setZF").value("in1"));

        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        clickAlert(R.id.btn_ok);
        awaitReply(gps);
        // Deletion sends the point id as its second parameter.
        assertEquals("G7", server.lastCall("deleteQygps").params.get(1)[1]);
    }

    @Test
    public void pointsLayOutWhileADeletedPointsListReloads() throws Exception {
        login();
        GetQYGPSActivity gps = start(GetQYGPSActivity.class, new Intent());
        ((EditText) gps.findViewById(R.id.et_nsrmc)).setText("Alpha");
        click(gps, R.id.btn_search);
        // The result is delivered with a hand-made Intent carrying the `nsrsbh` and `nsrmc` extras
        // that the search screen's result holds.
        shadowOf(gps).receiveResult(shadowOf(gps).getNextStartedActivity(), 102,
                new Intent().putExtra("nsrsbh", "370100000000001").putExtra("nsrmc", "Alpha Co"));
        awaitReply(gps);
        ListView rows = (ListView) gps.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        clickAlert(R.id.btn_ok);
        // Passes `layOutWhileReloading` the `deleteQygps` method, the empty-`gpsItems` condition
        // and the rows, so the ListView is laid out while its data reloads after the delete;
        // nothing else is asserted.
        server.layOutWhileReloading("deleteQygps", () -> gps.gpsItems.isEmpty(), rows);
    }

    @Test
    public void pointIsNotSavedWithoutACompany() throws Exception {
        login();
        GetQYGPSActivity gps = start(GetQYGPSActivity.class, new Intent());
        // Saving with no chosen company and no collected location is refused by an alert.
        click(gps, R.id.get_qygps_save);
        assertEquals("请选择企业并采集GPS信息！", alert());
    }
}
