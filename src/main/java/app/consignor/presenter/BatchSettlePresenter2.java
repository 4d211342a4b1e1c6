/*
 * Loads the consignor's unpaid service fee list and starts a batch settlement. Each request method
 * builds a parameter map and calls a different api method, with this presenter as callback.
 * onSuccess casts the fee list to CoOrderBean and the settlement result to a List. onError
 * intercepts one settlement error code to show a confirmation dialog and passes every other error
 * to the base class.
 */
package app.consignor.presenter;

import android.app.Activity;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.OrderOperationView;
import api.callback.SignatureView;
import api.impl.TwoMapCallRequest;
import app.net.error.ApiError;
import app.util.OrderFormatter;
import app.util.PhoneFormatter;
import app.util.RsaUtils;
import app.util.StringUtils;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 货主端-批量结算
 */
public class BatchSettlePresenter2 extends BasePresenter<OrderOperationView, SignatureView> {

    @Override
    public SignatureView createApi() {
        return new TwoMapCallRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        if (link.equals("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list")) {
            getView().onOrderRestored(link, (CoOrderBean) data);
        } else if (link.equals("api/v1/consignor/vehicle_waybill/batch_settle")) {
            getView().onOrdersRestored(link, (List) data);
        }
    }

    @Override
    public void onError(String link, ApiError error) {
        if (link.equals("api/v1/consignor/vehicle_waybill/batch_settle") && error != null) {
            // The dialog is built only for error code 10493 while the view is an Activity, because
            // the Activity serves as both the dialog context and the source of the string
            // resource. Any other case falls through to super.onError.
            if (error.getCode() == 10493 && getView() instanceof Activity) {
                hideLoading();
                // A null message becomes an empty string before it is formatted and measured.
                String message = error.getMsg() == null ? "" : error.getMsg();
                message = PhoneFormatter.formatPhone(message);
                // The resource text is appended after the formatted message, so the message alone
                // occupies characters 0 to message.length().
                String newStr = message + ((Activity) getView()).getResources().getString(R.string.wallet_recharge);
                CoConfirmDialog dialog = new CoConfirmDialog((Activity) getView(), new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                });
                // The styled range 0..message.length() covers exactly the formatted message and
                // none of the appended resource text.
                dialog.setStyledContent(newStr, 0, message.length(), R.color.c_FF9700);
                dialog.show();
            } else {
                super.onError(link, error);
            }
        } else {
            super.onError(link, error);
        }
    }

    public void loadUnpaidServiceFeeList(int page, String search_key) {
        if (api != null) {
            // The loading indicator is shown only when the rapid-click check passes, but
            // needLoading is set to false in either case.
            if (OrderFormatter.isNotRapidClick()) {
                showLoading();
            }
            needLoading = false;
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            // search_key is left out of the map when empty; page is always sent.
            if (!StringUtils.isEmpty(search_key)) {
                params.put("search_key", search_key);
            }
            api.onSignatureChecked("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list", params, this);
        }
    }


    /**
     * 发起批量结算
     *
     * @param is_postpaid  是否是后付款结算
     * @param waybill_ids  车次运单ids
     * @param pay_password 支付密码
     * @param need_pay_fee 支付费用
     * @param settle_type  结算方式
     */
    public void batchSettle(int is_postpaid, String waybill_ids, String pay_password, double need_pay_fee, int settle_type) {
        if (api != null) {
            showLoading();
            needLoading = true;
            HashMap<String, Object> params = new HashMap<>();
            params.put("is_postpaid", is_postpaid);
            params.put("waybill_ids", waybill_ids);
            // The payment password enters the map only after RsaUtils.encryptPublicKey; the other
            // values are put in as given.
            params.put("pay_password", RsaUtils.encryptPublicKey(pay_password));
            params.put("need_pay_fee", need_pay_fee);
            params.put("settle_type", settle_type);
            api.onSignatureSaved("api/v1/consignor/vehicle_waybill/batch_settle", params, this);
        }
    }

}
