/*
 * End-to-end Robolectric tests of a consignor's waybill screens against the backend store. Each
 * test seeds waybills, vehicle waybills and drivers with ConsignorJobTest helpers and pulls the
 * main list with an auto-refresh followed by idle(). It then taps through the screens, checking
 * shown text, adapter counts and stored records. Driver and consignor actions outside the UI are
 * direct API calls, so a screen is refreshed or reopened before it is read again. The private
 * helpers at the end open the abnormal list, run the modify form up to choosing when a change
 * applies, submit a search through the keyboard action, and find the first RecyclerView under a
 * view.
 */
package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.CommonBlockMoneyActivity;
import com.solmetix.logistics.common.view.activity.CommonWalletMainActivity;
import com.solmetix.logistics.consignor.origin.activity.CoEffectModifyDetailInfoActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoExceptionBillActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoOriginBillDetailInfoActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoOriginBillSearchActivity;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillDetailActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillDetailInfoActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillInOriginMainActivity;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillSearchActivity;
import com.solmetix.logistics.consignor.origin.fragment.CoBaseBillFragmentNew;
import com.solmetix.logistics.consignor.view.activity.CoBlockBillsListActivity;
import com.solmetix.logistics.consignor.view.activity.CoExceptionBillActivity;
import com.solmetix.logistics.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.logistics.consignor.view.activity.CoWayBillActivity;
import com.solmetix.logistics.consignor.view.fragment.CoBaseBillFragment;
import com.solmetix.logistics.widget.dialog.CoBatchSettleSummaryDialog;
import com.solmetix.logistics.widget.dialog.CoBatchSignSummaryDialog;

