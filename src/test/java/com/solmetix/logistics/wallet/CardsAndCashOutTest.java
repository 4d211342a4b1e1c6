/*
 * Drives the driver's wallet screens end to end under Robolectric against the in-process stand
 * backend. Each test seeds its user from signIn's setup callback through openWallet, which writes
 * an open wallet and, if asked, a bank card straight into the store. The test then reaches the
 * wallet through walletOf and works the pay-password, cash-out, card-binding or unbinding screens.
 * It checks both what the screens show and what the store holds afterwards. ConsignorWalletTest
 * also calls openWallet to seed a consignor's wallet and card.
 */
package com.solmetix.logistics.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.StandJobTest;
import com.solmetix.logistics.common.view.activity.CommonBillOfAccountActivity;
import com.solmetix.logistics.common.view.activity.CommonCashOutActivity;
import com.solmetix.logistics.common.view.activity.CommonCashOutHistoryActivity;
import com.solmetix.logistics.common.view.activity.CommonCashOutProgressActivity;
import com.solmetix.logistics.common.view.activity.CommonMyBankCardActivity;
import com.solmetix.logistics.common.view.activity.CommonSelectOpenBankAddressNewActivity;
import com.solmetix.logistics.common.view.activity.DrBindBankInfoActivity;
import com.solmetix.logistics.common.view.activity.CommonSetPassWordActivity;
import com.solmetix.logistics.common.view.activity.CommonSetSecondPassWordActivity;
import com.solmetix.logistics.common.view.activity.CommonVerifyPassWordActivity;
import com.solmetix.logistics.common.view.activity.CommonWalletMainActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;
import stand.backend.WalletRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Bank cards, the pay password, cashing out, and the bills and history it leaves. */
@RunWith(RobolectricTestRunner.class)
public class CardsAndCashOutTest extends StandJobTest {

    /** A verified driver with an open wallet (the wallet test covers opening it) and, if card, a bound card. */
    static void openWallet(Rec u, double balance, String payPassword, boolean card) {
        // The user record is passed through WalletTest.verified first, so the seeded wallet
        // belongs to a verified driver, as the method's comment says.
        WalletTest.verified(u);
        // register_status 2 marks the wallet open. is_set_pay_password follows payPassword, so a
        // null password seeds 0 and leaves pay_password null; that is the case where the wallet
        // row starts the set-password screens rather than the verify screen.
        BackendServer.store().insert(Store.WALLETS, new Rec().with("user_id", u.i("id")).with("register_status", 2)
                .with("available_balance", balance).with("frozen_balance", 0.0).with("merch_name", "张三")
                .with("is_set_pay_password", payPassword == null ? 0 : 1).with("pay_password", payPassword));
        // The card is a type 2 row whose reserved phone is the user's own phone. Tests that bind a
        // card through the form pass false, so the card list starts empty.
        if (card) {
            BackendServer.store().insert(Store.CARDS, new Rec().with("user_id", u.i("id")).with("type", 2)
                    .with("bank_account", "6222020200012345678").with("bank_deposit", "中国工商银行")
                    .with("bank_name", "中国工商银行").with("bank_reserved_phone", u.s("phone")));
        }
    }

    /**
     * Opens the wallet the way a user does, through the 我的 tab and its money row. It returns the
     * started activity so later steps can click back into it while screens it pushed are still
     * open.
     */
    private CommonWalletMainActivity walletOf(Activity main) {
        click(main, R.id.cl_my);
        clickIn(main, R.id.cl_money);
        CommonWalletMainActivity wallet = open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
        return wallet;
    }

