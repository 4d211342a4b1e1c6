/*
 * Drives the consignor's address book through the app's own screens against the in-process
 * backend. One test adds two addresses, then filters, searches, edits with a refused and an
 * accepted phone, and deletes. Another adds an address through the region dialog and the map
 * picker, then checks the record in the Store. The last lists a flexible waybill's addresses from
 * the book. Each test starts from signInConsignor and opens screens in the order the app starts
 * them.
 */
package com.solmetix.logistics.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.ConsignorJobTest;
import com.solmetix.logistics.consignor.origin.activity.CoFlexibleWaybillAddressActivity;
import com.solmetix.logistics.consignor.origin.activity.CoOriginBillDetailInfoActivityNew;
import com.solmetix.logistics.consignor.view.activity.CoAddressAddEditActivity;
import com.solmetix.logistics.consignor.view.activity.CoAddressBookActivity;
import com.solmetix.logistics.consignor.view.activity.CoAddressBookSearchActivity;
import com.solmetix.logistics.consignor.view.activity.CoGaodeMapSelectAddressActivity;

import stand.backend.BackendServer;

import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The consignor's address book (add, filter, search, edit, delete) and a flexible waybill's addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest extends ConsignorJobTest {

    /**
     * The first argument of address is the type the filter tabs use: 李四's type 2 entry is the only
     * one left under ll_address_type_upload.
     */
    @Test
    public void filterSearchEditAndDeleteAddresses() {
        Activity main = signInConsignor();
        address(1, "北京市", "朝阳区", "建国路1号", "张三");
        address(2, "上海市", "浦东新区", "世纪大道2号", "李四");

        tap(main, R.id.cl_my);
        tap(main, R.id.ll_my_address_manage);
        Activity book = open(CoAddressBookActivity.class, CoAddressBookActivity.class);
        RecyclerView entries = book.findViewById(R.id.recyclerView);
        // Both addresses show before any filter is chosen.
        assertEquals(2, entries.getAdapter().getItemCount());
        tap(book, R.id.ll_address_type_upload);
        assertEquals(1, entries.getAdapter().getItemCount());
        assertTrue(shown(row(entries, 0)).contains("李四"));
        tap(book, R.id.ll_address_type_all);
        assertEquals(2, entries.getAdapter().getItemCount());

        tap(book, R.id.ll_search);
        Activity search = open(CoAddressBookSearchActivity.class, CoAddressBookSearchActivity.class);
        EditText key = search.findViewById(R.id.et_search);
        key.setText("建国路");
        // The search runs from the keyboard's search action, and only the 建国路1号 entry matches the
        // key.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        RecyclerView found = search.findViewById(R.id.recyclerView);
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(shown(row(found, 0)).contains("张三"));
        // Finishing the search screen leaves the book's list as the one the following rows are
        // read from.
        search.finish();

        // Edit the load address: a bad phone is refused, a good one is saved.
        tap(row(entries, 1).findViewById(R.id.ll_modify));
        Activity edit = open(CoAddressAddEditActivity.class, CoAddressAddEditActivity.class);
        type(edit.getWindow().getDecorView(), R.id.ev_name, "张三丰");
        // A seven-digit phone is refused with co_phone_format_error, and the edit screen stays
        // open for the next try.
        type(edit.getWindow().getDecorView(), R.id.ev_phone, "1390000");
        tap(edit, R.id.btn_add_address);
        assertEquals(edit.getString(R.string.co_phone_format_error), toast());
        type(edit.getWindow().getDecorView(), R.id.ev_phone, "13911112222");
        tap(edit, R.id.btn_add_address);
        // An eleven-digit phone saves and finishes the screen. The book's list then shows the new
        // name and phone without being reopened.
        assertTrue(edit.isFinishing());
        assertTrue(shown(row(entries, 1)).contains("张三丰"));
        assertTrue(shown(row(entries, 1)).contains("13911112222"));

        // Delete the unload address.
        tap(row(entries, 0).findViewById(R.id.ll_modify));
        Activity delete = open(CoAddressAddEditActivity.class, CoAddressAddEditActivity.class);
        tap(delete, R.id.tv_toolbar_tips);
        // The delete only happens after it is confirmed in the dialog.
        tap(dialog().findViewById(R.id.tv_confirm_cancel_btn));
        assertEquals(delete.getString(R.string.co_delete_address_succ), toast());
        // The count falls from 2 to 1, and the remaining entry is the edited load address.
        assertEquals(1, entries.getAdapter().getItemCount());
        assertTrue(shown(row(entries, 0)).contains("张三丰"));
    }

    @Test
    public void addAnAddressThroughTheRegionAndMapPickers() {
        Activity main = signInConsignor();
        tap(main, R.id.cl_my);
        tap(main, R.id.ll_my_address_manage);
        Activity book = open(CoAddressBookActivity.class, CoAddressBookActivity.class);
        tap(book, R.id.ll_address_type_add);
        Activity add = open(CoAddressAddEditActivity.class, CoAddressAddEditActivity.class);
        tap(add, R.id.tv_address);
        Dialog regions = dialog();
        // No city is tapped in lv_area2, yet the saved city asserted below is 石家庄市.
        tap(withText(regions.findViewById(R.id.lv_area1), "河北省"));
        tap(withText(regions.findViewById(R.id.lv_area3), "桥西区"));
        tap(regions.findViewById(R.id.tv_confirm));
        tap(add, R.id.ll_select_address_detail);
        Activity map = open(CoGaodeMapSelectAddressActivity.class, CoGaodeMapSelectAddressActivity.class);
        RecyclerView places = map.findViewById(R.id.recycleView);
        // The map's place list fills asynchronously, so the test waits before reading its rows.
        await(() -> places.getAdapter().getItemCount() > 0);
        tap(row(places, 1).findViewById(R.id.ll_address_parent)); // 桥西物流园
        tap(map, R.id.tv_confirm);
        answer(map, add);
        type(add.getWindow().getDecorView(), R.id.ev_name, "周装卸");
        type(add.getWindow().getDecorView(), R.id.ev_phone, "13911113333");
        tap(add, R.id.btn_add_address);
        // Saving without choosing load or unload is refused with co_no_type_select.
        assertEquals(add.getString(R.string.co_no_type_select), toast()); // load or unload?
        // Choosing ll_upload_type is what makes the stored address_type 2.
        tap(add, R.id.ll_upload_type);
        tap(add, R.id.btn_add_address);
        assertEquals(add.getString(R.string.co_add_address_succ), toast());

        RecyclerView entries = book.findViewById(R.id.recyclerView);
        // The book shows the new entry as soon as the add screen saves it.
        assertEquals(1, entries.getAdapter().getItemCount());
        assertTrue(shown(row(entries, 0)).contains("桥西物流园"));
        // This is the only address in the Store, so the first match is the one just added.
        Rec saved = BackendServer.withStore(s -> s.first(Store.ADDRESSES, a -> true));
        assertEquals(2, saved.i("address_type"));
        assertEquals("石家庄市", saved.s("city"));
        // The bounds check that the coordinates came from the place picked on the map, not that
        // they equal a fixed point.
        assertTrue(saved.d("latitude") > 37 && saved.d("latitude") < 39); // the place's point on the map
    }

    @Test
    public void flexibleWaybillListsTheUnloadAddressesOfTheBook() {
        Activity main = signInConsignor();
        address(2, "上海市", "浦东新区", "世纪大道2号", "李四");
        address(2, "天津市", "和平区", "南京路3号", "孙七");
        // The waybill is marked flexible, which is what gives its detail screen the rl_flexible
        // entry.
        waybill(1, 500, new Rec().with("is_flexible", 1));
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // Lets the refresh started by autoRefresh load the new waybill into the main list.
        idle();

        tap(row(main.findViewById(R.id.recycleView), 0).findViewById(R.id.tv_detail));
        Activity detail = open(CoOriginBillDetailInfoActivityNew.class, CoOriginBillDetailInfoActivityNew.class);
        tap(detail, R.id.rl_flexible);
        Activity flexible = open(CoFlexibleWaybillAddressActivity.class, CoFlexibleWaybillAddressActivity.class);
        RecyclerView places = flexible.findViewById(R.id.recycle_view);
        // Both type 2 addresses are listed, in the order they were added.
        assertEquals(2, places.getAdapter().getItemCount());
        assertTrue(shown(row(places, 0)).contains("世纪大道2号"));
        assertTrue(shown(row(places, 1)).contains("南京路3号"));
    }
}
