/*
 * Robolectric tests drive the consignor's waybill tab, then read the backend store back through
 * BackendServer.withStore to check each result. Each test starts from waybillTab, which creates a
 * driver and signs in a certified consignor. Inside that setup the test publishes waybills, or
 * acts as the driver, before the tab is used. Tests then tap rows, dialogs and the "操作" menu, with
 * idle, idleFor or pause between steps. Waybill 1 is published first and waybill 2 second; the
 * list shows the newest first, so with two waybills row 0 is waybill 2 (coal).
 */
package com.solmetix.longcheng.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.consignor.origin.activity.CoOriginBillDetailInfoActivityNew;
import com.solmetix.longcheng.consignor.origin.activity.CoOriginBillSearchActivity;
import com.solmetix.longcheng.consignor.origin.activity.CoWayBillDetailActivityNew;
import com.solmetix.longcheng.consignor.origin.activity.CoWayBillInOriginMainActivity;
import com.solmetix.longcheng.consignor.origin.activity.CoWayBillSearchActivity;
import com.solmetix.longcheng.consignor.view.activity.CoCreateBillAppointDriverActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMyAppointDriverActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 26b: the consignor's waybill tab: a waybill's detail, the search, the filter and the "操作" menu (appointing, copying, the platform, closing, deleting what is left). */
@RunWith(RobolectricTestRunner.class)
public class WaybillMenuTest extends LcJob {

