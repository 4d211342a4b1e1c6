/*
 * Maps push payloads to app reactions by the value of their "url" key. routeMessage parses a JSON
 * string and, for each known key, opens the matching screen with extras read from the payload,
 * often after posting an EventBus ContentHolder so open lists refresh. handleReceivedMessage takes
 * a JPush NotificationMessage and reads its notificationExtras JSON. It mostly posts EventBus
 * events, and it launches a screen only for new assignments and driver cancellations. Both methods
 * use the context held from construction for every launch and for stopping the tracking service.
 */
package app.push2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.common.view.activity.CommonAgreementActivity;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.longcheng.common.view.activity.CommonInvestMoneyHistoryActivity;
import com.solmetix.longcheng.common.view.activity.CommonMessageActivity;
import com.solmetix.longcheng.common.view.activity.WebViewActivity;
import com.solmetix.longcheng.consignor.origin.activity.CoExceptionBillActivityNew;
import com.solmetix.longcheng.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.longcheng.consignor.view.activity.CoInvoiceHistoryDetailActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrBillDetailActivity;
import com.solmetix.longcheng.driver.view.activity.DrFreightStatisticsActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetAddCarActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetWaitJoinListActivity;

import app.event2.ContentHolder;
import app.location2.TrackServiceManager;
import app.util.LogUtil;
import app.util.PhoneFormatter;
import app.util2.ActivityStack;
import app.util2.ConfigStore;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.NotificationMessage;

public class PushRouter {

    /**
     * Used to start every screen and to stop the tracking service.
     */
    public Context context;
    public String logTag = PushRouter.class.getName();

    public PushRouter(Context context) {
        this.context = context;
    }

