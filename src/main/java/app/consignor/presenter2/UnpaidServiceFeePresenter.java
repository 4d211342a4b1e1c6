/*
 * Lists vehicle waybills with unpaid service fees, optionally filtered by a search key, and
 * settles a chosen batch of them through the MapRequestV model. The list reply is a CoOrderBean
 * and the settlement reply a List, each routed to its own callback by URL. The list load clears
 * the inherited autoDismissLoading flag and shows loading only when
 * OrderFormatUtils.canTriggerClick allows it. Settlement always shows loading and sets the flag to
 * true.
 */
package app.consignor.presenter2;

import com.solmetix.longcheng.bean.CoOrderBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.request.MapRequestV;
import app.mvp.BasePresenter;
import app.ui.callback.UnpaidServiceFeeModel;
import app.ui.callback.UnpaidServiceFeeView;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;

public class UnpaidServiceFeePresenter extends BasePresenter<UnpaidServiceFeeView, UnpaidServiceFeeModel> {
    public UnpaidServiceFeePresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list")) {
            getView().onFeesLoaded(url, (CoOrderBean) data);
        } else if (url.equals("api/v1/consignor/vehicle_waybill/batch_settle")) {
            getView().onSettleSuccess(url, (List) data);
        }
    }

    @Override
    public UnpaidServiceFeeModel createModel() {
        return new MapRequestV();
    }

    public void loadUnpaidServiceFees(int page, String searchKey) {
        if (model != null) {
            // When canTriggerClick returns false the request still goes out, only without
            // startLoading.
            if (OrderFormatUtils.canTriggerClick()) {
                startLoading();
            }
            autoDismissLoading = false;
            // 待支付服务费
            HashMap<String, Object> param = new HashMap<>();
            param.put("page", page);
            // search_key is added only when StringUtils.isEmpty reports it non-empty. Otherwise
            // the request carries page alone, e.g. page=1 with no filter.
            if (!StringUtils.isEmpty(searchKey)) {
                param.put("search_key", searchKey);
            }
            model.fetchUnpaidServiceFees("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list", param, this);
        }
    }

    /**
     * idArray is sent whole under waybill_ids, and the pay password, fee and both type flags go
     * out unchanged.
     */
    public void settleBatch(int isPostpaid, String idArray, String payPwd, double needPayFee, int settleType) {
        if (model != null) {
            startLoading();
            autoDismissLoading = true;
            HashMap<String, Object> param = new HashMap<>();
            param.put("is_postpaid", isPostpaid);
            param.put("waybill_ids", idArray);
            param.put("pay_password", payPwd);
            param.put("need_pay_fee", needPayFee);
            param.put("settle_type", settleType);
            model.postSettleBatch("api/v1/consignor/vehicle_waybill/batch_settle", param, this);
        }
    }
}