    /** "详情" of the partly taken steel waybill: its number, goods and how many vehicles are taken. */
    @Test
    public void showsAWaybillsDetail() {
        // Steel is waybill 1 and needs two vehicles: 2820 = 2 × 1410. Coal is waybill 2, so steel
        // sits in row 1 under the newest-first order.
        Activity main = waybillTab((u, driver) -> {
            publish(u, "钢材", 1410, "required_vehicle_num", 2, "total_freight", 2820);
            publish(u, "煤炭", 1500);
            // The driver takes vehicle waybill 1, the first of steel's two vehicles, so the
            // waybill is only partly taken.
            call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 1);
        });
        row(main, 1).findViewById(R.id.tv_detail).performClick();
        idle();
        // The number is read from the store rather than fixed, since the backend generates it when
        // publishing.
        Activity detail = open(CoOriginBillDetailInfoActivityNew.class, CoOriginBillDetailInfoActivityNew.class);
        String number = BackendServer.withStore(s -> s.find(Store.WAYBILLS, 1).s("shipping_note_number"));
        assertTrue(texts(detail), texts(detail).matches(".*钢材 {2}钢材 .*" + number + " .*天津市和平区南京路2号.*"));
        // Two vehicles required and one taken, as the setup arranged.
        assertTrue(texts(detail), texts(detail).contains("| 2 | 1 |"));
    }

    /** A vehicle's detail: the coal one waits with 指派 and the share buttons, the steel one taken shows its driver and none of them. */
    @Test
    public void showsTheBarOfTheVehiclesState() {
        Activity main = waybillTab((u, driver) -> {
            publish(u, "钢材", 1410);
            publish(u, "煤炭", 1500);
            call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 1);
        });
        // i == 0 is row 0, coal, with nothing taken; i == 1 is row 1, steel, whose only vehicle
        // the driver took.
        for (int i = 0; i < 2; i++) {
            pause();
            row(main, i).findViewById(R.id.ll_origin_bill_parent_layout).performClick();
            idle();
            Activity vehicles = open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
            // The taken steel vehicle is no longer in the default tab, so its in-transit tab must
            // be selected before row 0 is read.
            if (i == 1) click(vehicles, R.id.ll_tab_transit_ing);
            pause();
            row(vehicles, 0).findViewById(R.id.coWaitParentLayout).performClick();
            idle();
            String detail = texts(open(CoWayBillDetailActivityNew.class, CoWayBillDetailActivityNew.class));
            // The share and appoint buttons appear only while a vehicle waits for a driver, so the
            // untaken coal vehicle shows them and the taken steel one does not.
            assertEquals(detail, i == 0, detail.contains("指派 | 微信分享 | 分享"));
            assertEquals(detail, i == 0, detail.contains("分享"));
            assertEquals(detail, i == 1, detail.contains("赵司机"));
            assertFalse(detail, detail.contains("修改后总运费"));
            // Closing the vehicle list returns to the main tab so the next pass can click the next
            // row there.
            vehicles.finish();
        }
    }

    /** "委托平台找车": only the entrusted waybill shows "委托平台中", and its menu then offers to take it back. */
    @Test
    public void entrustsTheSearchForVehiclesToThePlatform() {
        Activity main = waybillTab((u, driver) -> {
            publish(u, "钢材", 1410);
            publish(u, "煤炭", 1500);
        });
        assertFalse(texts(main).contains("委托平台中"));
        // Row 0 is coal (waybill 2); the menu item opens a confirmation dialog that the next line
        // accepts.
        choose(row(main, 0), "委托平台找车");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick();
        // The wait lets the request and the list refresh finish before the toast and the row text
        // are checked.
        idleFor(1000);
        assertEquals("委托成功", toast());
        assertTrue(texts(row(main, 0)).contains("委托平台中"));
        // Row 1, steel, must stay unmarked, which shows the flag belongs to one waybill and not
        // the whole list.
        assertFalse(texts(row(main, 1)).contains("委托平台中"));
        pause();
        // The menu is opened directly here rather than through choose, because the item is only
        // looked for in the dialog's full text.
        row(main, 0).findViewById(R.id.ll_operate).performClick();
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("取消平台找车"));
    }

    /** "关闭货源" closes the coal waybill to drivers; its status icon opens it again. */
    @Test
    public void closesAndReopensAWaybill() {
        Activity main = waybillTab((u, driver) -> {
            publish(u, "钢材", 1410);
            publish(u, "煤炭", 1500);
        });
        // Row 0 is coal, so closing it must change waybill 2 only.
        choose(row(main, 0), "关闭货源");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick();
        idleFor(1000);
        assertEquals("货源已关闭", toast());
        // open_status 0 means closed and 1 open; steel (waybill 1) has to stay at 1.
        assertEquals(0, openStatus(2));
        assertEquals(1, openStatus(1));
        pause();
        // Tapping the status icon on the closed row asks for confirmation; once confirmed, waybill
        // 2 goes back to open_status 1.
        row(main, 0).findViewById(R.id.iv_open_status).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick();
        idleFor(1000);
        assertEquals(1, openStatus(2));
    }

    /** "删除剩余货源": of two vehicles left none to delete is refused, one is deleted. */
    @Test
    public void deletesVehiclesLeft() {
        Activity main = waybillTab((u, driver) -> {
            // Three vehicles at 1410 each give 4230; after the driver takes one, two are left to
            // delete.
            publish(u, "钢材", 1410, "required_vehicle_num", 3, "total_freight", 4230);
            call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 1);
        });
        choose(row(main, 0), "删除剩余货源");
        Dialog delete = ShadowDialog.getLatestDialog();
        assertTrue(texts(delete.getWindow().getDecorView()).contains("剩余2车"));
        // Two decrements from 2 bring the count to 0, and confirming with 0 is refused.
        for (int id : new int[]{R.id.iv_reduce, R.id.iv_reduce, R.id.tv_confirm}) tap(delete, id); // the count starts at all left
        assertEquals("请输入要删除的车数", toast());
        // One increment sets the count to 1. Confirming then asks for a final yes, and one vehicle
        // is deleted.
        tap(delete, R.id.iv_add);
        tap(delete, R.id.tv_confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick();
        idleFor(1000);
        // required_vehicle_num drops from 3 to 2: the taken vehicle plus the one not deleted.
        assertEquals(2, (int) BackendServer.withStore(s -> s.find(Store.WAYBILLS, 1).i("required_vehicle_num")));
        // The row reads one of the two remaining vehicles as taken.
        assertTrue(texts(row(main, 0)), texts(row(main, 0)).contains("1/2车已指派"));
    }

    /** "指派司机": of two common drivers both chosen for the one vehicle left is refused, one is appointed. */
    @Test
    public void appointsACommonDriverToTheVehicleLeft() {
        Activity main = waybillTab((u, driver) -> {
            // A second driver, 钱司机, is added so the picker lists two common drivers against one
            // free vehicle.
            int other = BackendServer.addUser("13900000006", Store.APP_LONGCHENG, 2, null);
            readyDriver(BackendServer.withStore(s -> s.find(Store.USERS, other)).with("name", "钱司机"));
            // Both drivers are added to the consignor's common drivers, which is the list the
            // "我的司机" page shows.
            for (int d : new int[]{driver, other}) call(u, "POST", "api/v1/consignor/common_driver", "driver_id", d);
            publish(u, "钢材", 1410, "required_vehicle_num", 2, "total_freight", 2820);
            // Taking vehicle 1 leaves only vehicle 2 of steel's two to appoint, which is why the
            // remainder reads "1".
            call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 1);
        });
        choose(row(main, 0), "指派司机");
        Activity appoint = open(CoCreateBillAppointDriverActivity.class, CoCreateBillAppointDriverActivity.class);
        assertEquals("1", text(appoint, R.id.tv_co_remainder_bill));
        clickText(appoint.getWindow().getDecorView(), "我的司机");
        Activity mine = open(CoMyAppointDriverActivity.class, CoMyAppointDriverActivity.class);
        View drivers = mine.findViewById(R.id.recycle_wait_appoint);
        for (int i = 0; i < 2; i++) {
            row(drivers, i).findViewById(R.id.iv_add).performClick();
            idle();
        }
        click(mine, R.id.tv_confirm_btn);
        // Two drivers chosen against one free vehicle exceed the remainder by one, hence the
        // refusal naming 1单.
        assertEquals("所选运单超出剩余车数1单", toast());
        // The two driver rows have no fixed order, so 钱司机's row is found by its text before he is
        // removed.
        View qian = texts(row(drivers, 0)).contains("钱司机") ? row(drivers, 0) : row(drivers, 1);
        qian.findViewById(R.id.iv_reduce).performClick();
        idle();
        click(mine, R.id.tv_confirm_btn);
        assertEquals("指派成功", toast());
        // Vehicle waybill 2 is the one left after the driver took vehicle 1.
        Rec left = BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2));
        assertEquals(1, left.i("detail_status")); // appointed, waiting for the driver's answer
        // The appointed driver must be the one created in waybillTab (13900000005), since 钱司机 was
        // removed.
        assertEquals("13900000005", BackendServer.withStore(s -> s.find(Store.USERS, left.i("driver_id")).s("phone")));
    }

    /** "复制货源": the delivery form comes filled from the coal waybill but its fee; without one it is refused, with 1600 published. */
    @Test
    public void publishesACopyOfAWaybill() {
        // 1590 is the 1500 freight plus the 90 service fee; the loading window is set far ahead so
        // the copied form keeps valid times.
        Activity main = waybillTab((u, driver) -> publish(u, "煤炭", 1500, "unit_price", 1500, "total_fee", 1590, "total_service_fee", 90, "vehicle_used_type", "货运",
                "upload_goods_1_start_time", "2030-01-02 08:00:00", "upload_goods_1_end_time", "2030-01-02 18:00:00"));
        choose(row(main, 0), "复制货源");
        Activity form = open(CoMainDeliverGoodsActivity.class, CoMainDeliverGoodsActivity.class);
        // The copied form must show the loading and unloading contacts and addresses, and the
        // goods with their weight and vehicle count.
        assertTrue(texts(form), texts(form).matches(".*张三 \\| 13700000001 \\| 北京市东城区东华门街道1号 .*李四 \\| 天津市和平区南京路2号 .*煤炭/煤炭 \\| 30吨/1车.*"));
        click(form, R.id.tab_cost_info);
        // The image toggle is set before sending, so the first send attempt fails only for the
        // missing freight.
        click(form, R.id.img_select);
        click(form, R.id.tv_immediate_delivery_btn);
        // The copy carries no freight, so sending is refused until a price is typed.
        assertEquals("运费须大于0", toast());
        click(form, R.id.ll_bill_fee);
        Dialog fee = ShadowDialog.getLatestDialog();
        fee.<EditText>findViewById(R.id.et_freight_fee_unit_price).setText("1600");
        idle();
        tap(fee, R.id.tv_confirm_btn);
        // The pause lets the fee dialog's result reach the form before sending again.
        pause();
        click(form, R.id.tv_immediate_delivery_btn);
        assertEquals("发货成功", toast());
        // The copy becomes waybill 2, the next id after the original coal waybill.
        Rec copy = BackendServer.withStore(s -> s.find(Store.WAYBILLS, 2));
        assertEquals("煤炭", copy.s("goods_detail"));
        assertEquals("南京路2号", copy.s("upload_goods_1_location"));
        // The freight typed in the dialog, 1600, is stored as the per-vehicle freight instead of
        // the original 1500.
        assertEquals(1600, copy.i("freight_per_vehicle"));
    }

    /** The filter: "已关闭" shows only the closed coal waybill, "已开启" only the steel one. */
    @Test
    public void filtersWaybillsByOpenStatus() {
        Activity main = waybillTab((u, driver) -> {
            publish(u, "钢材", 1410);
            publish(u, "煤炭", 1500);
            // Waybill 2, coal, is closed (open_status 0) before sign-in; steel stays open.
            call(u, "POST", "api/v1/consignor/waybill/change_open_status/2", "open_status", 0);
        });
        // The filter dialog is reopened for each status, so each pass starts from a fresh choice.
        for (String status : new String[]{"已关闭", "已开启"}) {
            click(main, R.id.tv_select_time);
            Dialog filter = ShadowDialog.getLatestDialog();
            clickText(filter.getWindow().getDecorView(), status);
            tap(filter, R.id.tv_confirm_btn);
            idleFor(1000);
            assertTrue(texts(row(main, 0)), texts(row(main, 0)).contains(status.equals("已关闭") ? "| 煤炭 |" : "| 钢材 |"));
            // No second row means the filter left exactly one waybill.
            assertNull(row(main, 1));
        }
    }

    /** A waybill's 待接单 筛选: "已指派" keeps the vehicle appointed to the driver, not the one open to all. */
    @Test
    public void filtersAWaybillsWaitingVehiclesByAppointment() {
        Activity main = waybillTab((u, driver) -> {
            publish(u, "钢材", 1410, "required_vehicle_num", 2, "total_freight", 2820);
            // One of steel's two vehicles is appointed to the driver, so the waybill has one
            // appointed vehicle and one open to all.
            call(u, "POST", "api/v1/consignor/assigned_vehicle_waybill", "waybill_id", 1, "driver", List.of(Map.of("user_id", driver, "num", 1)));
        });
        row(main, 0).findViewById(R.id.ll_origin_bill_parent_layout).performClick();
        idle();
        Activity vehicles = open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
        // Before filtering, both vehicles are listed.
        assertNotNull(row(vehicles, 1));
        click(vehicles, R.id.ll_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        clickText(filter.getWindow().getDecorView(), "已指派");
        tap(filter, R.id.tv_confirm_btn);
        idleFor(1000);
        assertTrue(texts(row(vehicles, 0)), texts(row(vehicles, 0)).contains("赵司机"));
        assertNull(row(vehicles, 1));
        vehicles.finish();
    }

    /** The search: "煤炭" finds the coal vehicle among all vehicles, and the coal waybill under "货源". */
    @Test
    public void searchesWaybillsByGoods() {
        Activity main = waybillTab((u, driver) -> {
            publish(u, "钢材", 1410);
            publish(u, "煤炭", 1500);
        });
        click(main, R.id.iv_search);
        Activity search = open(CoOriginBillSearchActivity.class, CoOriginBillSearchActivity.class);
        EditText key = search.findViewById(R.id.etSearch);
        key.setText("煤炭");
        // Sending the search action from the keyboard runs the search; there is no search button
        // tap.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleFor(1000);
        // The first page lists vehicles: the coal vehicle's price, the consignor's name and its
        // waiting state, and nothing more.
        assertTrue(texts(row(page(search), 0)), texts(row(page(search), 0)).matches("操作 \\| 1500.0 .*\\| 王货主 .* \\| 待接单"));
        assertNull(row(page(search), 1));
        // Switching to the 货源 tab changes the pager's current item, and page reads that item
        // afresh.
        click(search, R.id.llTabOriginBill);
        idleFor(1000);
        assertTrue(texts(row(page(search), 0)), texts(row(page(search), 0)).contains("| 煤炭 |"));
        assertNull(row(page(search), 1));
        search.finish();
        // inside the coal waybill its search: "煤炭" finds its vehicle, then "木材" finds nothing and the row gives way to 暂无运单
        pause();
        row(main, 0).findViewById(R.id.ll_origin_bill_parent_layout).performClick();
        idle();
        click(open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class), R.id.iv_search_white);
        Activity inWaybill = open(CoWayBillSearchActivity.class, CoWayBillSearchActivity.class);
        // Both searches run in the same box, and only the result of the last one, 木材, is checked.
        for (String k : new String[]{"煤炭", "木材"}) {
            EditText box = inWaybill.findViewById(R.id.et_search);
            box.setText(k);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            idleFor(1000);
        }
        assertEquals("暂无运单", texts(page(inWaybill))); // no total: the search pages hide the filter bar that holds it
    }

    /** The "+" menu: each row reads what the screen it opens is titled, 异常单 with the driver's cancel request counted. */
    @Test
    public void thePlusMenuNamesWhatEachRowOpens() {
        // The driver takes order 1 and asks to cancel it, which gives the abnormal count of one
        // shown in the menu.
        Activity main = waybillTab((u, driver) -> {
            publish(u, "钢材", 1410);
            call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 1);
            call(driver, "POST", "api/v1/driver/order/apply_cancel", "order_id", 1, "reason", "车辆故障");
        });
        // The popup is opened again on each pass, because choosing a row closes it and opens
        // another screen.
        for (String title : new String[]{"异常单", "待支付", "签收汇总", "批量结算"}) {
            click(main, R.id.iv_add);
            View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals("异常单（1） | 待支付 | 签收汇总 | 批量结算", texts(menu));
            clickText(menu, title.equals("异常单") ? "异常单（1）" : title);
            // Whatever screen the row started is opened, whatever its class.
            Activity screen = open(nextStarted());
            // The screen's first text, before the first " | ", is taken as its title.
            assertEquals(title, texts(screen).split(" \\| ")[0]);
            if (title.equals("待支付")) { // opened again while it runs, now for the abnormal waybills
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, new Intent().putExtra("billStatus", 5));
                idle();
                assertEquals("异常单", texts(screen).split(" \\| ")[0]);
            }
            screen.finish();
        }
    }

    /** The page of the screen's ViewPager that shows now. */
    private static View page(Activity a) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Reads the view of the fragment the adapter returns for the pager's current index, so
        // calls made after switching tabs see the new page.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /**
     * Clicks a view in a dialog and then idles, so whatever the click starts has run before the
     * next step.
     */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Returns the waybill's stored open_status, where 0 is closed and 1 open.
     */
    private static int openStatus(int waybill) {
        return BackendServer.withStore(s -> s.find(Store.WAYBILLS, waybill).i("open_status"));
    }

    /** Opens the row's "操作" menu and taps the item with that title. */
    private static void choose(View row, String item) {
        pause();
        row.findViewById(R.id.ll_operate).performClick();
        idle();
        // The menu is the latest dialog's list; its items are built from the adapter rather than
        // read from the screen.
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            View v = items.getAdapter().getView(i, null, items);
            // An item matches only when its whole text equals the title, so a title that merely
            // contains another does not match.
            if (texts(v).equals(item)) {
                // The position is passed as both position and id; the return ends the search at
                // the first match.
                items.performItemClick(v, i, i);
                idle();
                return;
            }
        }
        // A missing item fails the test here, instead of a later step acting on the wrong screen.
        throw new AssertionError("no " + item + " in the menu");
    }

    /** A certified consignor with a certified driver, prepared by the stand-in, on the waybill tab. */
    private Activity waybillTab(BiConsumer<Integer, Integer> prepare) {
        // The driver is created before sign-in so its id can go to prepare.
        int driver = BackendServer.addUser("13900000005", Store.APP_LONGCHENG, 2, null);
        // The consignor signs in with role 1; the callback makes it a certified consignor named
        // 王货主 before the tab loads.
        return signIn("13700000009", Store.APP_LONGCHENG, 1, u -> {
            u.with("consignor_type", 1).with("name", "王货主")
                    .with("consignor_real_name", new Rec().with("identity_status", 2).with("identity_name", "王货主"));
            readyDriver(BackendServer.withStore(s -> s.find(Store.USERS, driver)));
            // prepare gets the consignor's id first and the driver's second, after the driver is
            // readied, so its calls can act as either user.
            prepare.accept(u.i("id"), driver);
        });
    }
}
