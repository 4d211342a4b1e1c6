/*
 * Turns push notification payloads into app navigation and refresh events. Both entry points parse
 * a JSON string, read its "url" value as a route key and switch on it, and keys that match no case
 * do nothing. routeNotification mostly opens a screen with CLEAR_TOP and NEW_TASK flags, often
 * after posting an EventBus CodeHolder so open lists refresh, and for wallet keys asks the shared
 * WalletPresenter to refresh. handleReceivedMessage acts only while the app is in the foreground
 * with a main activity and a cached user id, and it mostly posts events, opening a screen for just
 * two keys.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonAgreementActivity;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.common.view.activity.CommonInvestMoneyHistoryActivity;
import com.solmetix.logistics.common.view.activity.CommonMessageActivity;
import com.solmetix.logistics.common.view.activity.DSBridgeWebViewActivity;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.consignor.origin.activity.CoExceptionBillActivityNew;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceHistoryDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoMainActivity;
import com.solmetix.logistics.consignor.view.activity.CoNotificationExceptionActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailActivity;
import com.solmetix.logistics.driver.view.activity.DrFreightStatisticsActivity;
import com.solmetix.logistics.driver.view.activity.DrMainActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetAddCarActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetWaitJoinListActivity;
import com.solmetix.logistics.driver.view.activity.DrMyOilCardManageActivity;
import com.solmetix.logistics.driver.view.activity.DrNewAssignTaskActivity;

import app.config.AppConfig;
import app.config.AppGlobals;
import app.event.CodeHolder;
import app.home.presenter.WalletPresenter;
import app.location.TrackServiceManager;
import app.ui.dialog.VersionUpdateDialog;
import app.util.ActivityStack;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class PushRouter {

    /**
     * Starts every screen; the NEW_TASK flag used below lets Android accept the start when this is
     * not an Activity, though the consignor_wallet case casts it to Activity.
     */
    public Context context;
    /**
     * Created once in the constructor and shared by every wallet-refresh case.
     */
    public WalletPresenter walletHelper;
    public String logTag = PushRouter.class.getName();

    public PushRouter(Context context) {
        this.context = context;
        walletHelper = new WalletPresenter(context);
    }

    /**
     * The whole body sits inside one catch of Exception, so a malformed payload, a failed cast or
     * a failed activity start is logged and swallowed, not thrown.
     */
    public void routeNotification(String notification) {
        if (notification == null) {
            return;
        }
        try {
            JSONObject jObject = new JSONObject(notification);
            // optString yields an empty string when the key is absent, so a payload without "url"
            // returns at the check below.
            String url = jObject.optString("url");
            if(TextUtils.isEmpty(url)){
                return;
            }

            // Keys that match no case fall out of the switch with no effect.
            switch (url) {
                case "driver_apply":
                    Intent driverIntent = new Intent(context, DrMyFleetWaitJoinListActivity.class);
                    // CLEAR_TOP reuses an existing instance of the target by closing the
                    // activities above it, and NEW_TASK lets the start succeed from a non-Activity
                    // context; every navigating case below uses the same pair.
                    driverIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(driverIntent);
                    break;
                // Three fleet invitation and application keys share one destination.
                case "captain_invite":
                case "captain_agree_or_refuse_apply"://车队长同意或拒绝加入车队
                case "driver_agree_or_refuse_invite":
                    Intent myFleetIntent = new Intent(context, DrMyFleetActivity.class);
                    myFleetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(myFleetIntent);
                    break;
                case "driver_agree_or_refuse_assign":
                    // The CodeHolder is handed to EventBus.getDefault().post before the activity starts; the
                    // shipper cases below keep the same order.
                    EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
                    Intent jumpIntent = new Intent(context, CoMainActivity.class);
                    jumpIntent.putExtra("position", 0);
                    jumpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(jumpIntent);
                    break;
                // All these keys post the bill list refresh and then open the same shipper bill
                // detail screen.
                case "driver_load":
                case "driver_unload":
                case "driver_receipt":
                case "driver_accept":
                case "driver_remind":
                case "consignor_transport_overtime":
                    EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
                    Intent billDetailIntent = new Intent(context, CoBillDetailActivity.class);
                    // waybill_id is read as an int and turned into text: {"waybill_id": 57} gives
                    // "57", and a missing or non-numeric value gives "0".
                    billDetailIntent.putExtra("vehicleWaybillId", "" + jObject.optInt("waybill_id"));
                    billDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(billDetailIntent);
                    break;
                case "driver_cancel":
                    EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
                    Intent exceptionBillIntent = new Intent(context, CoExceptionBillActivityNew.class);
                    exceptionBillIntent.putExtra("billStatus", 5);
                    exceptionBillIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(exceptionBillIntent);
                    break;
                case "driver_handle_exception":
                    Intent messageIntent = new Intent(context, CommonMessageActivity.class);
                    messageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(messageIntent);
                    break;
                case "contract":
                    Intent agreementIntent = new Intent(context, CommonAgreementActivity.class);
                    agreementIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(agreementIntent);
                    break;
                case "bill_opener":
                case "bill_mail":
                    // A missing invoice_id is sent as an empty string.
                    String invoiceId = jObject.optString("invoice_id");
                    Intent invoiceDetailIntent = new Intent(context, CoInvoiceHistoryDetailActivity.class);
                    invoiceDetailIntent.putExtra("invoice_id", invoiceId);
                    invoiceDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(invoiceDetailIntent);
                    break;
                case "consignor_wallet":
                    // An unverified shipper gets the authentication dialog and the method returns;
                    // the cast needs the context to be an Activity, and a ClassCastException would
                    // end in the catch below.
                    if (!UserRoleUtils.isConsignorVerified()) {
                        UserRoleUtils.showAuthenticationDialog((Activity) context);
                        return;
                    }
                    if (context != null && walletHelper != null) {
                        // Only refreshes data; no screen is started for this key.
                        walletHelper.refreshWallet();
                    }
                    break;
                case "contract_sign":
                    Intent contractIntent = new Intent(context, WebViewActivity.class);
                    contractIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    contractIntent.putExtra("title", context.getResources().getString(R.string.contract_title));
                    contractIntent.putExtra("permission", true);
                    contractIntent.putExtra("tag", "sign_contract");
                    context.startActivity(contractIntent);
                    break;
                case "gas_oil_card_wallet":
                    if (context != null) {
                        Intent oilCardIntent = new Intent(context, DrMyOilCardManageActivity.class);
                        oilCardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(oilCardIntent);
                    }
                    break;
                case "driving_license_review_fail":
                    Intent authenticationIntent = new Intent(context, CommonAuthenticationActivity.class);
                    authenticationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    authenticationIntent.putExtra("type", 1);
                    context.startActivity(authenticationIntent);
                    break;
                case "driver_vehicle_review_fail":
                    // Both ids default to 0 when missing, so only an explicit is_fleet_vehicle of
                    // 1 opens the fleet add-car screen with the vehicle id; every other value
                    // opens vehicle authentication with type 2.
                    int vehicleId = jObject.optInt("vehicle_id");
                    int is_fleet_vehicle = jObject.optInt("is_fleet_vehicle");
                    if (is_fleet_vehicle == 1) {
                        Intent addCarIntent = new Intent(context, DrMyFleetAddCarActivity.class);
                        addCarIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        addCarIntent.putExtra("type", 1);
                        addCarIntent.putExtra("vehicle_id", vehicleId);
                        context.startActivity(addCarIntent);
                        // Here the event goes out after startActivity, the reverse of the order
                        // used by the refresh-then-open cases.
                        EventBus.getDefault().post(new CodeHolder("event_refresh_dr_my_fleet_add_car"));
                    } else {
                        Intent vehicleAuthIntent = new Intent(context, CommonAuthenticationActivity.class);
                        vehicleAuthIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        vehicleAuthIntent.putExtra("type", 2);
                        context.startActivity(vehicleAuthIntent);
                    }
                    break;
                case "recharge":
                    Intent rechargeIntent = new Intent(context, CommonInvestMoneyHistoryActivity.class);
                    rechargeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(rechargeIntent);
                    break;
                case "auth_success":
                    Intent authSuccessIntent = new Intent(context, DrMainActivity.class);
                    authSuccessIntent.putExtra("position", 2);
                    authSuccessIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(authSuccessIntent);
                    break;
                // The shipper waybill keys and goods_signfor post the main waybill refresh and
                // then open DrMainActivity with position 0; only the key names differ between
                // those cases.
                case "shipper_assign":
                    EventBus.getDefault().post(new CodeHolder("event_refresh_dr_main_waybill"));
                    Intent assignIntent = new Intent(context, DrMainActivity.class);
                    assignIntent.putExtra("position", 0);
                    assignIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(assignIntent);
                    break;
                case "shipper_deal_appy":
                    EventBus.getDefault().post(new CodeHolder("event_refresh_dr_main_waybill"));
                    Intent dealApplyIntent = new Intent(context, DrMainActivity.class);
                    dealApplyIntent.putExtra("position", 0);
                    dealApplyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(dealApplyIntent);
                    break;
                case "shipper_settle":
                    Intent freightStatisticsIntent = new Intent(context, DrFreightStatisticsActivity.class);
                    freightStatisticsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(freightStatisticsIntent);
                    break;
                case "goods_signfor":
                    EventBus.getDefault().post(new CodeHolder("event_refresh_dr_main_waybill"));
                    Intent signForIntent = new Intent(context, DrMainActivity.class);
                    signForIntent.putExtra("position", 0);
                    signForIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(signForIntent);
                    break;
                case "shipper_apply_change":
                    EventBus.getDefault().post(new CodeHolder("event_refresh_dr_main_waybill"));
                    Intent applyChangeIntent = new Intent(context, DrMainActivity.class);
                    applyChangeIntent.putExtra("position", 0);
                    applyChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(applyChangeIntent);
                    break;
                // Driver wallet notices only refresh through walletHelper, with no verification
                // check and no navigation.
                case "driver_rebate_notify":
                case "driver_cmb_wallet":
                    if (context != null && walletHelper != null) {
                        walletHelper.refreshWallet();
                    }
                    break;
                case "gas_rebate":
                    // Needs cached user info, and with none nothing happens; an empty gas user
                    // code shows a toast and returns before any URL is built.
                    UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
                    if (userInfoBean != null) {
                        if (StringUtils.isEmpty(userInfoBean.getGas_user_code())) {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.msg_wsnbczhxx));
                            return;
                        }
                        // With user code "U7", the result is the gas base URL followed by
                        // "?companyCode=", then AppGlobals.gasId, then "&userCode=U7".
                        String gasUrl = AppConfig.getGasDriverBaseUrl() +
                                "?companyCode=" +
                                AppGlobals.gasId +
                                "&userCode=" +
                                StringUtils.nullToEmpty(userInfoBean.getGas_user_code());
                        Intent gasWebIntent = new Intent(context, DSBridgeWebViewActivity.class);
                        gasWebIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        gasWebIntent.putExtra("url", gasUrl);
                        gasWebIntent.putExtra("page", context.getPackageName());
                        context.startActivity(gasWebIntent);
                    }

                    break;
                case "shipper_apply_cancel":
                    EventBus.getDefault().post(new CodeHolder("event_refresh_dr_main_waybill"));
                    Intent applyCancelIntent = new Intent(context, DrMainActivity.class);
                    applyCancelIntent.putExtra("position", 0);
                    applyCancelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(applyCancelIntent);
                    break;
                case "driver_transport_overtime"://运输超时
                case "driver_unload_remind":
                    Intent drBillDetailIntent = new Intent(context, DrBillDetailActivity.class);
                    // order_id is passed as an int extra, 0 when missing.
                    drBillDetailIntent.putExtra("order_id", jObject.optInt("order_id"));
                    drBillDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(drBillDetailIntent);
                    break;
                case "admin_cancel_order"://后台取消订单
                    //停止定位
                    TrackServiceManager.getInstance().stopTrackService(context);
                    // The track service has already been told to stop before the waybill refresh
                    // and the jump to the main screen.
                    EventBus.getDefault().post(new CodeHolder("event_refresh_dr_main_waybill"));
                    Intent cancelOrderIntent = new Intent(context, DrMainActivity.class);
                    cancelOrderIntent.putExtra("position", 0);
                    cancelOrderIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(cancelOrderIntent);
                    break;
            }

        } catch (Exception e) {
            // Only the exception's text is logged; the caller sees a normal return.
            LogUtil.logError(logTag, e + "");
        }
    }

    /**
     * Acts only when a main activity is on the stack, the message is non-null, the app is not in
     * the background and a user id is cached; otherwise it returns without effect.
     */
    public void handleReceivedMessage(NotificationMessage message) {
        //主页面存在
        if (!ActivityStack.hasMainActivity()) {
            return;
        }

        // The cache default is an empty string, so a missing user id fails the check below the
        // same way an empty one does.
        String userId = (String) CacheUtil.getCacheValue("user_id", "");
        if (message != null && !PhoneFormatter.isAppInBackground(context) && !TextUtils.isEmpty(userId)) {
            // The JSON lives in notificationExtras; an empty value ends the call.
            String notification = message.notificationExtras;
            if(TextUtils.isEmpty(notification)){
                return;
            }
            try {
                JSONObject jObject = new JSONObject(notification);
                String url = jObject.optString("url");
                if(TextUtils.isEmpty(url)){
                    return;
                }
                // Most keys only post an EventBus CodeHolder for screens already open;
                // shipper_assign and driver_cancel are the only keys that can start an activity.
                switch (url) {
                    case "shipper_assign":
                        //如果不是现在就在任务详情页中，就跳转，否则什么都不做
                        if (PhoneFormatter.isAppInBackground(context) || ActivityStack.getTopActivityName().equals(DrNewAssignTaskActivity.class.getName())) {
                            return;
                        }

                        // Reached only when the assign task screen is not already on top; the
                        // order_id extra defaults to 0 when missing.
                        Intent intent = new Intent(context, DrNewAssignTaskActivity.class);
                        intent.putExtra("order_id", jObject.optInt("order_id"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    // Unlike routeNotification, this key only stops tracking and neither refreshes
                    // nor navigates.
                    case "admin_cancel_order"://后台取消订单
                        //停止定位
                        TrackServiceManager.getInstance().stopTrackService(context);
                        return;
                    // The verification keys only post their matching event and return.
                    case "auth_success":
                        EventBus.getDefault().post(new CodeHolder("event_authentication"));
                        return;
                    case "vehicle_verify":
                        EventBus.getDefault().post(new CodeHolder("event_vehicle_verify"));
                        return;
                    case "company_verify":
                        EventBus.getDefault().post(new CodeHolder("event_company_verify"));
                        return;
                    case "driver_cancel":
                        //如果当前不在异常页面，则跳转异常页面，否则不跳转
                        //当前如果有弹出版本更新框，则不跳页
                        if (PhoneFormatter.isAppInBackground(context) || ActivityStack.getTopActivityName().equals(CoNotificationExceptionActivity.class.getName()) ||
                                ActivityStack.getTopDialogName().equals(VersionUpdateDialog.class.getName())) {
                            return;
                        }
                        Intent exceptionIntent = new Intent(context, CoNotificationExceptionActivity.class);
                        // Here waybill_id is read as text, so a numeric 57 arrives as "57" and a
                        // missing value as an empty string, while routeNotification uses optInt
                        // and would send "0".
                        exceptionIntent.putExtra("vehicleWaybillId", jObject.optString("waybill_id"));
                        exceptionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(exceptionIntent);
                        break;
                    // The fleet keys each post a refresh event and end the switch without opening
                    // a screen, whereas routeNotification opens the fleet screens for the same
                    // keys.
                    case "captain_invite":
                        EventBus.getDefault().post(new CodeHolder("event_refresh_dr_my_fleet_invite_driver_add_success"));
                        break;
                    case "driver_agree_or_refuse_invite":
                        EventBus.getDefault().post(new CodeHolder("event_refresh_dr_my_fleet_add_driver"));
                        break;
                    case "captain_agree_or_refuse_apply":
                        EventBus.getDefault().post(new CodeHolder("event_PUSH_fleet_leader_agree_add_fleet"));
                        break;
                    case "shipper_settle":
                        EventBus.getDefault().post(new CodeHolder("event_shipper_settle"));
                        return;
                    case "user_info_change":
                        EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
                        return;
                    case "open_wallet":
                        EventBus.getDefault().post(new CodeHolder("event_open_wallet"));
                        return;
                }
            } catch (JSONException e) {
                LogUtil.logError(logTag, "exception==" + e);
            }
        }
    }
}
