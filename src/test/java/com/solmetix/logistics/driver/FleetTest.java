/*
 * Robolectric tests drive the logistics app's driver screens for fleets and payees against an
 * in-process backend. Each test seeds users, invites, waybills or wallets through BackendServer,
 * signs in a driver with a preparation callback, clicks through activities and dialogs, and then
 * checks both the shown text and the stored records. Most tests enter through openMyFleet, which
 * signs in the phone 13900000001 and opens 我的车队 from the my tab. Each click is followed by idle or
 * wait before the next screen or dialog is read. Rows are addressed by index, so each assertion
 * depends on the order in which a screen lists its rows.
 */
package com.solmetix.logistics.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.common.StandJobTest;
import com.solmetix.logistics.common.view.activity.CommonSettingActivity;
import com.solmetix.logistics.driver.view.activity.CarTypeDialogActivity;
import com.solmetix.logistics.driver.view.activity.DrCreateFleetActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetAddCarActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetCarsActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetDriverApplyListActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetDriverInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetInviteMemberSearchActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetInvitedMemberActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetMemberActivity;
import com.solmetix.logistics.driver.view.activity.DrMyReceiverAgreementActivity;
import com.solmetix.logistics.driver.view.activity.DrMyReceiverInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrMyReceiverSearchActivity;

import app.pager.TabPagerAdapter;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The driver's fleet: creating one, its cars, inviting a driver and a driver agreeing, its members; the payee. */
@RunWith(RobolectricTestRunner.class)
public class FleetTest extends FreightJob {

    /** My tab, "我的车队", create: the driver becomes captain, whose car the fleet lists; a free driver found by phone is invited. */
    @Test
    public void createsAFleetAndInvitesADriver() {
        // The second user exists before sign-in so the phone search below can find him; his id is
        // later matched against the stored invite's driver_id.
        int other = BackendServer.addUser("13900000002", Store.APP_LOGISTICS, 2, null);
        Activity fleet = openMyFleet(FreightJob::readyDriver);
        // On the no-fleet page the first row holds the create-fleet entry; idle lets the click's
        // queued work run before open looks for the next activity.
        row(fleet.getWindow().getDecorView(), 0).findViewById(R.id.ll_create_fleet).performClick();
        idle();
        Activity create = open(DrCreateFleetActivity.class, DrCreateFleetActivity.class);
        click(create, R.id.btn_join);
        // The create screen finishing and driver_type turning 1 in the store together show that
        // the fleet was made and the signed-in driver became captain.
        assertTrue(create.isFinishing());
        assertEquals(1, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("driver_type")));

        // The wait gives the fleet screen time to reload as a captain's before its car count is
        // clicked.
        wait(500);
        click(fleet, R.id.tv_car_count); // the captain's own car is the fleet's first
        Activity carList = open(DrMyFleetCarsActivity.class, DrMyFleetCarsActivity.class);
        wait(1000); // the list's pull-to-refresh runs
        String cars = texts(row(carList.getWindow().getDecorView(), 0));
        assertTrue(cars, cars.contains("京A12345") && cars.contains("车长：9.6米"));
        click(fleet, R.id.ll_fleet_add_drivers);
        // The invited-member screen is only passed through: its search button leads to the phone
        // search screen.
        click(open(DrMyFleetInvitedMemberActivity.class, DrMyFleetInvitedMemberActivity.class), R.id.tv_search);
        Activity search = open(DrMyFleetInviteMemberSearchActivity.class, DrMyFleetInviteMemberSearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("13900000002");
        // The search is fired through the editor action, as the keyboard's search key would fire
        // it, not through a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        row(search.getWindow().getDecorView(), 0).findViewById(R.id.btn_join).performClick();
        idle();
        // Invites live in a store table named by string; first returns a match by driver_id, and
        // the captain_id check ties it to the signed-in captain.
        Rec invite = BackendServer.withStore(s -> s.first("invites", i -> i.i("driver_id") == other));
        assertNotNull(invite);
        assertEquals(userId(), invite.i("captain_id"));
    }

