/*
 * Drives the help, feedback and complaint screens of a signed-in driver through their activities,
 * then checks what the backend's store recorded. Each test seeds data through operator calls or
 * directly through BackendServer.withStore, opens screens starting from the driver settings page,
 * clicks and types with the StandJobTest helpers, and asserts on toasts, list row counts and
 * stored records. The store is read right after each submit click, so the tests rely on the
 * request having finished by then.
 */
package com.solmetix.logistics.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.CommonComplainsRecordsActivity;
import com.solmetix.logistics.common.view.activity.CommonComplaintActivity;
import com.solmetix.logistics.common.view.activity.CommonFeedBackActivity;
import com.solmetix.logistics.common.view.activity.CommonHelpAndFeedBackActivity;
import com.solmetix.logistics.common.view.activity.CommonHelpDocumentActivity;
import com.solmetix.logistics.common.view.activity.CommonSettingActivity;
import com.solmetix.logistics.common.view.activity.DocumentWebViewActivity;
import com.solmetix.logistics.driver.view.activity.DrConsignorDetailActivity;

import stand.backend.BackendServer;
import stand.backend.FeedbackRoutes;
import stand.backend.Rec;
import stand.backend.Store;
import stand.backend.SuggestionRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help documents, feedback and complaints. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndComplaintsTest extends StandJobTest {
    /**
     * Phone number of the signed-in driver; each test class here uses its own numbers.
     */
    private static final String PHONE = "13800000061";

    @Test
    public void helpDocumentsOpenByCategory() {
        // Two categories with one document each.
        operator("stand/help_document", "category_name", "账户问题", "title", "如何修改手机号", "sort", 1);
        // Read before the second category's document is inserted, so the always-true predicate
        // cannot pick that one; its id is compared later with the id carried in the page URL.
        Rec doc = BackendServer.withStore(s -> s.first(stand.backend.ServiceRoutes.HELP_DOCUMENTS, d -> true));
        operator("stand/help_document", "category_name", "运单问题", "title", "如何接单", "sort", 1);
        CommonSettingActivity settings = driverSettings(PHONE);
        click(settings, R.id.ll_feed_back);
        CommonHelpAndFeedBackActivity help = open(CommonHelpAndFeedBackActivity.class, CommonHelpAndFeedBackActivity.class);
        RecyclerView categories = help.findViewById(R.id.recycle_appointed_driver);
        // One row per category, so the two inserted categories give 2.
        assertEquals(2, categories.getAdapter().getItemCount());
        // Row 0 is the account category, as the title assertion below confirms.
        row(categories, 0).performClick();
        CommonHelpDocumentActivity docs = open(CommonHelpDocumentActivity.class, CommonHelpDocumentActivity.class);
        later(); // the pull-to-refresh animation
        RecyclerView list = docs.findViewById(R.id.recycle_appointed_driver);
        assertEquals(1, list.getAdapter().getItemCount()); // only the category's own
        assertEquals("如何修改手机号", text(row(list, 0), R.id.tv_title));
        row(list, 0).performClick();
        Intent page = next(DocumentWebViewActivity.class);
        String url = page.getStringExtra("url");
        // 12 is the length of "document_id=", so the substring is only the Base64 value, and
        // decoding it must give the document id as decimal text.
        assertEquals(String.valueOf(doc.i("document_id")),
                new String(Base64.decode(url.substring(url.indexOf("document_id=") + 12), Base64.DEFAULT)));
        Activity shown = open(page); // the document's page loads it
        WebView web = shown.findViewById(R.id.webview);
        // The web screen loads exactly the URL the list put in the intent.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("_dsbridge")); // the app's own page
        // The client is asked to follow a link to another host, after which the bridge must no
        // longer be registered on the view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/"); // a link followed
        assertNull(shadowOf(web).getJavascriptInterface("_dsbridge"));
    }

    @Test
    public void feedbackWithTextAndAPictureReachesThePlatform() {
        CommonSettingActivity settings = driverSettings(PHONE);
        click(settings, R.id.ll_feed_back);
        CommonHelpAndFeedBackActivity help = open(CommonHelpAndFeedBackActivity.class, CommonHelpAndFeedBackActivity.class);
        click(help, R.id.tv_toolbar_tips);
        CommonFeedBackActivity feedback = open(CommonFeedBackActivity.class, CommonFeedBackActivity.class);
        // The picker opens from the add button of the first image cell; the stored image_url
        // checked below shows the picture was attached.
        pickPhoto(feedback, () -> row(feedback.findViewById(R.id.recycle_img), 0).findViewById(R.id.iv_add).performClick(),
                R.id.tv_cancel);
        // Submitting only becomes possible after text is typed, so typing must come before the
        // submit click.
        assertFalse(feedback.findViewById(R.id.btn_submit).isEnabled()); // nothing said yet
        type(feedback, R.id.et_info, "货源列表能否按距离排序");
        click(feedback, R.id.btn_submit);
        assertEquals(feedback.getString(R.string.feed_success), toast());
        // The first suggestion in the store is the one just sent, with its text and uploaded
        // picture.
        Rec sent = BackendServer.withStore(s -> s.first(SuggestionRoutes.SUGGESTIONS, x -> true));
        assertEquals("货源列表能否按距离排序", sent.s("content"));
        assertTrue(sent.s("image_url").length() > 0);
    }

    @Test
    public void aComplaintAgainstTheConsignorIsListedInTheRecords() {
        // User type 1 is the consignor type that IdentityTest checks after the consignor choice.
        int consignor = BackendServer.addUser("13800000062", Store.APP_LOGISTICS, 1, null);
        // Gives the consignor a display name in the store.
        BackendServer.withStore(s -> s.find(Store.USERS, consignor).with("name", "王货主"));
        CommonSettingActivity settings = driverSettings(PHONE);
        // The waybill's consignor card, as the waybill detail opens it.
        DrConsignorDetailActivity card = (DrConsignorDetailActivity) open(new Intent(RuntimeEnvironment.getApplication(),
                DrConsignorDetailActivity.class).putExtra("consignor_id", consignor));
        // The complaint starts from the consignor card, which carries the consignor id into the
        // complaint screen.
        click(card, R.id.tv_complaint);
        CommonComplaintActivity complaint = open(CommonComplaintActivity.class, CommonComplaintActivity.class);
        RecyclerView types = complaint.findViewById(R.id.recycle_type);
        // Row 1 of the complaint types is the one stored as "服务态度" below; idle lets the selection
        // reach the form.
        row(types, 1).performClick();
        idle();
        pickPhoto(complaint, () -> row(complaint.findViewById(R.id.recycle_img), 0).findViewById(R.id.iv_add).performClick(),
                R.id.tv_cancel);
        // Submitting with an empty description fails with a toast, so nothing is sent on the first
        // click.
        click(complaint, R.id.btn_submit);
        assertEquals("投诉内容不能为空", toast()); // nothing said yet
        type(complaint, R.id.et_info, "装货后迟迟不结算运费");
        click(complaint, R.id.btn_submit);
        assertEquals(complaint.getString(R.string.com_complaint_success), toast());
        // A successful complaint closes its screen.
        assertTrue(complaint.isFinishing());
        Rec sent = BackendServer.withStore(s -> s.first(FeedbackRoutes.COMPLAINTS, c -> true));
        // The target is the id passed to the card as "consignor_id", so that extra must travel
        // through to the request.
        assertEquals(consignor, sent.i("target_user_id"));
        assertEquals("服务态度", sent.s("type_name"));
        assertTrue(sent.s("image_url").length() > 0);

        // The settings screen opened at the start is still alive and is reused to reach the
        // records list.
        click(settings, R.id.ll_complains_records);
        CommonComplainsRecordsActivity records = open(CommonComplainsRecordsActivity.class, CommonComplainsRecordsActivity.class);
        later();
        RecyclerView list = records.findViewById(R.id.recycleView);
        // Only the one complaint just sent is listed, showing its typed text.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("装货后迟迟不结算运费", text(row(list, 0), R.id.tv_common_complains_content));
    }
}
