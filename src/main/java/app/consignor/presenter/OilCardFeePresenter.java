/*
 * Loads waybills with unpaid oil card fees and pays them in one batch through PairMapRequest.
 * loadOilUnpaidList uses mapLoadA and oilCardBatchPay uses mapLoadB, both with this presenter as
 * the callback. onSuccess routes each result by api name. Error code 10493 on the pay call becomes
 * a dialog that highlights the phone text at the start of the message.
 */
package app.consignor.presenter;

import android.app.Activity;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import api.callback.MapLoadApi;
import api.callback.OrderSubmitApi;
import api.impl.PairMapRequest;
import app.util.OrderFormatter;
import app.util.PhoneFormatter;
import app.util.RsaUtils;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;

import java.util.HashMap;
import java.util.List;

public class OilCardFeePresenter extends BasePresenter<OrderSubmitApi, MapLoadApi> {

    @Override
    public void onSuccess(String apiName, Object object) {
        // These are two separate ifs, but the names differ, so only one can match. The list result
        // is a CoOrderBean, and the pay result is a list of strings.
        if(apiName.equals("/api/v1/consignor/vehicle_waybill/oil_unpaid_list")){
            getView().orderSubmit(apiName, (CoOrderBean) object);
        }if(apiName.equals("/api/v1/consignor/vehicle_waybill/oil_card_fee_batch_pay")){
            getView().idListSubmit(apiName, (List<String>) object);
        }
    }

    @Override
    public void onError(String apiName, ApiError error) {
        // The dialog is tied to the oil card batch pay name and code 10493, and needs an Activity
        // view. All other errors go to base handling.
        if (apiName.equals("/api/v1/consignor/vehicle_waybill/oil_card_fee_batch_pay") && error != null && error.getCode() == 10493 && getView() instanceof Activity){
            // The base handler is skipped here, so loading is hidden in this branch.
            hideLoading();

            // A null message is treated as "" before formatPhone.
            String content = PhoneFormatter.formatPhone(error.getMsg() == null? "" :error.getMsg());
            String msg = content + ((Activity) getView()).getResources().getString(R.string.contact_driver);
            CoConfirmDialog dialog = new CoConfirmDialog((Activity) getView(), new CoConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
            // Colours the range from 0 to content.length(). For example, a 13-character content
            // string colours characters 0 to 12 and leaves the appended contact_driver text plain.
            dialog.setStyledContent(msg,0, content.length(), R.color.common_delete);
            dialog.show();

        }else {
            super.onError(apiName, error);
        }
    }

    @Override
    public MapLoadApi createApi() {
        return new PairMapRequest();
    }

    /**
     * Loading is shown only when OrderFormatter.isNotRapidClick() returns true, and needLoading is
     * set to false. The search key is sent as given.
     */
    public void loadOilUnpaidList(int page, String key) {
        if (api != null) {
            if (OrderFormatter.isNotRapidClick()) {
                showLoading();
            }
            needLoading = false;

            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("search_key", key);
            api.mapLoadA("/api/v1/consignor/vehicle_waybill/oil_unpaid_list", map, this);
        }
    }

    /**
     * Loading is always shown here and needLoading is set to true.
     */
    public void oilCardBatchPay(String orderId, String payPwd, double needPayMoney) {
        if(api != null){
            showLoading();
            needLoading = true;

            HashMap<String, Object> map = new HashMap<>();
            map.put("waybill_ids", orderId);
            // The password is encrypted with RsaUtils.encryptPublicKey before it goes into the
            // map.
            map.put("pay_password", RsaUtils.encryptPublicKey(payPwd));
            map.put("need_pay_fee", needPayMoney);
            api.mapLoadB("/api/v1/consignor/vehicle_waybill/oil_card_fee_batch_pay", map,this);
        }
    }
}
