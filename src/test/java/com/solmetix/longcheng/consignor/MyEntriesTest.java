/*
 * Robolectric tests for the consignor's My page entries: waybill lists by status, batch sign and
 * settle, the address book, freight statistics, ratings, wallet bills and held freight. Each test
 * calls myPage(), whose preparer gets the consignor's and driver's ids and builds store state
 * through backend routes before the app shows it. The test then taps through screens and checks
 * their text or the store. page(), shown() and summary() reach the current fragment of the first
 * ViewPager, so a tab's rows and batch bar can be read. unloaded() and settled() chain the driver
 * and consignor calls that move a vehicle waybill through its statuses.
 */
package com.solmetix.longcheng.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonBillOfAccountActivity;
import com.solmetix.longcheng.common.view.activity.CommonBlockMoneyActivity;
import com.solmetix.longcheng.common.view.activity.CommonWalletMainActivity;
import com.solmetix.longcheng.consignor.view.activity.CoAddressAddEditActivity;
import com.solmetix.longcheng.consignor.view.activity.CoBatchSettleSuccessActivity;
import com.solmetix.longcheng.consignor.view.activity.CoBatchSignSuccessActivity;
import com.solmetix.longcheng.consignor.view.activity.CoBillBatchSettleSummaryActivity;
import com.solmetix.longcheng.consignor.view.activity.CoBillBatchSignSummaryActivity;
import com.solmetix.longcheng.consignor.view.activity.CoSelectBillBatchSettleActivity;
import com.solmetix.longcheng.consignor.view.activity.CoSelectBillBatchSignActivity;
import com.solmetix.longcheng.consignor.view.activity.CoAddressBookActivity;
import com.solmetix.longcheng.consignor.view.activity.CoEvaluateActivity;
import com.solmetix.longcheng.consignor.view.activity.CoEvaluateInfoActivity;
import com.solmetix.longcheng.consignor.view.activity.CoFreightStatisticsActivity;
import com.solmetix.longcheng.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.longcheng.consignor.view.activity.CoWayBillActivity;
import com.solmetix.longcheng.consignor.view.fragment.CoBaseBillFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.shadows.ShadowDialog;

import stand.backend.BackendServer;
import stand.backend.FeedbackRoutes;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 26b/26c: the consignor's My page entries not covered elsewhere: waybills by status, address book, statistics, evaluations, bills. */
@RunWith(RobolectricTestRunner.class)
public class MyEntriesTest extends LcJob {

