package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.logistics.consignor.view.activity.CoBatchSettleSuccessActivity;
import com.solmetix.logistics.consignor.view.activity.CoBatchSignSuccessActivity;
import com.solmetix.logistics.consignor.view.activity.CoBillBatchSettleSummaryActivity;
import com.solmetix.logistics.consignor.view.activity.CoBillBatchSignSummaryActivity;
import com.solmetix.logistics.consignor.view.activity.CoSelectBillBatchSettleActivity;
import com.solmetix.logistics.consignor.view.activity.CoSelectBillBatchSignActivity;
import com.solmetix.logistics.consignor.view.activity.CoWayBillActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: from "my waybills" the consignor signs one unloaded vehicle waybill, signs the others in
 * a batch, and settles them in a batch with the pay password.
 */
@RunWith(RobolectricTestRunner.class)
public class SignAndSettleTest extends ConsignorJobTest {

    @Test
    public void signOneThenSignAndSettleTheRestInBatches() throws InterruptedException {
        Activity main = signInConsignor();
        wallet(5000);
        // Priced by volume: 30 m³ a vehicle at 20 yuan.
        int[] vws = vehicleWaybills(waybill(3, 600, new Rec().with("pricing_type", 2).with("unit_price", 20)
                .with("unit_volume", 30).with("total_volume", 90)));
        for (int k = 0; k < 3; k++) take(driver("1370000000" + k, "司机" + k, "京A1234" + k), vws[k], true);

        tap(main, R.id.cl_my);
        tap(main, R.id.cl_wait_sign);
        FragmentActivity bills = (FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class);
        RecyclerView toSign = page(bills).recycleWaitAppoint;
        assertEquals(3, toSign.getAdapter().getItemCount());
        tap(row(toSign, 0).findViewById(R.id.iv_sign_settle_btn));
        Activity sign = open(CoSingleSignActivity.class, CoSingleSignActivity.class);
        type(sign.getWindow().getDecorView(), R.id.et_sign_value, "30"); // the volume signed for
        tap(sign, R.id.tv_confirm_modify_btn);
        tap(dialog().findViewById(R.id.tv_modify_done_btn));
        assertEquals(2, toSign.getAdapter().getItemCount());

        tap(page(bills).ivSignSettleBtn);
        Activity signSummary = open(CoBillBatchSignSummaryActivity.class, CoBillBatchSignSummaryActivity.class);
        tap(row(signSummary.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_parent_layout));
        tap(signSummary, R.id.tv_to_select_bill_btn);
        Activity signSelect = open(CoSelectBillBatchSignActivity.class, CoSelectBillBatchSignActivity.class);
        tap(signSelect, R.id.ll_co_whole_all);
        tap(signSelect, R.id.tv_settle_btn);
        Dialog byUnload = dialog();
        tap(byUnload.findViewById(R.id.ll_choose_type_unload));
        tap(byUnload.findViewById(R.id.tv_confirm));
        open(CoBatchSignSuccessActivity.class, CoBatchSignSuccessActivity.class);

        tap(main, R.id.cl_wait_settle);
        bills = (FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class);
        assertEquals(3, page(bills).recycleWaitAppoint.getAdapter().getItemCount());
        tap(page(bills).ivSignSettleBtn);
        Activity settleSummary = open(CoBillBatchSettleSummaryActivity.class, CoBillBatchSettleSummaryActivity.class);
        tap(row(settleSummary.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_parent_layout));
        tap(settleSummary, R.id.tv_to_select_bill_btn);
        Activity settleSelect = open(CoSelectBillBatchSettleActivity.class, CoSelectBillBatchSettleActivity.class);
        tap(settleSelect, R.id.ll_co_whole_all);
        payWith(settleSelect, "654321");
        assertEquals("支付密码错误", toast());
        assertEquals(0, paid());
        Thread.sleep(1600); // the settle button takes a second tap 1.5 s after the first
        payWith(settleSelect, "123456");
        open(CoBatchSettleSuccessActivity.class, CoBatchSettleSuccessActivity.class);
        assertEquals(3, paid());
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
