package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.origin.activity.CoOriginBillDetailInfoActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoOriginBillSearchActivity;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillDetailActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillInOriginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17: the consignor's waybill list, its search, a waybill's detail, its per-vehicle list and a
 * vehicle waybill's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillsTest extends ConsignorJobTest {

    @Test
    public void listSearchAndDetailsOfAWaybillWithOneVehicleTaken() {
        Activity main = signInConsignor();
        waybill(1, 300); // an older one
        int[] vws = vehicleWaybills(waybill(2, 500));
        take(driver("13700000001", "赵司机", "京A12345"), vws[0], false);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();

        RecyclerView list = main.findViewById(R.id.recycleView);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = row(list, 0);
        assertTrue(shown(newest).contains(main.getString(R.string.tv, 1, 2)));
        assertTrue(shown(newest).contains("500元/车"));

        // Search by the shipping note number; a number no waybill has finds nothing.
        tap(main, R.id.iv_search);
        CoOriginBillSearchActivity search = (CoOriginBillSearchActivity) open(CoOriginBillSearchActivity.class, CoOriginBillSearchActivity.class);
        tap(search, R.id.ll_tab_origin_bill);
        search(search, "YD00000000000009");
        assertEquals(0, results(search).getAdapter().getItemCount());
        String number = vehicleNote(vws[1]).substring(0, 16);
        search(search, number);
        assertEquals(1, results(search).getAdapter().getItemCount());
        search.finish();

        tap(newest.findViewById(R.id.tv_detail));
        Activity detail = open(CoOriginBillDetailInfoActivityNew.class, CoOriginBillDetailInfoActivityNew.class);
        String shownDetail = shown(detail.getWindow().getDecorView());
        assertTrue(shownDetail, shownDetail.contains("建国路1号") && shownDetail.contains("世纪大道2号") && shownDetail.contains(number));
        detail.finish();

        tap(newest.findViewById(R.id.ll_origin_bill_parent_layout));
        CoWayBillInOriginMainActivity vehicles = (CoWayBillInOriginMainActivity) open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
        RecyclerView waiting = firstList(vehicles.tabFragments.get(vehicles.viewPager.getCurrentItem()).getView());
        assertEquals(1, waiting.getAdapter().getItemCount()); // the vehicle no driver took yet
        tap(row(waiting, 0).findViewById(R.id.coWaitParentLayout));
        Activity vehicle = open(CoWayBillDetailActivityNew.class, CoWayBillDetailActivityNew.class);
        assertTrue(shown(vehicle.getWindow().getDecorView()).contains(vehicleNote(vws[1])));
    }

    private static String vehicleNote(int vehicleWaybill) {
        return stand.backend.BackendServer.withStore(s -> s.find(stand.backend.Store.VEHICLE_WAYBILLS, vehicleWaybill).s("shipping_note_number"));
    }

    private static void search(Activity screen, String key) {
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(key);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static RecyclerView results(CoOriginBillSearchActivity search) {
        return firstList(search.searchTabPages.get(search.viewPager.getCurrentItem()).getView());
    }

    private static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
