/*
 * One Robolectric test walks a company consignor through invoice management. It adds a mail
 * address, selects the month's settled vehicles and saves the application, then reads the stored
 * invoice back. The sign-in preparer builds the data the screens need: a company-type consignor, a
 * ready driver, a wallet with pay password 123456, a two-vehicle waybill whose vehicles are each
 * taken, loaded, unloaded, signed for and settled, and a saved invoice title. The area cache
 * service is started by hand before the address screens so that their region picker has data.
 */
package com.solmetix.longcheng.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.consignor.view.activity.CoInvoiceAddressActivity;
import com.solmetix.longcheng.consignor.view.activity.CoInvoiceAddressAddEditActivity;
import com.solmetix.longcheng.consignor.view.activity.CoInvoiceApplyForActivity;
import com.solmetix.longcheng.consignor.view.activity.CoInvoiceManagerManiActivity;
import com.solmetix.longcheng.consignor.view.activity.CoInvoiceTitleInfoActivity;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 26b: a company consignor's "发票管理": applying for an invoice over the month's settled vehicles. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends LcJob {
    /**
     * The same name goes on the user, its company record and the invoice title, so all three
     * agree.
     */
    private static final String COMPANY = "宏达物流有限公司";

    /**
     * A mail address added through 发送地址 shows there; both settled vehicles of the month chosen; the saved title fills
     * the form; saving waits for a mail address, then the application holds both vehicles and their amount.
     */
    @Test
    public void appliesOverTheMonthsSettledVehicles() {
        // The driver exists before signIn so the preparer can ready it and place its orders.
        int driver = BackendServer.addUser("13900000005", Store.APP_LONGCHENG, 2, null);
        Activity main = signIn("13700000009", Store.APP_LONGCHENG, 1, u -> {
            u.with("consignor_type", 2).with("name", "王货主").with("company_name", COMPANY)
                    .with("consignor_company", new Rec().with("identity_status", 2).with("company_name", COMPANY))
                    .with("consignor_real_name", new Rec().with("identity_status", 2).with("identity_name", "王货主"));
            int id = u.i("id");
            readyDriver(BackendServer.withStore(s -> s.find(Store.USERS, driver)));
            BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", id).with("register_status", 2)
                    .with("available_balance", 5000.0).with("frozen_balance", 0.0).with("pay_password", "123456")));
            // Two vehicles at 1410 freight each make 2820; adding the 180 service fee gives the
            // 3000 total that the apply screen and the invoice must show.
            publish(id, "钢材", 1410, "required_vehicle_num", 2, "total_freight", 2820, "total_fee", 3000, "total_service_fee", 180);
            // Vehicle waybill ids 1 and 2 double as order ids, relying on a fresh store numbering
            // both from 1.
            for (int v = 1; v <= 2; v++) {
                call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", v);
                call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", v, "order_actual_load", 30);
                call(driver, "POST", "api/v1/driver/order/unload_goods", "order_id", v, "order_actual_unload", 30, "receipt_image", "r.jpg");
                call(id, "POST", "api/v1/consignor/vehicle_waybill/sign_for/" + v, "sign_for_value", 30);
                call(id, "POST", "api/v1/consignor/vehicle_waybill/settle/" + v, "pay_password", "123456");
            }
            // This saved title is what must fill the title screen's credit-code field later.
            call(id, "POST", "api/v1/consignor/invoice/save_invoice_title", "company_name", COMPANY, "credit_code", "91110105MA00000001",
                    "company_address", "北京市朝阳区建国路8号", "telephone", "010-88886666", "bank", "工商银行北京分行",
                    "bank_account", "6222020200000000001");
        });
        Robolectric.buildService(LongChengInitCommonInfoService.class).create().startCommand(0, 1); // the login starts it: it caches the areas
        pause();
        click(main, R.id.cl_my);
        click(main, R.id.ll_my_bill_manage);
        Activity manage = open(CoInvoiceManagerManiActivity.class, CoInvoiceManagerManiActivity.class);
        // 发送地址 → 添加地址: the mail address added shows in 发送地址
        click(manage, R.id.ll_co_invoice_send_address);
        // The address list is opened from 发送地址 and its add action leads to the add/edit screen.
        click(open(CoInvoiceAddressActivity.class, CoInvoiceAddressActivity.class), R.id.ll_add_address);
        Activity add = open(CoInvoiceAddressAddEditActivity.class, CoInvoiceAddressAddEditActivity.class);
        type(add, R.id.evName, "周收票");
        type(add, R.id.evPhone, "13911110000");
        click(add, R.id.tvAddress);
        // The region dialog is confirmed as it opens; only the name and the detail address are
        // checked later.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(R.string.common_confirm));
        type(add, R.id.tvAddressDetail, "建国路8号");
        click(add, R.id.btnAddAddress);
        click(manage, R.id.ll_co_invoice_send_address);
        Activity addresses = open(CoInvoiceAddressActivity.class, CoInvoiceAddressActivity.class);
        // Row 0 of the address list must hold the recipient just added; on failure the message
        // shows the whole screen's text.
        assertTrue(texts(addresses), texts(row(addresses, 0)).contains("周收票"));
        // Finishing the list returns to the management screen before the apply entry is tapped.
        addresses.finish();
        click(manage, R.id.ll_co_apply_for_invoice);
        Activity apply = open(CoInvoiceApplyForActivity.class, CoInvoiceApplyForActivity.class);
        // Selecting the whole current month must pick both settled vehicles, 3000.0元 in total.
        click(apply, R.id.ll_co_current_month_all_select);
        assertEquals("3000.0元", text(apply, R.id.tv_bill_cost));
        click(apply, R.id.tv_next_btn);
        Activity title = open(CoInvoiceTitleInfoActivity.class, CoInvoiceTitleInfoActivity.class);
        assertEquals("91110105MA00000001", text(title, R.id.et_co_company_credit_code));
        assertFalse(title.findViewById(R.id.ll_save).isEnabled()); // no mail address chosen yet
        click(title, R.id.ll_address_parent);
        Activity pick = open(CoInvoiceAddressActivity.class, CoInvoiceAddressActivity.class);
        // Tapping the first address row in this pick mode must choose it and close the list, which
        // the isFinishing check confirms.
        row(pick, 0).findViewById(R.id.rlItemAddLayout).performClick();
        idle();
        assertTrue(pick.isFinishing());
        click(title, R.id.ll_save);
        // The save asks for confirmation in a dialog; its confirm button sends the application.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick();
        idle();
        assertEquals("发票申请成功", toast());
        Rec invoice = BackendServer.withStore(s -> s.first(Store.INVOICES, i -> true));
        // The amount is stored as text with two decimals, while the apply screen showed one
        // (3000.0元).
        assertEquals("3000.00", invoice.s("invoice_amount"));
        assertEquals("2", invoice.s("waybill_num"));
        // The invoice's location is the detail address typed on the add screen, so it proves the
        // chosen mail address went into the application.
        assertEquals("建国路8号", invoice.s("location"));
    }
}
