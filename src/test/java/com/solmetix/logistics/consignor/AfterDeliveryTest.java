/*
 * Covers what a consignor sees after delivery: evaluating the drivers of settled vehicle waybills,
 * the freight statistics of settled waybills and a driver's GPS track on the map. Each test signs
 * in a consignor, builds waybills, drivers and their orders through ConsignorJobTest and backend
 * calls, then walks the "my" tab to the screen under test. The drive helper feeds a track as a
 * phone would, by creating a trace and uploading points to the backend's map track routes. The
 * track helper posts to those routes and unwraps their envelope.
 */
package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoDriverGpsTracksActivity;
import com.solmetix.logistics.consignor.view.activity.CoEvaluateActivity;
import com.solmetix.logistics.consignor.view.activity.CoEvaluateInfoActivity;
import com.solmetix.logistics.consignor.view.activity.CoFreightStatisticsActivity;
import com.solmetix.logistics.consignor.view.activity.CoFreightStatisticsByDayActivity;
import com.solmetix.logistics.consignor.view.activity.CoWayBillActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Evaluating a driver's settled waybill, the freight statistics and a driver's GPS track. */
@RunWith(RobolectricTestRunner.class)
public class AfterDeliveryTest extends ConsignorJobTest {

    @Test
    public void evaluatingASettledWaybillMovesItToThePublishedEvaluations() {
        Activity main = signInConsignor();
        wallet(5000);
        // One waybill for two vehicles gives two vehicle waybills; each is settled by its own
        // driver, so both wait for an evaluation.
        int[] vws = vehicleWaybills(waybill(2, 500));
        settled(driver("13700000001", "赵司机", "京A12345"), vws[0]);
        settled(driver("13700000002", "钱司机", "京B12345"), vws[1]);

        tap(main, R.id.cl_my);
        tap(withText(main.findViewById(R.id.rv_common_use), main.getString(R.string.co_main_my_evaluate_info)));
        Activity evaluations = open(CoEvaluateInfoActivity.class, CoEvaluateInfoActivity.class);
        RecyclerView list = tab(evaluations);
        // Both settled waybills start in the not-evaluated tab.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(shown(page(evaluations)).contains("暂无评价")); // the empty text shows only on an empty list
        // Each pass takes row 0 because an evaluated row leaves this tab, so the second pass
        // reaches the other driver and the first mood goes to the newer waybill.
        for (int mood : new int[]{R.id.tv_good_comment, R.id.tv_bad_comment}) { // 钱 (the newer) first
            tap(row(tab(evaluations), 0).findViewById(R.id.tv_evaluate_btn));
            Activity evaluate = open(CoEvaluateActivity.class, CoEvaluateActivity.class);
            // Mid is tapped first and then replaced, so the grade shown later proves that the last
            // choice is the one submitted.
            tap(evaluate, R.id.tv_mid_comment); // changed mind
            tap(evaluate, mood);
            // Only the bad grade gets a remark, which later shows on that driver's row.
            if (mood == R.id.tv_bad_comment) type(evaluate.getWindow().getDecorView(), R.id.et_remark_evaluate, "装货迟到两小时");
            tap(evaluate, R.id.tv_submit_evaluate);
            assertEquals(evaluate.getString(R.string.evaluate_success), toast());
        }

        tap(evaluations, R.id.ll_publish_evaluate);
        list = tab(evaluations);
        assertEquals(2, list.getAdapter().getItemCount());
        // Every published row must fit within the list's height.
        for (int i = 0; i < 2; i++) assertTrue("row " + i + " seen whole", row(list, i).getHeight() <= list.getHeight()); // beside the grade tabs
        assertTrue(shown(row(list, 0)), shown(row(list, 0)).contains("钱司机") && shown(row(list, 0)).contains("好评"));
        String zhao = shown(row(list, 1));
        // The row shows the grade, the remark and today's date, taken as the first ten characters
        // of the store's current time.
        assertTrue(zhao, zhao.contains("赵司机") && zhao.contains("差评") && zhao.contains("装货迟到两小时") && zhao.contains(Store.now().substring(0, 10)));
        // These cells belong to the party card and goods of a row not yet evaluated, so an
        // evaluated row must show none of them.
        assertFalse(zhao, zhao.contains("| 评价 |") || zhao.contains("角色") || zhao.contains("费用类型") || zhao.contains("钢材")); // an evaluated row has no party card, no goods
        tap(evaluations, R.id.ll_not_evaluate);
        // With both waybills evaluated, the not-evaluated tab is empty and its empty text shows
        // again.
        assertEquals(0, tab(evaluations).getAdapter().getItemCount());
        assertTrue(shown(page(evaluations)).contains("暂无评价"));
    }

