package com.solmetix.logistics.driver;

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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bumptech.glide.Glide;
import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.AuthStatusActivity;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrMainOrderSearchActivity;
import com.solmetix.logistics.driver.view.activity.DrReceiveSuccessActivity;
import com.solmetix.logistics.driver.view.activity.DrSourceOfGoodsListActivity;

import app.ui.dialog.StatusDialog;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The driver's goods hall, its search and filters, and taking an order through its gates. */
@RunWith(RobolectricTestRunner.class)
public class GoodsHallTakeOrderTest extends FreightJob {

    /** Goods tab, the consignor's insured row, its detail (每车保额, 卸货 with no time set), "接单", the agreement: the order is the driver's. */
    @Test
    public void takesAnOrderFromTheGoodsHall() {
        int co = consignor("13700000009", "王货主");
        call(co, "POST", "api/v1/consignor/waybill/premiums_pay", "waybill_id", publish(co), "insured_amount_per_vehicle", 200000,
                "total_insured_amount", 200000, "premiums_per_vehicle", 60, "total_premiums", 60, "premiums_rate", 3, "pay_password", "123456");
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, FreightJob::readyDriver);
        Activity detail = openGoodsDetail(main);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("联系货主 | 立即接单") && !shown.contains("抢单") && !shown.contains("同意接单"));
        assertEquals("每车保额：20万元", text(detail.getWindow().getDecorView(), R.id.tv_baoxian_jine));
        View unload = row(detail.findViewById(R.id.recycle_adress), 1);
        assertEquals("卸货", text(unload, R.id.tv_adress_type));
        assertEquals("", text(unload, R.id.tv_time)); // published without an unload time
        click(detail, R.id.tv_bottom_receive);
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_sure).performClick();
        idle();

        Intent success = next(DrReceiveSuccessActivity.class);
        int orderId = success.getIntExtra("order_id", 0);
        assertEquals(userId(), (int) BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, orderId).i("driver_id")));
        click(open(success), R.id.tv_look);
        assertTrue(texts(open(DrBillDetailActivity.class, DrBillDetailActivity.class)).contains("-1"));
    }

    /** A waybill the consignor appointed to the driver, opened from the order tab: only 拒绝接单 | 同意接单; agreeing takes it. */
    @Test
    public void anAppointedOrderOffersOnlyItsAnswer() {
        int co = consignor("13700000009", "王货主");
        int waybill = publish(co);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(co, "POST", "api/v1/consignor/assigned_vehicle_waybill", "waybill_id", waybill,
                    "driver", Collections.singletonList(new Rec().with("user_id", u.i("id")).with("num", 1)));
        });
        wait(1000);
        row(main.getWindow().getDecorView(), 0).performClick(); // 待接单
        wait(500);
        row(main.getWindow().getDecorView(), 1).performClick();
        idle();
        Activity detail = open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("拒绝接单 | 同意接单") && !shown.contains("立即接单") && !shown.contains("抢单"));
        click(detail, R.id.tv_bottom_agree);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick(); // the agreement
        idle();
        assertNotNull(next(DrReceiveSuccessActivity.class));
        assertEquals(12, (int) BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 1).i("order_detail_status")));
    }

    /**
     * The gates before taking an order, one at a time as each is passed: a driving licence under
     * review leads to the authentication screen, a wallet under review stops with its dialog, an
     * unsigned e-contract leads to the signing page; the order stays open.
     */
    @Test
    public void theGatesStopTakingAnOrder() {
        publish(consignor("13700000009", "王货主"));
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            ((Rec) u.get("driver_real_name")).put("driver_license_status", 1);
            ((Rec) u.get("info")).put("contract_status", 0);
            BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == u.i("id")).with("register_status", 1));
        });
        Rec me = BackendServer.withStore(s -> s.find(Store.USERS, userId()));
        Activity detail = openGoodsDetail(main);
        click(detail, R.id.tv_bottom_receive);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idle();
        assertNotNull(next(AuthStatusActivity.class));

        BackendServer.withStore(s -> ((Rec) me.get("driver_real_name")).with("driver_license_status", 2));
        click(detail, R.id.tv_bottom_receive);
        // The wallet prompt (DrWayBillPresenter.showNoOrders: StatusDialog 1), not the agreement.
        assertTrue(ShadowDialog.getLatestDialog() instanceof StatusDialog);

        BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == me.i("id")).with("register_status", 2));
        click(detail, R.id.tv_bottom_receive);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idle();
        Intent signing = next(WebViewActivity.class);
        String page = signing.getStringExtra("url");
        assertTrue(page, page.startsWith(BackendServer.baseUrl() + "stand/contract/sign/"));
        assertEquals(0, (int) BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 1).i("driver_id")));
        WebView web = open(signing).findViewById(R.id.webview);
        assertNotNull(shadowOf(web).getJavascriptInterface("_dsbridge")); // the signing page talks to the app
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/"); // a link followed
        assertNull(shadowOf(web).getJavascriptInterface("_dsbridge"));
    }

    /**
     * The order tab's groups with their counts: a taken coal order waits to load, a loaded steel
     * one to unload; opening a group lists its own order and closes the other.
     */
    @Test
    public void theOrderTabsListEachGroupsOrders() {
        int co = consignor("13700000009", "王货主");
        int coal = publish(co);
        int steel = publish(co, "goods_type", "钢材", "goods_detail", "钢材");
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", coal);
            Rec taken = call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", steel);
            call(u.i("id"), "POST", "api/v1/driver/order/load_goods", "order_id", taken.get("order_id"), "order_actual_load", 30);
        });
        wait(1000);
        View tab = main.getWindow().getDecorView();
        assertEquals("待装货 | 1", texts(row(tab, 0))); // a group's header: its name and count
        assertEquals("待卸货 | 1", texts(row(tab, 1)));
        row(tab, 1).performClick();
        wait(500);
        String steelRow = texts(row(tab, 2));
        assertTrue(steelRow, steelRow.contains("钢材") && !steelRow.contains("煤炭"));
        row(tab, 0).performClick();
        wait(500);
        String coalRow = texts(row(tab, 1));
        assertTrue(coalRow, coalRow.contains("煤炭") && !coalRow.contains("钢材"));
        assertEquals("待卸货 | 1", texts(row(tab, 2))); // closed again
        assertNull(row(tab, 3));
    }

    /** The order tab's search finds the driver's own orders by goods name: the taken cement one, not the steel one nor an open cement one. */
    @Test
    public void orderSearchFindsByKeyword() {
        int co = consignor("13700000009", "王货主");
        int cement = publish(co, "goods_type", "水泥", "goods_detail", "水泥", "freight_per_vehicle", 2600);
        int steel = publish(co, "goods_type", "钢材", "goods_detail", "钢材");
        publish(co, "goods_type", "水泥", "goods_detail", "水泥");
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            for (int w : new int[]{cement, steel}) call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", w);
        });
        click(main, R.id.tv_search);
        Activity search = open(DrMainOrderSearchActivity.class, DrMainOrderSearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("水泥");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        String found = texts(row(search.getWindow().getDecorView(), 0));
        assertTrue(found, found.contains("水泥") && found.contains("￥2600.00"));
        assertNull(row(search.getWindow().getDecorView(), 1));
    }

    /**
     * The goods tab's search by the consignor's name lists both waybills; the filter drawer's
     * goods type (钢材) and freight floor (2000) leave the steel one.
     */
    @Test
    public void searchesTheGoodsHallWithFilters() {
        camera(); // location granted
        int co = consignor("13700000009", "王货主");
        publish(co);
        publish(co, "goods_type", "钢材", "goods_detail", "钢材", "freight_per_vehicle", 2600, "total_freight", 2600, "total_fee", 2600);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, FreightJob::readyDriver);
        click(main, R.id.cl_goods);
        type(main, R.id.et_consignor_name, "王货主");
        click(main, R.id.btn_search);
        Activity hall = open(DrSourceOfGoodsListActivity.class, DrSourceOfGoodsListActivity.class);
        wait(1000);
        assertTrue(texts(row(hall.getWindow().getDecorView(), 1)).contains("￥1500.00"));
        click(hall, R.id.tvScreen);
        ((ViewGroup) hall.findViewById(R.id.flow_goods_type)).getChildAt(2).performClick(); // 不限, 煤炭, 钢材...
        type(hall, R.id.et_screen_freight_range_low, "2000");
        click(hall, R.id.tv_check);
        wait(1000);
        String found = texts(row(hall.getWindow().getDecorView(), 0));
        assertTrue(found, found.contains("钢材") && found.contains("￥2600.00"));
        assertNull(row(hall.getWindow().getDecorView(), 1));
    }

    /** Without a location the search asks for one first, and no list opens. */
    @Test
    public void theHallSearchNeedsALocation() {
        publish(consignor("13700000009", "王货主"));
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, FreightJob::readyDriver);
        click(main, R.id.cl_goods);
        click(main, R.id.btn_search);
        assertNull(next(DrSourceOfGoodsListActivity.class));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent().putExtra("position", 2));
        assertTrue(main.findViewById(R.id.iv_my).isSelected()); // opened again for the My tab
    }

    /** The goods tab's first row, checked to be the published waybill, opened as a user taps it. */
    private Activity openGoodsDetail(Activity main) {
        click(main, R.id.cl_goods);
        String row = texts(row(main.getWindow().getDecorView(), 0));
        assertTrue(row, row.contains("王货主") && row.contains("￥1500.00") && row.contains("天津市天津市和平区南京路2号"));
        ((RecyclerView) row(main.getWindow().getDecorView(), 0).getParent()).smoothScrollBy(0, 100); // a swipe that comes to rest
        wait(1000);
        assertFalse(Glide.with(main).isPaused()); // the rows' pictures load again
        row(main.getWindow().getDecorView(), 0).performClick();
        idle();
        return open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class);
    }
}
