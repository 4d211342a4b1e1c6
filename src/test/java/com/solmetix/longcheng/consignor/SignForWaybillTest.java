package com.solmetix.longcheng.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.consignor.origin.activity.CoSelectBillBatchSignInWayBillActivity;
import com.solmetix.longcheng.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.longcheng.consignor.origin.activity.CoWayBillDetailActivityNew;
import com.solmetix.longcheng.consignor.origin.activity.CoWayBillInOriginMainActivity;
import com.solmetix.longcheng.consignor.view.activity.CoBatchSignSuccessActivity;
import com.solmetix.longcheng.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.longcheng.consignor.view.activity.CoModifyFeeActivity;
import com.solmetix.longcheng.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.longcheng.consignor.view.activity.CoSettleSuccessActivity;
import com.solmetix.longcheng.consignor.view.activity.CoWayBillActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;
import stand.backend.WaybillRoutes;

import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 26b: the consignor's waybills, a waybill's vehicles by status and their detail, signing for an unloaded one. */
@RunWith(RobolectricTestRunner.class)
public class SignForWaybillTest extends LcJob {

    /**
     * Two waybills listed; the per-ton one's "等待签收" tab and the vehicle's detail; signing with 0 t is refused (the
     * consignor would pay nothing), with 200 t over what the road loss allows, with the unloaded 29 t and the other fee
     * named 押车费 it is signed for; its fee dialog and settle screen pay the freight of the 29 t (支付运费) and name the fee.
     */
    @Test
    public void signsForAnUnloadedWaybillByTheUnloadedWeight() {
        Activity main = consignorWith((u, driver) -> {
            publish(u, "煤炭", 1500);
            publish(u, "钢材", 1500, "pricing_type", 1, "unit_price", 50);
            unloaded(driver, 2, 29);
        });
        assertTrue(texts(row(main, 0)).contains("钢材"));
        assertTrue(texts(row(main, 1)).contains("煤炭"));
        pause();
        row(main, 0).findViewById(R.id.ll_origin_bill_parent_layout).performClick();
        idle();
        Activity waybill = open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
        pause();
        click(waybill, R.id.ll_tab_wait_sign);
        assertEquals("1 | 0.00元 | ", bold(((CoWayBillInOriginMainActivity) waybill).waitSignFragment.tvTotalBillFeeCount));
        View unloaded = row(waybill, 0);
        assertEquals("去签收", text(unloaded, R.id.tvSignSettleBtn));
        pause();
        unloaded.findViewById(R.id.coWaitParentLayout).performClick();
        idle();
        String number = BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2).s("shipping_note_number"));
        assertTrue(texts(open(CoWayBillDetailActivityNew.class, CoWayBillDetailActivityNew.class)).contains(number));
        pause();
        unloaded.findViewById(R.id.tvSignSettleBtn).performClick();
        idle();

        Activity sign = open(CoSingleSignActivity.class, CoSingleSignActivity.class);
        type(sign, R.id.et_sign_value, "0");
        pause();
        click(sign, R.id.tv_confirm_modify_btn);
        assertEquals("货主应付费用须大于0", toast());
        type(sign, R.id.et_sign_value, "200"); // over the 30 t by more than the platform's unload_compare_value, 500%
        pause();
        click(sign, R.id.tv_confirm_modify_btn);
        assertEquals("签收数量超过路耗允许范围", toast());
        clickText(sign.getWindow().getDecorView(), "卸货重量：29吨");
        assertEquals("1542.55", text(sign, R.id.tv_co_total_fee_value)); // 29 t x 50, with the platform's 6% fee
        assertEquals("抹零到元 | 抹零到十元 | 抹零到百元", texts(sign.findViewById(R.id.ignore_fee_recycler_view))); // types 1, 2, 3
        pause();
        click(sign, R.id.ll_other_fee_modify); // 修改其他费用: the other fee named 押车费
        Activity otherFee = open(CoModifyFeeActivity.class, CoModifyFeeActivity.class);
        type(otherFee, R.id.et_co_freight_other_fee_name, "押车费");
        click(otherFee, R.id.tv_confirm_modify_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_modify_done_btn).performClick();
        idle();
        clickText(sign.findViewById(R.id.ignore_fee_recycler_view), "抹零到百元"); // 1450 drops 50
        pause();
        click(sign, R.id.tv_confirm_modify_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_modify_done_btn).performClick();
        idle();
        assertEquals("签收成功", toast());
        assertEquals(29.0, BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2).d("sign_for_value")), 0);
        pause();
        click(waybill, R.id.ll_tab_wait_settle);
        pause();
        row(waybill, 0).findViewById(R.id.coWaitParentLayout).performClick();
        idle();
        Activity detail = open(CoWayBillDetailActivityNew.class, CoWayBillDetailActivityNew.class);
        View track = detail.findViewById(R.id.bill_track_list_view); // its unload (货物卸车) and sign steps in tons
        assertTrue(texts(row(track, 3)).endsWith("29.0吨") && texts(row(track, 1)).endsWith("卸货29.0吨"));
        click(detail, R.id.layout_fee_info);
        assertEquals("抹零金额：50.00", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_round_fee));
        assertEquals("1450.0", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_total_freight_fee)); // 运费合计: 29 t x 50
        assertEquals("押车费", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_other_fee_title)); // as typed, not 其他费用
        click(detail, R.id.tv_sign_settle_title);
        Activity pay = open(CoPayFreightActivity.class, CoPayFreightActivity.class);
        assertEquals("1450.0", text(pay, R.id.tv_freight)); // 29 t x 50
        assertEquals("押车费", text(pay, R.id.tv_other_fee_name));
    }

    /** A waybill priced by vehicle (1500 a vehicle): its sign screen charges the 1500 with the platform's 6% and signs. */
    @Test
    public void signsForAWaybillPricedByVehicleAtItsFreight() {
        Activity main = consignorWith((u, driver) -> {
            publish(u, "煤炭", 1500);
            unloaded(driver, 1, 30);
        });
        pause();
        row(main, 0).findViewById(R.id.ll_origin_bill_parent_layout).performClick();
        idle();
        Activity waybill = open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
        pause();
        click(waybill, R.id.ll_tab_wait_sign);
        pause();
        row(waybill, 0).findViewById(R.id.tvSignSettleBtn).performClick();
        idle();
        Activity sign = open(CoSingleSignActivity.class, CoSingleSignActivity.class);
        assertEquals("1595.74", text(sign, R.id.tv_co_total_fee_value)); // 1500 with the platform's 6% fee
        pause();
        click(sign, R.id.tv_confirm_modify_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_modify_done_btn).performClick();
        idle();
        assertEquals("签收成功", toast());
        assertEquals(WaybillRoutes.VW_SIGNED, (int) BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 1).i("detail_status")));
    }

    /**
     * Two signed-for vehicles wait under "等待结算"; one is settled from the wallet: 1410 freight and the platform's 90,
     * refused with a wrong pay password, paid with the right one; the other still waits.
     */
    @Test
    public void settlesASignedVehicleFromTheWalletWithThePayPassword() {
        Activity main = consignorWith((u, driver) -> {
            BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", u).with("register_status", 2)
                    .with("available_balance", 5000.0).with("frozen_balance", 0.0).with("pay_password", "123456")));
            publish(u, "钢材", 1410, "required_vehicle_num", 2, "total_freight", 2820, "total_fee", 3000, "total_service_fee", 180);
            for (int v = 1; v <= 2; v++) {
                unloaded(driver, v, 30);
                call(u, "POST", "api/v1/consignor/vehicle_waybill/sign_for/" + v, "sign_for_value", 30);
            }
        });
        pause();
        row(main, 0).findViewById(R.id.ll_origin_bill_parent_layout).performClick();
        idle();
        Activity waybill = open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
        pause();
        click(waybill, R.id.ll_tab_wait_settle);
        assertEquals("去结算", text(row(waybill, 1), R.id.tvSignSettleBtn));
        pause();
        row(waybill, 0).findViewById(R.id.tvSignSettleBtn).performClick();
        idle();
        Activity pay = open(CoPayFreightActivity.class, CoPayFreightActivity.class);
        assertTrue(texts(pay), texts(pay).startsWith("支付运费 | 1410.0 | 其他费用 | 0.0 | 赵司机 | 139****0005 | 90.0 | 1500.0 | 支付费用 | 1500.0 | 立即支付"));

        payWith(pay, "654321");
        assertEquals("支付密码错误", toast());
        payWith(pay, "123456");
        open(CoSettleSuccessActivity.class, CoSettleSuccessActivity.class);
        assertEquals(3500.0, BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == userId()).d("available_balance")), 0);
        idleFor(1000);
        assertTrue(texts(row(waybill, 0)).contains("去结算"));
        assertNull(row(waybill, 1));
    }

    /**
     * 更多 → 编辑 inside the glass waybill (a fertiliser vehicle waits too): none priced by vehicle to choose; by weight it
     * lists the glass waybill's two vehicles alone (3180 of 1590 each), and both are signed for by the unloaded weight.
     */
    @Test
    public void batchSignsOnlyTheWaybillsOwnVehicles() {
        Activity main = consignorWith((u, driver) -> {
            publish(u, "化肥", 1500, "pricing_type", 1, "unit_price", 50, "total_fee", 1590, "total_service_fee", 90);
            publish(u, "玻璃", 1500, "pricing_type", 1, "unit_price", 50, "required_vehicle_num", 2, "total_freight", 3000,
                    "total_fee", 3180, "total_service_fee", 180);
            for (int v = 1; v <= 3; v++) unloaded(driver, v, 29);
        });
        pause();
        row(main, 0).findViewById(R.id.ll_origin_bill_parent_layout).performClick();
        idle();
        Activity waybill = open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
        click(waybill, R.id.iv_more_white);
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "批量签收"); // the row opens the batch sign summary
        View summary = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("2", text(summary, R.id.tv_pricing_wv_bills_value));
        assertFalse(texts(summary).contains("计价车辆费用")); // the group priced by vehicle has no data
        for (int id : new int[]{R.id.ll_pricing_car, R.id.ll_pricing_w_v}) {
            pause();
            summary.findViewById(id).performClick();
            idle();
        }
        assertEquals("该类型没有数据，不可选", toast());
        Activity select = open(CoSelectBillBatchSignInWayBillActivity.class, CoSelectBillBatchSignInWayBillActivity.class);
        dragUp(select.findViewById(R.id.recycleView)); // past its last page: page 2 comes back empty
        idleFor(2000);
        assertTrue(texts(row(select, 1)).contains("1590.0") && row(select, 2) == null && nextStarted() == null); // no restart
        click(select, R.id.ll_co_whole_all);
        assertTrue(texts(select), texts(select).endsWith("| 2 | 3180.0 | 确定 | 全选"));
        click(select, R.id.tv_settle_btn);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "按卸货量");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        open(CoBatchSignSuccessActivity.class, CoBatchSignSuccessActivity.class);
        for (int v = 1; v <= 3; v++) {
            int vw = v;
            assertEquals(v == 1 ? 21 : 31, (int) BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, vw).i("detail_status")));
        }
    }

    /** 待接单: an open vehicle's detail shows its share / appoint bar alone, not the review bar (审核原因). */
    @Test
    public void anOpenVehicleDetailShowsOnlyTheShareAndAppointBar() {
        Activity main = consignorWith((u, driver) -> publish(u, "煤炭", 1500));
        click(main, R.id.cl_my);
        pause();
        click(main, R.id.ll_wait_receiver);
        Activity waybills = open(CoWayBillActivity.class, CoWayBillActivity.class);
        pause();
        row(waybills, 0).findViewById(R.id.layout_driver_item_address).performClick();
        idle();
        String detail = texts(open(CoBillDetailActivity.class, CoBillDetailActivity.class));
        assertTrue(detail, detail.contains("分享 | 指派") && !detail.contains("审核原因"));
    }

    /** A finger drags the list up by 400 px from its middle. */
    private static void dragUp(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, x, y - 40 * Math.min(i, 10), 0));
        }
    }

    private static void payWith(Activity pay, String password) {
        pause();
        click(pay, R.id.tv_pay_btn);
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.pwdEdit).setText(password);
        idle();
    }

    /** A consignor (given its id and a certified driver's) whose waybills prepare made, signed in on the main screen. */
    private Activity consignorWith(BiConsumer<Integer, Integer> prepare) {
        int driver = BackendServer.addUser("13900000005", Store.APP_LONGCHENG, 2, null);
        return signIn("13700000009", Store.APP_LONGCHENG, 1, u -> {
            u.with("consignor_type", 1).with("name", "王货主")
                    .with("consignor_real_name", new Rec().with("identity_status", 2).with("identity_name", "王货主"));
            readyDriver(BackendServer.withStore(s -> s.find(Store.USERS, driver)));
            prepare.accept(u.i("id"), driver);
        });
    }

    /** The driver takes, loads 30 t and unloads the vehicle with its receipt. */
    private static void unloaded(int driver, int vehicle, int tons) {
        call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", vehicle);
        call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", vehicle, "order_actual_load", 30);
        call(driver, "POST", "api/v1/driver/order/unload_goods", "order_id", vehicle, "order_actual_unload", tons, "receipt_image", "r.jpg");
    }
}