    @Test
    public void freightStatisticsCountTheSettledWaybillsOfTheYear() {
        Activity main = signInConsignor();
        wallet(5000);
        int[] vws = vehicleWaybills(waybill(2, 500));
        settled(driver("13700000001", "赵司机", "京A12345"), vws[0]);
        settled(driver("13700000002", "钱司机", "京B12345"), vehicleWaybills(waybill(1, 860.39))[0]);
        take(driver("13700000003", "孙司机", "京C12345"), vws[1], true); // unloaded, not settled yet

        tap(main, R.id.cl_my);
        tap(withText(main.findViewById(R.id.rv_common_use), main.getString(R.string.co_main_my_waybill_count)));
        Activity statistics = open(CoFreightStatisticsActivity.class, CoFreightStatisticsActivity.class);
        // 1360.39 is the 500 of the first vehicle waybill plus the 860.39 of the single-vehicle
        // waybill; the one taken by the third driver is unloaded but not settled, so it counts in
        // neither figure.
        assertEquals("1360.39", text(statistics.getWindow().getDecorView(), R.id.tv_month_income));
        assertEquals("2", text(statistics.getWindow().getDecorView(), R.id.tv_month_order_count));
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH); // the bar on the settle day, none before
        // The comparison groups as (d == today) == (height > 0): today's bar must have height and
        // every earlier day's bar must not; on the 3rd, for example, rows 0 and 1 are flat and row
        // 2 is raised.
        for (int d = 1; d <= today; d++) assertTrue("day " + d, d == today
                == row(statistics.findViewById(R.id.recycle_view_report), d - 1).findViewById(R.id.real_percent).getHeight() > 0);
        RecyclerView settledList = statistics.findViewById(R.id.recycle_view);
        assertEquals(2, settledList.getAdapter().getItemCount());
        // Row 0 of the settled list is the newer settlement.
        String qian = shown(row(settledList, 0));
        assertTrue(qian, qian.contains("钱司机") && !qian.contains("费用类型")); // the fee type is never set

