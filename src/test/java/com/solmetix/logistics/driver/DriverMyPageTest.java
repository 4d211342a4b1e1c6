package com.solmetix.logistics.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.view.activity.CoEvaluateInfoActivity;

import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logistics driver's 我的: his evaluations and the eye over the balances. */
@RunWith(RobolectricTestRunner.class)
public class DriverMyPageTest extends FreightJob {

    /**
     * "我的评分" opens his evaluations: a signed-for order waits for his on its consignor card (评价),
     * with no 匿名 badge on it; 已评价 under 好评 lists the order he rated good, not the 中评 he
     * received, which 收到的评价 lists.
     */
    @Test
    public void opensHisEvaluations() {
        int co = consignor("13700000009", "王货主");
        int coal = publish(co);
        int steel = publish(co, "goods_type", "钢材", "goods_detail", "钢材");
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(u.i("id"), "POST", "api/v1/driver/evaluate/create", "order_id", signedFor(u.i("id"), co, coal), "type", 0);
            call(co, "POST", "api/v1/consignor/vehicle_waybill/evaluate/" + signedFor(u.i("id"), co, steel), "type", 1);
        });
        click(main, R.id.cl_my);
        assertTrue(texts(main.findViewById(R.id.rl_evaluate)), main.findViewById(R.id.rl_evaluate).isShown());
        click(main, R.id.rl_evaluate);
        CoEvaluateInfoActivity evaluations = open(CoEvaluateInfoActivity.class, CoEvaluateInfoActivity.class);
        String row = texts(row(evaluations.getWindow().getDecorView(), 0));
        assertTrue(row, row.contains("钢材") && row.contains("收货方 | 评价") && !row.contains("匿名"));
        click(evaluations, R.id.ll_publish_evaluate);
        View given = evaluations.evaluatePages.get(1).getView();
        given.findViewById(R.id.ll_high_label).performClick();
        idle();
        String good = texts(row(given, 0));
        assertTrue(good, good.contains("好评") && !good.contains("煤炭")); // the evaluation alone, no goods
        assertNull(row(given, 1));
        click(evaluations, R.id.ll_received_evaluate);
        View received = evaluations.evaluatePages.get(2).getView();
        String middle = texts(row(received, 0));
        assertTrue(middle, middle.contains("中评"));
        assertNull(row(received, 1));
    }

    /** The eye beside the balance: the balances start hidden, a tap shows them, the next hides them again. */
    @Test
    public void theEyeHidesTheBalances() {
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            u.put("gas_oil_balance", 500.0);
        });
        click(main, R.id.cl_my);
        View root = main.getWindow().getDecorView();
        assertEquals("****", text(root, R.id.tv_oil_card));
        assertTrue(main.findViewById(R.id.ll_wallet_balance).isShown());
        click(main, R.id.ll_wallet_balance);
        assertEquals("500 | 0", text(root, R.id.tv_oil_card) + " | " + text(root, R.id.tv_wallet_balance));
        click(main, R.id.ll_wallet_balance);
        assertEquals("**** | ****", text(root, R.id.tv_oil_card) + " | " + text(root, R.id.tv_wallet_balance));
    }
}
