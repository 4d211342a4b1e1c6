/*
 * Robolectric tests for the consignor's own list of drivers. The first test searches drivers by
 * phone, adds one, checks his trip count in the row and in his detail, then removes him from the
 * detail. The second test appoints common drivers to the vehicles a waybill has left and checks
 * that the app refuses to pick more drivers than there are vehicles. Both seed drivers and
 * waybills through the backend helpers and check the results in the `Store`.
 */
package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.view.activity.CoAddMyDriverActivity;
import com.solmetix.logistics.consignor.view.activity.CoCreateBillAppointDriverActivity;
import com.solmetix.logistics.consignor.view.activity.CoMyAppointDriverActivity;
import com.solmetix.logistics.consignor.view.activity.CoSearchAndAddMyDriverActivity;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The consignor finds a driver by phone, adds them to "my drivers" and sees them listed;
 * appoints them to a waybill from the waybill list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDriversTest extends ConsignorJobTest {

    @Test
    public void searchByPhoneAddsTheDriverToMyDrivers() {
        Activity main = signInConsignor();
        driver("13700000001", "赵司机", "京A12345");
        int qian = driver("13700000002", "钱司机", "京B67890");
        int[] vws = vehicleWaybills(waybill(2, 500));
        // Taken with `true` and then signed for, so this vehicle counts as one finished trip.
        take(qian, vws[0], true);
        api(userId(), "POST", "api/v1/consignor/vehicle_waybill/sign_for/" + vws[0], new Rec()); // a trip
        // Taken with `false` and not signed for; his history count below stays at 1.
        take(qian, vws[1], false); // only taken: not a trip

        tap(main, R.id.cl_my);
        // My drivers is opened through the common-use entry that carries this label.
        tap(withText(main.findViewById(R.id.rv_common_use), main.getString(R.string.co_main_my_common_vehicle)));
        Activity mine = open(CoAddMyDriverActivity.class, CoAddMyDriverActivity.class);
        RecyclerView myList = mine.findViewById(R.id.recycle_appointed_driver);
        // The list starts empty: drivers who only took a waybill are not in it.
        assertEquals(0, myList.getAdapter().getItemCount());
        tap(mine, R.id.ll_add_my_driver);
        Activity search = open(CoSearchAndAddMyDriverActivity.class, CoSearchAndAddMyDriverActivity.class);
        RecyclerView found = search.findViewById(R.id.recycle_appointed_driver);

        // A phone no driver has finds nobody.
        search(search, "13799999999");
        // An unknown phone shows the empty view instead of a row.
        assertEquals(0, found.getAdapter().getItemCount());
        assertTrue(search.findViewById(R.id.empty_view).isShown());

        search(search, "13700000002");
        assertEquals(1, found.getAdapter().getItemCount());
        View row = row(found, 0);
        assertTrue(shown(row).contains("钱司机"));
        // Adding also fills the list on the screen underneath, as the count checks below show.
        tap(row.findViewById(R.id.tv_add_btn));
        // Searched again after adding: the same driver can't be added twice.
        assertFalse(row(found, 0).findViewById(R.id.tv_add_btn).isEnabled());

        assertEquals(1, myList.getAdapter().getItemCount());
        // 历史运单 counts only the signed-for vehicle.
        assertTrue(shown(row(myList, 0)).contains("京B67890") && shown(row(myList, 0)).contains("历史运单：1单"));
        tap(row(myList, 0).findViewById(R.id.cl_co_driver_info)); // his detail's 已完成运单 counts as his row does
        Activity detail = open(DrDriverDetailInfoActivity.class, DrDriverDetailInfoActivity.class);
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_complete_count));

        tap(detail, R.id.tv_delete_driver); // his detail removes him from my drivers again
        assertTrue(detail.isFinishing());
        // The list under the detail is refreshed without reopening it.
        assertEquals(0, myList.getAdapter().getItemCount());
    }

    @Test
    public void appointMyDriversToTheVehiclesLeftOfAWaybillFromTheList() {
        Activity main = signInConsignor();
        // Three vehicles: 孙 takes one and 赵 is appointed to one, which leaves one, as the appoint
        // screen shows.
        int waybill = waybill(3, 500);
        int[] vws = vehicleWaybills(waybill);
        take(driver("13700000009", "孙司机", "京C00000"), vws[0], false);
        int zhao = driver("13700000001", "赵司机", "京A12345");
        for (int d : new int[]{zhao, driver("13700000002", "钱司机", "京B67890")}) {
            // Both are made common drivers so that they appear in the appoint list.
            api(userId(), "POST", "api/v1/consignor/common_driver", new Rec().with("driver_id", d));
        }
        // 赵 already holds one vehicle of it, not answered yet
        api(userId(), "POST", "api/v1/consignor/assigned_vehicle_waybill", new Rec().with("waybill_id", waybill)
                .with("driver", java.util.List.of(new Rec().with("user_id", zhao).with("num", 1))));
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();

        tap(row(main.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_operate));
        tapItem(dialog().findViewById(R.id.listview_dialog), "指派司机");
        Activity appoint = open(CoCreateBillAppointDriverActivity.class, CoCreateBillAppointDriverActivity.class);
        // 3 vehicles − 1 taken − 1 appointed = 1 left.
        assertEquals("1", text(appoint.getWindow().getDecorView(), R.id.tv_co_remainder_bill));
        tap(appoint, R.id.tv_toolbar_tips);
        Activity mine = open(CoMyAppointDriverActivity.class, CoMyAppointDriverActivity.class);
        assertFalse(mine.findViewById(R.id.sb_join_my_driver).isShown()); // 加入我的司机 is the search screen's
        RecyclerView drivers = mine.findViewById(R.id.recycle_wait_appoint);
        assertFalse(mine.findViewById(R.id.tv_confirm_btn).isEnabled()); // nobody picked yet
        tap(row(drivers, 0).findViewById(R.id.iv_add));
        tap(row(drivers, 1).findViewById(R.id.iv_add));
        // Two drivers picked for one vehicle.
        tap(mine, R.id.tv_confirm_btn);
        assertEquals("所选司机超出剩余车数1车", toast());
        // The refusal leaves the remaining vehicle without a driver (`driver_id` 0).
        assertEquals(0, (int) BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, vws[2]).i("driver_id")));
        // The row order is not fixed, so 钱司机's row is found by its text.
        View qian = shown(row(drivers, 0)).contains("钱司机") ? row(drivers, 0) : row(drivers, 1);
        tap(qian.findViewById(R.id.iv_reduce)); // one driver for the one vehicle left
        tap(mine, R.id.tv_confirm_btn);
        Rec left = BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, vws[2]));
        // 赵司机 gets the last vehicle even though he already holds one of this waybill's vehicles.
        assertEquals("赵司机", BackendServer.withStore(s -> s.find(Store.USERS, left.i("driver_id")).s("name")));
        assertEquals(1, left.i("detail_status")); // appointed, waiting for the driver's answer
    }

    private static void search(Activity screen, String phone) {
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(phone);
        // The search runs from the keyboard's search action, and idling lets its result fill the
        // list.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }
}
