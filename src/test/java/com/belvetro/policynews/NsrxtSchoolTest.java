/*
 * Walks the taxpayer-school screens against the `server` rule. Courses lead to a course detail,
 * from which both the appointment and the review lists open, each with its own detail screen.
 * Publishing a course is validated on the form, then saved with dates rebuilt from the separate
 * date and time fields. Videos fetch thumbnails and open a web player, courseware is downloaded to
 * a file before the viewer link is started, and the requirement list opens its detail. Static
 * `AppConfig` fields set by each test feed the request parameters.
 */
package com.belvetro.policynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ExternalStorage;
import testsupport.StandIn;

/** 纳税人学堂: courses with appointments and reviews, publishing, videos, courseware and requirements. */
@RunWith(RobolectricTestRunner.class)
public class NsrxtSchoolTest {

    @Rule
    public StandIn server = new StandIn("policynews");

    /**
     * Reads a TextView's text straight from an activity.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns and consumes the Intent the activity last started, so each call yields the next one.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Looks inside the custom dialog's window; returns "" when the view is missing so a polling
     * `waitFor` does not throw while the dialog is still being built.
     */
    static String dialogText(int id) {
        TextView v = ShadowDialog.getLatestDialog().getWindow().findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    @Test
    public void coursesOpenDetailAppointmentsAndReviews() throws Exception {
        // The list request sends this staff code as `nsrsbh`.
        AppConfig.staffCode = "24401000022";
        NsrxtKcxx2 courses = Robolectric.buildActivity(NsrxtKcxx2.class).setup().get();
        StandIn.waitFor(() -> courses.listView.getAdapter().getCount() == 1);
        assertEquals("24401000022", server.lastCall("nsrxt_kcxx_search").value("nsrsbh"));
        assertEquals("VAT basics", BsznGuideTest.text(courses.listView, 0, R.id.tv_title));
        courses.listView.performItemClick(null, 0, 0);
        Nsrxt_Kcxx_detail detail = Robolectric.buildActivity(Nsrxt_Kcxx_detail.class, next(courses)).setup().get();
        assertEquals("Hall 2", text(detail, R.id.tv_courseplace));
        // The detail screen shows the course's place and its state text from the list item it was
        // opened with.
        assertEquals("课程已结束", text(detail, R.id.tv_state));

        // Appointments are asked for using the course id K1 taken from the detail.
        detail.findViewById(R.id.lookyy).performClick();
        Nsrxt_kcxx_ckyy_Activity bookings = Robolectric.buildActivity(Nsrxt_kcxx_ckyy_Activity.class, next(detail)).setup().get();
        ListView bookingList = bookings.findViewById(R.id.listview);
        StandIn.waitFor(() -> bookings.items.size() == 1);
        assertEquals("K1", server.lastCall("nsrxt_kcxx_yy_search").value("kcid"));
        bookingList.performItemClick(null, 0, 0);
        Kcxx_ckyy_detail booking = Robolectric.buildActivity(Kcxx_ckyy_detail.class, next(bookings)).setup().get();
        assertEquals("Acme Ltd", text(booking, R.id.tv_nsrmc));

        // The detail activity is still alive, so it can start the review list after the
        // appointment list.
        detail.findViewById(R.id.lookpj).performClick();
        Nsrxt_kcxx_ckpj_Activity reviews = Robolectric.buildActivity(Nsrxt_kcxx_ckpj_Activity.class, next(detail)).setup().get();
        ListView reviewList = reviews.findViewById(R.id.listview);
        StandIn.waitFor(() -> reviews.items.size() == 1);
        assertEquals("K1", server.lastCall("nsrxt_kcxx_pj_search").value("kcid"));
        reviewList.performItemClick(null, 0, 0);
        Kcxx_ckpj_detail review = Robolectric.buildActivity(Kcxx_ckpj_detail.class, next(reviews)).setup().get();
        // The review detail shows the rating as text, along with the review content.
        assertEquals("一般", text(review, R.id.tv_pjdj));
        assertEquals("Clear", text(review, R.id.tv_pjnr));
    }

    @Test
    public void publishChecksTheFormThenSaves() throws Exception {
        // Logged-in state and office codes are required for the publish button to start the form.
        AppConfig.isLoggedIn = true;
        AppConfig.swjgDm = "24401000000";
        AppConfig.operatorCode = "24401000011";
        NsrxtKcxx2 courses = Robolectric.buildActivity(NsrxtKcxx2.class).setup().get();
        courses.findViewById(R.id.submit).performClick();
        // The form is started for a result with request code 110, which the form later returns as
        // its result code.
        assertEquals(110, shadowOf(courses).getNextStartedActivityForResult().requestCode);

        Nsrxt_Fb_Activity form = Robolectric.buildActivity(Nsrxt_Fb_Activity.class).setup().get();
        form.findViewById(R.id.release_fabu).performClick();
        // With every field empty, the first check to fail is the course name.
        assertEquals("课程名称不能为空!", dialogText(R.id.tvmsg));

        // The ids and values are parallel arrays: the date, start time, end time and last booking
        // time feed the three date-time parameters below.
        int[] ids = {R.id.coursename, R.id.coursetime, R.id.coursetime1, R.id.jieshuime, R.id.zuihouyuyue_time,
                R.id.organizeunit, R.id.courseplace, R.id.courseteacher, R.id.coursetdetail, R.id.renshu};
        String[] values = {"VAT basics", "2099-1-5", "09:00", "11:00", "08:00", "City office", "Hall 2", "Li", "Invoices", "30"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        form.findViewById(R.id.release_fabu).performClick();
        // Saving is asynchronous; the dialog message changes to the server's reply text once it
        // lands.
        StandIn.waitFor(() -> "Published".equals(dialogText(R.id.tvmsg)));
        standin.StandInServer.Call save = server.lastCall("nsrxt_kcxx_save");
        // Each date-time is the date, a space, the time and ":00" seconds, e.g. "2099-1-5" +
        // "09:00" gives "2099-1-5 09:00:00".
        assertEquals("2099-1-5 09:00:00", save.value("sksj"));
        assertEquals("2099-1-5 11:00:00", save.value("jssj"));
        assertEquals("2099-1-5 08:00:00", save.value("bmjssj"));
        assertEquals("24401000011", save.value("czrydm"));
        // The expected `ds_dm` differs from the configured `swjgDm` only in its first digit; the
        // requirements test expects the same value for `swjgdm`.
        assertEquals("14401000000", save.value("ds_dm"));
        // Confirming the dialog sets result 110 and finishes the form.
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        assertEquals(110, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
    }

    @Test
    public void videosListWithThumbnailsAndOpenThePlayer() throws Exception {
        Nsrxt_Zxxx videos = Robolectric.buildActivity(Nsrxt_Zxxx.class).setup().get();
        StandIn.waitFor(() -> videos.listView.getAdapter().getCount() == 1);
        assertEquals("Filing online", BsznGuideTest.text(videos.listView, 0, R.id.tv_sp_mc));
        // Thumbnails are fetched as separate image requests after the list is filled, so the test
        // waits for that request specifically.
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> c.request.startsWith("GET /ydsw_webservice/video/v1.png")));
        videos.listView.performItemClick(null, 0, 0);
        Intent intent = next(videos);
        Nsrxt_Zxxx_video_WebActivity player = Robolectric.buildActivity(Nsrxt_Zxxx_video_WebActivity.class, intent).setup().get();
        // The player URL is built from the video's file name v1.mp4.
        assertEquals("http://203.0.113.10:8080/ydsw_webservice/video/video.jsp?v=v1.mp4",
                shadowOf((WebView) player.findViewById(R.id.zzsjmssb_webview)).getLastLoadedUrl());
    }

    @Test
    public void coursewareDownloadsThenLinksToTheViewer() throws Exception {
        // The download is written to a file, so storage is mounted before the screen starts.
        ExternalStorage.mount();
        Nsrxt_Kjxz kjxz = Robolectric.buildActivity(Nsrxt_Kjxz.class).setup().get();
        ListView list = kjxz.findViewById(R.id.listviewkj);
        StandIn.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("Invoice rules", BsznGuideTest.text(list, 0, R.id.tv_title));
        list.performItemClick(null, 0, 0);
        // A one-element array lets the lambda store the Intent it found while polling.
        Intent[] market = new Intent[1];
        StandIn.waitFor(() -> (market[0] = next(kjxz)) != null);
        // After the download finishes, the screen starts a market details link for a document
        // viewer app.
        assertEquals(Uri.parse("market://details?id=cn.wps.moffice_eng"), market[0].getData());
        // The last request served the courseware file, and its bytes must be what landed at the
        // helper's file path.
        assertEquals("files/ydsw_webservice/kj/rules.doc", server.calls().get(server.calls().size() - 1).dataFile);
        assertEquals("courseware", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(kjxz.taskHelper.getFilePath())), "UTF-8"));
    }

    @Test
    public void requirementsListAndDetail() throws Exception {
        AppConfig.isLoggedIn = true;
        AppConfig.swjgDm = "24401000000";
        Nsrxtxqsj requests = Robolectric.buildActivity(Nsrxtxqsj.class).setup().get();
        StandIn.waitFor(() -> requests.listView.getAdapter().getCount() == 1);
        // The requirement list queries by office code, sent as `swjgdm`.
        assertEquals("14401000000", server.lastCall("nsrxt_kcxx_xq_search").value("swjgdm"));
        assertEquals("More evening classes", BsznGuideTest.text(requests.listView, 0, R.id.tv_title));
        requests.listView.performItemClick(null, 0, 0);
        Nsrxt_xqsj_detail detail = Robolectric.buildActivity(Nsrxt_xqsj_detail.class, next(requests)).setup().get();
        // The detail shows the request's need flag and content text.
        assertEquals("需要", text(detail, R.id.tv_xqdc));
        assertEquals("After work please", text(detail, R.id.tv_xqnr));
    }
}
