/*
 * Robolectric test of a longcheng driver binding a bank card: signIn with readyDriver gives a
 * certified driver with an open wallet, then the My page leads to the card list and the bind form.
 * pause() comes before taps that follow closely, because the app drops a tap made within 800 ms of
 * the last one. The checks cover the confirm button's state, the toast for a rejected number, the
 * form closing on success, and the new row in the list.
 */
package com.solmetix.longcheng.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonMyBankCardActivity;
import com.solmetix.longcheng.common.view.activity.DrBindBankInfoActivity;

import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 26c: the driver binds a bank card from the My page. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest extends LcJob {

    /** Both fields are needed; a number the platform can't read is refused; a debit card is bound and listed with its bank's last character. */
    @Test
    public void bindsABankCard() {
        Activity main = signIn("13900000001", Store.APP_LONGCHENG, 2, LcJob::readyDriver);
        click(main, R.id.cl_my);
        pause();
        click(main, R.id.cl_driver_bank_card);
        Activity cards = open(CommonMyBankCardActivity.class, CommonMyBankCardActivity.class);
        pause();
        click(cards, R.id.tv_add_btn);
        Activity bind = open(DrBindBankInfoActivity.class, DrBindBankInfoActivity.class);
        type(bind, R.id.tv_bank_account, "62220212");
        // Only the card number is filled so far; confirm stays disabled until both fields have
        // text.
        assertFalse(bind.findViewById(R.id.btn_confirm).isEnabled());
        type(bind, R.id.tv_bank_user_name, "中国工商银行");
        click(bind, R.id.btn_confirm);
        // The 8-digit number is refused and the form stays open, so the same screen is reused with
        // a full number.
        assertEquals("银行卡号格式不正确", toast());

        type(bind, R.id.tv_bank_account, "6222021234567890123");
        click(bind, R.id.btn_confirm);
        assertEquals("银行卡绑定成功", toast());
        assertTrue(bind.isFinishing());
        // Lets the card list reload after the bind form closes, before its first row is read.
        idleFor(1000);
        assertTrue(texts(row(cards, 0)), texts(row(cards, 0)).contains("0123"));
        assertTrue(texts(row(cards, 0)), texts(row(cards, 0)).contains("**行"));
    }
}
