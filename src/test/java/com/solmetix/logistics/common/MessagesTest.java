/*
 * Tests the message list and push routing for a signed-in driver. Messages are written straight
 * into the store with CommonRoutes.notify, then listed newest first, marked read by opening the
 * list, and cleared through a confirmation dialog. push builds a notification with JSON extras and
 * dispatches it as arrived or tapped; tap drains earlier started screens, pushes, and requires
 * exactly one new screen. Routing is checked for an auth update on the open main screen, licence
 * review, recharge and a signed-out user.
 */
package com.solmetix.logistics.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.common.view.activity.CommonInvestMoneyHistoryActivity;
import com.solmetix.logistics.common.view.activity.CommonMessageActivity;
import com.solmetix.logistics.driver.view.activity.DrFreightStatisticsActivity;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;

import app.util.CacheUtil;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushDispatcher;
import stand.backend.BackendServer;
import stand.backend.CommonRoutes;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message list, marking read, clearing, and pushes routed to their screens. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends StandJobTest {
    /**
     * Phone number of the signed-in driver in these tests.
     */
    private static final String PHONE = "13800000051";

    /**
     * Counts the user's messages whose read_at is still null.
     */
    private static long unread(int user) {
        return BackendServer.withStore(s -> s.list(Store.MESSAGES, m -> m.i("notifiable_id") == user && m.get("read_at") == null).size());
    }

    @Test
    public void theListShowsWaybillEventsMarksThemReadAndClears() {
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, null);
        int me = userId();
        // Two messages for the driver; the lambda returns the second notify result because
        // withStore needs a value.
        BackendServer.withStore(s -> { // what the consignor's appointing and settling wrote
            CommonRoutes.notify(s, me, "WaybillAppointed", "货主给您指派了运单：YD0001", new Rec());
            return CommonRoutes.notify(s, me, "WaybillSettled", "运单已结算：YD0001", new Rec().with("url", "shipper_settle"));
        });
        click(main, R.id.cl_my);
        click(main, R.id.iv_msg);
        CommonMessageActivity messages = open(CommonMessageActivity.class, CommonMessageActivity.class);
        later(); // the pull-to-refresh animation
        RecyclerView list = messages.findViewById(R.id.recycle_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("运单已结算：YD0001", text(row(list, 0), R.id.tvMsgContent)); // newest first
        // The newest row shows its ivRead view.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ivRead).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tvLook).getVisibility()); // nothing to open
        // The message's url "shipper_settle" opens the freight statistics screen.
        row(list, 0).findViewById(R.id.tvLook).performClick(); // "查看" opens it as its push would
        assertNotNull(next(DrFreightStatisticsActivity.class));
        assertEquals(0, unread(me)); // opening the list marked them read

        // The clear action asks first; the negative button leaves both messages in the store.
        click(messages, R.id.tv_toolbar_tips);
        click(dialog(), R.id.tv_negative); // kept
        assertEquals(2, (int) BackendServer.withStore(s -> s.list(Store.MESSAGES, m -> m.i("notifiable_id") == me).size()));
        click(messages, R.id.tv_toolbar_tips);
        // Confirming empties both the list and the store.
        click(dialog(), R.id.tv_positive);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, (int) BackendServer.withStore(s -> s.list(Store.MESSAGES, m -> m.i("notifiable_id") == me).size()));
    }

    /**
     * Builds a notification whose extras carry the JSON route and hands it to the push receivers,
     * as opened when tapped or as arrived otherwise; idle then runs what they posted.
     */
    private static void push(String extras, boolean tapped) {
        NotificationMessage n = new NotificationMessage();
        n.notificationTitle = "通知";
        n.notificationExtras = extras;
        Context app = RuntimeEnvironment.getApplication();
        JPushDispatcher.dispatch(app, r -> {
            if (tapped) r.onNotifyMessageOpened(app, n);
            else r.onNotifyMessageArrived(app, n);
        });
        idle();
    }

    @Test
    public void pushesReachTheScreensTheyName() {
        // A driver with driver_type 1 whose identity waits (1).
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, u -> u.with("driver_type", 1)
                .put("driver_real_name", new Rec().with("identity_status", 1)));
        click(main, R.id.cl_my);
        assertEquals(main.getString(R.string.approval_tv_2), text(main, R.id.tvProveStatus));
        // The platform passes the identity before the push arrives.
        operator("stand/review", "what", "identity", "id", userId(), "status", 2);
        push("{\"url\":\"auth_success\"}", false); // arrives while the app is open
        // The arrived push alone updates the open main screen's status text.
        assertEquals(main.getString(R.string.prove_status), text(main, R.id.tvProveStatus));

        // A licence review failure opens the authentication screen with type 1.
        Intent licence = tap("{\"url\":\"driving_license_review_fail\"}");
        assertEquals(CommonAuthenticationActivity.class.getName(), licence.getComponent().getClassName());
        assertEquals(1, licence.getIntExtra("type", -1));
        // "recharge" opens the recharge history screen.
        assertEquals(CommonInvestMoneyHistoryActivity.class.getName(), tap("{\"url\":\"recharge\"}").getComponent().getClassName());

        CacheUtil.removeCache("user_id"); // signed out: a tap opens the login screen
        assertEquals(LoginByMessageCodeActivity.class.getName(), tap("{\"url\":\"recharge\"}").getComponent().getClassName());
    }

    /** The one screen a tap on the notification starts (both variants): its variant's one push handler routes it once. */
    public static Intent tap(String extras) {
        while (nextStarted() != null) ; // what was started before
        // The queue of started screens was drained first, so the next one read is the one this tap
        // started.
        push(extras, true);
        Intent screen = nextStarted();
        assertNotNull(screen);
        assertNull("one tap, one screen", nextStarted());
        return screen;
    }
}