import app.ui.bill.BatchSettleFragment;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The consignor's waybill list, its search, a waybill's detail, its per-vehicle list and a
 * vehicle waybill's detail; modifying a waybill before and after a driver took a vehicle; cancel
 * requests either way, the abnormal, cancelled and frozen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillsTest extends ConsignorJobTest {

    @Test
    public void listSearchAndDetailsOfAWaybillWithOneVehicleTaken() {
        Activity main = signInConsignor();
        // Published first so the newer waybill is row 0; it only gives the list and the search
        // more than one waybill to tell apart.
        waybill(1, 300); // an older one
        int[] vws = vehicleWaybills(waybill(2, 500));
        // Only the first vehicle of the newer waybill is taken, leaving one vehicle waiting for a
        // driver and one waiting to load.
        take(driver("13700000001", "赵司机", "京A12345"), vws[0], false);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // Lets the refresh started above finish before the list is read.
        idle();

        RecyclerView list = main.findViewById(R.id.recycleView);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = row(list, 0);
        assertTrue(shown(newest).contains(main.getString(R.string.tv, 1, 2)));
        assertTrue(shown(newest).contains("500元/车"));
        tap(main, R.id.iv_add);
        // The menu item with this id opens the 待支付 screen, as the title check below confirms.
        tap(popup().findViewById(R.id.share_wechat)); // 待支付
        Activity unpaid = open(CoExceptionBillActivityNew.class, CoExceptionBillActivityNew.class);
        // shown() joins visible texts with " | ", so the first segment after the split is the
        // screen's title.
        assertEquals("待支付", shown(unpaid.getWindow().getDecorView()).split(" \\| ")[0]); // the unpaid waybills (none signed yet)
        ((CoExceptionBillActivityNew) unpaid).onNewIntent(new Intent(unpaid, CoExceptionBillActivityNew.class).putExtra("billStatus", 5));
        // onNewIntent is called directly on the running screen; billStatus 5 switches it to the
        // abnormal list, and idle lets that reload run.
        idle(); // opened again while it runs, now for the abnormal waybills
        assertEquals("异常单", shown(unpaid.getWindow().getDecorView()).split(" \\| ")[0]);
        // Finished so the following taps land on the main screen again.
        unpaid.finish();

        // Search by the shipping note number; a number no waybill has finds nothing.
        tap(main, R.id.iv_search);
        CoOriginBillSearchActivity search = (CoOriginBillSearchActivity) open(CoOriginBillSearchActivity.class, CoOriginBillSearchActivity.class);
        tap(search, R.id.ll_tab_origin_bill);
        // A number of the same shape that no waybill holds must give an empty result list.
        search(search, "YD00000000000009");
        assertEquals(0, results(search).getAdapter().getItemCount());
        // The first 16 characters of the second vehicle's shipping note number serve as the search
        // key; exactly one waybill matches it.
        String number = vehicleNote(vws[1]).substring(0, 16);
        search(search, number);
        assertEquals(1, results(search).getAdapter().getItemCount());
        // The search screen is closed before the row of the main list is tapped again.
        search.finish();

        tap(newest.findViewById(R.id.tv_detail));
        Activity detail = open(CoOriginBillDetailInfoActivityNew.class, CoOriginBillDetailInfoActivityNew.class);
        String shownDetail = shown(detail.getWindow().getDecorView());
        // The detail must show both addresses and the same number the search used, tying the
        // search key to this waybill.
        assertTrue(shownDetail, shownDetail.contains("建国路1号") && shownDetail.contains("世纪大道2号") && shownDetail.contains(number));
        detail.finish();

        tap(newest.findViewById(R.id.ll_origin_bill_parent_layout));
        CoWayBillInOriginMainActivity vehicles = (CoWayBillInOriginMainActivity) open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
        // The vehicles screen opens on its current tab; its list is found by walking that
        // fragment's view for the first RecyclerView.
        RecyclerView waiting = firstList(vehicles.tabFragments.get(vehicles.viewPager.getCurrentItem()).getView());
        assertEquals(1, waiting.getAdapter().getItemCount()); // the vehicle no driver took yet
        tap(row(waiting, 0).findViewById(R.id.coWaitParentLayout));
        Activity vehicle = open(CoWayBillDetailActivityNew.class, CoWayBillDetailActivityNew.class);
        String waitingVehicle = shown(vehicle.getWindow().getDecorView());
        // The waiting vehicle has no carrier, so the account phone label must not appear.
        assertTrue(waitingVehicle, waitingVehicle.contains(vehicleNote(vws[1])) && !waitingVehicle.contains("账户手机号")); // no carrier
        tap(vehicle, R.id.layout_fee_info);
        // A leading " | " puts a separator on both sides of every value, so " | 500.00 | " cannot
        // match inside a longer amount such as 1500.00.
        String fees = " | " + shown(dialog().getWindow().getDecorView());
        assertTrue(fees, fees.contains(" | 500.00 | ") && !fees.contains(" | 费用 | ") && !fees.contains("其他费用")); // no other fee, no round-up
        // The fee dialog is closed before the next tap on the vehicle screen.
        tap(dialog().findViewById(R.id.tv_know_btn));
        tap(vehicle, R.id.bill_detail_layout);
        String info = shown(open(CoWayBillDetailInfoActivityNew.class, CoWayBillDetailInfoActivityNew.class).getWindow().getDecorView());
        // The labels are checked absent because the screen would show them with no value.
        assertFalse(info, info.contains("运单总数") || info.contains("投保车辆数")); // placeholders of values the screen never fills

        tap(vehicles, R.id.ll_tab_wait_load);
        // Index 1 of tabFragments is taken as the wait-load tab just tapped; its first row is the
        // taken vehicle.
        tap(row(firstList(vehicles.tabFragments.get(1).getView()), 0).findViewById(R.id.coWaitParentLayout));
        String taken = shown(open(CoWayBillDetailActivityNew.class, CoWayBillDetailActivityNew.class).getWindow().getDecorView());
        // The carrier line shows the driver's phone masked: the first three and last four digits
        // kept, with four asterisks between them.
        assertTrue(taken, taken.contains("赵司机 | 137****0001 | ")); // the carrier the freight is paid to

        tap(vehicles, R.id.iv_search_white); // the waybill's own search: both vehicles carry its number
        Activity inWaybill = open(CoWayBillSearchActivity.class, CoWayBillSearchActivity.class);
        search(inWaybill, number);
        String tabs = shown(inWaybill.getWindow().getDecorView());
        // The two vehicles are counted by status: 1 in 运输中 plus 1 in 待接单 gives 2 under 全部.
        assertTrue(tabs, tabs.contains("全部（2） | 运输中（1） | 待签收（0） | 待结算（0） | 待接单（1） | ")); // counted by status
        assertFalse(tabs, tabs.contains("运单运费合计") || tabs.contains("筛选")); // the search pages have no totals and no filter

        tap(vehicles, R.id.iv_more_white); // the waybill's more menu: each row names the summary it opens
        // The more menu has exactly two rows; edit and delete are the ids of 签收 and 结算 in that
        // order.
        assertEquals("批量签收 | 批量结算 | ", shown(popup()));
        tap(popup().findViewById(R.id.edit));
        assertTrue(dialog() instanceof CoBatchSignSummaryDialog);
        // The sign summary is dismissed so that the next dialog() returns the settle summary.
        dialog().dismiss();
        tap(vehicles, R.id.iv_more_white);
        tap(popup().findViewById(R.id.delete));
        assertTrue(dialog() instanceof CoBatchSettleSummaryDialog);
    }

    /** 待签收 of a waybill's vehicles: 筛选 → 今天 → 确认 keeps the two whose receipt came in today; 重置 → 确认 brings back all three. */
    @Test
    public void theFilterOfAWaybillsVehiclesNarrowsThemToToday() {
        Activity main = signInConsignor();
        int[] vws = vehicleWaybills(waybill(3, 500));
        int zhao = driver("13700000001", "赵司机", "京A12345");
        // All three vehicles go to one driver, so the filter is the only thing that makes the rows
        // differ.
        for (int vw : vws) take(zhao, vw, true);
        // Only the first vehicle's updated_at is moved into the past, so 今天 keeps the other two.
        BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, vws[0]).put("updated_at", "2024-01-02 08:00:00")); // an older receipt
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        tap(row(main.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_origin_bill_parent_layout));
        CoWayBillInOriginMainActivity vehicles = (CoWayBillInOriginMainActivity) open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
        tap(vehicles, R.id.ll_tab_wait_sign);
        CoBaseBillFragmentNew sign = vehicles.waitSignFragment;
        // Expected footer for each pass: unfiltered, after 今天, after 重置. 3 × 500 = 1500.00 and 2 ×
        // 500 = 1000.00.
        String[] totals = {"共3单合计1500.00元", "共2单合计1000.00元", "共3单合计1500.00元"};
        for (int i = 0; i < 3; i++) {
            // The first pass reads the tab as it opened, before any filter.
            if (i > 0) {
                tap(sign.llFilter);
                // 今天 has no id of its own and is found by its visible text; reset is tapped by id.
                tap(i == 1 ? withText(dialog().getWindow().getDecorView(), "今天") : dialog().findViewById(R.id.tv_reset_btn)); // the word itself
                tap(dialog().findViewById(R.id.tv_confirm_btn));
            }
            assertEquals(totals[i], sign.tvTotalBillFeeCount.getText().toString());
            // The row count must agree with the footer: 2 after 今天, 3 unfiltered and after 重置.
            assertEquals(i == 1 ? 2 : 3, sign.recycleWaitAppoint.getAdapter().getItemCount());
        }
        // After the reset, the bold runs are again those of three waybills: the count and the
        // amount.
        assertEquals("3 | 1500.00元 | ", bold(sign.tvTotalBillFeeCount)); // the count and the amount stand out
        tap(vehicles, R.id.ll_tab_wait_settle);
        // An empty tab still builds its footer, with 0 and 0.00元 in bold.
        assertEquals("0 | 0.00元 | ", bold(vehicles.waitSettleFragment.tvTotalBillFeeCount));
    }

    /** A waybill's detail offers 指派 only while the waybill is open to drivers. */
    @Test
    public void theDetailOfAnOpenWaybillOffersAppointingAClosedOneNot() {
        Activity main = signInConsignor();
        int closed = waybill(1, 300);
        waybill(1, 500);
        // The older waybill is closed through the API; the newer one stays open and, being newer,
        // is row 0.
        api(userId(), "POST", "api/v1/consignor/waybill/change_open_status/" + closed, new Rec().with("open_status", 0));
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        // Pass 0 opens the open waybill, pass 1 the closed one.
        for (int i = 0; i < 2; i++) { // the newest, open, first
            tap(row(main.findViewById(R.id.recycleView), i).findViewById(R.id.tv_detail));
            Activity detail = open(CoOriginBillDetailInfoActivityNew.class, CoOriginBillDetailInfoActivityNew.class);
            String shown = shown(detail.getWindow().getDecorView());
            assertTrue(shown, shown.contains(i == 0 ? "已开通" : "未开通"));
            // 指派 must appear exactly when i is 0, so it is required on the open waybill and
            // forbidden on the closed one.
            assertEquals(shown, i == 0, shown.contains("指派"));
            assertEquals(shown, i == 1, shown.contains("开启货源")); // a closed waybill's button opens it again
            assertFalse(shown, shown.contains("车牌号") || shown.contains("投保车辆号码")); // the platform's row only on the platform; no insured count with none insured
            // The detail is finished so the next pass taps the main list again.
            detail.finish();
        }
    }

    @Test
    public void modifyBeforeADriverTookAVehicleAppliesAtOnceAfterwardsAtTheChosenTime() {
        Activity main = signInConsignor();
        int w = waybill(2, 500);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        RecyclerView list = main.findViewById(R.id.recycleView);
        // With no vehicle taken yet, the new price is submitted directly by the form's submit
        // button.
        Activity form = modify(row(list, 0), "600");
        tap(form, R.id.tv_immediate_delivery);
        assertEquals("操作成功", toast());
        Rec stored = BackendServer.withStore(s -> s.find(Store.WAYBILLS, w));
        // The stored price per vehicle has already changed to 600.
        assertEquals(600, stored.d("freight_per_vehicle"), 0.001);
        assertEquals(0, stored.d("has_pay_amount"), 0.001); // nothing paid
        assertTrue(shown(row(list, 0)).contains("600元/车"));

        // Taking the first vehicle of this same waybill means a later change must be given a time
        // at which it applies.
        take(driver("13700000001", "赵司机", "京A12345"), vehicleWaybills(w)[0], false);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        // The main list was refreshed after the take, so this row reflects the taken vehicle.
        form = modify(row(list, 0), "700");
        // Ticking the effect-time option disables submit until a time is chosen.
        tap(form, R.id.iv_check_effect);
        assertFalse(form.findViewById(R.id.tv_immediate_delivery).isEnabled()); // takes effect when?
        tap(form, R.id.ll_select_effect_date);
        // Confirms the picker as it opens; the row text below must end at 00:00.
        tap(withText(dialog().getWindow().getDecorView(), "确定")); // the earliest it offers: tomorrow 0:00
        tap(form, R.id.tv_immediate_delivery);
        // The stored price stays at 600 because the 700 is only scheduled.
        assertEquals(600, BackendServer.withStore(s -> s.find(Store.WAYBILLS, w)).d("freight_per_vehicle"), 0.001);
        View row = row(list, 0);
        String when = text(row, R.id.tv_effect_date);
        // The row announces when the pending change applies, in the form 修改将于 … 00:00生效.
        assertTrue(when, when.startsWith("修改将于") && when.endsWith(" 00:00生效"));
        tap(row.findViewById(R.id.ll_goto_effect_status));
        String effect = shown(open(CoEffectModifyDetailInfoActivityNew.class, CoEffectModifyDetailInfoActivityNew.class).getWindow().getDecorView());
        // The pending-change screen shows the new 700.00 price.
        assertTrue(effect.contains("700.00"));
        assertFalse(effect, effect.contains("指派") || effect.contains("去支付") || effect.contains("车牌号")); // nothing of the waybill detail's bars
    }

    @Test
    public void cancellingATakenVehicleWaitsForTheDriversAnswer() {
        Activity main = signInConsignor();
        int[] vws = vehicleWaybills(waybill(2, 500));
        int zhao = driver("13700000001", "赵司机", "京A12345");
        // One driver takes vehicle 0 and the other takes vehicle 1; row 0 of the wait-load list is
        // expected to be vehicle 1's driver.
        take(driver("13700000002", "钱司机", "京B12345"), vws[0], false);
        take(zhao, vws[1], false);
        tap(main, R.id.cl_my);
        tap(main, R.id.cl_wait_load);
        FragmentActivity bills = (FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class);
        RecyclerView waiting = page(bills).recycleWaitAppoint;
        View row = row(waiting, 0);
        assertTrue(shown(row).contains("赵司机"));
        // The row's operate menu offers 取消运单.
        tap(row.findViewById(R.id.ll_operate));
        tapItem(dialog().findViewById(R.id.listview_dialog), "取消运单");
        Dialog reason = dialog();
        // Submitting an empty reason sends nothing; this is checked by is_abnormal staying 0 in
        // the store.
        tap(reason.findViewById(R.id.id_input_submit)); // no reason yet: nothing is sent
        assertEquals(0, vehicle(vws[1]).i("is_abnormal"));
        type(reason.getWindow().getDecorView(), R.id.id_input_edit, "货物延期发运");
        tap(reason.findViewById(R.id.id_input_submit));
        // The cancel is stored with apply_status 2 and the typed reason, and stays pending until
        // the driver answers.
        assertEquals(2, vehicle(vws[1]).i("apply_status")); // the consignor's cancel, waiting for the driver
        assertEquals("货物延期发运", vehicle(vws[1]).s("reason"));

        // The driver accepts the cancel through the API; the list is refreshed by hand because
        // nothing in this call reaches the screen.
        api(zhao, "POST", "api/v1/driver/order/accept_exception", new Rec().with("order_id", vws[1]));
        page(bills).refreshLayout.autoRefresh(); // 钱's row moves up into the cancelled one's place
        idle();
        String left = shown(row(waiting, 0));
        // The remaining row must show the other driver and not the reason typed for the cancelled
        // vehicle.
        assertTrue(left, left.contains("钱司机") && !left.contains("货物延期发运"));
        tap(bills, R.id.iv_add);
        // This menu row opens the list of cancelled waybills; it is read through the current
        // fragment of that screen.
        tap(popup().findViewById(R.id.ll_second_menu));
        CoExceptionBillActivity expired = open(CoExceptionBillActivity.class, CoExceptionBillActivity.class);
        RecyclerView cancelled = ((CoBaseBillFragment) expired.currentFragment).recycleWaitAppoint;
        assertEquals(1, cancelled.getAdapter().getItemCount());
        assertEquals(61, vehicle(vws[1]).i("detail_status"));
        // A cancel that has been settled leaves no 同意 action on the row.
        assertFalse(shown(row(cancelled, 0)).contains("同意")); // nothing left to answer

        // Screens opened again with another list or tab asked for show it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(expired, new Intent().putExtra("billStatus", 5));
        // callActivityOnNewIntent delivers the intents as the system would to a running screen;
        // position 4 is expected to select the tab whose fragment is BatchSettleFragment.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(bills, new Intent().putExtra("position", 4));
        // Both screens handle their new intents before their titles and pages are read.
        idle();
        assertEquals("异常单", text(expired.getWindow().getDecorView(), R.id.tv_toolbar_title));
        assertTrue(page(bills) instanceof BatchSettleFragment); // 待结算
    }

    @Test
    public void aDriversCancelRequestIsRefusedThenAgreedInTheAbnormalList() {
        Activity main = signInConsignor();
        int vw = vehicleWaybills(waybill(1, 500))[0];
        int zhao = driver("13700000001", "赵司机", "京A12345");
        take(zhao, vw, false);
        // The cancel request comes from the driver this time, so it shows in the consignor's
        // abnormal list.
        api(zhao, "POST", "api/v1/driver/order/apply_cancel", new Rec().with("order_id", vw).with("reason", "车辆故障"));
        RecyclerView requests = abnormal(main);
        View row = row(requests, 0);
        assertTrue(shown(row).contains("车辆故障"));
        tap(row.findViewById(R.id.tvRefuse));
        // The refusal is recorded in apply_status, while the next line shows the driver keeps the
        // vehicle.
        assertEquals(4, vehicle(vw).i("apply_status"));
        assertEquals(zhao, vehicle(vw).i("driver_id")); // still the driver's
        // The refused request leaves the list; the same adapter is checked without reopening the
        // screen.
        assertEquals(0, requests.getAdapter().getItemCount());

        // A second identical request; abnormal() reopens the screen so a fresh list is read.
        api(zhao, "POST", "api/v1/driver/order/apply_cancel", new Rec().with("order_id", vw).with("reason", "车辆故障"));
        requests = abnormal(main);
        tap(row(requests, 0).findViewById(R.id.tvAgree));
        // Agreeing frees the vehicle: its driver_id and status both return to 0.
        assertEquals(0, vehicle(vw).i("driver_id")); // open to drivers again
        assertEquals(0, vehicle(vw).i("status"));
    }

    @Test
    public void theFrozenListShowsTheVehiclesAPrepaidFreightIsHeldFor() {
        Activity main = signInConsignor();
        // A balance of 3000 covers the prepaid 2 × 500 = 1000.
        wallet(3000);
        // With is_postpaid 0 the freight is paid up front, which is what puts money on hold.
        int w = waybill(2, 500, new Rec().with("is_postpaid", 0));
        api(userId(), "POST", "api/v1/consignor/waybill/pay", new Rec().with("waybill_id", w).with("total_fee", 1000)
                .with("pay_password", "123456"));
        int[] vws = vehicleWaybills(w);
        int zhao = driver("13700000001", "赵司机", "京A12345");
        take(zhao, vws[0], false);
        // The consignor cancels the taken vehicle; the driver's acceptance on the next line
        // completes the cancel.
        api(userId(), "POST", "api/v1/consignor/vehicle_waybill/apply_cancle/" + vws[0], new Rec().with("reason", "不发了"));
        api(zhao, "POST", "api/v1/driver/order/accept_exception", new Rec().with("order_id", vws[0])); // its share goes back

        tap(main, R.id.cl_my);
        tap(main, R.id.rl_receive_status);
        Activity wallet = open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
        tap(wallet, R.id.ll_common_blocked_money);
        Activity frozen = open(CommonBlockMoneyActivity.class, CommonBlockMoneyActivity.class);
        RecyclerView records = frozen.findViewById(R.id.recycle_view);
        // There are two hold records: row 0 shows the 500.00 of the cancelled vehicle, and row 1
        // covers the whole payment for both vehicles.
        assertEquals(2, records.getAdapter().getItemCount());
        View released = row(records, 0);
        assertTrue(shown(released).contains("500.00"));
        tap(released.findViewById(R.id.ll_block_info));
        // Opening a record lists the vehicles it covers.
        RecyclerView held = open(CoBlockBillsListActivity.class, CoBlockBillsListActivity.class).recycleView;
        assertEquals(1, held.getAdapter().getItemCount()); // the cancelled vehicle

        tap(row(records, 1).findViewById(R.id.ll_block_info));
        held = open(CoBlockBillsListActivity.class, CoBlockBillsListActivity.class).recycleView;
        // The payment record still lists both vehicles the 1000 was paid for.
        assertEquals(2, held.getAdapter().getItemCount()); // both vehicles of the waybill paid for
        // The untaken vehicle has no plate, so no plate line is shown.
        assertFalse(shown(held).contains("车牌号")); // the vehicle no driver took shows no plate line
    }

    /** The abnormal waybills, from the waybill list's menu. */
    private RecyclerView abnormal(Activity main) {
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh(); // the menu's counts
        // Lets the refresh finish so the menu's abnormal count is current before it opens.
        idle();
        tap(main, R.id.iv_add);
        View menu = popup();
        // The menu's first row carries the abnormal count in brackets; one pending request gives
        // (1).
        assertEquals("异常单（1） | 待支付 | 签收汇总 | 批量结算 | ", shown(menu)); // each row names the list it opens
        tap(menu.findViewById(R.id.detail));
        CoExceptionBillActivityNew screen = open(CoExceptionBillActivityNew.class, CoExceptionBillActivityNew.class);
        // Returns the first RecyclerView in the current fragment, so a caller reading it again
        // must call this helper again.
        return firstList(screen.currentFragment.getView());
    }

    /**
     * Reads the vehicle waybill from the store on each call, so a check after an action sees the
     * stored result of that action.
     */
    private static Rec vehicle(int id) {
        return BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, id));
    }

    /** Opens "modify the remaining goods" from the waybill's row and sets a new price per vehicle. */
    private Activity modify(View row, String price) {
        tap(row.findViewById(R.id.ll_operate));
        // The operate menu item is found by its text, not by position.
        tapItem(dialog().findViewById(R.id.listview_dialog), "修改剩余货源");
        Activity form = open(CoMainDeliverGoodsActivity.class, CoMainDeliverGoodsActivity.class);
        // The fee row sits on the cost tab, so the tab is opened first.
        tap(form, R.id.tab_cost_info);
        tap(form, R.id.ll_bill_fee);
        Dialog fee = dialog();
        // The typed value is the freight per vehicle; the test reads it back from
        // freight_per_vehicle.
        type(fee.getWindow().getDecorView(), R.id.et_freight_fee_unit_price, price);
        tap(fee.findViewById(R.id.tv_confirm_btn));
        tap(form, R.id.img_select);
        // The form is returned unsubmitted, so the caller chooses between submitting at once and
        // first picking a time for the change.
        return form;
    }

    private static String vehicleNote(int vehicleWaybill) {
        // Reads the full shipping note number of one vehicle waybill from the store.
        return stand.backend.BackendServer.withStore(s -> s.find(stand.backend.Store.VEHICLE_WAYBILLS, vehicleWaybill).s("shipping_note_number"));
    }

    private static void search(Activity screen, String key) {
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(key);
        // Fires the keyboard's search action as the user would, with no search button tapped; idle
        // lets the results load.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static RecyclerView results(CoOriginBillSearchActivity search) {
        // Results come from the search page currently shown in the view pager.
        return firstList(search.searchTabPages.get(search.viewPager.getCurrentItem()).getView());
    }

    /**
     * Searches depth-first in child order and returns the root itself when it is a RecyclerView.
     * It returns null when the tree has none, or when the root is null, since null is neither
     * type.
     */
    private static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
