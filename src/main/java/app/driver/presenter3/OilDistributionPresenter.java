/*
 * Handles fuel distribution for a driver: fetching a page of vehicle waybills, optionally filtered
 * by a search key, and submitting a distribution with a payment password. Both requests go through
 * a CacheLookupRelay model and come back to handleData. handleData passes either the waybill bean
 * or the result list to the view, chosen by endpoint.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrDistributionResultBean;

import app.driver.contract2.DistributionResultView;
import app.driver.contract2.MapRequestFlowView;
import app.driver.model.CacheLookupRelay;
import app.mvp.BasePresenter;
import app.util2.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * @ClassName OilDistributionPresenter
 */
public class OilDistributionPresenter extends BasePresenter<DistributionResultView, MapRequestFlowView> {

    @Override
    public MapRequestFlowView createModel() {
        return new CacheLookupRelay();
    }

    @Override
    public void handleData(String url, Object json) {
        // A null url matches neither branch, so such a result is dropped.
        if (url != null && url.equals("api/v1/driver/oil/vehicle_waybill_list")) {
            getView().onDistributionLoaded((DrDistributionResultBean) json);
        } else if (url != null && url.equals("api/v1/driver/oil/distribution")) {
            getView().onStringListLoaded((List) json);
        }
    }

    /**
     * 提交分配结果
     *
     * @param orderId
     * @param payCode
     */
    public void submitDistribution(String orderId, String payCode) {
        // Neither request starts the loading state, and both are skipped when no model exists.
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("income_record_id", orderId);
        params.put("pay_password", payCode);
        model.onRequestFailure("api/v1/driver/oil/distribution", params, this);
    }

    /**
     * 获取运单列表
     *
     * @param phone
     * @param page
     */
    public void fetchWaybillList(String phone, int page) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // An empty phone leaves search_key out, so only the page is sent.
        if (!StringUtils.isEmpty(phone)) {
            params.put("search_key", phone);
        }
        params.put("page", page);
        model.onRequestSuccess("api/v1/driver/oil/vehicle_waybill_list", params, this);
    }


}
