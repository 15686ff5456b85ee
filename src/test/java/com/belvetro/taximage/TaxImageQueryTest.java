/*
 * Covers two search forms: collected material and warning values. Each test types into the form's
 * EditTexts, clicks search, starts the result screen with next(), and waits for its reply. It then
 * checks the parameters the server received and the text of the first list row. A third test shows
 * a start date after the end date is refused with an alert.
 */
package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** Jobs 11 and 13: query collected material; query warning values. */
@RunWith(RobolectricTestRunner.class)
public class TaxImageQueryTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Populates the list first so rows exist, then reads the first data row. getChildAt is offset
     * by getHeaderViewsCount so that any header view is skipped.
     */
    private static String text(ListView rows, int id) {
        shadowOf(rows).populateItems();
        return ((TextView) rows.getChildAt(rows.getHeaderViewsCount()).findViewById(id)).getText().toString();
    }

    @Test
    public void collectedMaterialIsListed() throws Exception {
        login();
        AppConfig.rootPath = ""; // opened from the menu, before any task
        TaxImage_Zlzt form = start(TaxImage_Zlzt.class, new Intent());
        type(form, R.id.et_rwmc, "Shop");
        type(form, R.id.et_scsjq, "2024-05-01");
        type(form, R.id.et_scsjz, "2024-05-31");
        click(form, R.id.btn_search);
        TaxImage_ZlztList list = next(form, TaxImage_ZlztList.class);
        awaitReply(list);
        // The dates typed as 2024-05-01 and 2024-05-31 reach getMyZl as in3 and in4 without
        // dashes, 20240501 and 20240531. in1 carries the "Shop" typed into et_rwmc.
        assertEquals("Shop 20240501 20240531", server.lastCall("getMyZl").value("in1") + " "
                + server.lastCall("getMyZl").value("in3") + " " + server.lastCall("getMyZl").value("in4"));
        assertEquals("Front door", text((ListView) list.findViewById(R.id.listview), R.id.tv_zlmc));
        // The thumbnail (FPATH + ".png") comes from the image server the menu set.
        StandIn.waitFor(() -> calls(server).stream().anyMatch(c -> c.request.equals("GET /imgsrv/Image/view/ref/n/LzM3MDEwL09QMS9aOS9iX1lEQlMuanBnLnBuZw==")));
    }

    @Test
    public void startDateAfterEndDateIsRefused() throws Exception {
        login();
        TaxImage_Zlzt form = start(TaxImage_Zlzt.class, new Intent());
        type(form, R.id.et_scsjq, "2024-06-01");
        type(form, R.id.et_scsjz, "2024-05-31");
        click(form, R.id.btn_search);
        assertEquals("起始时间应早于截止时间！", alert());
    }

    @Test
    public void warningValuesAreListed() throws Exception {
        login();
        TaxImage_Rwsh_yjzcx form = start(TaxImage_Rwsh_yjzcx.class, new Intent());
        type(form, R.id.et_fqsjq, "2024-05-01");
        type(form, R.id.et_fqsjz, "2024-05-31");
        click(form, R.id.btn_search);
        TaxImage_Rwsh_yjzcxResult result = next(form, TaxImage_Rwsh_yjzcxResult.class);
        awaitReply(result);
        // in0 is the operator code set by login(). The two dates lose their dashes as in the
        // material query.
        assertEquals("OP1 20240501 20240531", server.lastCall("queryYjz").value("in0") + " "
                + server.lastCall("queryYjz").value("in3") + " " + server.lastCall("queryYjz").value("in4"));
        ListView rows = (ListView) result.findViewById(R.id.listview);
        assertEquals("5米", text(rows, R.id.tv_ccjl));
        // This line uses getChildAt(0) without the header offset, so it assumes the list has no
        // header. 0xFFFF0000 is opaque red as an ARGB colour int.
        assertEquals(0xFFFF0000, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_ccjl)).getCurrentTextColor());
    }
}
