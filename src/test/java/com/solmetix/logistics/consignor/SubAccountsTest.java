/*
 * Drives the sub-account screens of a company consignor through the UI, from My to the staff
 * manager, and adds, edits and deletes users on CoAddAndEditUserActivity. It checks each outcome
 * three ways: by toast, by the item count and text of the list on the screen opened first, and by
 * the user record in the backend store. The list has a fixed row order, owner first and then users
 * in the order they were added, and the edit and delete steps tap rows by that position.
 */
package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.view.activity.CoAddAndEditUserActivity;
import com.solmetix.logistics.consignor.view.activity.CoUserManagerMainActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company consignor's sub-accounts from My page (list, add, edit, delete). */
@RunWith(RobolectricTestRunner.class)
public class SubAccountsTest extends ConsignorJobTest {

    @Test
    public void addEditAndDeleteSubAccounts() {
        Activity main = signInConsignor(u -> u.with("consignor_type", 2).with("company_name", "王氏物流"));
        tap(main, R.id.cl_my);
        tap(main, R.id.ll_my_staff_manage);
        Activity users = open(CoUserManagerMainActivity.class, CoUserManagerMainActivity.class);
        RecyclerView list = users.findViewById(R.id.recycle_appointed_driver);
        // The list is read from the manager screen once and reused below, so later counts also
        // show that this same adapter reloads after each save or delete.
        assertEquals(1, list.getAdapter().getItemCount()); // the owner

        // A dispatcher with company data: a bad phone is refused first.
        Activity add = addUser(users, "调度员", "李调度", "1360000");
        // The company-wide data option is ticked before the failing save, so the successful save
        // further down carries it without ticking it again.
        tap(add, R.id.ll_companyAllData);
        tap(add, R.id.ll_save);
        // The seven-digit phone is refused with the app's own string resource, so this check does
        // not depend on the literal wording of the toast.
        assertEquals(add.getString(R.string.login_by_message_code_view_clicked_toast), toast());
        // Only the phone is retyped on the form that is still open; the name and the company data
        // choice typed earlier stay as they were.
        type(add.getWindow().getDecorView(), R.id.et_phone, "13600000001");
        tap(add, R.id.ll_save);
        assertEquals("添加成功", toast());
        tap(addUser(users, "财务", "赵财务", "13600000002"), R.id.ll_save);
        // The owner plus the two users just added gives three rows.
        assertEquals(3, list.getAdapter().getItemCount());
        // The joined row text is also the failure message, so a failing check prints what the list
        // actually showed.
        assertTrue(shown(list), shown(list).contains("李调度 | 调度员 | 13600000001"));
        assertTrue(shown(list), shown(list).contains("赵财务 | 财务 | 13600000002"));

        // Edit the dispatcher's name.
        tap(row(list, 1).findViewById(R.id.ll_modify));
        Activity edit = open(CoAddAndEditUserActivity.class, CoAddAndEditUserActivity.class);
        type(edit.getWindow().getDecorView(), R.id.et_userName, "李大调度");
        tap(edit, R.id.ll_save);
        assertEquals("修改成功", toast());

        // Delete the finance user; the stand-in takes them out of the company.
        tap(row(list, 2).findViewById(R.id.ll_modify));
        Activity delete = open(CoAddAndEditUserActivity.class, CoAddAndEditUserActivity.class);
        // Deletion starts from the toolbar action of the edit screen rather than from the list
        // row.
        tap(delete, R.id.tv_toolbar_tips);
        assertEquals("删除成功", toast());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shown(list), shown(list).contains("李大调度 | 调度员 | 13600000001"));
        // The deleted finance user is still found in the users table by phone, so deletion is
        // checked as an unlinking, not as removal of the record.
        Rec left = BackendServer.withStore(s -> s.first(Store.USERS, x -> "13600000002".equals(x.s("phone"))));
        // company_parent_id dropping to 0 is what takes the user out of the company.
        assertEquals(0, left.i("company_parent_id"));
    }

    /**
     * Taps add, picks the role in the dialog list by its visible text, and fills name and phone on
     * the form that opens. It returns the form without saving, so the caller decides when to save
     * and can correct a field after a refusal.
     */
    private Activity addUser(Activity users, String role, String name, String phone) {
        tap(users, R.id.ll_add_user);
        tapItem(dialog().findViewById(R.id.listview_dialog), role);
        Activity add = open(CoAddAndEditUserActivity.class, CoAddAndEditUserActivity.class);
        type(add.getWindow().getDecorView(), R.id.et_userName, name);
        type(add.getWindow().getDecorView(), R.id.et_phone, phone);
        return add;
    }
}
