/*
 * One Robolectric test publishes a two-vehicle steel waybill through the consignor's delivery form
 * and checks the result in the backend store. The sign-in preparer stores one type-1 and one
 * type-2 common address, and address() picks a book entry for each of the form's two points.
 * dialog(), fill() and confirm() drive the goods, vehicle and fee dialogs, each taken as the
 * latest dialog after a tap. Because confirm() first asserts that the dialog's confirm button is
 * enabled, a dialog left incomplete fails at that dialog.
 */
package com.solmetix.longcheng.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.consignor.view.activity.CoAddressBookActivity;
import com.solmetix.longcheng.consignor.view.activity.CoGoodsAddressActivity;
import com.solmetix.longcheng.consignor.view.activity.CoImmediateDeliveryActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainDeliverGoodsActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 26b: the delivery form: addresses from the address book, goods, vehicle, fees, publish. */
@RunWith(RobolectricTestRunner.class)
public class DeliverGoodsTest extends LcJob {

    /** Steel for two cars at 1500 each: publishing waits for the fee agreement, then the platform holds two vehicles. */
    @Test
    public void publishesAWaybillForTwoCars() {
        // The consignor is type 1 with identity_status 2 on its real-name record; both addresses
        // are stored through the common_address route before the app is shown.
        Activity main = signIn("13700000009", Store.APP_LONGCHENG, 1, u -> {
            u.with("consignor_type", 1).with("name", "王货主")
                    .with("consignor_real_name", new Rec().with("identity_status", 2).with("identity_name", "王货主"));
            call(u.i("id"), "POST", "api/v1/consignor/common_address", "address_type", 1, "province", "北京市", "city", "北京市",
                    "county", "东城区", "location", "东华门街道1号", "contact_name", "张三", "contact_phone", "13700000001");
            call(u.i("id"), "POST", "api/v1/consignor/common_address", "address_type", 2, "province", "天津市", "city", "天津市",
                    "county", "和平区", "location", "南京路2号", "contact_name", "李四", "contact_phone", "13700000002");
        });
        pause();
        click(main, R.id.cl_goods);
        // The delivery entry opens a menu dialog, and its first option leads to the delivery form.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_option1_dialog_menu).performClick();
        idle();
        Activity form = open(CoMainDeliverGoodsActivity.class, CoMainDeliverGoodsActivity.class);
        address(form, R.id.cl_load_1);
        address(form, R.id.cl_upload_1);
        // The load point must show name, phone and full address; the unload point's line must show
        // the name and address with no phone between them.
        assertTrue(texts(form).contains("张三 | 13700000001 | 北京市东城区东华门街道1号"));
        assertTrue(texts(form).contains("李四 | 天津市和平区南京路2号"));

        // The goods and vehicle entries sit on the vehicle tab and the fee entry on the cost tab,
        // so each tab is selected before its dialogs are opened.
        click(form, R.id.tab_vehicle_info);
        Dialog goods = dialog(form, R.id.cl_goods);
        clickText(goods.getWindow().getDecorView(), "钢材");
        fill(goods, R.id.et_goods_input, "螺纹钢");
        fill(goods, R.id.et_goods_weight_input, "30");
        // Asking for 2 vehicles here is what must yield the two vehicle waybill rows counted at
        // the end.
        fill(goods, R.id.et_goods_train_number_input, "2");
        confirm(goods);
        Dialog vehicle = dialog(form, R.id.cl_vehicle);
        // Each vehicle tag is chosen by its visible text, in this order.
        for (String tag : new String[]{"高栏", "货运", "9.6"}) clickText(vehicle.getWindow().getDecorView(), tag);
        confirm(vehicle);

        click(form, R.id.tab_cost_info);
        Dialog fee = dialog(form, R.id.ll_bill_fee);
        // The per-vehicle freight is 1500; the stored waybill must keep it as freight_per_vehicle.
        fill(fee, R.id.et_freight_fee_unit_price, "1500");
        confirm(fee);
        // Publishing must stay disabled until img_select is ticked.
        assertFalse(form.findViewById(R.id.tv_immediate_delivery_btn).isEnabled());
        click(form, R.id.img_select);
        pause();
        click(form, R.id.tv_immediate_delivery_btn);
        assertEquals("发货成功", toast());
        open(CoImmediateDeliveryActivity.class, CoImmediateDeliveryActivity.class);
        // Waybill id 1 assumes this is the first waybill in the fresh store.
        Rec published = BackendServer.withStore(s -> s.find(Store.WAYBILLS, 1));
        assertEquals("螺纹钢", published.s("goods_detail"));
        assertEquals(1500, published.i("freight_per_vehicle"));
        // There must be one vehicle waybill row per vehicle asked for: 2 rows for waybill 1.
        assertEquals(2, (int) BackendServer.withStore(s -> s.list(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == 1).size()));
    }

    /** Fills a load or unload point from the address book, with tomorrow's whole day. */
    private void address(Activity form, int point) {
        // Opens the point's editor, reaches the address book through its right-hand title action,
        // and picks book row 0, then sets the time and saves.
        pause();
        click(form, point);
        Activity editor = open(CoGoodsAddressActivity.class, CoGoodsAddressActivity.class);
        click(editor, R.id.tv_right);
        Activity book = open(CoAddressBookActivity.class, CoAddressBookActivity.class);
        // A second of idling lets the book fill its list before row 0 is read; with no rows, row()
        // would leave nothing to click.
        idleFor(1000);
        pause();
        row(book, 0).findViewById(R.id.rl_item_add_layout).performClick();
        idle();
        Dialog time = dialog(editor, R.id.ll_select_time);
        // The date is picked by position, row 1 of rv_time, then the 全天 option by its text.
        row(time.findViewById(R.id.rv_time), 1).performClick();
        clickText(time.getWindow().getDecorView(), "全天");
        time.findViewById(R.id.bt_confirm).performClick();
        idle();
        pause();
        // Saving the editor ends the point; the two assertions after both calls check that the
        // form shows the chosen addresses.
        click(editor, R.id.btn_load_upload_goods);
    }

    private static Dialog dialog(Activity screen, int entry) {
        // Expects the tap on entry to show a dialog at once; otherwise getLatestDialog would
        // answer an older dialog.
        pause();
        click(screen, entry);
        return ShadowDialog.getLatestDialog();
    }

    private static void fill(Dialog dialog, int field, String text) {
        // setText runs any text watchers on the field, and idle() then runs posted work, so the
        // confirm button's enabled state is current.
        dialog.<EditText>findViewById(field).setText(text);
        idle();
    }

    private static void confirm(Dialog dialog) {
        // Asserting enabled before the click makes an incomplete dialog fail here, at the dialog
        // that is wrong, rather than at a later check.
        assertTrue(dialog.findViewById(R.id.tv_confirm_btn).isEnabled());
        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        idle();
    }
}
