/*
 * Submits fee changes for a vehicle waybill and handles a server warning that needs a second
 * confirmed submit. applyEdit and applySplitEdit each build a parameter map, store it with the
 * waybill id in pendingId and pendingParams, and send it. If the apply_edit call fails with code
 * 10167, onError shows a warning dialog, and confirming it calls submitConfirmedEdit. That method
 * resends the stored map with submit_confirm set to 1. For example, applyEdit with id "12" fails
 * with 10167, the user confirms, and the same map for "12" goes out again with the flag added.
 */
package app.consignor.presenter;

import android.app.Activity;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoModifyFeeBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import api.callback.OrderFormView;
import api.callback.TagListView;
import api.impl.StringMapRequest;
import app.util.StringUtils;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;

import java.util.HashMap;
import java.util.List;

public class ModifyFeePresenter extends BasePresenter<TagListView, OrderFormView> {
    /**
     * Holds the id of the latest edit request so a confirmed resubmit targets the same waybill.
     * Each applyEdit or applySplitEdit call overwrites it.
     */
    public String pendingId;
    /**
     * Holds the exact map last sent. submitConfirmedEdit adds submit_confirm to this same map, so
     * the flag stays in it until the next apply call replaces it.
     */
    public HashMap<String, Object> pendingParams;

    @Override
    public void onSuccess(String apiName, Object object) {
        // Both the first and the confirmed submit use this name, so either success goes to
        // onTagsLoaded.
        if (apiName.equals("api/v1/consignor/vehicle_waybill/apply_edit/")) {
            getView().onTagsLoaded(apiName, (List) object);
        }
    }

    @Override
    public OrderFormView createApi() {
        return new StringMapRequest();
    }

    /**
     * The map copies seventeen fee fields one by one from the bean.
     */
    public void applyEdit(String id, CoModifyFeeBean bean) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("change_fee_type", bean.getChange_fee_type());
        map.put("unit_price", bean.getUnit_price());
        map.put("freight_per_vehicle", bean.getFreight_per_vehicle());
        map.put("total_freight", bean.getTotal_freight());
        map.put("total_other_fee", bean.getTotal_other_fee());
        map.put("other_fee_name", bean.getOther_fee_name());
        map.put("total_service_fee", bean.getTotal_service_fee());
        map.put("total_fee", bean.getTotal_fee());
        map.put("pay_type", bean.getPay_type());
        map.put("oil_card_fee_type", bean.getOil_card_fee_type());
        map.put("oil_card_fee_ratio", bean.getOil_card_fee_ratio());
        map.put("preferential_fee_per_vehicle", bean.getPreferential_fee_per_vehicle());
        map.put("total_preferential_fee", bean.getTotal_preferential_fee());
        map.put("oil_card_fee_per_vehicle", bean.getOil_card_fee_per_vehicle());
        map.put("total_oil_card_fee", bean.getTotal_oil_card_fee());
        map.put("oil_car_preferential_ratio", bean.getOil_car_preferential_ratio());
        map.put("oil_fee_max_ratio", bean.getOil_fee_max_ratio());
        // The map and id are stored before sending, so they are in place if the call fails with
        // 10167.
        pendingParams = map;
        pendingId = id;
        api.submitOrderForm("api/v1/consignor/vehicle_waybill/apply_edit/", id, map, this);
    }

    /**
     * A split edit sends only change_fee_type and the three split fields. It also replaces any
     * pending map and id.
     */
    public void applySplitEdit(String id, CoModifyFeeBean bean) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("change_fee_type", bean.getChange_fee_type());
        map.put("split_type", bean.getSplit_type());
        map.put("split_unit_price", bean.getSplit_unit_price());
        map.put("split_amount_per_vehicle", bean.getSplit_amount_per_vehicle());
        pendingParams = map;
        pendingId = id;
        api.submitOrderForm("api/v1/consignor/vehicle_waybill/apply_edit/", id, map, this);
    }

    public void submitConfirmedEdit() {
        // Does nothing if no edit has been sent yet, if the id is empty, or if there is no stored
        // map.
        if (!StringUtils.isEmpty(pendingId) && pendingParams != null) {
            showLoading();
            pendingParams.put("submit_confirm",1);
            api.submitOrderForm("api/v1/consignor/vehicle_waybill/apply_edit/",
                    pendingId, pendingParams, this);
        }
    }

    @Override
    public void onError(String apiName, ApiError error) {
        if (apiName.equals("api/v1/consignor/vehicle_waybill/apply_edit/") && error != null
                && error.getCode() == 10167 && getView() instanceof Activity) {
            hideLoading();
            // The 0 passed here is the operation value the callback receives.
            CoConfirmDialog dialog = new CoConfirmDialog((Activity) getView(), 0, new CoConfirmDialog.DialogCallback() {
                @Override
                public void onDialogConfirm(int operation) {
                    ModifyFeePresenter.this.submitConfirmedEdit();
                }

                @Override
                public void onDialogCancel(int operation) {

                }
            });
            dialog.setTitle(((Activity) getView()).getResources().getString(R.string.car_temp_warn));
            dialog.setCancelText(((Activity) getView()).getResources().getString(R.string.pay_confirm));
            // A null error message becomes an empty string before it is shown.
            dialog.setContent(StringUtils.nullToEmpty(error.getMsg()));
            dialog.show();
        } else {
            super.onError(apiName, error);
        }
    }
}
