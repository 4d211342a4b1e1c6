/*
 * Checks that a consignor's vehicle tabs follow the driver's actions. A vehicle the driver took
 * shows under the wait-load tab, and once the driver loads it, it shows under the in-transit tab.
 * Every backend change is made over real HTTP by asUser, with the token of the acting user, in the
 * order publish, take, load. Between these calls the test drives the consignor UI. It posts the
 * refresh event so the main list reloads, opens the waybill and switches tabs. tab() then finds
 * each tab's fragment, so the footer count and the first bean's detail_status can be read.
 */
package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.JobTest;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillInOriginMainActivity;
import com.solmetix.logistics.consignor.origin.fragment.CoBaseBillFragmentNew;

import app.event.CodeHolder;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The waybill state machine as the consignor's waybill tabs read it: a vehicle a driver took is
 * waiting to load (11), once loaded it is in transit (12).
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillStatesTest extends JobTest {

    /** A driver's call to the stand-in, as the driver's app makes it. */
    static void asUser(int user, String method, String path, String body, String type) throws Exception {
        // The token is issued straight from the store for the given user, so the request runs as
        // that user without a login step.
        String token = BackendServer.withStore(s -> s.issueToken(s.find(Store.USERS, user)));
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", type);
        // With doOutput set, HttpURLConnection sends a GET as POST, so this helper only suits
        // calls that carry a body.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode waits for the reply; any status but 200 fails the test at once.
        assertEquals(200, c.getResponseCode());
        // The reply body is never read; closing the stream only releases the connection.
        c.getInputStream().close();
    }

    /**
     * Searches every fragment the support manager holds, not only the visible one, and throws
     * AssertionError when none is of the class. The cast assumes the match extends
     * CoBaseBillFragmentNew.
     */
    static CoBaseBillFragmentNew tab(Activity tabs, Class<?> type) {
        return (CoBaseBillFragmentNew) ((FragmentActivity) tabs).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElseThrow(AssertionError::new);
    }

    @Test
    public void consignorTabsFollowTheDriver() throws Exception {
        // The driver exists only in the store and acts through asUser; the consignor is the user
        // signed in on the UI.
        int driver = BackendServer.addUser("13800000002", Store.APP_LOGISTICS, 2, null);
        Activity main = signIn("13800000001", Store.APP_LOGISTICS, 1, u -> u.with("consignor_type", 1)
                .with("consignor_real_name", new Rec().with("identity_status", 2)));
        // total_fee is freight plus service fee, 1000 + 63.83 = 1063.83. The take call below uses
        // waybill_id=1 and so relies on this being the first waybill the store creates.
        asUser(userId(), "POST", "api/v1/consignor/waybill", "{\"load_goods_1_location\":\"东城区1号\","
                + "\"upload_goods_1_location\":\"桥西区2号\",\"required_vehicle_num\":1,\"is_postpaid\":1,\"pricing_type\":3,"
                + "\"freight_per_vehicle\":1000,\"total_freight\":1000,\"total_service_fee\":63.83,\"total_fee\":1063.83}",
                "application/json");
        // The driver calls are form-encoded while the consignor's publish is JSON, matching how
        // each app sends them.
        asUser(driver, "POST", "api/v1/driver/order/create_waybill", "waybill_id=1&num=1", "application/x-www-form-urlencoded");
        // The main list reloads only on this event, so it is posted by hand after the backend
        // changed; idle() then runs the queued reload.
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        idle();

        RecyclerView list = main.findViewById(R.id.recycleView);
        // The first child is the only waybill published; performClick opens its vehicles screen.
        list.getChildAt(0).findViewById(R.id.ll_origin_bill_parent_layout).performClick();
        Activity tabs = open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
        click(tabs, R.id.ll_tab_wait_load);
        // The tab fragment is found by class after the click; its footer reads one order and its
        // first bean is waiting to load.
        CoBaseBillFragmentNew waitLoad = tab(tabs, e.o.a.f.c.bill.WaitLoadBillFragment.class);
        assertEquals("共1单", waitLoad.tvTotalBillFeeCount.getText().toString());
        assertEquals(11, waitLoad.beans.get(0).getDetail_status());

        // Loading posts no refresh event; the tab switch below has to fetch fresh data for the
        // in-transit tab to show the vehicle.
        asUser(driver, "POST", "api/v1/driver/order/load_goods", "order_id=1&order_actual_load=30", "application/x-www-form-urlencoded");
        click(tabs, R.id.ll_tab_wait_unload);
        CoBaseBillFragmentNew transporting = tab(tabs, e.o.a.f.c.bill.TransportingBillFragment.class);
        assertEquals("共1单", transporting.tvTotalBillFeeCount.getText().toString());
        // The same single vehicle, now with detail_status 12 after load_goods.
        assertEquals(12, transporting.beans.get(0).getDetail_status());
    }
}
