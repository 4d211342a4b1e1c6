package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.view.activity.CoAddMyDriverActivity;
import com.solmetix.logistics.consignor.view.activity.CoSearchAndAddMyDriverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the consignor finds a driver by phone, adds them to "my drivers" and sees them listed. */
@RunWith(RobolectricTestRunner.class)
public class MyDriversTest extends ConsignorJobTest {

    @Test
    public void searchByPhoneAddsTheDriverToMyDrivers() {
        Activity main = signInConsignor();
        driver("13700000001", "赵司机", "京A12345");
        driver("13700000002", "钱司机", "京B67890");

        tap(main, R.id.cl_my);
        tap(withText(main.findViewById(R.id.rv_common_use), main.getString(R.string.co_main_my_common_vehicle)));
        Activity mine = open(CoAddMyDriverActivity.class, CoAddMyDriverActivity.class);
        RecyclerView myList = mine.findViewById(R.id.recycle_appointed_driver);
        assertEquals(0, myList.getAdapter().getItemCount());
        tap(mine, R.id.ll_add_my_driver);
        Activity search = open(CoSearchAndAddMyDriverActivity.class, CoSearchAndAddMyDriverActivity.class);
        RecyclerView found = search.findViewById(R.id.recycle_appointed_driver);

        // A phone no driver has finds nobody.
        search(search, "13799999999");
        assertEquals(0, found.getAdapter().getItemCount());
        assertTrue(search.findViewById(R.id.empty_view).isShown());

        search(search, "13700000002");
        assertEquals(1, found.getAdapter().getItemCount());
        View row = row(found, 0);
        assertTrue(shown(row).contains("钱司机"));
        tap(row.findViewById(R.id.tv_add_btn));
        // Searched again after adding: the same driver can't be added twice.
        assertFalse(row(found, 0).findViewById(R.id.tv_add_btn).isEnabled());

        assertEquals(1, myList.getAdapter().getItemCount());
        assertTrue(shown(row(myList, 0)).contains("京B67890"));
    }

    private static void search(Activity screen, String phone) {
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(phone);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }
}