    /**
     * Null, malformed or url-less payloads do nothing, and a url matching no case is ignored
     * because the switch has no default. Every exception, including JSON errors and failed
     * launches, is caught and only logged.
     */
    public void routeMessage(String pushData) {
        if (pushData == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(pushData);
            String url = jsonObject.optString("url");
            // optString yields an empty string for a missing key, so a payload without a url stops
            // here.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent;
            switch (url) {
                case "shipper_assign":
                case "goods_signfor":
                case "shipper_apply_change":
                case "shipper_apply_cancel":
                case "shipper_deal_appy":
                    // The refresh event is posted before the launch, so a DrMainActivity already
                    // registered on EventBus receives it; an instance created by this launch would
                    // not receive this plain post.
                    EventBus.getDefault().post(new ContentHolder("event_refresh_dr_main_waybill"));
                    intent = new Intent(context, DrMainActivity.class);
                    intent.putExtra("position", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "driver_transport_overtime":
                    intent = new Intent(context, DrBillDetailActivity.class);
                    // optInt gives 0 when order_id is missing or not a number, so the detail
                    // screen then receives order id 0.
                    intent.putExtra("order_id", jsonObject.optInt("order_id"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "admin_cancel_order":
                    // Location tracking is stopped first; the rest matches the assignment cases
                    // above.
                    TrackServiceManager.getInstance().stopTrackService(context);
                    EventBus.getDefault().post(new ContentHolder("event_refresh_dr_main_waybill"));
                    intent = new Intent(context, DrMainActivity.class);
                    intent.putExtra("position", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "shipper_settle":
                    intent = new Intent(context, DrFreightStatisticsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "auth_success"://身份认证
                    intent = new Intent(context, DrMainActivity.class);
                    // Same main screen as the waybill cases, but with position 2 instead of 0 and
                    // no refresh event.
                    intent.putExtra("position", 2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "captain_invite":
                case "captain_agree_or_refuse_apply":
                case "driver_agree_or_refuse_invite":
                    // Three fleet membership events all open the fleet list with no extras; the
                    // separate driver_apply case opens the waiting-to-join list instead.
                    intent = new Intent(context, DrMyFleetActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "driver_apply":
                    intent = new Intent(context, DrMyFleetWaitJoinListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "driver_agree_or_refuse_assign":
                    // Shipper-side events target CoMainActivity and post the bill-list refresh
                    // instead of the driver waybill refresh.
                    EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
                    intent = new Intent(context, CoMainActivity.class);
                    intent.putExtra("position", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "driver_load":
                case "driver_unload":
                case "driver_receipt":
                case "driver_accept":
                case "driver_remind":
                case "consignor_transport_overtime":
                    EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
                    intent = new Intent(context, CoBillDetailActivity.class);
                    // The id is read as an int and turned into text. For example, waybill_id 57
                    // becomes "57", and a missing id becomes "0".
                    intent.putExtra("vehicleWaybillId", "" + jsonObject.optInt("waybill_id"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "driver_cancel":
                    EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
                    intent = new Intent(context, CoExceptionBillActivityNew.class);
                    intent.putExtra("billStatus", 5);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "driver_handle_exception":
                    intent = new Intent(context, CommonMessageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "contract":
                    intent = new Intent(context, CommonAgreementActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "bill_opener":
                case "bill_mail":
                    // optString keeps the invoice id as text; a missing id is passed as an empty
                    // string.
                    String invoiceId = jsonObject.optString("invoice_id");
                    intent = new Intent(context, CoInvoiceHistoryDetailActivity.class);
                    intent.putExtra("invoice_id", invoiceId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "contract_sign":
                    intent = new Intent(context, WebViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The payload is not read in this case. The extras are fixed: a title from
                    // resources, permission true and the tag "sign_contract".
                    intent.putExtra("title", context.getResources().getString(R.string.label_sign));
                    intent.putExtra("permission", true);
                    intent.putExtra("tag", "sign_contract");
                    context.startActivity(intent);
                    break;
                case "driving_license_review_fail"://驾驶证信息审核失败
                    // No launch flags are set in this case or in any of the remaining cases.
                    intent = new Intent(context, CommonAuthenticationActivity.class);
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                    break;
                case "driver_vehicle_review_fail"://车辆审核失败
                    int vehicleId = jsonObject.optInt("vehicle_id");
                    // Only an is_fleet_vehicle value of exactly 1 counts as a fleet vehicle. A
                    // missing field or any other value takes the CommonAuthenticationActivity
                    // branch.
                    boolean isFleetVehicle = jsonObject.optInt("is_fleet_vehicle") == 1;
                    if (isFleetVehicle) {
                        intent = new Intent(context, DrMyFleetAddCarActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("vehicle_id", vehicleId);
                        context.startActivity(intent);
                        // Unlike the other cases, this refresh event is posted after the launch
                        // rather than before it.
                        EventBus.getDefault().post(new ContentHolder("event_refresh_dr_my_fleet_add_car"));
                    } else {
                        intent = new Intent(context, CommonAuthenticationActivity.class);
                        intent.putExtra("type", 2);
                        context.startActivity(intent);
                    }
                    break;
                case "recharge":
                    intent = new Intent(context, CommonInvestMoneyHistoryActivity.class);
                    context.startActivity(intent);
                    break;
            }
        } catch (Exception ex) {
            LogUtil.logError(logTag, "" + ex);
        }
    }

    /**
     * Handles a notification that arrives while the app is open (longcheng twin of
     * app.push.PushRouter.handleReceivedMessage). Nothing happens unless a main screen is on the
     * stack, the app is in the foreground and a user is signed in.
     */
    public void handleReceivedMessage(NotificationMessage message) {
        if (!ActivityStack.hasMainActivity()) {
            return;
        }
        // String.valueOf turns whatever ConfigStore holds into text, so only an empty text value
        // fails the check below.
        String userId = String.valueOf(ConfigStore.getValue("user_id", ""));
        if (message == null || PhoneFormatter.isAppInBackground(context) || TextUtils.isEmpty(userId)) {
            return;
        }
        String notification = message.notificationExtras;
        if (TextUtils.isEmpty(notification)) {
            return;
        }
        try {
            JSONObject jObject = new JSONObject(notification);
            String url = jObject.optString("url");
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // Nothing follows the switch, so return and break end the method the same way; a url
            // not listed here is ignored.
            switch (url) {
                case "shipper_assign":
                    // No new screen is started if the assignment screen is already on top, so
                    // repeated pushes do not stack copies of it.
                    if (ActivityStack.getTopActivityName().equals(com.solmetix.longcheng.driver.view.activity.DrNewAssignTaskActivity.class.getName())) {
                        return;
                    }
                    Intent intent = new Intent(context, com.solmetix.longcheng.driver.view.activity.DrNewAssignTaskActivity.class);
                    intent.putExtra("order_id", jObject.optInt("order_id"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case "admin_cancel_order":
                    // Only tracking is stopped here; no screen is opened for this push.
                    TrackServiceManager.getInstance().stopTrackService(context);
                    return;
                case "auth_success":
                    // This case and the similar ones below only post an EventBus event for open
                    // screens to handle, and they open nothing.
                    EventBus.getDefault().post(new ContentHolder("event_authentication"));
                    return;
                case "vehicle_verify":
                    EventBus.getDefault().post(new ContentHolder("event_vehicle_verify"));
                    return;
                case "company_verify":
                    EventBus.getDefault().post(new ContentHolder("event_company_verify"));
                    return;
                case "driver_cancel":
                    // Skipped when the exception screen is already the top activity or the version
                    // update dialog is the top dialog, so neither is covered by a new screen.
                    if (ActivityStack.getTopActivityName().equals(com.solmetix.longcheng.consignor.view.activity.CoNotificationExceptionActivity.class.getName())
                            || ActivityStack.getTopDialogName().equals(app.dialog.VersionUpdateDialog.class.getName())) {
                        return;
                    }
                    Intent exceptionIntent = new Intent(context, com.solmetix.longcheng.consignor.view.activity.CoNotificationExceptionActivity.class);
                    // waybill_id is read with optString here, so 57 stays "57". A missing id gives
                    // an empty string rather than the "0" that routeMessage would pass.
                    exceptionIntent.putExtra("vehicleWaybillId", jObject.optString("waybill_id"));
                    exceptionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(exceptionIntent);
                    break;
                case "captain_invite":
                    EventBus.getDefault().post(new ContentHolder("event_refresh_dr_my_fleet_invite_driver_add_success"));
                    break;
                case "driver_agree_or_refuse_invite":
                    EventBus.getDefault().post(new ContentHolder("event_refresh_dr_my_fleet_add_driver"));
                    break;
                case "captain_agree_or_refuse_apply":
                    EventBus.getDefault().post(new ContentHolder("event_PUSH_fleet_leader_agree_add_fleet"));
                    break;
                case "shipper_settle":
                    EventBus.getDefault().post(new ContentHolder("event_shipper_settle"));
                    return;
                case "user_info_change":
                    EventBus.getDefault().post(new ContentHolder("event_change_user_info"));
                    return;
                case "open_wallet":
                    EventBus.getDefault().post(new ContentHolder("event_open_wallet"));
                    return;
                default:
                    break;
            }
        } catch (JSONException e) {
            LogUtil.logError(logTag, "exception==" + e);
        }
    }
}
