package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.origin.activity.CoSelectBillBatchSignInWayBillActivity;
import com.solmetix.logistics.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillInOriginMainActivity;
import com.solmetix.logistics.consignor.view.activity.CoBatchSettleSuccessActivity;
import com.solmetix.logistics.consignor.view.activity.CoBatchSignSuccessActivity;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoBillBatchSettleSummaryActivity;
import com.solmetix.logistics.consignor.view.activity.CoBillBatchSignSummaryActivity;
import com.solmetix.logistics.consignor.view.activity.CoModifyFeeActivity;
import com.solmetix.logistics.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.logistics.consignor.view.activity.CoSelectBillBatchSettleActivity;
import com.solmetix.logistics.consignor.view.activity.CoSelectBillBatchSignActivity;
import com.solmetix.logistics.consignor.view.activity.CoWayBillActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From "my waybills" the consignor signs one unloaded vehicle waybill (its settle screen
 * names the other fee as typed), signs the others in a batch by the unloaded weight, and settles
 * them in a batch with the pay password: the settle asks what the sign screens confirmed and each
 * driver gets the freight of the weight signed. On a phone, where three rows fill the batch list.
 */
@RunWith(RobolectricTestRunner.class)
public class SignAndSettleTest extends ConsignorJobTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void signOneThenSignAndSettleTheRestInBatches() throws InterruptedException {
        Activity main = signInConsignor();
        wallet(20000);
        // Priced by weight: 30 t a vehicle at 100 yuan a ton; the one signed alone loads 30 t and unloads
        // 29.8 t, the three signed in a batch load 30.2 t and unload 29.9 t: 100 kg past the road loss
        // allowance of 200 kg at 100 yuan a ton, 2990 − 10 = 2980 as the one signed alone. A 900
        // oil card a vehicle, 5% off, at most 30% of the freight (published: 45 off a vehicle).
        int[] vws = vehicleWaybills(waybill(4, 3000, new Rec().with("pricing_type", 1).with("unit_price", 100).with("pay_type", 2)
                .with("road_loss_type", 1).with("road_loss_weight", 200).with("road_loss_standard", 1).with("cargo_unit_price", 100)
                .with("oil_card_fee_type", 1).with("oil_card_fee_per_vehicle", 900).with("total_oil_card_fee", 3600)
                .with("oil_car_preferential_ratio", 5).with("oil_fee_max_ratio", 30).with("preferential_fee_per_vehicle", 45)
                .with("total_preferential_fee", 180)));
        int[] drivers = new int[4];
        for (int k = 0; k < 4; k++) {
            int d = drivers[k] = driver("1370000000" + k, "司机" + k, "京A1234" + k);
            BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", d).with("register_status", 2).with("available_balance", 0.0)));
            take(d, vws[k], false);
            api(d, "POST", "api/v1/driver/order/load_goods", new Rec().with("order_id", vws[k]).with("order_actual_load", k == 3 ? 30 : 30.2));
            unload(d, vws[k], k == 3 ? 29.8 : 29.9); // the newest, row 0, is signed alone
        }

        tap(main, R.id.cl_my);
        tap(main, R.id.cl_wait_sign);
        FragmentActivity bills = (FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class);
        RecyclerView toSign = page(bills).recycleWaitAppoint;
        assertEquals(4, toSign.getAdapter().getItemCount());
        tap(row(toSign, 0).findViewById(R.id.iv_sign_settle_btn));
        Activity sign = open(CoSingleSignActivity.class, CoSingleSignActivity.class);
        layout(sign.getWindow().getDecorView());
        assertEquals("抹零到元 | 抹零到十元 | 抹零到百元 | ", shown(sign.findViewById(R.id.ignore_recycle_view))); // types 1, 2, 3
        type(sign.getWindow().getDecorView(), R.id.et_sign_value, "200"); // above 30 t by more than the platform's 500%
        tap(sign, R.id.tv_confirm_modify_btn);
        assertEquals("签收数量超过货源允许范围", toast());
        type(sign.getWindow().getDecorView(), R.id.et_sign_value, "29.8"); // the weight signed for
        tap(sign, R.id.ll_other_fee_modify); // 修改其他费用: the other fee named 装卸费
        Activity otherFee = open(CoModifyFeeActivity.class, CoModifyFeeActivity.class);
        type(otherFee.getWindow().getDecorView(), R.id.et_co_freight_other_fee_name, "装卸费");
        tap(otherFee, R.id.tv_confirm_modify_btn);
        tap(dialog().findViewById(R.id.tv_modify_done_btn));
        tap(sign, R.id.tv_confirm_modify_btn);
        tap(dialog().findViewById(R.id.tv_modify_done_btn));
        assertEquals(3, toSign.getAdapter().getItemCount());
        tap(main, R.id.cl_wait_settle); // its settle screen names the other fee as typed (其他费用 before)
        tap(row(page((FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class)).recycleWaitAppoint, 0).findViewById(R.id.iv_sign_settle_btn));
        assertEquals("装卸费", text(open(CoPayFreightActivity.class, CoPayFreightActivity.class).getWindow().getDecorView(), R.id.tv_other_fee_name));

        BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, vws[0]).put("updated_at", java.time.LocalDate.now().minusMonths(1) + " 08:00:00"));
        tap(page(bills).ivSignSettleBtn); // one of the three last changed last month: the summary and 选择运单 count it (全部)
        Activity signSummary = open(CoBillBatchSignSummaryActivity.class, CoBillBatchSignSummaryActivity.class);
        assertEquals("3", text(row(signSummary.findViewById(R.id.recycleView), 0), R.id.tv_co_settle_pay_bill_value));
        tap(row(signSummary.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_parent_layout));
        tap(signSummary, R.id.tv_to_select_bill_btn);
        Activity signSelect = open(CoSelectBillBatchSignActivity.class, CoSelectBillBatchSignActivity.class);
        assertFalse(signSelect.findViewById(R.id.tv_settle_btn).isEnabled()); // no waybill ticked yet
        assertEquals(3, ((RecyclerView) signSelect.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        View first = row(signSelect.findViewById(R.id.recycle_view), 0);
        assertEquals(text(first, R.id.tv_car_num).replace("京A1234", "司机"), text(first, R.id.tv_driver_name)); // its carrier beside the plate
        tap(signSelect, R.id.tv_fee_ignore_rule);
        android.widget.ListView rules = dialog().findViewById(R.id.listview_dialog);
        assertEquals("抹零到元 | 抹零到十元 | 抹零到百元 | 不抹零 | ", shown(rules)); // types 1, 2, 3, 0
        tapItem(rules, "不抹零");
        tap(signSelect, R.id.ll_co_whole_all);
        layout(signSelect.getWindow().getDecorView()); // three rows fill the phone: 签收 keeps its area in the window
        View signBtn = signSelect.findViewById(R.id.tv_settle_btn);
        Rect area = new Rect();
        assertTrue("签收 " + signBtn.getWidth() + "x" + signBtn.getHeight() + " at y " + signBtn.getTop(), signBtn.isShown()
                && signBtn.getHeight() > 0 && signBtn.getGlobalVisibleRect(area) && area.height() == signBtn.getHeight());
        tap(signBtn);
        Dialog byUnload = dialog();
        tap(withText(byUnload.getWindow().getDecorView(), "按卸货量"));
        // 3 × (2980 + the 6% service fee 190.21 − 44.50: 5% of the oil card held to 890, 30% of 2980 down to ten)
        assertEquals("￥9377.13", text(byUnload.getWindow().getDecorView(), R.id.tv_total_upload_fee));
        tap(byUnload.findViewById(R.id.tv_confirm));
        open(CoBatchSignSuccessActivity.class, CoBatchSignSuccessActivity.class);

        tap(main, R.id.cl_wait_settle);
        bills = (FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class);
        assertEquals(4, page(bills).recycleWaitAppoint.getAdapter().getItemCount());
        assertEquals("", page(bills).tvSignSettleTitle.getText().toString()); // no title of its own, not the layout's 签收结算
        assertFalse(page(bills).tvToDoBtn.isShown()); // the 待接单 notice (异常 / 确定 / close) is not this tab's
        tap(row(page(bills).recycleWaitAppoint, 1).findViewById(R.id.layout_driver_item_address)); // one signed in the batch
        tap(open(CoBillDetailActivity.class, CoBillDetailActivity.class), R.id.layout_fee_info);
        View fees = dialog().getWindow().getDecorView(); // 运单运费 29.9 t × 100, 路耗扣款, 运费合计 the freight less the loss
        assertEquals("2990.00 | 路耗扣款 | 10.00 | 2980.00", text(fees, R.id.tv_bill_freight_value) + " | " + shown(fees.findViewById(R.id.ll_road_loss_fee))
                + text(fees, R.id.tv_total_freight_fee));
        tap(page(bills).ivSignSettleBtn);
        Activity settleSummary = open(CoBillBatchSettleSummaryActivity.class, CoBillBatchSettleSummaryActivity.class);
        tap(row(settleSummary.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_parent_layout));
        tap(settleSummary, R.id.tv_to_select_bill_btn);
        Activity settleSelect = open(CoSelectBillBatchSettleActivity.class, CoSelectBillBatchSettleActivity.class);
        tap(settleSelect, R.id.ll_co_whole_all);
        assertEquals("￥12502.84", text(settleSelect.getWindow().getDecorView(), R.id.tv_selected_bills_fees_value)); // 3125.71 + 9377.13
        payWith(settleSelect, "654321");
        assertEquals("支付密码错误", toast());
        assertEquals(0, paid());
        Thread.sleep(1600); // the settle button takes a second tap 1.5 s after the first
        payWith(settleSelect, "123456");
        open(CoBatchSettleSuccessActivity.class, CoBatchSettleSuccessActivity.class);
        assertEquals(4, paid());
        assertEquals(20000 - 12502.84, balance(userId()), 0.001);
        for (int d : drivers) assertEquals(2980, balance(d), 0);
    }

    /**
     * Batch signs of vehicles whose ids hold one another (the stand-in numbers a waybill's 12 vehicles 1 to 12): inside
     * the waybill (更多 → 批量签收 → 按车计价) the ticked 11 and 1, then from 待签收's 批量签收 all the rest, 12 and 2;
     * each batch signs both.
     */
    @Test
    public void batchSignsVehiclesWhoseIdsHoldOneAnother() {
        Activity main = signInConsignor();
        int[] vws = vehicleWaybills(waybill(12, 3000)); // priced by vehicle
        for (int k : new int[]{0, 1, 10, 11}) take(driver("137000000" + (10 + k), "司机" + k, "京A123" + (10 + k)), vws[k], true);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();

        tap(row(main.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_origin_bill_parent_layout));
        tap(open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class), R.id.iv_more_white);
        tap(popup().findViewById(R.id.edit)); // 批量签收
        tap(dialog().findViewById(R.id.ll_pricing_car));
        Activity inWaybill = open(CoSelectBillBatchSignInWayBillActivity.class, CoSelectBillBatchSignInWayBillActivity.class);
        for (int r : new int[]{1, 3}) tap(row(inWaybill.findViewById(R.id.recycle_view), r).findViewById(R.id.ll_select_parent)); // 11 and 1 of 12, 11, 2, 1
        tap(inWaybill, R.id.tv_settle_btn);
        tap(dialog().findViewById(R.id.tvConfirmSign));
        open(CoBatchSignSuccessActivity.class, CoBatchSignSuccessActivity.class);
        assertEquals(2, signed());

        tap(main, R.id.cl_my);
        tap(main, R.id.cl_wait_sign);
        tap(page((FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class)).ivSignSettleBtn);
        Activity summary = open(CoBillBatchSignSummaryActivity.class, CoBillBatchSignSummaryActivity.class);
        tap(row(summary.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_parent_layout));
        tap(summary, R.id.tv_to_select_bill_btn);
        Activity select = open(CoSelectBillBatchSignActivity.class, CoSelectBillBatchSignActivity.class);
        tap(select, R.id.ll_co_whole_all); // 12 and 2
        tap(select, R.id.tv_settle_btn);
        tap(dialog().findViewById(R.id.tvConfirmSign));
        open(CoBatchSignSuccessActivity.class, CoBatchSignSuccessActivity.class);
        assertEquals(4, signed());
    }

    /** Vehicle waybills signed for, waiting to be settled. */
    private static int signed() {
        return BackendServer.withStore(s -> s.list(Store.VEHICLE_WAYBILLS, v -> v.i("detail_status") == 31).size());
    }

    private static void payWith(Activity settleSelect, String password) {
        tap(settleSelect, R.id.tv_settle_btn);
        tap(dialog().findViewById(R.id.tv_settle_btn));
        type(dialog().getWindow().getDecorView(), R.id.pwd_edit, password);
    }

    /** Vehicle waybills whose freight was paid to the driver. */
    private static int paid() {
        return BackendServer.withStore(s -> s.list(Store.VEHICLE_WAYBILLS, v -> v.i("pay_status") == 1).size());
    }
}
