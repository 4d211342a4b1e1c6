package com.solmetix.logistics.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.driver.view.activity.DrCreateFleetActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetCarsActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetInviteMemberSearchActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetInvitedMemberActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 12: the driver's fleet: creating one, its cars, inviting a driver. */
@RunWith(RobolectricTestRunner.class)
public class FleetTest extends FreightJob {

    /** My tab, "我的车队", create: the driver becomes captain, whose car the fleet lists; a free driver found by phone is invited. */
    @Test
    public void createsAFleetAndInvitesADriver() {
        int other = BackendServer.addUser("13900000002", Store.APP_LOGISTICS, 2, null);
        Activity fleet = openMyFleet(FreightJob::readyDriver);
        row(fleet.getWindow().getDecorView(), 0).findViewById(R.id.ll_create_fleet).performClick();
        idle();
        Activity create = open(DrCreateFleetActivity.class, DrCreateFleetActivity.class);
        click(create, R.id.btn_join);
        assertTrue(create.isFinishing());
        assertEquals(1, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("driver_type")));

        wait(500);
        click(fleet, R.id.tv_car_count); // the captain's own car is the fleet's first
        Activity carList = open(DrMyFleetCarsActivity.class, DrMyFleetCarsActivity.class);
        wait(1000); // the list's pull-to-refresh runs
        String cars = texts(row(carList.getWindow().getDecorView(), 0));
        assertTrue(cars, cars.contains("京A12345"));
        click(fleet, R.id.ll_fleet_add_drivers);
        click(open(DrMyFleetInvitedMemberActivity.class, DrMyFleetInvitedMemberActivity.class), R.id.tv_search);
        Activity search = open(DrMyFleetInviteMemberSearchActivity.class, DrMyFleetInviteMemberSearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("13900000002");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        row(search.getWindow().getDecorView(), 0).findViewById(R.id.btn_join).performClick();
        idle();
        Rec invite = BackendServer.withStore(s -> s.first("invites", i -> i.i("driver_id") == other));
        assertNotNull(invite);
        assertEquals(userId(), invite.i("captain_id"));
    }

    /** A driver whose identity is not passed is sent to authentication, and stays a plain driver. */
    @Test
    public void creatingAFleetNeedsThePassedIdentity() {
        Activity fleet = openMyFleet(u -> {
            readyDriver(u);
            u.put("driver_real_name", new Rec().with("identity_status", 1));
        });
        row(fleet.getWindow().getDecorView(), 0).findViewById(R.id.ll_create_fleet).performClick();
        idle();
        Activity create = open(DrCreateFleetActivity.class, DrCreateFleetActivity.class);
        click(create, R.id.btn_join);
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the identity, wallet and contract steps
        assertFalse(create.isFinishing());
        assertEquals(0, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("driver_type")));
    }

    /** The driver's "我的车队" screen, from the main screen's my tab. */
    private Activity openMyFleet(java.util.function.Consumer<Rec> prepare) {
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, prepare);
        click(main, R.id.cl_my);
        click(main, 2131296547); // 我的车队
        return open(DrMyFleetActivity.class, DrMyFleetActivity.class);
    }
}