        // Tapping today's bar shows a popup, and tapping that popup opens the day's statistics.
        tap(row(statistics.findViewById(R.id.recycle_view_report), today - 1).findViewById(R.id.ll_parent)); // today's bar, its popup
        tap(popup());
        Activity day = open(CoFreightStatisticsByDayActivity.class, CoFreightStatisticsByDayActivity.class);
        RecyclerView dayList = day.findViewById(R.id.recycleView); // the header sums the day's 500.00 and 860.39 to the cent
        // Joining the three figures into one string puts all of them in a single failure message.
        assertEquals("1360.39 | 2 over 2 rows", text(day.getWindow().getDecorView(), R.id.tv_month_income) + " | "
                + text(day.getWindow().getDecorView(), R.id.tv_month_order_count) + " over " + dayList.getAdapter().getItemCount() + " rows");
    }

    @Test
    public void gpsTrackShowsTheDriversRouteAndSaysWhenThereIsNone() {
        Activity main = signInConsignor();
        int[] vws = vehicleWaybills(waybill(2, 500));
        int driver = driver("13700000001", "赵司机", "京A12345");
        // The first driver's order gets three track points, each given as longitude then latitude.
        drive(driver, vws[0], "116.40,39.90", "117.20,39.13", "121.50,31.20");
        take(driver("13700000002", "钱司机", "京B12345"), vws[1], true); // its phone sent no track

        tap(main, R.id.cl_my);
        tap(main, R.id.cl_wait_sign);
        RecyclerView toSign = page((FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class)).recycleWaitAppoint;

        // In the to-sign list the tracked order is row 1 and the untracked one is row 0.
        Activity gps = track(toSign, 1);
        List<Marker> markers = ((MapView) gps.findViewById(R.id.map_view)).getMap().getMapScreenMarkers();
        assertTrue(markers.size() >= 2);
        // Marker 0 carries the first point's latitude 39.90 and marker 1 the last point's
        // longitude 121.50, so the map marks the route's start and end.
        assertEquals(39.90, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(121.50, markers.get(1).getPosition().longitude, 1e-6);

        track(toSign, 0);
        // An order whose phone uploaded no points opens no route; a toast says so instead.
        assertEquals(gps.getString(R.string.txt_no_gps_tracks_now), toast());
    }

    /** The page of the evaluation tab now shown. */
    private static View page(Activity evaluations) {
        // The tab's page is the fragment at the pager's current item in the screen's page list.
        CoEvaluateInfoActivity screen = (CoEvaluateInfoActivity) evaluations;
        return screen.evaluatePages.get(screen.viewPager.getCurrentItem()).getView();
    }

    /** The list of the evaluation tab now shown. */
    private static RecyclerView tab(Activity evaluations) {
        return page(evaluations).findViewById(R.id.rv_container);
    }

    /** Opens the detail of the list's row and its GPS track screen. */
    private Activity track(RecyclerView list, int position) {
        // The row's address area opens the bill detail, whose GPS row opens the track screen.
        tap(row(list, position).findViewById(R.id.layout_driver_item_address));
        Activity detail = open(CoBillDetailActivity.class, CoBillDetailActivity.class);
        tap(detail, R.id.ll_gps_examples);
        return open(CoDriverGpsTracksActivity.class, CoDriverGpsTracksActivity.class);
    }

    /**
     * The driver takes, loads and unloads the order while the phone's track service uploads the
     * points (lng,lat) to the map track API under the order's track.
     */
    private static void drive(int driver, int order, String... points) {
        // The steps run in order: the order is taken, a trace is added to get its trid, the trid
        // goes with the loading request, and only then are points uploaded and the goods unloaded.
        api(driver, "POST", "api/v1/driver/order/create", new Rec().with("vehicle_waybill_id", order));
        Map<?, ?> trace = track("v1/track/trace/add", new FormBody.Builder().add("key", "k").add("sid", "1").add("tid", "100"));
        // Gson reads JSON numbers into a map as doubles, so trid is turned into an integer string;
        // 7.0, for example, becomes "7".
        String trid = String.valueOf(((Number) trace.get("trid")).intValue());
        api(driver, "POST", "api/v1/driver/order/load_goods", new Rec().with("order_id", order).with("order_actual_load", 30)
                .with("track_id", trid).with("service_id", "1").with("terminal_id", "100"));
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < points.length; i++) {
            // Each point's locatetime is a fixed start plus ten minutes per index, in
            // milliseconds; the third point, for example, gets 1700000000000 + 2 × 600000 =
            // 1700001200000.
            json.append(i == 0 ? "" : ",").append("{\"location\":\"").append(points[i]).append("\",\"locatetime\":")
                    .append(1700000000000L + i * 600000L).append('}');
        }
        track("v1/track/point/upload", new FormBody.Builder().add("key", "k").add("sid", "1").add("tid", "100")
                .add("trid", trid).add("points", json.append(']').toString()));
        unload(driver, order);
    }

    private static Map<?, ?> track(String path, FormBody.Builder form) {
        // Posts the form to the backend's base URL plus the path with a new OkHttp client and
        // parses the JSON envelope into a map.
        Request req = new Request.Builder().url(BackendServer.baseUrl() + path).post(form.build()).build();
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            Map<?, ?> env = new Gson().fromJson(res.body().string(), Map.class);
            // The test fails, naming the path, unless errcode is 10000; otherwise the data member
            // is returned, and an IOException also fails the test.
            assertEquals(path, 10000, ((Number) env.get("errcode")).intValue());
            return (Map<?, ?>) env.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
