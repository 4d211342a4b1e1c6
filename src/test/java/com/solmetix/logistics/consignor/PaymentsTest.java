/*
 * Robolectric tests for what the consignor pays with the wallet password: a prepaid waybill's
 * freight, an insured waybill's premiums, an oil card fee paid on its own, and a settlement in two
 * steps. Each test tops up the wallet, seeds waybills, pays through the screens and reads
 * `pay_status`, `detail_status` and the balance back from the `Store` through `field` and
 * `balance`. The last test checks which bars a waiting vehicle's detail shows. `detail` opens a
 * vehicle waybill's detail from a list row and is used by both of the last two tests.
 */
package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.logistics.consignor.view.activity.CoPayPremiumsFeeActivity;
import com.solmetix.logistics.consignor.view.activity.CoPaySuccessActivity;
import com.solmetix.logistics.consignor.view.activity.CoSettleSuccessActivity;
import com.solmetix.logistics.consignor.view.activity.CoWayBillActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the consignor pays before a waybill is published (a prepaid waybill's freight, an
 * insured waybill's premiums) and apart from settling.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends ConsignorJobTest {

    @Test
    public void payTheFreightOfAPrepaidWaybillAndThePremiumsOfAnInsuredOne() {
        Activity main = signInConsignor();
        walletWithCard(2000);
        int prepaid = waybill(2, 500, new Rec().with("is_postpaid", 0));
        // An insured waybill with a premium of 15 whose premium is not paid yet.
        int insured = waybill(1, 300, new Rec().with("is_buy_insurance", 1).with("total_premiums", 15)
                .with("premiums_per_vehicle", 15).with("premiums_rate", 0.3).with("insured_amount_per_vehicle", 5000)
                .with("total_insured_amount", 5000));
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        // The list shows the newer waybill first: row 0 is the insured one and row 1 the prepaid
        // one.
        RecyclerView list = main.findViewById(R.id.recycleView);

        tap(row(list, 1).findViewById(R.id.ll_immediate_pay_btn));
        Activity freight = open(CoPayFreightActivity.class, CoPayFreightActivity.class);
        // Worked: 2 vehicles × 500 = 1000.00.
        assertEquals("1000.00", text(freight.getWindow().getDecorView(), R.id.tv_pay_fee));
        tap(freight, R.id.tv_pay_btn);
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, "654321");
        assertEquals("支付密码错误", toast());
        // A wrong password leaves the waybill unpaid.
        assertEquals(0, field(Store.WAYBILLS, prepaid, "pay_status"));
        tap(freight, R.id.tv_pay_btn);
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, "123456");
        open(CoPaySuccessActivity.class, CoPaySuccessActivity.class);
        assertEquals(1, field(Store.WAYBILLS, prepaid, "pay_status"));
        // Once paid, the waybill is published and its pay button goes away.
        assertFalse(row(list, 1).findViewById(R.id.ll_immediate_pay_btn).isShown()); // published

        tap(row(list, 0).findViewById(R.id.ll_immediate_pay_btn));
        Activity premiums = open(CoPayPremiumsFeeActivity.class, CoPayPremiumsFeeActivity.class);
        assertEquals("15.00", text(premiums.getWindow().getDecorView(), R.id.tv_co_insure_subtotal_fee));
        tap(premiums, R.id.tv_immediately_insure_btn);
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, "123456");
        open(CoPaySuccessActivity.class, CoPaySuccessActivity.class);
        assertEquals(1, field(Store.WAYBILLS, insured, "premiums_pay_status"));
        // Paying the premium is expected to give the vehicle a policy number starting with "BD".
        assertTrue(BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, vehicleWaybills(insured)[0]).s("policy_no")).startsWith("BD"));
        // Worked: 2000 − 1000 − 15 = 985.
        assertEquals(985, balance(userId()), 0.001);
    }

    @Test
    public void oilCardFeePaidApartThenSettledWithTheServiceFeeLeftForLater() {
        // Turns on separate payment of the service fee for this consignor.
        Activity main = signInConsignor(u -> u.put("is_enable_service_fee_separate_pay", 1));
        walletWithCard(2000);
        // One vehicle: freight 500, of which 200 is an oil card fee, plus a service fee of 30, for
        // a total of 530.
        int vw = vehicleWaybills(waybill(1, 500, new Rec().with("oil_card_used_type", 1).with("oil_card_payment_type", 1)
                .with("oil_card_fee_per_vehicle", 200).with("total_oil_card_fee", 200)
                .with("total_service_fee", 30).with("total_fee", 530)))[0];
        take(driver("13700000001", "赵司机", "京A12345"), vw, true);
        api(userId(), "POST", "api/v1/consignor/vehicle_waybill/sign_for/" + vw, new Rec());

        tap(main, R.id.cl_my);
        tap(main, R.id.cl_wait_settle);
        FragmentActivity bills = (FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class);
        Activity detail = detail(page(bills).recycleWaitAppoint, 0);
        tap(detail, R.id.tv_pay_oil_fee);
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, "123456");
        assertEquals("操作成功", toast());
        assertEquals(1, field(Store.VEHICLE_WAYBILLS, vw, "oil_card_fee_pay_status"));
        // Worked: 2000 − 200 = 1800.
        assertEquals(1800, balance(userId()), 0.001);
        // Reopened, because the detail opened before the payment still shows the old state.
        detail = detail(page(bills).recycleWaitAppoint, 0);
        TextView oil = detail.findViewById(R.id.tv_pay_oil_fee);
        assertEquals(detail.getString(R.string.co_has_pay_oil_fee), oil.getText().toString());
        assertFalse(oil.isEnabled()); // paid once only

        tap(detail, R.id.tv_sign_settle_title);
        Activity pay = open(CoPayFreightActivity.class, CoPayFreightActivity.class);
        // Worked: the freight of 500 minus the 200 already paid on the oil card = 300.00; the
        // service fee of 30 is not included.
        assertEquals("300.00", text(pay.getWindow().getDecorView(), R.id.tv_pay_fee)); // the service fee left for later
        tap(pay, R.id.tv_pay_btn);
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, "123456");
        open(CoSettleSuccessActivity.class, CoSettleSuccessActivity.class);
        // Worked: 1800 − 300 = 1500. Status 32 marks the vehicle as settled with the service fee
        // still owed.
        assertEquals(1500, balance(userId()), 0.001);
        assertEquals(32, field(Store.VEHICLE_WAYBILLS, vw, "detail_status"));
        bills.finish(); // the settled row left the list: open it again for what is left to pay

        tap(main, R.id.cl_wait_settle);
        bills = (FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class);
        detail = detail(page(bills).recycleWaitAppoint, 0);
        String settled = shown(detail.findViewById(R.id.billTrackListView));
        // The track shows the 300 settled and 30 still to settle.
        assertTrue(settled, settled.startsWith("运单结算 | 结算人：王货主 | 结算金额：300.00元 | ") && settled.contains(" | 待结算：30.00元 | "));
        tap(detail, R.id.tv_sign_settle_title);
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, "123456");
        // Worked: 1500 − 30 = 1470. Status 41 follows once the service fee is paid.
        assertEquals(1470, balance(userId()), 0.001);
        assertEquals(41, field(Store.VEHICLE_WAYBILLS, vw, "detail_status"));
    }

    /**
     * 待接单: an open vehicle's detail shows its share / appoint bar alone (no driver, oil fee,
     * account or platform bar); one appointed to a driver shows the driver in the platform bar.
     * Neither row shows a view's placeholder (the appointed one shows the driver's card).
     */
    @Test
    public void aWaitingVehicleDetailShowsOnlyItsOwnBar() {
        Activity main = signInConsignor();
        waybill(1, 500);
        int driver = driver("13700000001", "赵司机", "京A12345");
        // A second waybill of 400 is appointed to the driver; it is listed first (row 0) and the
        // open waybill second.
        api(userId(), "POST", "api/v1/consignor/assigned_vehicle_waybill", new Rec().with("waybill_id", waybill(1, 400))
                .with("driver", java.util.List.of(new Rec().with("user_id", driver).with("num", 1))));
        tap(main, R.id.cl_my);
        tap(main, R.id.cl_wait_receiver);
        RecyclerView list = page((FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class)).recycleWaitAppoint;
        String rows = shown(row(list, 0)) + " / " + shown(row(list, 1));
        // The text of both rows is joined so that a single check finds the driver and no
        // placeholder labels.
        assertTrue(rows, rows.contains("赵司机") && !rows.matches(".*(付款方式|卸货时间|车型).*")); // no view's placeholder
        String open = shown(detail(list, 1).getWindow().getDecorView());
        // `(?s)` lets `.*` cross the line breaks in a whole screen's text.
        assertTrue(open, open.contains("分享 | 指派") && !open.matches("(?s).*(车牌号|历史运单|支付油|账户|平台|去开启).*"));
        String appointed = shown(detail(list, 0).getWindow().getDecorView());
        assertTrue(appointed, appointed.contains("赵司机 | 已委托平台找车") && !appointed.matches("(?s).*(指派|支付油|账户|平台找车中|车牌号|车牌颜色).*"));
    }

    /** Opens the vehicle waybill's detail from that row of a list of "my waybills". */
    private Activity detail(RecyclerView list, int position) {
        // The tap target is the row's address area.
        tap(row(list, position).findViewById(R.id.layout_driver_item_address));
        return open(CoBillDetailActivity.class, CoBillDetailActivity.class);
    }

    private static int field(String table, int id, String name) {
        // Reads one integer column of a stored row.
        return BackendServer.withStore(s -> s.find(table, id).i(name));
    }
}