    /**
     * The first setting needs the password typed twice: a mismatch shows a toast and keeps the
     * second screen open, and the match finishes it and stores the password. Once a password is
     * set, the same row first asks for the old one; a wrong one toasts 支付密码错误, and only after the
     * right one does the set-twice pair run again.
     */
    @Test
    public void thePayPasswordIsSetThenChangedAfterTheOldOneIsChecked() {
        // Balance 0 and a null pay password, so is_set_pay_password is 0 and the row begins with
        // setting rather than verifying.
        Activity main = signIn(WalletTest.PHONE, Store.APP_LOGISTICS, 2, u -> openWallet(u, 0, null, true));
        int me = userId();
        CommonWalletMainActivity wallet = walletOf(main);
        click(wallet, R.id.ll_common_payment_password);
        type(open(CommonSetPassWordActivity.class, CommonSetPassWordActivity.class), R.id.pwdEdit, "123456");
        CommonSetSecondPassWordActivity again = open(CommonSetSecondPassWordActivity.class, CommonSetSecondPassWordActivity.class);
        type(again, R.id.pwdEdit, "123465");
        assertEquals(again.getString(2131822007), toast()); // not the same twice
        type(again, R.id.pwdEdit, "123456");
        assertTrue(again.isFinishing());
        // The store holds exactly the six digits typed, read back through WalletTest.wallet.
        assertEquals("123456", WalletTest.wallet(me).s("pay_password"));

        click(wallet, R.id.ll_common_payment_password); // now set: the old one first
        CommonVerifyPassWordActivity verify = open(CommonVerifyPassWordActivity.class, CommonVerifyPassWordActivity.class);
        type(verify, R.id.pwd_edit, "111111");
        assertEquals("支付密码错误", toast());
        type(verify, R.id.pwd_edit, "123456");
        type(open(CommonSetPassWordActivity.class, CommonSetPassWordActivity.class), R.id.pwdEdit, "654321");
        type(open(CommonSetSecondPassWordActivity.class, CommonSetSecondPassWordActivity.class), R.id.pwdEdit, "654321");
        assertEquals("654321", WalletTest.wallet(me).s("pay_password"));
        // The verify screen is finished by the end of the change, not right after the old password
        // was accepted.
        assertTrue(verify.isFinishing());
    }

