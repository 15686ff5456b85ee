package com.zendevo.bsdh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer.Call;
import testsupport.ExternalStorage;
import testsupport.Screen;
import testsupport.StandIn;

/** 办税导航 (policynews menu item 3): nearby offices, their map markers, route and navigation. */
@RunWith(RobolectricTestRunner.class)
public class TaxOfficeNavigationTest {

    @Rule
    public StandIn server = new StandIn("hall");

    @Before
    public void setUp() {
        ExternalStorage.mount();
        AppConfig.swjgDm = "13701000000";
        AppConfig.currentLocation = null;
    }

    /**
     * Started as SwgzMenuItemClickListener starts it, a plain Intent. The stand-in logs a call under
     * the lock of its call list before it answers, so holding that lock during setup keeps the reply
     * until the pager has made its pages, as the network's delay does on a device.
     */
    private BDDTActivity start() {
        synchronized (server.replyLock()) {
            return Robolectric.buildActivity(BDDTActivity.class,
                    new Intent().setClassName("com.welrozo", BDDTActivity.class.getName())).setup().get();
        }
    }

    @Test
    public void listsOfficesThenShowsRouteMarkerInfoAndStartsNavigation() throws Exception {
        BDDTActivity activity = start();
        StandIn.waitFor(() -> activity.listFragment.data.size() == 2);
        Call call = server.lastCall("bsdt_search");
        assertEquals("203.0.113.38:8080", call.host);
        assertEquals("13701000000", call.value("swjg_dm"));
        assertEquals("117.008187", call.value("lon"));
        assertEquals("36.621356", call.value("lat"));
        assertEquals("N", call.value("scope"));
        ListView list = activity.findViewById(R.id.dhListView);
        String shown = Screen.text(list);
        assertTrue(shown, shown.contains("历下办税服务厅") && shown.contains("市中办税服务厅"));

        // A row opens the map tab with the driving route from here to that office.
        list.getChildAt(0).performClick();
        Screen.text(list);
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tab_map_map_txt)).getCurrentTextColor());
        BaiduMap map = activity.mapFragment.map;
        assertEquals(2 + 1 + 2, map.getMarkers().size()); // offices, my position, route start and end

        // A marker asks for the office's queues and shows them with the distance.
        map.getOnMarkerClickListener().onMarkerClick(activity.mapFragment.markers.get(0));
        StandIn.waitFor(() -> map.getInfoWindow() != null);
        assertEquals("DT01", server.lastCall("bsdt_dt_search").value("dtdm"));
        View popup = map.getInfoWindow().getView();
        String info = Screen.text(popup);
        assertTrue(info, info.contains("历下办税服务厅") && info.contains("联系电话:0531-1")
                && info.contains("业务范围:综合") && info.contains("距离:892.45(米)"));
        ListView rows = popup.findViewById(R.id.pop_listView);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("发票领购\n排队人数:3\n办结人数:12\n", Screen.text(rows.getAdapter().getView(1, null, rows)));

        // 导航 launches the navigator, which opens the guide screen.
        assertTrue(AppConfig.naviInitialized);
        popup.findViewById(R.id.pop_btn_dh).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(DHGuideActivity.class.getName(), guide.getComponent().getClassName());
    }

    @Test
    public void searchKeepsOfficesWhoseNameContainsTheText() throws Exception {
        BDDTActivity activity = start();
        StandIn.waitFor(() -> activity.listFragment.data.size() == 2);
        activity.searchButton.performClick();
        assertEquals(View.VISIBLE, activity.searchEdit.getVisibility());
        activity.searchEdit.setText("市中");
        activity.searchButton.performClick();
        assertEquals(View.GONE, activity.searchEdit.getVisibility());
        assertEquals(1, activity.listFragment.data.size());
        assertEquals("市中办税服务厅", activity.listFragment.data.get(0).get("SWJ_MC"));
        assertEquals(1, activity.mapFragment.markers.size());
    }

    @Test
    public void replyOtherThan100LeavesTheListEmpty() throws Exception {
        server.useData("hall-fail");
        BDDTActivity activity = start();
        StandIn.waitFor(() -> !server.calls().isEmpty());
        Screen.text(activity.getWindow().getDecorView());
        assertEquals(0, activity.listFragment.data.size());
        assertEquals(0, activity.mapFragment.markers.size());
    }
}
