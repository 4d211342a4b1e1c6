package com.solmetix.logistics.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.financial.view.activity.FiApplyRecorderListActivity;
import com.solmetix.logistics.financial.view.activity.FiInformationConfirmActivity;
import com.solmetix.logistics.financial.view.activity.FiProductDetailActivity;
import com.solmetix.logistics.financial.view.activity.FiProductListActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushDispatcher;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.ServiceRoutes;
import stand.backend.Store;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Financial products: the list, a product, applying with the confirmed information, the records. */
@RunWith(RobolectricTestRunner.class)
public class FinanceProductTest extends FreightJob {

    /**
     * My tab, "金融服务": the operator's product, its detail, apply with the driver's own confirmed
     * name, identity number and phone; the result page, then the application among the records,
     * opened on its page.
     */
    @Test
    public void appliesForAProductAndOpensTheRecord() {
        Activity detail = openProduct(FreightJob::readyDriver);
        click(detail, 2131298893); // 立即申请
        Activity confirm = open(FiInformationConfirmActivity.class, FiInformationConfirmActivity.class);
        assertTrue(texts(confirm).contains("赵司机 | 110101199001011234 | 13900000001"));
        assertFalse(confirm.findViewById(R.id.tv_apply_confirm).isEnabled()); // until the terms are agreed
        click(confirm, R.id.iv_insure_agree);
        click(confirm, R.id.tv_apply_confirm);
        Rec order = BackendServer.withStore(s -> s.first(ServiceRoutes.FINANCE_ORDERS, o -> true));
        assertEquals("110101199001011234", order.s("apply_user_identity_number"));
        String page = order.s("url");
        assertEquals(page, next(WebViewActivity.class).getStringExtra("url")); // the result page

        FiProductListActivity list = open(FiProductListActivity.class, null);
        click(list, R.id.tv_toolbar_tips); // 申请记录
        Activity records = open(FiApplyRecorderListActivity.class, FiApplyRecorderListActivity.class);
        assertTrue(texts(row(records.getWindow().getDecorView(), 0)).contains("车贷宝 | 申请已提交"));
        row(records.getWindow().getDecorView(), 0).performClick();
        idle();
        assertEquals(page, next(WebViewActivity.class).getStringExtra("url")); // the order's page

        // The connection lost: a pull or a further page on either list ends its spinner, and the
        // product list asks for the failed page again next time.
        BackendServer.stop();
        for (SmartRefreshLayout refresh : new SmartRefreshLayout[]{list.findViewById(R.id.refreshLayout),
                records.findViewById(R.id.refresh_layout)}) {
            refresh.autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(RefreshState.None, refresh.getState());
            refresh.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(RefreshState.None, refresh.getState());
        }
        assertEquals(1, list.pageNum);
    }

    /** A driver whose identity is not passed does not see 金融服务, though the platform opened it. */
    @Test
    public void theServiceNeedsThePassedIdentity() {
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> call(0, "POST", "stand/user_flags",
                "user_id", u.with("name", "赵司机").i("id"), "is_open_finance_service", 1));
        click(main, R.id.cl_my);
        assertFalse(main.findViewById(2131296560).isShown());
    }

    /**
     * The operator's product "车贷宝" in the list, opened on its detail: 金融服务 shows on 我的 once
     * the platform opens the service for the driver and tells the app (its user_info_change push).
     */
    private Activity openProduct(Consumer<Rec> prepare) {
        call(0, "POST", "stand/finance_product", "product_name", "车贷宝", "finance_platform_name", "某银行",
                "max_loan_amount", "50", "min_annual_interest_rate", "6.5");
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, prepare);
        click(main, R.id.cl_my);
        assertFalse(main.findViewById(2131296560).isShown());
        call(0, "POST", "stand/user_flags", "user_id", userId(), "is_open_finance_service", 1);
        CustomMessage changed = new CustomMessage();
        changed.extra = "{\"url\":\"user_info_change\"}";
        Context app = RuntimeEnvironment.getApplication();
        JPushDispatcher.dispatch(app, t -> t.onMessage(app, changed));
        idle();
        assertTrue(main.findViewById(2131296560).isShown());
        click(main, 2131296560); // 金融服务
        Activity list = open(FiProductListActivity.class, FiProductListActivity.class);
        String row = texts(row(list.getWindow().getDecorView(), 0));
        assertTrue(row, row.contains("车贷宝"));
        row(list.getWindow().getDecorView(), 0).performClick();
        idle();
        Activity detail = open(FiProductDetailActivity.class, FiProductDetailActivity.class);
        assertTrue(texts(detail).contains("车贷宝 | 50 | 6.5%"));
        return detail;
    }
}