    /**
     * Starts from a ¥500 balance. An amount over it is cut back to the balance in the field, and
     * ¥120.50 is then taken after the confirm dialog and the pay password, leaving 500 − 120.5 =
     * 379.5. The cash-out leaves one withdraw bill, one history row and one row in the bill list.
     */
    @Test
    public void cashingOutStaysWithinTheBalanceAndIsRecorded() {
        Activity main = signIn(WalletTest.PHONE, Store.APP_LOGISTICS, 2, u -> openWallet(u, 500, "123456", true));
        int me = userId();
        CommonWalletMainActivity wallet = walletOf(main);
        click(wallet, R.id.tv_cash_out_btn_dr);
        CommonCashOutActivity cash = open(CommonCashOutActivity.class, CommonCashOutActivity.class);
        type(cash, R.id.et_money, "5000");
        assertEquals("500", text(cash, R.id.et_money)); // more than the balance is not taken
        type(cash, R.id.et_money, "120.5");
        click(cash, R.id.btn_cash_out);
        // Confirming leads to a second dialog for the pay password, and setting its six digits
        // submits it without another click.
        click(dialog(), R.id.btn_confirm);
        ((EditText) dialog().findViewById(R.id.pwd_edit)).setText("123456");
        idle();
        // The progress screen receives the amount as the cash_out_money double extra.
        assertEquals(120.5, next(CommonCashOutProgressActivity.class).getDoubleExtra("cash_out_money", 0), 0.001);
        assertEquals(379.5, WalletTest.wallet(me).d("available_balance"), 0.001);
        // The first bill for this user in WalletRoutes.BILLS must carry the withdraw type.
        Rec bill = BackendServer.withStore(s -> s.first(WalletRoutes.BILLS, b -> b.i("user_id") == me));
        assertEquals(WalletRoutes.BILL_WITHDRAW, bill.i("type"));

        click(wallet, R.id.tv_cash_out_btn_dr); // again, to read its history
        cash = open(CommonCashOutActivity.class, CommonCashOutActivity.class);
        click(cash, R.id.tv_toolbar_tips);
        CommonCashOutHistoryActivity history = open(CommonCashOutHistoryActivity.class, CommonCashOutHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recycle_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The history shows the amount with two decimals and may prefix a minus sign, which is
        // stripped before comparing.
        assertEquals("120.50", text(row(rows, 0), R.id.tvMoney).replace("-", ""));

        click(wallet, R.id.ll_common_check_money_bills);
        CommonBillOfAccountActivity bills = open(CommonBillOfAccountActivity.class, CommonBillOfAccountActivity.class);
        // The bill list's adapter is counted only after later() has run.
        later();
        assertEquals(1, ((RecyclerView) bills.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    /**
     * Sets the number and fires the search editor action, which the bind form takes as a bank
     * lookup. idle() lets the lookup's toast or bank name arrive before the caller checks it.
     */
    private static void cardNumber(DrBindBankInfoActivity bind, String number) {
        EditText field = bind.findViewById(R.id.tv_bank_account);
        field.setText(number);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key looks the bank up
        idle();
    }

    /**
     * The bind form refuses a lookup with no number and rejects the first number with the
     * not_credit_card message. It fills 中国工商银行 from the second number and takes the branch address
     * typed on the address screen. On confirm it stores a card row with that number and address.
     */
    @Test
    public void aDebitCardIsBoundAfterTheBankLookUp() {
        Activity main = signIn(WalletTest.PHONE, Store.APP_LOGISTICS, 2, u -> openWallet(u, 0, "123456", false));
        int me = userId();
        CommonWalletMainActivity wallet = walletOf(main);
        click(wallet, R.id.ll_common_bank);
        click(dialog(), R.id.tv_confirm_cancel_btn); // "bind a card first": go
        CommonMyBankCardActivity cards = open(CommonMyBankCardActivity.class, CommonMyBankCardActivity.class);
        click(cards, R.id.tv_add_btn);
        DrBindBankInfoActivity bind = open(DrBindBankInfoActivity.class, DrBindBankInfoActivity.class);
        click(bind, R.id.tv_get_bind_card); // 查询 with no card number
        assertEquals("请填写银行卡号", toast());
        cardNumber(bind, "4367420012345678");
        assertEquals(bind.getString(R.string.not_credit_card), toast());
        cardNumber(bind, "6222020200098765432");
        assertEquals("中国工商银行", text(bind, R.id.tv_opening_bank));
        click(bind, R.id.tv_opening_bank_address);
        Activity where = open(CommonSelectOpenBankAddressNewActivity.class, CommonSelectOpenBankAddressNewActivity.class);
        click(where, R.id.tv_mode_3); // type the branch's address
        type(where, R.id.et_input_address, "北京市东城区东华门支行");
        click(where, R.id.btn_confirm);
        // Robolectric does not pass results between activities, so the address screen's result is
        // delivered by hand. Started entries with a negative request code, which are plain starts,
        // are skipped until the one started for a result is reached. Its intent then receives the
        // address screen's result code and intent.
        ShadowActivity.IntentForResult asked = shadowOf(bind).getNextStartedActivityForResult();
        while (asked.requestCode < 0) asked = shadowOf(bind).getNextStartedActivityForResult();
        shadowOf(bind).receiveResult(asked.intent, shadowOf(where).getResultCode(), shadowOf(where).getResultIntent());
        type(bind, R.id.tv_phone, "13800000073");
        // With number, bank, address and phone all filled, confirming stores the card and finishes
        // the form.
        click(bind, R.id.btn_confirm);
        Rec card = BackendServer.withStore(s -> s.first(Store.CARDS, c -> c.i("user_id") == me));
        assertEquals("6222020200098765432", card.s("bank_account"));
        assertEquals("北京市东城区东华门支行", card.s("bank_deposit_address"));
        assertTrue(bind.isFinishing());
    }

    /**
     * The same menu path runs twice. The wrong 111111 toasts and keeps the one card, and the right
     * 123456 deletes it, after which the list hides and the add row shows.
     */
    @Test
    public void theBoundCardIsListedAndUnboundWithThePayPassword() {
        Activity main = signIn(WalletTest.PHONE, Store.APP_LOGISTICS, 2, u -> openWallet(u, 0, "123456", true));
        int me = userId();
        CommonWalletMainActivity wallet = walletOf(main);
        click(wallet, R.id.ll_common_bank);
        CommonMyBankCardActivity cards = open(CommonMyBankCardActivity.class, CommonMyBankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.recycleView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("中国工商银行", text(row(list, 0), R.id.tv_bank_name));
        for (String password : new String[]{"111111", "123456"}) {
            click(cards, R.id.tv_toolbar_tips); // "more": unbind
            ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
            // The click passes the adapter's view for position 0, the menu entry that unbinds.
            menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
            idle();
            ((EditText) dialog().findViewById(R.id.pwd_edit)).setText(password);
            // idle() lets the password check finish before the toast and the card count are read.
            idle();
            if (password.equals("111111")) {
                assertEquals("支付密码错误", toast());
                assertEquals(1, (int) BackendServer.withStore(s -> s.list(Store.CARDS, c -> c.i("user_id") == me).size()));
            }
        }
        // Both tries together leave no card for this user.
        assertEquals(0, (int) BackendServer.withStore(s -> s.list(Store.CARDS, c -> c.i("user_id") == me).size()));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_add_bank).getVisibility()); // a card can be added again
    }
}
