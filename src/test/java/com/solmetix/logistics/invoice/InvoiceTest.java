/*
 * Drives a company consignor's invoice screens against the in-process backend and checks both the
 * views and the records they write to the store. signInCompany makes the consignor a company,
 * seeds one mail address through the API and leaves the main screen on the My tab, where invoices
 * opens the invoice manager that each test starts from. The tests cover the title form, mailboxes
 * and mail addresses, including adding an address through the region picker and editing it. The
 * last test seeds two settled vehicle waybills and a title, applies for one invoice over both,
 * marks it sent with a courier number, and follows it through the history down to its waybills.
 */
package com.solmetix.logistics.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.ConsignorJobTest;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceAddressActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceAddressAddEditActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceApplyForActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceEmailActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceHistoryActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceHistoryDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceManageEmailActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceManagerManiActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceSuccessBillActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceTitleInfoActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;
import stand.backend.InvoiceRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A company consignor's invoice title, mailboxes and mail addresses (added and edited); applying over settled waybills and the history. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends ConsignorJobTest {
    /**
     * The account's company name, which the saved title and the applied invoice are expected to
     * carry without it ever being typed.
     */
    private static final String COMPANY = "宏达物流有限公司";

    /**
     * Every test calls this first, so each one begins with exactly one mail address, 建国路8号, in the
     * store.
     */
    private Activity signInCompany() {
        Activity main = signInConsignor(u -> {
            // consignor_type 2 and a company record whose identity_status is 2 make the signed-in
            // consignor a company.
            u.put("consignor_type", 2);
            u.put("company_name", COMPANY);
            u.put("consignor_company", new Rec().with("identity_status", 2).with("company_name", COMPANY));
        });
        // A mail address, as its form saves it.
        api(userId(), "POST", "api/v1/consignor/mail_address", new Rec().with("province", "北京市").with("city", "北京市")
                .with("county", "朝阳区").with("location", "建国路8号").with("contact_name", "周收票").with("contact_phone", "13911110000"));
        // The My tab is opened here, and invoices() then taps the bill-management entry on this
        // same screen.
        tap(main, R.id.cl_my);
        return main;
    }

    @Test
    public void titleMailboxesAndMailAddresses() {
        Activity main = signInCompany();
        Activity manage = invoices(main);
        tap(manage, R.id.ll_co_invoice_title);
        Activity title = open(CoInvoiceTitleInfoActivity.class, CoInvoiceTitleInfoActivity.class);
        tap(title, R.id.tv_toolbar_tips);
        View form = title.getWindow().getDecorView();
        // The company name is never typed; the saved record still gets COMPANY, which shows the
        // title form takes it from the account.
        type(form, R.id.et_co_company_credit_code, "91110105MA00000001");
        type(form, R.id.et_co_company_address, "北京市朝阳区建国路8号");
        type(form, R.id.et_co_company_telephone, "010-88886666");
        type(form, R.id.et_co_bank_name, "工商银行北京分行");
        assertFalse(title.findViewById(R.id.ll_save).isEnabled()); // the bank account is still missing
        type(form, R.id.et_co_bank_account, "6222020200000000001");
        tap(title, R.id.ll_save);
        assertEquals("保存发票成功", toast());
        Rec saved = BackendServer.withStore(s -> s.first(InvoiceRoutes.TITLES, t -> true));
        assertEquals(COMPANY, saved.s("company_name"));
        assertEquals("91110105MA00000001", saved.s("credit_code"));

        tap(manage, R.id.ll_co_invoice_email);
        Activity mailboxes = open(CoInvoiceEmailActivity.class, CoInvoiceEmailActivity.class);
        tap(mailboxes, R.id.ll_add_email);
        Activity add = open(CoInvoiceManageEmailActivity.class, CoInvoiceManageEmailActivity.class);
        // An address with no dot in its domain is refused with the format toast and nothing is
        // saved, so the screen stays open.
        type(add.getWindow().getDecorView(), R.id.et_email, "piao@hongda");
        tap(add, R.id.bt_save);
        assertEquals(add.getString(R.string.co_email_right_tips), toast());
        type(add.getWindow().getDecorView(), R.id.et_email, "piao@hongda.cn");
        tap(add, R.id.bt_save);
        // A valid address saves and closes the add screen.
        assertTrue(add.isFinishing());
        // The mailbox list is closed and opened again from the manager so its rows come from a
        // load made after the add.
        mailboxes.finish();
        tap(manage, R.id.ll_co_invoice_email);
        mailboxes = open(CoInvoiceEmailActivity.class, CoInvoiceEmailActivity.class);
        assertTrue(shown(row(mailboxes.findViewById(R.id.recyclerView), 0)).contains("piao@hongda.cn"));

        tap(manage, R.id.ll_co_invoice_send_address);
        Activity addresses = open(CoInvoiceAddressActivity.class, CoInvoiceAddressActivity.class);
        // The address seeded in signInCompany is listed without having been added through the
        // form.
        assertTrue(shown(addresses.getWindow().getDecorView()).contains("建国路8号"));
    }

    @Test
    public void addAMailAddressThroughTheRegionPickerThenEditIt() {
        Activity manage = invoices(signInCompany());
        tap(manage, R.id.ll_co_invoice_send_address);
        Activity addresses = open(CoInvoiceAddressActivity.class, CoInvoiceAddressActivity.class);
        tap(addresses, R.id.ll_co_add_address);
        Activity add = open(CoInvoiceAddressAddEditActivity.class, CoInvoiceAddressAddEditActivity.class);
        View form = add.getWindow().getDecorView();
        type(form, R.id.evName, "吴会计");
        type(form, R.id.evPhone, "13922224444");
        tap(add, R.id.tvAddress);
        Dialog regions = dialog();
        // Only the province and district columns are tapped, not the city column, yet the saved
        // record below has city 石家庄市.
        tap(withText(regions.findViewById(R.id.lv_area1), "河北省"));
        tap(withText(regions.findViewById(R.id.lv_area3), "桥西区"));
        tap(regions.findViewById(R.id.tv_confirm));
        // Name, phone and region are filled; the save button stays off until the street detail is
        // entered too.
        assertFalse(add.findViewById(R.id.btnAddAddress).isEnabled()); // the street is still missing
        type(form, R.id.tvAddressDetail, "迎泽大街5号");
        tap(add, R.id.btnAddAddress);
        assertEquals(add.getString(R.string.co_invoice_address_add_edit_add_address_success_toast), toast());
        // Looked up by contact name, because the seeded address is stored alongside it.
        Rec saved = BackendServer.withStore(s -> s.first(InvoiceRoutes.MAIL_ADDRESSES, a -> "吴会计".equals(a.s("contact_name"))));
        assertEquals("石家庄市", saved.s("city"));
        assertEquals("桥西区", saved.s("county"));

        tap(manage, R.id.ll_co_invoice_send_address);
        addresses = open(CoInvoiceAddressActivity.class, CoInvoiceAddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.rv_co_common_list);
        // Two rows: the seeded address plus the one just added.
        assertEquals(2, list.getAdapter().getItemCount());
        // Row order isn't fixed by the test, so the new address is found by its contact name.
        View mine = shown(row(list, 0)).contains("吴会计") ? row(list, 0) : row(list, 1);
        tap(mine.findViewById(R.id.rlItemAddLayout));
        Activity edit = open(CoInvoiceAddressAddEditActivity.class, CoInvoiceAddressAddEditActivity.class);
        // The edit screen opens already filled from the saved address.
        assertEquals("迎泽大街5号", text(edit.getWindow().getDecorView(), R.id.tvAddressDetail));
        type(edit.getWindow().getDecorView(), R.id.evPhone, "13922225555");
        tap(edit, R.id.btnAddAddress);
        assertEquals(edit.getString(R.string.co_invoice_address_add_edit_modify_address_success_toast), toast());
        // The saved record's id is used, so this also checks that the edit updated the same record
        // rather than adding another.
        assertEquals("13922225555", BackendServer.withStore(s -> s.find(InvoiceRoutes.MAIL_ADDRESSES, saved.i("id")).s("contact_phone")));
    }

    @Test
    public void applyOverSettledWaybillsThenTheIssuedInvoiceInTheHistory() {
        Activity main = signInCompany();
        // A wallet of 5000 covers the freight of the two vehicle waybills settled below.
        wallet(5000);
        int[] vws = vehicleWaybills(waybill(2, 500));
        // Each vehicle waybill gets its own driver: phones 13700000000 and 13700000001, plates
        // 京A12340 and 京A12341.
        for (int k = 0; k < 2; k++) settled(driver("1370000000" + k, "司机" + k, "京A1234" + k), vws[k]);
        // The title is saved through the API so the apply flow reaches a title screen that already
        // has one.
        api(userId(), "POST", "api/v1/consignor/invoice/save_invoice_title", new Rec().with("company_name", COMPANY)
                .with("credit_code", "91110105MA00000001").with("company_address", "北京市朝阳区建国路8号")
                .with("telephone", "010-88886666").with("bank", "工商银行北京分行").with("bank_account", "6222020200000000001"));

        Activity manage = invoices(main);
        tap(manage, R.id.ll_co_apply_for_invoice);
        Activity apply = open(CoInvoiceApplyForActivity.class, CoInvoiceApplyForActivity.class);
        // Both settled waybills are offered for invoicing.
        assertEquals(2, ((RecyclerView) apply.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        tap(apply, R.id.ll_co_current_month_all_select);
        tap(apply, R.id.tv_next_btn);
        Activity title = open(CoInvoiceTitleInfoActivity.class, CoInvoiceTitleInfoActivity.class);
        assertFalse(title.findViewById(R.id.ll_save).isEnabled()); // no mail address chosen yet
        tap(title, R.id.ll_address_parent);
        Activity pick = open(CoInvoiceAddressActivity.class, CoInvoiceAddressActivity.class);
        // The only stored address is the seeded one, so row 0 is 建国路8号, which the invoice's
        // location confirms.
        tap(row(pick.findViewById(R.id.rv_co_common_list), 0).findViewById(R.id.rlItemAddLayout));
        tap(title, R.id.ll_save);
        tap(dialog().findViewById(R.id.tv_confirm_cancel_btn));
        Rec invoice = BackendServer.withStore(s -> s.first(Store.INVOICES, i -> true));
        // Both waybills together: 2 × 500 = 1000.00.
        assertEquals("1000.00", invoice.s("invoice_amount"));
        assertEquals("建国路8号", invoice.s("location"));

        // Sets the invoice to status 1 with a courier and tracking number; the history and detail
        // screens below show these.
        api(userId(), "POST", "stand/invoice", new Rec().with("id", invoice.i("id")).with("status", 1)
                .with("express_company", "顺丰速运").with("express_number", "SF1234567890"));
        tap(manage, R.id.ll_co_invoice_history);
        Activity history = open(CoInvoiceHistoryActivity.class, CoInvoiceHistoryActivity.class);
        View entry = row(history.findViewById(R.id.recycleView), 0);
        assertTrue(shown(entry).contains("1000.00"));
        tap(entry.findViewById(R.id.ll_invoice_detail));
        Activity detail = open(CoInvoiceHistoryDetailActivity.class, CoInvoiceHistoryDetailActivity.class);
        assertTrue(shown(detail.getWindow().getDecorView()).contains("SF1234567890"));
        tap(detail, R.id.ll_tv_bill_invoice_date);
        Activity waybills = open(CoInvoiceSuccessBillActivity.class, CoInvoiceSuccessBillActivity.class);
        RecyclerView rows = waybills.findViewById(R.id.recycle_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Both waybills listed under the invoice show the issued mark.
        for (int k = 0; k < 2; k++) assertTrue(row(rows, k).findViewById(R.id.iv_invoice_success).isShown()); // issued (invoice_status 2): the mark
    }

    /**
     * Expects main to be on the My tab, as signInCompany leaves it.
     */
    private Activity invoices(Activity main) {
        tap(main, R.id.ll_my_bill_manage);
        return open(CoInvoiceManagerManiActivity.class, CoInvoiceManagerManiActivity.class);
    }
}
