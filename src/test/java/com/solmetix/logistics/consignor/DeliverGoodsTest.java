/*
 * Robolectric tests that drive the consignor's delivery screens against the in-process backend and
 * check both the screens and the records in the store. Each test signs in, seeds addresses,
 * drivers or waybills through the shared helpers, then moves through the app by tapping view ids,
 * reading toasts and dialogs, and reading back the `Store` rows the screens wrote. The first test
 * covers the delivery form from empty to published waybill, then appoints a driver and checks the
 * address book. The others cover the region and map pickers, an unpaid prepaid waybill, a copied
 * remark that is too long, and the built-in region list.
 */
package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillInOriginMainActivity;
import com.solmetix.logistics.consignor.view.activity.CoAddressBookActivity;
import com.solmetix.logistics.consignor.view.activity.CoCreateBillAppointDriverActivity;
import com.solmetix.logistics.consignor.view.activity.CoGaodeMapSelectAddressActivity;
import com.solmetix.logistics.consignor.view.activity.CoGoodsAddressActivity;
import com.solmetix.logistics.consignor.view.activity.CoImmediateDeliveryActivity;
import com.solmetix.logistics.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.logistics.consignor.view.activity.CoMyAppointDriverActivity;
import com.solmetix.logistics.consignor.view.activity.CoWayBillActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The consignor fills the delivery form, publishes the waybill and appoints a driver to it;
 * the region and map pickers; a waybill waiting to be published.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliverGoodsTest extends ConsignorJobTest {

    @Test
    public void formPublishesWaybillWithFeesAndVehiclesThenAppointsADriver() {
        Activity main = signInConsignor();
        address(1, "北京市", "朝阳区", "建国路1号", "张三");
        address(2, "上海市", "浦东新区", "世纪大道2号", "李四");
        // Added as a common driver below so that he appears in the appoint screen's list later in
        // this test.
        int driver = driver("13700000001", "赵司机", "京A12345");
        api(userId(), "POST", "api/v1/consignor/common_driver", new Rec().with("driver_id", driver));

        tap(main, R.id.cl_goods);
        Activity form = open(CoMainDeliverGoodsActivity.class, CoMainDeliverGoodsActivity.class);
        // The fee needs the load and unload points first.
        tap(form, R.id.tab_cost_info);
        tap(form, R.id.ll_bill_fee);
        // The cost tab is tapped before any load or unload point is set, so the fee dialog must
        // refuse to open and toast this instead.
        assertEquals(form.getString(R.string.co_has_not_complete_goods_tips), toast());

        tap(form, R.id.tab_load_info);
        // Each point is taken from the address book with a new contact and marked to be saved; the
        // address book count at the end depends on both saves.
        fromAddressBook(form, R.id.cl_load_1, "王五");
        fromAddressBook(form, R.id.cl_upload_1, "赵六");
        assertEquals("北京市朝阳区建国路1号", text(form.getWindow().getDecorView(), R.id.tv_load_1_address));
        assertEquals("上海市浦东新区世纪大道2号", text(form.getWindow().getDecorView(), R.id.tv_upload_1_address));

        tap(form, R.id.tab_vehicle_info);
        tap(form, R.id.cl_goods);
        Dialog goods = dialog();
        // A goods type, a description, a weight and a vehicle count of 2 are entered; the count of
        // 2 drives the two vehicle waybills and the doubled freight checked below.
        tap(withText(goods.findViewById(R.id.goodsFourFooterView), "钢材"));
        type(goods.getWindow().getDecorView(), R.id.et_goods_input, "螺纹钢");
        type(goods.getWindow().getDecorView(), R.id.et_goods_weight_input, "30");
        type(goods.getWindow().getDecorView(), R.id.et_goods_train_number_input, "2");
        tap(goods.findViewById(R.id.tv_confirm_btn));
        tap(form, R.id.cl_vehicle);
        Dialog car = dialog();
        tap(withText(car.findViewById(R.id.flowLayoutCarType), "高栏"));
        tap(withText(car.findViewById(R.id.flowLayoutCoUsedType), "货运"));
        tap(withText(car.findViewById(R.id.flowLayoutCoCarLength), "9.6"));
        tap(car.findViewById(R.id.tv_confirm_btn));

        tap(form, R.id.tab_cost_info);
        tap(form, R.id.iv_protect_freight_tips); // 运费保障's tips open in a popup above the icon
        assertEquals(form.getString(R.string.co_protect_freight_tips), text(popup(), R.id.tv_message));
        tap(form, R.id.img_select);
        tap(form, R.id.ll_bill_fee);
        Dialog fee = dialog();
        assertFalse(fee.findViewById(R.id.tv_quota_tab).isShown()); // road loss (定额) only comes with pricing by weight
        // 500 is the price a vehicle: with 2 vehicles the stored total freight is 1000.
        type(fee.getWindow().getDecorView(), R.id.et_freight_fee_unit_price, "500");
        tap(fee.findViewById(R.id.tv_confirm_btn));
        tap(form, R.id.tv_immediate_delivery);
        assertEquals(form.getString(R.string.create_success), toast());

        Rec w = BackendServer.withStore(s -> s.list(Store.WAYBILLS, null).get(0));
        assertEquals("螺纹钢", w.s("goods_detail"));
        assertEquals(2, w.i("required_vehicle_num"));
        assertEquals(1000, w.d("total_freight"), 0.001);
        // Worked: 500 grossed up by 6% is 500 / 0.94 = 531.91, a fee of 31.91 a vehicle, and 2 ×
        // 31.91 = 63.82. A single gross-up of 1000 would give 63.83 instead.
        assertEquals(63.82, w.d("total_service_fee"), 0.001); // 6% of the fee grossed up, per vehicle
        // One vehicle waybill is expected for each required vehicle.
        assertEquals(2, vehicleWaybills(w.i("id")).length);

        Activity created = open(CoImmediateDeliveryActivity.class, CoImmediateDeliveryActivity.class);
        assertTrue(text(created.getWindow().getDecorView(), R.id.tv_co_create_bill_count).contains("2"));
        tap(created, R.id.btn_co_appoint_driver);
        Activity appoint = open(CoCreateBillAppointDriverActivity.class, CoCreateBillAppointDriverActivity.class);
        tap(appoint, R.id.tv_toolbar_tips);
        Activity mine = open(CoMyAppointDriverActivity.class, CoMyAppointDriverActivity.class);
        // The list comes from the consignor's common drivers, so it holds the driver added at the
        // start.
        View row = row(mine.findViewById(R.id.recycle_wait_appoint), 0);
        assertTrue(shown(row).contains("赵司机"));
        tap(row.findViewById(R.id.iv_add));
        tap(mine, R.id.tv_confirm_btn);
        // The driver is expected on the first of the two vehicle waybills.
        assertEquals(driver, (int) BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, vehicleWaybills(w.i("id"))[0]).i("driver_id")));

        // Both points were to be saved: the book holds them, the new unloading contact among the unloading addresses.
        tap(main, R.id.cl_my);
        tap(main, R.id.ll_my_address_manage);
        Activity book = open(CoAddressBookActivity.class, CoAddressBookActivity.class);
        RecyclerView entries = book.findViewById(R.id.recyclerView);
        // 4 = the 2 seeded addresses plus the 2 saved from the form.
        assertEquals(4, entries.getAdapter().getItemCount());
        tap(book, R.id.ll_address_type_upload);
        // The unloading filter leaves the seeded Shanghai address and the newly saved one, and the
        // new one is expected first.
        assertEquals(2, entries.getAdapter().getItemCount());
        assertTrue(shown(row(entries, 0)).contains("赵六"));
    }

    @Test
    public void pickersPlaceTheLoadPointAndAnUnpaidWaybillWaitsToBePublished() {
        Activity main = signInConsignor();
        // A prepaid waybill that has not been paid is held back from publishing.
        waybill(1, 500, new Rec().with("is_postpaid", 0)); // prepaid, not paid yet
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh loads on the main looper, so the list is only filled after idling.
        idle();
        View unpublished = row(main.findViewById(R.id.recycleView), 0);
        assertTrue(unpublished.findViewById(R.id.ll_immediate_pay_btn).isShown());
        tap(unpublished.findViewById(R.id.ll_origin_bill_parent_layout));
        // `next` gives null when no such activity was started.
        assertNull(next(CoWayBillInOriginMainActivity.class)); // no vehicles to show before it is published
        tap(main, R.id.cl_my);
        tap(main, R.id.cl_wait_receiver);
        FragmentActivity bills = (FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class);
        // The unpublished waybill counts as one to-do on the waiting page.
        assertEquals("您有1个待处理运单，请及时处理", text(page(bills).getView(), R.id.tv_to_do_exception));
        // Finished so that the following taps go back to the main screen's flow.
        bills.finish();

        tap(main, R.id.cl_goods);
        Activity form = open(CoMainDeliverGoodsActivity.class, CoMainDeliverGoodsActivity.class);
        tap(form, R.id.cl_load_1);
        Activity point = open(CoGoodsAddressActivity.class, CoGoodsAddressActivity.class);
        tap(point, R.id.ll_select_address_detail);
        assertNull(next(CoGaodeMapSelectAddressActivity.class)); // the map searches within a region: none picked yet
        tap(point, R.id.tv_address);
        Dialog regions = dialog();
        tap(withText(regions.findViewById(R.id.lv_area1), "河北省"));
        // Only the province and the district are tapped. The address checked at the end still
        // reads 石家庄市 as the city, so the picker supplies the city itself.
        tap(withText(regions.findViewById(R.id.lv_area3), "桥西区"));
        tap(regions.findViewById(R.id.tv_confirm));
        tap(point, R.id.ll_select_address_detail);
        Activity map = open(CoGaodeMapSelectAddressActivity.class, CoGaodeMapSelectAddressActivity.class);
        RecyclerView places = map.findViewById(R.id.recycleView);
        await(() -> places.getAdapter().getItemCount() > 0); // the places service answers on its own thread
        // The second row is the one expected to be 桥西物流园.
        View park = row(places, 1);
        assertEquals("桥西物流园", text(park, R.id.name));
        tap(park.findViewById(R.id.ll_address_parent));
        tap(map, R.id.tv_confirm);
        answer(map, point);
        tap(point, R.id.ll_select_time);
        // The time picker is confirmed with whatever it preselects.
        tap(dialog().findViewById(R.id.bt_confirm));
        tap(point, R.id.btn_load_upload_goods);
        // The form shows city, district and place name, without the province.
        assertEquals("石家庄市桥西区桥西物流园", text(form.getWindow().getDecorView(), R.id.tv_load_1_address));
    }

    /** A waybill published with a remark longer than the field takes: its copy opens the remark shortened to the limit. */
    @Test
    public void aCopiedWaybillsOverLongRemarkOpensShortenedInTheRemarkDialog() {
        Activity main = signInConsignor();
        // Worked: 39 characters × 2 = 78, over the remark field's limit of 50, so at most 25
        // characters fit.
        String remark = "货物易碎请轻装轻卸，司机到场前请提前电话联系收货人确认卸货时间和地点，谢谢配合"; // 39 characters, weighing 2 each
        waybill(1, 500, new Rec().with("remark", remark));
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        tap(row(main.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_operate));
        tapItem(dialog().findViewById(R.id.listview_dialog), "复制货源");
        Activity form = open(CoMainDeliverGoodsActivity.class, CoMainDeliverGoodsActivity.class);
        tap(form, R.id.tab_cost_info);
        // The form still shows the copied remark in full; only the dialog applies the limit.
        assertEquals(remark, text(form.getWindow().getDecorView(), R.id.tv_remark));
        tap(form, R.id.ll_remark);
        Dialog note = dialog();
        // 25 characters × 2 = 50, exactly the limit.
        assertEquals(remark.substring(0, 25), text(note.getWindow().getDecorView(), R.id.et_remark)); // the 50 the field takes
        tap(note.findViewById(R.id.tv_submit));
        // Submitting writes the shortened text back to the form, so the copy loses the remark's
        // tail.
        assertEquals(remark.substring(0, 25), text(form.getWindow().getDecorView(), R.id.tv_remark));
    }

    /** A first launch, before the start service caches the platform's areas: the region picker offers the built-in ones. */
    @Test
    public void theRegionPickerOffersTheBuiltInAreasAtFirst() {
        // Signs in through `signIn` with the user record set inline: consignor type 1 and a
        // real-name status of 2.
        Activity main = signIn(CONSIGNOR, Store.APP_LOGISTICS, 1, u -> u.with("consignor_type", 1)
                .with("consignor_real_name", new Rec().with("identity_status", 2)));
        tap(main, R.id.cl_goods);
        tap(open(CoMainDeliverGoodsActivity.class, CoMainDeliverGoodsActivity.class), R.id.cl_load_1);
        tap(open(CoGoodsAddressActivity.class, CoGoodsAddressActivity.class), R.id.tv_address);
        // `shown` joins the list's visible texts with " | ", so this checks the first three
        // built-in areas in order.
        assertTrue(shown(dialog().findViewById(R.id.lv_area1)).startsWith("北京市 | 上海市 | 广东省 |"));
    }

    /** Fills a load or unload point from the address book, today, the whole day, with another contact, to be saved. */
    private void fromAddressBook(Activity form, int point, String contact) {
        tap(form, point);
        Activity address = open(CoGoodsAddressActivity.class, CoGoodsAddressActivity.class);
        // The toolbar action on the point screen opens the address book.
        tap(address, R.id.tv_toolbar_tips);
        Activity book = open(CoAddressBookActivity.class, CoAddressBookActivity.class);
        RecyclerView entries = book.findViewById(R.id.recyclerView);
        // The first entry of the book fills the point. For the first test's checks to pass, it
        // must be the Beijing entry for a load point and the Shanghai entry for an unload point.
        tap(row(entries, 0).findViewById(R.id.rl_item_add_layout));
        type(address.getWindow().getDecorView(), R.id.ev_name, contact);
        // Clicked directly instead of through `tap`; this marks the point to be stored in the
        // address book.
        address.findViewById(R.id.sb_save_address).performClick();
        tap(address, R.id.ll_select_time);
        Dialog time = dialog();
        // The first time slot and the first date are picked.
        tap(row(time.findViewById(R.id.rv_time), 0));
        tap(row(time.findViewById(R.id.rv_date), 0));
        tap(time.findViewById(R.id.bt_confirm));
        // Confirms the point and returns to the delivery form.
        tap(address, R.id.btn_load_upload_goods);
    }
}
