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

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

/**
 * Opens the screen that matches the "url" field of a push payload.
 */
public class PushRouter {

    public Context context;
    public String logTag = PushRouter.class.getName();

    public PushRouter(Context context) {
        this.context = context;
    }

    /**
     * A null payload, invalid JSON, or a missing or empty "url" does nothing. An unknown "url"
     * value matches no case and also does nothing.
     */
    public void routeMessage(String pushData) {
        if (pushData == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(pushData);
            String reason = jsonObject.optString("url");
            if (TextUtils.isEmpty(reason)) {
                return;
            }
            Intent intent;
            // Cases that set FLAG_ACTIVITY_NEW_TASK can start from a non-Activity context.
            // CLEAR_TOP brings an existing instance forward instead of stacking a new one.
            switch (reason) {
                case "shipper_assign":
                case "goods_signfor":
                case "shipper_apply_change":
                case "shipper_apply_cancel":
                case "shipper_deal_appy":
                    EventBus.getDefault().post(new ContentHolder("event_refresh_dr_main_waybill"));
                    intent = new Intent(context, DrMainActivity.class);
                    // Waybill pushes pass position 0 to DrMainActivity; auth_success passes 2.
                    intent.putExtra("position", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "driver_transport_overtime":
                    intent = new Intent(context, DrBillDetailActivity.class);
                    // optInt gives 0 when order_id is missing or not numeric, so the screen
                    // receives 0 rather than the router failing.
                    intent.putExtra("order_id", jsonObject.optInt("order_id"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "admin_cancel_order":
                    // An admin cancel also stops the location tracking service before the refresh
                    // and navigation.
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
                    intent.putExtra("position", 2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "captain_invite":
                case "captain_agree_or_refuse_apply":
                case "driver_agree_or_refuse_invite":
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
                    // The waybill id is passed as a String; a missing id becomes "0".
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
                    // optString gives "" when invoice_id is missing.
                    String invoiceId = jsonObject.optString("invoice_id");
                    intent = new Intent(context, CoInvoiceHistoryDetailActivity.class);
                    intent.putExtra("invoice_id", invoiceId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "contract_sign":
                    intent = new Intent(context, WebViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("title", context.getResources().getString(R.string.label_sign));
                    intent.putExtra("permission", true);
                    intent.putExtra("tag", "sign_contract");
                    context.startActivity(intent);
                    break;
                // No flags are set here or in the cases below, so these starts rely on a context
                // that can open an activity without FLAG_ACTIVITY_NEW_TASK.
                case "driving_license_review_fail"://驾驶证信息审核失败
                    intent = new Intent(context, CommonAuthenticationActivity.class);
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                    break;
                case "driver_vehicle_review_fail"://车辆审核失败
                    int vehicleId = jsonObject.optInt("vehicle_id");
                    // Only is_fleet_vehicle equal to 1 counts. A missing value gives 0 and leads
                    // to the authentication screen with type 2.
                    boolean isFleetVehicle = jsonObject.optInt("is_fleet_vehicle") == 1;
                    if (isFleetVehicle) {
                        intent = new Intent(context, DrMyFleetAddCarActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("vehicle_id", vehicleId);
                        context.startActivity(intent);
                        // Here the refresh event follows the activity start; the other cases send
                        // it before.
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
            // Any exception from parsing or starting an activity is logged and dropped; the push
            // is then ignored.
            LogUtil.logError(logTag, "" + ex);
        }
    }
}
