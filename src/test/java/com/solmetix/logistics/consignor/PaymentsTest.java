package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.logistics.consignor.view.activity.CoPayPremiumsFeeActivity;
import com.solmetix.logistics.consignor.view.activity.CoPaySuccessActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: what the consignor pays before a waybill is published (a prepaid waybill's freight, an
 * insured waybill's premiums) and apart from settling.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends ConsignorJobTest {

    @Test
    public void payTheFreightOfAPrepaidWaybillAndThePremiumsOfAnInsuredOne() {
        Activity main = signInConsignor();
        walletWithCard(2000);
        int prepaid = waybill(2, 500, new Rec().with("is_postpaid", 0));
        int insured = waybill(1, 300, new Rec().with("is_buy_insurance", 1).with("total_premiums", 15)
                .with("premiums_per_vehicle", 15).with("premiums_rate", 0.3).with("insured_amount_per_vehicle", 5000)
                .with("total_insured_amount", 5000));
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        RecyclerView list = main.findViewById(R.id.recycleView);

        tap(row(list, 1).findViewById(R.id.ll_immediate_pay_btn));
        Activity freight = open(CoPayFreightActivity.class, CoPayFreightActivity.class);
        assertEquals("1000.00", text(freight.getWindow().getDecorView(), R.id.tv_pay_fee));
        tap(freight, R.id.tv_pay_btn);
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, "654321");
        assertEquals("支付密码错误", toast());
        assertEquals(0, field(Store.WAYBILLS, prepaid, "pay_status"));
        tap(freight, R.id.tv_pay_btn);
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, "123456");
        open(CoPaySuccessActivity.class, CoPaySuccessActivity.class);
        assertEquals(1, field(Store.WAYBILLS, prepaid, "pay_status"));
        assertFalse(row(list, 1).findViewById(R.id.ll_immediate_pay_btn).isShown()); // published

        tap(row(list, 0).findViewById(R.id.ll_immediate_pay_btn));
        Activity premiums = open(CoPayPremiumsFeeActivity.class, CoPayPremiumsFeeActivity.class);
        assertEquals("15.00", text(premiums.getWindow().getDecorView(), R.id.tv_co_insure_subtotal_fee));
        tap(premiums, R.id.tv_immediately_insure_btn);
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, "123456");
        open(CoPaySuccessActivity.class, CoPaySuccessActivity.class);
        assertEquals(1, field(Store.WAYBILLS, insured, "premiums_pay_status"));
        assertTrue(BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, vehicleWaybills(insured)[0]).s("policy_no")).startsWith("BD"));
        assertEquals(985, BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == userId()).d("available_balance")), 0.001);
    }

    private static int field(String table, int id, String name) {
        return BackendServer.withStore(s -> s.find(table, id).i(name));
    }
}