    /**
     * The captain's cars, 添加车辆: the vehicle-licence form with picked pictures; an owner other than
     * the captain needs the appendix picture. The car waits for review in the fleet's list, and
     * shows passed after the platform's review.
     */
    @Test
    public void aCaptainAddsACarThatJoinsTheListAfterReview() {
        // driver_type 1 is set on the record handed to readyDriver, so the driver signs in as a
        // captain and his fleet screen shows the car count.
        Activity fleet = openMyFleet(u -> readyDriver(u.with("driver_type", 1)));
        click(fleet, R.id.tv_car_count);
        Activity carList = open(DrMyFleetCarsActivity.class, DrMyFleetCarsActivity.class);
        click(carList, R.id.cl_add_drivers);
        Activity add = open(DrMyFleetAddCarActivity.class, DrMyFleetAddCarActivity.class);
        // Submit stays disabled until the form has input.
        assertFalse(add.findViewById(R.id.btn_submit).isEnabled()); // nothing typed yet
        StandJobTest.pickPhoto(add, R.id.iv_vehicle_front);
        StandJobTest.pickPhoto(add, R.id.iv_vehicle_back);
        type(add, R.id.et_company_name, "李四");
        click(add, R.id.rl_car_num);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.number_input)).setText("京B54321");
        // The plate typed into the number dialog only takes effect once that dialog's confirm
        // button is clicked.
        clickIn(ShadowDialog.getLatestDialog(), R.id.car_number_confirm_button);
        click(add, R.id.rl_car_color);
        // The first colour in the colour drawer is picked.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.color_drawer), 0).findViewById(R.id.iv_img).performClick();
        click(add, R.id.rl_car_type);
        ((ViewGroup) open(CarTypeDialogActivity.class, CarTypeDialogActivity.class).findViewById(R.id.flowLayout)).getChildAt(5).performClick();
        // The car type is the sixth child of the type dialog's flow layout; idle lets the choice
        // reach the form.
        idle();
        // fields and values are parallel arrays of eight entries each: value i is typed into field
        // i, so a new field needs its value at the same index.
        int[] fields = {R.id.et_car_length, R.id.et_car_wide, R.id.et_car_high, R.id.et_approved_load, R.id.et_all_weight,
                R.id.et_nature_of_use, R.id.et_vehicle_ident_number, R.id.et_issuing_authority};
        String[] values = {"4.2", "1.8", "2", "1500", "4495", "货运", "LFV2A21K8E3012345", "北京市公安局交通管理局"};
        for (int i = 0; i < fields.length; i++) type(add, fields[i], values[i]);
        // Each date field opens a picker dialog, and confirming it unchanged takes the picker's
        // default date.
        for (int date : new int[]{R.id.tv_driver_license_register_time, R.id.tv_driver_license_public_time}) {
            click(add, date);
            clickIn(ShadowDialog.getLatestDialog(), R.id.dialog_confirm);
        }
        click(add, R.id.tv_power_type);
        // The first power type in the grid is chosen.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.grid_view), 0).findViewById(R.id.tv_name).performClick();
        idle();
        click(add, R.id.btn_submit);
        // The first submit is refused with the vehicle-info toast; only after the appendix picture
        // below does the second submit finish the screen.
        assertEquals(add.getString(R.string.dr_auth_vehicle_lisence_submit_vehicle_info_toast), anyToast());

        // This pickPhoto overload opens the picker through the first add button of the appendix
        // picture list, with tv_cancel passed as its last argument.
        StandJobTest.pickPhoto(add, () -> row(add.findViewById(R.id.recycle_img), 0).findViewById(R.id.iv_add).performClick(), R.id.tv_cancel);
        click(add, R.id.btn_submit);
        assertTrue(add.isFinishing());
        Rec car = BackendServer.withStore(s -> s.first(Store.CARS, c -> "京B54321".equals(c.s("number_license"))));
        // A vehicle_license_status of 1 is what the list shows as approve_status_3, waiting for
        // review.
        assertEquals(1, car.i("vehicle_license_status")); // waits for the platform's review
        assertEquals(userId(), car.i("captain_id"));
        assertTrue(car.s("vehicle_appendix_image").length() > 0);
        wait(1000); // the list refreshes
        // Row 1 is the new car, below the captain's own car in row 0.
        assertTrue(texts(row(carList.getWindow().getDecorView(), 1)).contains("京B54321 | " + add.getString(R.string.approve_status_3)));

        // Caller id 0 on stand/review stands for the platform; status 2 then shows as
        // approve_status on a freshly opened list.
        call(0, "POST", "stand/review", "what", "vehicle", "id", car.i("id"), "status", 2);
        // The old list is finished and a new one opened, so the rows are loaded again from the
        // store.
        carList.finish();
        click(fleet, R.id.tv_car_count);
        Activity again = open(DrMyFleetCarsActivity.class, DrMyFleetCarsActivity.class);
        wait(1000);
        assertTrue(texts(row(again.getWindow().getDecorView(), 1)).contains("京B54321 | " + add.getString(R.string.approve_status)));
    }

    /**
     * Clicks a view inside a dialog and lets the queued work run before the caller reads the next
     * state.
     */
    private static void clickIn(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    /** A driver whose identity is not passed is sent to authentication, and stays a plain driver. */
    @Test
    public void creatingAFleetNeedsThePassedIdentity() {
        Activity fleet = openMyFleet(u -> {
            readyDriver(u);
            // driver_real_name is replaced after readyDriver with identity_status 1, so the
            // identity counts as not passed.
            u.put("driver_real_name", new Rec().with("identity_status", 1));
        });
        row(fleet.getWindow().getDecorView(), 0).findViewById(R.id.ll_create_fleet).performClick();
        idle();
        Activity create = open(DrCreateFleetActivity.class, DrCreateFleetActivity.class);
        click(create, R.id.btn_join);
        // Instead of finishing, the screen shows a dialog, and driver_type in the store stays 0.
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the identity, wallet and contract steps
        assertFalse(create.isFinishing());
        assertEquals(0, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("driver_type")));
    }

    /**
     * 加入车队: 钱队长, whose one member joined by his invitation, takes this driver's application
     * from the captains' list (邀请加入, then 申请已发送); the list opened again reads it waiting.
     */
    @Test
    public void appliesToACaptainWithAnInvitedMember() {
        // The captain and his member are seeded before sign-in, so the captains' list already
        // shows one member.
        int captain = BackendServer.addUser("13900000002", Store.APP_LOGISTICS, 2, null);
        int member = BackendServer.addUser("13900000003", Store.APP_LOGISTICS, 2, null);
        BackendServer.withStore(s -> s.find(Store.USERS, captain).with("driver_type", 1).with("name", "钱队长"));
        call(captain, "POST", "api/v1/driver/invite/create_invite", "driver_id", member);
        // invite_id 1 is the invitation created just above, the first in the store.
        call(member, "POST", "api/v1/driver/invite/delete_driver", "invite_id", 1, "keyword", 1); // joins by the invitation
        Activity fleet = openMyFleet(FreightJob::readyDriver);
        // With no invitation for this driver, the join entry is row 0 of the no-fleet page.
        View join = applyList(fleet, 0).findViewById(R.id.btn_join);
        assertEquals(fleet.getString(R.string.join_3), ((TextView) join).getText().toString()); // 邀请加入
        join.performClick();
        idle();
        assertEquals(fleet.getString(R.string.dr_sent_request_remind), anyToast());
        // The application is stored as an invite of type 2 whose driver_id is the signed-in
        // driver.
        assertEquals(userId(), (int) BackendServer.withStore(s -> s.first("invites", i -> i.i("type") == 2).i("driver_id")));
        ((Activity) join.getContext()).finish();
        // After applying, the join entry has moved down to row 1, and the captain's button now
        // reads join_2.
        assertEquals(fleet.getString(R.string.join_2), text(applyList(fleet, 1), R.id.btn_join)); // 已邀请: waiting
    }

    /** The no-fleet page's 加入车队 (its last row, below the invitations): the captains' list, its first row. */
    private View applyList(Activity fleet, int last) {
        // last is the row index of the join entry, which moves down as rows are added above it.
        row(fleet.getWindow().getDecorView(), last).findViewById(R.id.ll_add_fleet).performClick();
        idle();
        Activity list = open(DrMyFleetDriverApplyListActivity.class, DrMyFleetDriverApplyListActivity.class);
        // The wait lets the captains' list load before its first row is returned.
        wait(500);
        return row(list.getWindow().getDecorView(), 0);
    }

    /**
     * Two captains invited the driver (two orders signed for, one cancelled), who agrees to the
     * second (with an order of his own): the fleet screen then shows that captain's fleet with the
     * driver's two orders (个人接单数, as 去查看 lists them, not the captain's), and its members list
     * the driver's own row.
     */
    @Test
    public void theInvitedDriverAgreesAndJoinsTheFleet() {
        // The loop seeds phones 13900000002 and 13900000003 as captains, named 钱队长 and 孙队长 in that
        // order.
        int[] captains = new int[2];
        for (int i = 0; i < 2; i++) {
            int c = captains[i] = BackendServer.addUser("1390000000" + (i + 2), Store.APP_LOGISTICS, 2, null);
            BackendServer.withStore(s -> s.find(Store.USERS, c).with("driver_type", 1).with("name", c == captains[0] ? "钱队长" : "孙队长"));
        }
        int co = consignor("13700000009", "王货主");
        Activity fleet = openMyFleet(u -> {
            readyDriver(u);
            // Both captains invite the driver before the fleet screen loads, so both invitations
            // are listed.
            for (int c : captains) call(c, "POST", "api/v1/driver/invite/create_invite", "driver_id", u.i("id"));
            signedFor(u.i("id"), co, publish(co));
            signedFor(u.i("id"), co, publish(co));
            // A third order is taken, then cancelled through the consignor's request and the
            // driver's acceptance, so it is not counted.
            Rec taken = call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", publish(co));
            call(co, "POST", "api/v1/consignor/vehicle_waybill/apply_cancle/" + taken.i("order_id"), "reason", "货物取消");
            call(u.i("id"), "POST", "api/v1/driver/order/accept_exception", "order_id", taken.i("order_id")); // cancelled
            // A fourth order is taken by the second captain himself, so it belongs to him and not
            // to the driver.
            call(captains[1], "POST", "api/v1/driver/order/create_waybill", "waybill_id", publish(co)); // the captain's
        });
        // Row 1 is the second captain's invitation, with his phone masked as 139****0003.
        String invite = texts(row(fleet.getWindow().getDecorView(), 1));
        assertTrue(invite, invite.startsWith("孙队长 | 139****0003 | " + fleet.getString(R.string.dr_fleet_invite_my)));
        row(fleet.getWindow().getDecorView(), 1).findViewById(R.id.tv_agree).performClick();
        wait(500);
        // The expected toast is read by a literal resource id.
        assertEquals(fleet.getString(2131822611), anyToast());
        // Agreeing stores the second captain as the driver's parent_id.
        assertEquals(captains[1], (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("parent_id")));
        assertTrue(texts(fleet).contains("孙队长 | 139****0003"));
        // The count reads 2: only the two signed-for orders are counted.
        assertEquals(fleet.getString(R.string.dr_fragment_receive_order_count, 2),
                text(fleet.getWindow().getDecorView(), R.id.tv_receive_order_count)); // not the cancelled one, nor the captain's
        click(fleet, R.id.tv_receive_order_look); // 去查看: his own two (未结算), as counted
        ViewPager pager = open(DrMyFleetDriverInfoActivity.class, DrMyFleetDriverInfoActivity.class).findViewById(R.id.view_pager);
        // The first tab of the driver-info pager shows the same count of 2.
        assertEquals("2", text(((TabPagerAdapter) pager.getAdapter()).getItem(0).getView(), R.id.tv_order_count));

        click(fleet, R.id.tv_drivers_count_look);
        Activity members = open(DrMyFleetMemberActivity.class, DrMyFleetMemberActivity.class);
        wait(1000);
        // The members list starts with the signed-in driver's own row, his phone masked.
        assertTrue(texts(row(members.getWindow().getDecorView(), 0)).startsWith("赵司机 | 139****0001"));
    }

    /**
     * Settings, "收款人": a driver found by phone, the payee agreement naming both drivers, adding
     * the payee with the pay password; then the payee's info. A search for other than a name or
     * a phone number is refused.
     */
    @Test
    public void addsAPayeeFoundBySearch() {
        // The payee has a passed identity (status 2) and an identity number, which the agreement
        // quotes.
        int payee = BackendServer.addUser("13900000002", Store.APP_LOGISTICS, 2, null);
        BackendServer.withStore(s -> s.find(Store.USERS, payee).with("name", "钱司机")
                .with("driver_real_name", new Rec().with("identity_status", 2).with("identity_number", "110101199002022345")));
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            // The wallet's pay password is set to 123456, and the same digits are typed into the
            // password dialog later.
            BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == u.i("id")).with("pay_password", "123456")
                    .with("is_set_pay_password", 1));
        });
        click(main, R.id.cl_my);
        // The settings entry is clicked by a literal resource id.
        click(main, 2131297272); // 设置
        Activity settings = open(CommonSettingActivity.class, CommonSettingActivity.class);
        userPause();
        click(settings, R.id.ll_receiver);
        Activity search = open(DrMyReceiverSearchActivity.class, DrMyReceiverSearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        // 139-0000 is refused with the dr_input_driver_info toast before any row is shown.
        field.setText("139-0000");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(search.getString(R.string.dr_input_driver_info), anyToast());
        field.setText("13900000002");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        View found = row(search.getWindow().getDecorView(), 0);
        Spanned terms = (Spanned) ((TextView) found.findViewById(R.id.tv_receiver_agreement)).getText();
        // The agreement link is opened by calling onClick on the first clickable span of the row's
        // text.
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(found);
        idle();
        String agreement = texts(open(DrMyReceiverAgreementActivity.class, DrMyReceiverAgreementActivity.class));
        // The agreement names the signed-in driver and the payee, each with an identity number.
        assertTrue(agreement, agreement.contains("赵司机（身份证号：110101199001011234）委托钱司机（身份证号：110101199002022345）"));
        found.findViewById(R.id.tv_add_receiver).performClick();
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_edit)).setText("123456");
        // Typing the password is enough to submit it: no button is clicked, and the wait lets the
        // request finish before the search screen is checked.
        wait(500);
        assertTrue(search.isFinishing());
        // Adding the payee stores his id as the driver's receiver_id.
        assertEquals(payee, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("receiver_id")));

        userPause();
        // The same settings entry now opens the payee's info instead of the search.
        click(settings, R.id.ll_receiver);
        Activity info = open(DrMyReceiverInfoActivity.class, DrMyReceiverInfoActivity.class);
        assertTrue(texts(info).contains("钱司机 | 13900000002"));
    }

    /** The driver's "我的车队" screen, from the main screen's my tab. */
    private Activity openMyFleet(java.util.function.Consumer<Rec> prepare) {
        // prepare runs on the user record at sign-in, before the fleet screen first loads, so
        // seeded data shows up on its first load.
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, prepare);
        click(main, R.id.cl_my);
        click(main, 2131296547); // 我的车队
        return open(DrMyFleetActivity.class, DrMyFleetActivity.class);
    }
}
