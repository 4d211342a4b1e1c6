/*
 * Robolectric tests for insuring vehicle waybills that drivers have taken, with the premium paid
 * from the consignor's wallet. The test turns insurance on in the backend config, takes two
 * vehicles with two drivers, and insures one from the waybill's insurance list and the other from
 * its own detail. It then follows the policy link that the app hands to a viewer, fetching the
 * page over HTTP and checking its text. `pay` finishes each insurance form, and `vehicle` reads
 * the stored rows back. `viewed` and `page` turn the last `ACTION_VIEW` intent into the fetched
 * page.
 */
package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.origin.activity.CoOriginBillDetailInfoActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoOriginEntrustInsureBillListActivity;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoWayBillActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/**
 * Buying insurance for taken vehicle waybills, one chosen from its waybill's
 * detail, one from its own detail, and viewing a vehicle waybill's policy.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest extends ConsignorJobTest {

    @Test
    public void insureTwoTakenVehiclesFromBothEntriesThenOpenAPolicy() {
        // A rate of "30" works out to 30 per million of the insured sum: 100 000 gives 3.00 and 80
        // 000 gives 2.40, as checked below.
        BackendServer.withStore(s -> s.config.with("waybill_insurance_switch", 1).with("waybill_premiums_rate", "30"));
        Activity main = signInConsignor();
        walletWithCard(100);
        // Two vehicle waybills, each taken by a different driver without being loaded.
        int[] vws = vehicleWaybills(waybill(2, 500));
        take(driver("13700000001", "赵司机", "京A12345"), vws[0], false);
        take(driver("13700000002", "钱司机", "京B12345"), vws[1], false);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        tap(row(main.findViewById(R.id.recycleView), 0).findViewById(R.id.tv_detail));
        Activity detail = open(CoOriginBillDetailInfoActivityNew.class, CoOriginBillDetailInfoActivityNew.class);
        assertEquals("购买保险", text(detail.getWindow().getDecorView(), R.id.tv_click_buy_insure));

        tap(detail, R.id.ll_click_buy_insure);
        Activity list = open(CoOriginEntrustInsureBillListActivity.class, CoOriginEntrustInsureBillListActivity.class);
        RecyclerView vehicles = list.findViewById(R.id.recycleView);
        assertEquals(2, vehicles.getAdapter().getItemCount()); // the vehicles taken and not insured
        assertFalse(list.findViewById(R.id.tvBuyVehicleBill).isShown()); // none left open: no waybill-level offer
        tap(row(vehicles, 0).findViewById(R.id.tv_buy_vehicle_bill)); // the newest taken: 钱司机
        Dialog form = dialog();
        type(form.getWindow().getDecorView(), R.id.et_insure_price_unit_fee, "20");
        tap(form.findViewById(R.id.iv_insure_agree));
        tap(form.findViewById(R.id.tv_immediately_insure_btn));
        // 20 is outside the allowed range, so the form rejects it with this toast before any
        // payment.
        assertEquals("请输入每车保额", toast()); // 3 to 15 (10 000 yuan) a vehicle
        type(form.getWindow().getDecorView(), R.id.et_insure_price_unit_fee, "10");
        // Worked: 10 × 10 000 = 100 000 insured × 30 / 1 000 000 = ¥3.00.
        assertEquals("￥3.00", text(form.getWindow().getDecorView(), R.id.tv_co_insure_subtotal_fee));
        pay(form);
        // Only the vehicle picked from the list is insured.
        assertEquals(1, vehicle(vws[1]).i("is_buy_insurance"));
        assertEquals(0, vehicle(vws[0]).i("is_buy_insurance"));
        // Paying closes the list screen, and the waybill detail under it shows the count of
        // insured vehicles.
        assertTrue(list.isFinishing());
        assertTrue(shown(detail.getWindow().getDecorView()).contains("已投保1车"));
        detail.finish();

        // The other one from its own detail (my waybills waiting to load), then its policy.
        tap(main, R.id.cl_my);
        tap(main, R.id.cl_wait_load);
        FragmentActivity bills = (FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class);
        // Row 1 of the waiting-to-load list is 赵司机's vehicle, the one not yet insured.
        tap(row(page(bills).recycleWaitAppoint, 1).findViewById(R.id.layout_driver_item_address)); // 赵司机
        Activity vehicle = open(CoBillDetailActivity.class, CoBillDetailActivity.class);
        assertEquals("未投保", text(vehicle.getWindow().getDecorView(), R.id.tv_insure_status));
        tap(vehicle, R.id.ll_click_buy_insure);
        form = dialog();
        type(form.getWindow().getDecorView(), R.id.et_insure_price_unit_fee, "8");
        tap(form.findViewById(R.id.iv_insure_agree));
        pay(form);
        // 8 × 10 000 yuan insured.
        assertEquals(80000, vehicle(vws[0]).d("total_insured_amount"), 0.001);
        // Worked: 80 000 × 30 / 1 000 000 = 2.40.
        assertEquals(2.4, vehicle(vws[0]).d("total_premiums"), 0.001);
        // Worked: 100 − 3.00 − 2.40 = 94.60 left in the wallet.
        assertEquals(94.6, BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == userId())).d("available_balance"), 0.001);
        assertEquals("已投保", text(vehicle.getWindow().getDecorView(), R.id.tv_insure_status));

        // On an insured vehicle the same entry opens the premium summary instead of the purchase
        // form.
        tap(vehicle, R.id.ll_click_buy_insure);
        Dialog premiums = dialog();
        assertEquals("8.0万元", text(premiums.getWindow().getDecorView(), R.id.tv_entrustFeeValue));
        // The policy link starts a viewer, and `viewed` reads its address back.
        tap(premiums.findViewById(R.id.tv_insureCheck));
        String policy = page(viewed());
        assertTrue(policy, policy.contains(vehicle(vws[0]).s("policy_no")) && policy.contains("赵司机 京A12345")
                && policy.contains("保险金额：80000.00元") && policy.contains("保费：2.40元"));
    }

    /** Confirms the form and pays the premium from the wallet. */
    private static void pay(Dialog form) {
        // The password dialog has no confirm step: typing the six digits is enough for the payment
        // to go through and show the success toast.
        tap(form.findViewById(R.id.tv_immediately_insure_btn));
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, "123456");
        assertEquals("操作成功", toast());
    }

    private static Rec vehicle(int id) {
        return BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, id));
    }

    /** The address the app last handed to a viewer (ACTION_VIEW). */
    private static String viewed() {
        Intent i;
        // Pops started intents until the first `ACTION_VIEW` one; any intent skipped on the way is
        // consumed and lost to later checks.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) return i.getDataString();
        }
        // Fails the test when no viewer was started.
        throw new AssertionError("nothing opened");
    }

    /** The page at that address, as a viewer would fetch it. */
    private static String page(String url) {
        // A blocking OkHttp call; try-with-resources closes the response once the body has been
        // read.
        try (Response res = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return res.body().string();
        } catch (IOException e) {
            // A failed fetch fails the test instead of being returned as text.
            throw new AssertionError(e);
        }
    }
}