    /**
     * "待接单" lists the open vehicle and one appointed to the driver (his card), neither showing a view's placeholder;
     * "运输中" the loaded one with its driver; "待签收" counts the unloaded one and sums its fee; "待结算" the signed one.
     */
    @Test
    public void listsTheVehiclesByStatus() {
        // A one-slot array carries the driver id out of the lambda, since a captured local int
        // could not be assigned inside it.
        int[] drivers = new int[1];
        Activity main = myPage((u, driver) -> {
            // Four waybills give vehicles 1 to 4: 1 left open, 2 taken and loaded, 3 unloaded, and
            // 4 unloaded and signed for.
            publish(u, "煤炭", 1500);
            publish(u, "钢材", 1500);
            // 1200 plus 6% is 1272, the sum the 待签收 bar must show for vehicle 3.
            publish(u, "木材", 1200, "total_fee", 1272);
            publish(u, "水泥", 1000, "total_fee", 1060);
            call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 2);
            call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", 2, "order_actual_load", 30);
            unloaded(driver, 3);
            unloaded(driver, 4);
            call(u, "POST", "api/v1/consignor/vehicle_waybill/sign_for/4", "sign_for_value", 30);
            for (int v = 5; v <= 7; v++) { // 5 and 6 taken and asked to cancel, 7 loaded
                // Publishing inside the loop keeps vehicle v on the v-th waybill, so the order ids
                // passed below match the vehicle ids.
                publish(u, v < 7 ? "玉米" : "钢材", 1500);
                call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", v);
                if (v < 7) call(driver, "POST", "api/v1/driver/order/apply_cancel", "order_id", v, "reason", v == 5 ? "车辆抛锚需维修" : "司机临时有事");
            }
            call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", 7, "order_actual_load", 30);
            // publish's result is the waybill id passed to the assignment, which appoints one
            // vehicle of it to the driver. Its second unload point is the one that 待接单 row must
            // show.
            call(u, "POST", "api/v1/consignor/assigned_vehicle_waybill", "waybill_id", publish(u, "沙子", 1500, "load_type", 2,
                    "upload_goods_2_province", "天津市", "upload_goods_2_city", "天津市", "upload_goods_2_county", "滨海新区",
                    "upload_goods_2_location", "港城大道88号"),
                    "driver", java.util.List.of(new Rec().with("user_id", driver).with("num", 1)));
            drivers[0] = driver;
        });
        click(main, R.id.ll_wait_receiver);
        Activity waybills = open(CoWayBillActivity.class, CoWayBillActivity.class);
        // Joins the first two rows of the current page with " / " so that one regex can check both
        // their order and their content.
        String waiting = texts(row(page(waybills), 0)) + " / " + texts(row(page(waybills), 1));
        assertTrue(waiting, waiting.matches("沙子 .*天津市天津市滨海新区港城大道88号.*赵司机.* / 煤炭 .*天津市天津市和平区南京路2号.*")
                && !waiting.matches(".*(付款方式|卸货时间|车型).*")); // the last unload point
        // Only those two vehicles are waiting, so a third row must be absent.
        assertNull(row(page(waybills), 2));
        clickText(waybills.getWindow().getDecorView(), "运输中");
        String loaded = texts(row(page(waybills), 0));
        assertTrue(loaded, loaded.matches("钢材 .*赵司机 \\| 京A12345 .*已装货.*") && !loaded.contains("拒绝 | 同意")); // no open request
        assertFalse(summary(waybills).tvToDoBtn.isShown()); // the 待接单 notice (异常 / 确定 / close) is not this tab's
        clickText(waybills.getWindow().getDecorView(), "待签收");
        // Only vehicle 3 is unloaded and not yet signed for, hence a count of 1.
        assertEquals("当前可签收运单1单，点击批量签收", summary(waybills).tvSignSettleTitle.getText().toString());
        assertEquals("合计：1272.00元", summary(waybills).tvSignSettleValue.getText().toString()); // 1200 and the platform's 6%
        assertTrue(texts(row(page(waybills), 0)).startsWith("木材"));
        clickText(waybills.getWindow().getDecorView(), "待结算");
        // Vehicle 4 is the only signed vehicle, and its 1060 is 1000 plus 6%.
        assertTrue(texts(row(page(waybills), 0)).startsWith("水泥"));
        assertEquals("合计：1060.00元", summary(waybills).tvSignSettleValue.getText().toString());
        assertEquals("", summary(waybills).tvSignSettleTitle.getText().toString()); // no title of its own, not the layout's 签收结算
        // Vehicle 7 is unloaded behind the screen's back; the refresh below reloads 运输中, and row 2
        // must then be a loaded steel row with neither request buttons nor the first cancel
        // reason.
        call(drivers[0], "POST", "api/v1/driver/order/unload_goods", "order_id", 7, "order_actual_unload", 30, "receipt_image", "r.jpg");
        clickText(waybills.getWindow().getDecorView(), "运输中");
        ((SmartRefreshLayout) page(waybills).findViewById(R.id.refreshLayout)).autoRefresh(); // the rows bound again, one place up
        // A second of idling lets the refresh's load finish before row 2 is read.
        idleFor(1000);
        loaded = texts(row(page(waybills), 2));
        assertTrue(loaded, loaded.matches("钢材 .*已装货.*") && !loaded.matches(".*(拒绝 \\| 同意|车辆抛锚需维修).*"));
    }

    /**
     * "待签收": two unloaded vehicles signed for in one batch by the vehicle; "待结算": both settled in one batch from
     * the wallet, a wrong pay password refused first.
     */
    @Test
    public void signsAndSettlesTwoVehiclesInBatches() throws InterruptedException {
        Activity main = myPage((u, driver) -> {
            // Vehicles 1 and 2 of the one two-vehicle waybill are both unloaded, so 待签收 must count
            // 2.
            publish(u, "钢材", 1410, "required_vehicle_num", 2, "total_freight", 2820, "total_fee", 3000, "total_service_fee", 180);
            unloaded(driver, 1);
            unloaded(driver, 2);
        });
        click(main, R.id.ll_wait_sign);
        Activity waybills = open(CoWayBillActivity.class, CoWayBillActivity.class);
        assertEquals("当前可签收运单2单，点击批量签收", summary(waybills).tvSignSettleTitle.getText().toString());
        summary(waybills).ivSignSettleBtn.performClick();
        idle();
        Activity signSummary = open(CoBillBatchSignSummaryActivity.class, CoBillBatchSignSummaryActivity.class);
        // The first summary group is tapped before the selection screen is opened from it.
        row(signSummary.findViewById(R.id.recycle_view), 0).findViewById(R.id.ll_parent_layout).performClick();
        idle();
        click(signSummary, R.id.tv_to_select_bill_btn);
        Activity signSelect = open(CoSelectBillBatchSignActivity.class, CoSelectBillBatchSignActivity.class);
        assertFalse(signSelect.findViewById(R.id.tv_settle_btn).isEnabled()); // no waybill ticked yet
        click(signSelect, R.id.ll_co_whole_all);
        click(signSelect, R.id.tv_settle_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_sign).performClick();
        idle();
        open(CoBatchSignSuccessActivity.class, CoBatchSignSuccessActivity.class);
        // Both vehicle waybills must now carry status 3; a count other than 2 fails.
        assertEquals(2, (int) BackendServer.withStore(s -> s.list(Store.VEHICLE_WAYBILLS, v -> v.i("status") == 3).size()));

        pause();
        click(main, R.id.ll_wait_settle);
        waybills = open(CoWayBillActivity.class, CoWayBillActivity.class);
        // 3000 is the whole waybill's total fee, 2820 freight plus 180 service for the two
        // vehicles.
        assertEquals("合计：3000.00元", summary(waybills).tvSignSettleValue.getText().toString());
        summary(waybills).ivSignSettleBtn.performClick();
        idle();
        Activity settleSummary = open(CoBillBatchSettleSummaryActivity.class, CoBillBatchSettleSummaryActivity.class);
        row(settleSummary.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_parent_layout).performClick();
        idle();
        click(settleSummary, R.id.tv_to_select_bill_btn);
        Activity settleSelect = open(CoSelectBillBatchSettleActivity.class, CoSelectBillBatchSettleActivity.class);
        click(settleSelect, R.id.ll_co_whole_all);
        // The wrong password goes first, on the same selection screen the right one reuses after
        // the wait.
        settleWith(settleSelect, "654321");
        assertEquals("支付密码错误", toast());
        Thread.sleep(1600); // the settle button takes a second tap 1.5 s after the first
        settleWith(settleSelect, "123456");
        open(CoBatchSettleSuccessActivity.class, CoBatchSettleSuccessActivity.class);
        // 5000 seeded by myPage minus 3000 settled leaves 2000 available.
        assertEquals(2000.0, BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == userId()).d("available_balance")), 0);
    }

    private static void settleWith(Activity settleSelect, String password) {
        // Taps settle, then the dialog's own settle button, then types the password into the
        // newest dialog that tap opened. Each idle() lets the prior tap take effect before the
        // next dialog is looked up.
        click(settleSelect, R.id.tv_settle_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_settle_btn).performClick();
        idle();
        ShadowDialog.getLatestDialog().<android.widget.EditText>findViewById(R.id.pwdEdit).setText(password);
        idle();
    }

    /** "地址本": an address edited (a malformed phone refused first) and the other deleted. */
    @Test
    public void editsAndDeletesAddresses() {
        Activity main = myPage((u, driver) -> {
            // The two addresses get types 1 and 2; the book shows the second one at row 0 and the
            // first at row 1, which the edit and delete below rely on.
            address(u, "张三", "13700000001", "朝阳物流园", 1);
            address(u, "李四", "13700000002", "南京路2号", 2);
        });
        click(main, R.id.ll_my_address_manage);
        Activity book = open(CoAddressBookActivity.class, CoAddressBookActivity.class);
        row(book, 1).findViewById(R.id.ll_modify).performClick();
        idle();
        Activity edit = open(CoAddressAddEditActivity.class, CoAddressAddEditActivity.class);
        type(edit, R.id.ev_name, "张三丰");
        // A seven-digit phone must be refused with a toast, leaving the screen open for the
        // corrected entry.
        type(edit, R.id.ev_phone, "1370000");
        click(edit, R.id.btn_add_address);
        assertEquals("请输入正确的手机号", toast());
        type(edit, R.id.ev_phone, "13700000003");
        click(edit, R.id.btn_add_address);
        // Waits for the save and for the book to reload before reading it.
        idleFor(1000);
        assertTrue(edit.isFinishing());
        assertTrue(texts(book), texts(row(book, 1)).startsWith("张三丰 | 13700000003"));

        pause();
        row(book, 0).findViewById(R.id.ll_modify).performClick();
        idle();
        Activity delete = open(CoAddressAddEditActivity.class, CoAddressAddEditActivity.class);
        clickText(delete.getWindow().getDecorView(), "删除");
        // The deletion goes through only after this dialog's confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick();
        idleFor(1000);
        assertTrue(delete.isFinishing());
        assertTrue(texts(row(book, 0)).startsWith("张三丰"));
        // After deleting the second address, the edited one moves up to row 0 and row 1 is empty.
        assertNull(row(book, 1));
        // The store must hold exactly one address row.
        assertEquals(1, (int) BackendServer.withStore(s -> s.list(Store.ADDRESSES, a -> true).size()));
    }

    /** "运费统计": two settled vehicles, the month's count and sum; newest first, by amount the larger first. */
    @Test
    public void showsTheMonthsSettledFreight() {
        Activity main = myPage((u, driver) -> {
            // Waybill 1 gets vehicle 1 and waybill 2 gets vehicle 2, matching the vehicle ids
            // passed to settled().
            settled(u, driver, publish(u, "钢材", 1410, "total_fee", 1500, "total_service_fee", 90), 1);
            settled(u, driver, publish(u, "煤炭", 940, "total_fee", 1000.03, "total_service_fee", 60.03), 2);
        });
        click(main, R.id.ll_waybill_count);
        Activity stats = open(CoFreightStatisticsActivity.class, CoFreightStatisticsActivity.class);
        assertEquals("2", text(stats, R.id.tv_month_order_count));
        assertEquals("2500.03", text(stats, R.id.tv_month_income)); // to the cent, as 1500 and 1000.03 are
        // The default order puts the newer coal vehicle first; sorting by amount must lift the
        // 1500 steel vehicle above the 1000.03 coal one.
        assertTrue(texts(row(stats.findViewById(R.id.recycle_view), 0)).contains("煤炭"));
        click(stats, R.id.tv_sort_money);
        assertTrue(texts(row(stats.findViewById(R.id.recycle_view), 0)).contains("钢材"));
        assertTrue(texts(row(stats.findViewById(R.id.recycle_view), 1)).contains("煤炭"));
    }

    /** "评价信息": of two settled vehicles one is rated bad with a remark; it moves to the rated tab. */
    @Test
    public void ratesASettledVehicle() {
        Activity main = myPage((u, driver) -> {
            settled(u, driver, publish(u, "钢材", 1410, "total_fee", 1500, "total_service_fee", 90), 1);
            settled(u, driver, publish(u, "煤炭", 940, "total_fee", 1000, "total_service_fee", 60), 2);
        });
        click(main, R.id.ll_evaluate);
        Activity rating = open(CoEvaluateInfoActivity.class, CoEvaluateInfoActivity.class);
        View coal = row(page(rating), 0);
        assertTrue(texts(coal).startsWith("煤炭"));
        // The coal vehicle, listed first, is the one rated.
        coal.findViewById(R.id.tv_dr_evaluate).performClick();
        idle();
        Activity rate = open(CoEvaluateActivity.class, CoEvaluateActivity.class);
        click(rate, R.id.tv_bad_comment);
        type(rate, R.id.et_remark_evaluate, "迟到两小时");
        click(rate, R.id.tv_submit_evaluate);
        assertEquals("评价提交成功", toast());
        assertTrue(rate.isFinishing());
        idleFor(1000);
        // Once it is rated, the unrated list must hold only the steel vehicle.
        assertTrue(texts(row(page(rating), 0)).startsWith("钢材"));
        assertNull(row(page(rating), 1));
        Rec e = BackendServer.withStore(s -> s.first(FeedbackRoutes.EVALUATIONS, x -> true));
        // Order 2 is the coal vehicle's order, and type 2 is what the bad-rating choice must
        // store.
        assertEquals(2, e.i("order_id"));
        assertEquals(2, e.i("type"));
        assertEquals("迟到两小时", e.s("evaluate_remark"));
    }

    /** The wallet's "查看账单": a recharge and a settled vehicle's payment, in and out. */
    @Test
    public void listsTheWalletsBills() {
        Activity main = myPage((u, driver) -> {
            // An 800 recharge through the stand route, then one settled vehicle paying 1500, make
            // the two bills.
            call(0, "POST", "stand/recharge", "user_id", u, "amount", 800);
            settled(u, driver, publish(u, "钢材", 1410, "total_fee", 1500, "total_service_fee", 90), 1);
        });
        click(main, R.id.rl_receive_status);
        Activity wallet = open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
        click(wallet, R.id.ll_common_check_money_bills);
        Activity bills = open(CommonBillOfAccountActivity.class, CommonBillOfAccountActivity.class);
        // The waybill's shipping note number is read from the store because the settlement bill's
        // remark must embed it.
        String number = BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 1).s("shipping_note_number"));
        // Newest first: the 1500 payment with a minus sign sits above the 800 recharge with a plus
        // sign.
        assertTrue(texts(row(bills, 0)), texts(row(bills, 0)).matches(".*- \\| 1500.00 \\| 运单结算：" + number + " .*"));
        assertEquals("运费支出", text(row(bills, 0), R.id.tv_type_title)); // the consignor's freight paid (type 5), not the driver's 运费收入
        assertTrue(texts(row(bills, 1)), texts(row(bills, 1)).matches("充值 .*\\+ \\| 800.00 .*"));
    }

    /**
     * The wallet's "冻结金额": the freight of two prepaid waybills held, each with its amount; "待结算": the signed
     * steel vehicle's 结算 asks nothing more.
     */
    @Test
    public void listsTheFreightHeldForPrepaidWaybills() {
        Activity main = myPage((u, driver) -> {
            // Both waybills are published with is_postpaid 0 and paid at once, each with its own
            // total.
            for (int w : new int[]{publish(u, "钢材", 1410, "is_postpaid", 0, "total_fee", 1500, "total_service_fee", 90),
                    publish(u, "煤炭", 940, "is_postpaid", 0, "total_fee", 1000, "total_service_fee", 60)}) {
                // The ternary relies on the steel waybill being id 1 and the coal one id 2.
                call(u, "POST", "api/v1/consignor/waybill/pay", "waybill_id", w, "total_fee", w == 1 ? 1500 : 1000, "pay_password", "123456");
            }
            unloaded(driver, 1);
            call(u, "POST", "api/v1/consignor/vehicle_waybill/sign_for/1", "sign_for_value", 30);
        });
        click(main, R.id.rl_receive_status);
        Activity wallet = open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
        click(wallet, R.id.ll_common_blocked_money);
        Activity held = open(CommonBlockMoneyActivity.class, CommonBlockMoneyActivity.class);
        // The held list puts the later coal waybill, 1000.00, above the steel one, 1500.00.
        assertTrue(texts(row(held, 0)), texts(row(held, 0)).contains("1000.00"));
        assertTrue(texts(row(held, 1)), texts(row(held, 1)).contains("1500.00"));
        click(main, R.id.ll_wait_settle);
        // This taps the first 待结算 row's own settle button, not the batch bar's.
        row(page(open(CoWayBillActivity.class, CoWayBillActivity.class)), 0).findViewById(R.id.iv_sign_settle_btn).performClick();
        idle();
        String pay = texts(open(CoPayFreightActivity.class, CoPayFreightActivity.class));
        assertTrue(pay, pay.contains("| 1500.0 | 已付运费 | 1500.0 | 完成 |")); // paid at publishing: it asked 支付费用 1500.0 again
    }

    /** The page of the first ViewPager under the screen that shows now. */
    private static View page(Activity a) {
        // Takes the view of the fragment that shown() answers; Fragment.getView() is null until
        // that fragment's view is created.
        return shown(a).getView();
    }

    private static Fragment shown(Activity a) {
        // Finds the first ViewPager in the window's view tree and asks its adapter for the item at
        // the current position. The cast fails if the adapter is not a FragmentPagerAdapter.
        ViewPager pager = pager(a.getWindow().getDecorView());
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The shown status page of the waybill lists (its batch bar's count and sum). */
    private static CoBaseBillFragment summary(Activity waybills) {
        // The cast fails unless the current page is a CoBaseBillFragment, so this suits only the
        // waybill lists.
        return (CoBaseBillFragment) shown(waybills);
    }

    private static ViewPager pager(View v) {
        // Searches depth-first with children in order and answers the first ViewPager found, or
        // null if there is none.
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ViewPager p = pager(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private static void address(int consignor, String name, String phone, String location, int type) {
        // Every address is placed in the same city and district with fixed coordinates; only name,
        // phone, location and type vary.
        call(consignor, "POST", "api/v1/consignor/common_address", "contact_name", name, "contact_phone", phone,
                "province", "北京市", "city", "北京市", "county", "朝阳区", "location", location, "address_type", type,
                "latitude", "39.9", "longitude", "116.4");
    }

    /** The driver takes, loads and unloads the vehicle with its receipt. */
    private static void unloaded(int driver, int vehicle) {
        // The vehicle id is reused as the order id, which relies on orders being created in
        // vehicle order from a fresh store.
        call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", vehicle);
        call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", vehicle, "order_actual_load", 30);
        call(driver, "POST", "api/v1/driver/order/unload_goods", "order_id", vehicle, "order_actual_unload", 30, "receipt_image", "r.jpg");
    }

    /** The waybill's vehicle (id vehicle) unloaded, signed for and settled from the consignor's wallet. */
    private static void settled(int consignor, int driver, int waybill, int vehicle) {
        unloaded(driver, vehicle);
        // Sign-for and settle use pay password 123456, the one myPage seeds on the wallet.
        call(consignor, "POST", "api/v1/consignor/vehicle_waybill/sign_for/" + vehicle, "sign_for_value", 30);
        call(consignor, "POST", "api/v1/consignor/vehicle_waybill/settle/" + vehicle, "pay_password", "123456");
    }

    /** A certified consignor with an open wallet (5000, pay password 123456) on the My page; prepare gets its and a driver's id. */
    private Activity myPage(BiConsumer<Integer, Integer> prepare) {
        // The driver is created first, as role 2, so that readyDriver and the preparer can use its
        // id.
        int driver = BackendServer.addUser("13900000005", Store.APP_LONGCHENG, 2, null);
        Activity main = signIn("13700000009", Store.APP_LONGCHENG, 1, u -> {
            u.with("consignor_type", 1).with("name", "王货主")
                    .with("consignor_real_name", new Rec().with("identity_status", 2).with("identity_name", "王货主"));
            readyDriver(BackendServer.withStore(s -> s.find(Store.USERS, driver)));
            BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", u.i("id")).with("register_status", 2)
                    .with("available_balance", 5000.0).with("frozen_balance", 0.0).with("pay_password", "123456")));
            // prepare runs after the wallet insert, so its settle and pay calls find the
            // consignor's wallet and its 5000 balance.
            prepare.accept(u.i("id"), driver);
        });
        pause();
        // The main screen comes back on its My tab, and each test then taps its own entry.
        click(main, R.id.cl_my);
        pause();
        return main;
    }
}
