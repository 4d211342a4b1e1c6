package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.StandJobTest;
import com.solmetix.logistics.consignor.view.activity.CoAppealActivity;
import com.solmetix.logistics.consignor.view.activity.CoAppealInfoActivity;
import com.solmetix.logistics.consignor.view.activity.CoWayBillActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Appealing a waybill the platform's review failed, from the approval panel of its row in
 * "wait to settle", with a reason and a picture; the other failed waybill stays as it was, and the
 * appeal's detail follows its review.
 */
@RunWith(RobolectricTestRunner.class)
public class AppealTest extends ConsignorJobTest {

    @Test
    public void appealingOneOfTwoFailedReviewsSendsItBackToReview() {
        Activity main = signInConsignor();
        // Publishes one waybill needing two vehicles at 500 each; its two vehicle waybill ids come
        // back in store order.
        int[] vws = vehicleWaybills(waybill(2, 500));
        for (int k = 0; k < 2; k++) {
            // Phones and plates differ by k, so each vehicle waybill gets its own driver, for
            // example 13700000000 for k = 0.
            take(driver("1370000000" + k, "司机" + k, "京A1234" + k), vws[k], true);
            // The consignor signs for it before the check, so the review result applies to a
            // signed waybill.
            api(userId(), "POST", "api/v1/consignor/vehicle_waybill/sign_for/" + vws[k], new Rec());
            // Status 3 records a failed review whose reason ends with k, so later screens show
            // which waybill they belong to.
            api(userId(), "POST", "stand/waybill_check", new Rec().with("vehicle_waybill_id", vws[k]).with("status", 3)
                    .with("operation_instructions", "回单不清晰" + k));
        }

        tap(main, R.id.cl_my);
        tap(main, R.id.cl_wait_settle);
        // Takes the bill page of whichever tab the pager now shows.
        RecyclerView list = page((FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class)).recycleWaitAppoint;
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, 0); // the newest: vws[1]
        assertEquals(main.getString(R.string.co_wait_refuse_settle_text), text(row, R.id.tv_approval_reason));
        tap(row.findViewById(R.id.ll_co_approval_status));
        Activity info = open(CoAppealInfoActivity.class, CoAppealInfoActivity.class);
        // The detail is for vws[1], matching the newest row, because its reason ends in 1.
        assertTrue(shown(info.getWindow().getDecorView()).contains("回单不清晰1"));
        tap(info, R.id.ll_appeal_bill_btn_middle);

        CoAppealActivity appeal = open(CoAppealActivity.class, CoAppealActivity.class);
        assertFalse(appeal.findViewById(R.id.btn_submit).isEnabled()); // no reason yet
        type(appeal.getWindow().getDecorView(), R.id.et_info, "  "); // a blank reason is refused; the appeal stays open
        tap(appeal, R.id.btn_submit);
        // A blank reason passes the enabled check but is refused on submit with this toast.
        assertEquals("申诉内容不能为空", toast());
        // Clearing the text disables the submit button again.
        type(appeal.getWindow().getDecorView(), R.id.et_info, "");
        assertFalse(appeal.findViewById(R.id.btn_submit).isEnabled());
        type(appeal.getWindow().getDecorView(), R.id.et_info, "回单已补拍，请重新审核");
        // Adds one picture through the add cell of the image list; the detail later counts exactly
        // one.
        StandJobTest.pickPhoto(appeal, () -> row(appeal.findViewById(R.id.recycle_img), 0).findViewById(R.id.iv_add).performClick(), R.id.tv_cancel);
        tap(appeal, R.id.btn_submit);
        assertEquals(appeal.getString(R.string.toast_appeal_success), toast());
        // A successful submit closes both the form and the detail that opened it.
        assertTrue(appeal.isFinishing() && info.isFinishing());

        Rec appealed = BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, vws[1]).copy());
        assertEquals("回单已补拍，请重新审核", appealed.s("exception_desc_content"));
        // The stored picture path shows the upload went under appeal/.
        assertTrue(appealed.s("exception_desc_image").startsWith("appeal/"));
        assertEquals(1, appealed.i("review_status"));
        // The other failed waybill got no appeal, so its status is unchanged.
        assertEquals(0, (int) BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, vws[0]).i("exception_desc_status")));

        // the list shows the appeal under review; its detail the appeal, no second appeal offered
        row = row(list, 0);
        // Re-laying out the same list shows the updated row in place.
        assertEquals(main.getString(R.string.dr_wait_approval_sign_text), text(row, R.id.tv_approval_reason));
        assertEquals(main.getString(R.string.co_wait_refuse_settle_text), text(row(list, 1), R.id.tv_approval_reason));
        tap(row(list, 0).findViewById(R.id.ll_co_approval_status));
        info = open(CoAppealInfoActivity.class, CoAppealInfoActivity.class);
        assertTrue(info.findViewById(R.id.tv_appeal_content).isShown());
        assertEquals("回单已补拍，请重新审核", text(info.getWindow().getDecorView(), R.id.tv_appeal_content));
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.recycle_view_img)).getAdapter().getItemCount());
        // Once an appeal exists, the detail no longer offers the appeal button.
        assertFalse(info.findViewById(R.id.ll_appeal_bill_btn_middle).isShown());

        // the platform turns the appeal down: the detail gives the reason of the appeal's review
        info.finish();
        // A second failed check on vws[1] is the platform turning the appeal down.
        api(userId(), "POST", "stand/waybill_check", new Rec().with("vehicle_waybill_id", vws[1]).with("status", 3)
                .with("operation_instructions", "补拍仍不清晰"));
        // The list is reopened so it loads the new review result.
        tap(main, R.id.cl_wait_settle);
        list = page((FragmentActivity) open(CoWayBillActivity.class, CoWayBillActivity.class)).recycleWaitAppoint;
        // A refused appeal shows a different text from the first failed review.
        assertEquals(main.getString(R.string.co_wait_refuse_text), text(row(list, 0), R.id.tv_approval_reason));
        tap(row(list, 0).findViewById(R.id.ll_co_approval_status));
        info = open(CoAppealInfoActivity.class, CoAppealInfoActivity.class);
        assertEquals("补拍仍不清晰", text(info.getWindow().getDecorView(), R.id.tv_appeal_failed_reason));
        // The rejection reason and the appeal content are shown together.
        assertTrue(info.findViewById(R.id.tv_appeal_failed_reason).isShown() && info.findViewById(R.id.tv_appeal_content).isShown());
    }
}
