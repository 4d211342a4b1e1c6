/*
 * Drives batch settlement of vehicle waybills. loadBatchSettleList fetches one page of settleable
 * orders. batchSettle sends the chosen waybill ids with an encrypted pay password. The
 * PaymentResultViewImpl api sends both requests, and onSuccess routes each response by its api
 * name to the view. Error code 10493 on the settle call is shown as a confirm dialog instead of
 * the base error handling.
 */
package app.consignor.presenter;

import android.app.Activity;

import api.callback.OrderListView;
import api.callback.PaymentResultView;
import api.impl.PaymentResultViewImpl;
import app.util.OrderFormatter;
import app.util.PhoneFormatter;
import app.util.RsaUtils;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;

import java.util.HashMap;
import java.util.List;

public class BatchSettlePresenter extends BasePresenter<OrderListView, PaymentResultView> {
    @Override
    public void onError(String apiName, ApiError error) {
        // The dialog needs all of these to hold: the settle api name, a non-null error, code
        // 10493, and a view that is an Activity, because it uses the Activity's resources and
        // context. Any other error goes to BasePresenter.onError.
        if (apiName.equals("api/v1/consignor/vehicle_waybill/batch_settle") && error != null && error.getCode() == 10493 && getView() instanceof Activity){
            // The loading indicator is hidden here because this branch skips the base handler.
            hideLoading();

            // A null message becomes "", so formatPhone always gets a string.
            String content = PhoneFormatter.formatPhone(error.getMsg() == null? "" :error.getMsg());
            String msg = content + ((Activity) getView()).getResources().getString(R.string.contact_driver);
            CoConfirmDialog dialog = new CoConfirmDialog((Activity) getView(), new CoConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
            // Only the span from 0 to content.length() gets the common_delete colour. For example,
            // if content has 13 characters, characters 0 to 12 are coloured and the appended
            // contact_driver text keeps the default style.
            dialog.setStyledContent(msg,0, content.length(), R.color.common_delete);
            dialog.show();

        }else {
            super.onError(apiName, error);
        }
    }

    @Override
    public void onSuccess(String apiName, Object object) {

        // The list response is cast to CoOrderBean and the settle response to a raw List. Each
        // goes to its own view callback.
        if(apiName.equals("api/v1/consignor/vehicle_waybill/batch_settle_list")){
            getView().onOrderConfirmed(apiName, (CoOrderBean) object);
        }else if(apiName.equals("api/v1/consignor/vehicle_waybill/batch_settle")){
            getView().onOrdersDeleted(apiName, (List) object);
        }
    }

    @Override
    public PaymentResultView createApi() {
        return new PaymentResultViewImpl();
    }

    /**
     * The loading indicator is shown only when OrderFormatter.isNotRapidClick() returns true, but
     * the request is sent either way. needLoading is set to false for this list load.
     */
    public void loadBatchSettleList(int page, String startTime, String endTime, int paymentType, int timeType, int sort) {
        if (api != null) {
            if(OrderFormatter.isNotRapidClick()){
                showLoading();
            }
            needLoading = false;
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            // The paymentType argument is sent under the key is_postpaid.
            map.put("is_postpaid", paymentType);
            map.put("start_date", startTime);
            map.put("end_date", endTime);
            map.put("filter_time_type", timeType);
            map.put("sort", sort);
            api.onPaymentFailed("api/v1/consignor/vehicle_waybill/batch_settle_list", map, this);
        }
    }

    /**
     * Unlike the list load, this always shows loading and sets needLoading to true before the
     * settle request.
     */
    public void batchSettle(int type, String orderId, String payPwd, double needPayMoney, int cashoutType) {
        if(api != null){
            showLoading();
            needLoading = true;

            HashMap<String, Object> map = new HashMap<>();
            map.put("is_postpaid", type);
            map.put("waybill_ids", orderId);
            // The pay password goes out only after RsaUtils.encryptPublicKey has encrypted it. The
            // plain text never enters the map.
            map.put("pay_password", RsaUtils.encryptPublicKey(payPwd));
            map.put("need_pay_fee", needPayMoney);
            map.put("settle_type", cashoutType);
            api.onPaymentCompleted("api/v1/consignor/vehicle_waybill/batch_settle", map,this);
        }
    }
}
