/*
 * Drives the coordinate-correction screens under Robolectric against the StandIn rule's "services"
 * calls. The map activity starts the list activity for a result, and the list's pick is handed
 * back through receiveResult. Map clicks and the save button on the map then produce an Updatesj
 * call. Each test builds a fresh Coordinatecorrection_Map, and the last two tests check that
 * saving needs a pick made through the list, not text typed into the form.
 */
package com.belvetro.coordinatecorrection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.belvetro.sscx.activity.BasicInfoActivity;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer.Call;
import testsupport.Screen;
import testsupport.StandIn;

/** Coordinate correction: search a taxpayer (GetSjSearch), pick, tap the map, save (Updatesj), open its details. */
@RunWith(RobolectricTestRunner.class)
public class CoordinateCorrectionTest {
    /**
     * JUnit applies this rule around each test; lastCall and calls read back what the screens
     * sent, by method name and parameter.
     */
    @Rule
    public StandIn server = new StandIn("services");

    @Test
    public void pickedTaxpayerIsPlacedMovedAndSaved() throws Exception {
        Coordinatecorrection_Map map = Robolectric.buildActivity(Coordinatecorrection_Map.class, new Intent()).setup().get();
        // Runs the tasks queued on the main looper during setup before the form is filled in.
        shadowOf(Looper.getMainLooper()).idle();
        map.nameEdit.setText("华兴");
        map.findViewById(R.id.btn_search).performClick();
        IntentForResult search = shadowOf(map).getNextStartedActivityForResult();
        // The list is started for a result with request code 101. The same intent later goes into
        // receiveResult, so the map reads the pick as the answer to that request.
        assertEquals(101, search.requestCode);

        // The list is built from the map's own intent, so the typed name it carries reaches the
        // list as in1 of GetSjSearch. The wait covers the reply that arrives after setup.
        Coordinatecorrection_List list = Robolectric.buildActivity(Coordinatecorrection_List.class, search.intent).setup().get();
        StandIn.waitFor(() -> list.results.size() == 1);
        assertEquals("华兴", server.lastCall("GetSjSearch").value("in1"));
        assertTrue(Screen.text(list.listView).contains("历下区泉城路1号"));
        // Clicking position 1 picks the single result, and the list must then finish with a result
        // for the map to read.
        list.listView.performItemClick(null, 1, 0);
        assertTrue(list.isFinishing());
        // Robolectric does not pass results between activities by itself, so the list's result
        // code and intent are handed to the map here.
        shadowOf(map).receiveResult(search.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("历下区泉城路1号", map.addrEdit.getText().toString());
        assertEquals(1, map.baiduMap.getMarkers().size());

        // A map click at latitude 36.65, longitude 117.01 fills the latitude field. The save then
        // sends the picked taxpayer's number as in1, longitude as in2 and latitude as in3.
        map.baiduMap.getOnMapClickListener().onMapClick(new LatLng(36.65, 117.01));
        assertEquals("36.65", map.latEdit.getText().toString());
        map.findViewById(R.id.btn_save).performClick();
        StandIn.waitFor(() -> "保存成功!".equals(ShadowToast.getTextOfLatestToast()));
        Call save = server.lastCall("Updatesj");
        assertEquals("370102000000001", save.value("in1"));
        assertEquals("117.01", save.value("in2"));
        assertEquals("36.65", save.value("in3"));

        // Clicking the only marker shows an info window, and clicking its view starts
        // BasicInfoActivity with the picked number under nsrsbhStr.
        map.baiduMap.getOnMarkerClickListener().onMarkerClick(map.baiduMap.getMarkers().get(0));
        map.infoWindow.getView().performClick();
        Intent details = shadowOf(map).getNextStartedActivity();
        assertEquals(BasicInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("370102000000001", details.getStringExtra("nsrsbhStr"));
    }

    @Test
    public void savingNeedsAPickedTaxpayer() {
        Coordinatecorrection_Map map = Robolectric.buildActivity(Coordinatecorrection_Map.class, new Intent()).setup().get();
        map.findViewById(R.id.btn_save).performClick();
        // With no pick, save stops at a toast before any request, so the rule records no calls at
        // all.
        assertEquals("请查询并选择税源!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void resetFormNeedsANewPick() throws Exception {
        Coordinatecorrection_Map map = Robolectric.buildActivity(Coordinatecorrection_Map.class, new Intent()).setup().get();
        map.nameEdit.setText("华兴");
        map.findViewById(R.id.btn_search).performClick();
        IntentForResult search = shadowOf(map).getNextStartedActivityForResult();
        Coordinatecorrection_List list = Robolectric.buildActivity(Coordinatecorrection_List.class, search.intent).setup().get();
        StandIn.waitFor(() -> list.results.size() == 1);
        list.listView.performItemClick(null, 1, 0);
        shadowOf(map).receiveResult(search.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        // After reset, a typed name and address plus a new map click are not enough: save must
        // refuse, and no Updatesj call may follow. The earlier GetSjSearch call stays in the
        // record, which is why only Updatesj is checked.
        map.findViewById(R.id.btn_reset).performClick();
        map.nameEdit.setText("新店");
        map.addrEdit.setText("历城区");
        map.baiduMap.getOnMapClickListener().onMapClick(new LatLng(36.68, 117.10));
        map.findViewById(R.id.btn_save).performClick();
        assertEquals("请查询并选择税源!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().stream().noneMatch(c -> "Updatesj".equals(c.method)));
    }
}
