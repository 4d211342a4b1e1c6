/*
 * Fetches paged waybill lists for four screens: grab orders, recommended waybills, the filtered
 * waybill search and consignor wait-to-assign waybills. Each load method returns early while api
 * is null, shows loading only for page 1 and posts its endpoint with this presenter as the
 * callback. onResponse sends grab-order pages to showPendingWaybills and the other three endpoints
 * to showFinishedWaybills, skipping a null page or null page data.
 */
package app.driver.presenter;

import android.text.TextUtils;

import com.solmetix.logistics.bean.DrPageOrderBean;

import app.api.relay.WaybillListModelImpl;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.PayApi;
import app.driver.contract.WaybillStatusView;

import java.util.HashMap;

public class WaybillListPresenter extends BasePresenter<WaybillStatusView, PayApi> {
    @Override
    public void onResponse(String url, Object result) {
        // Three endpoints share one branch because they return the same paged bean, and an
        // unlisted path is ignored.
        switch (url) {
            case "api/v1/driver/order/show_rob_list":
                DrPageOrderBean robdata = (DrPageOrderBean) result;
                if (robdata != null && robdata.getData() != null) {
                    getView().showPendingWaybills(robdata.getData());
                }
                break;
            case "api/v1/driver/waybill/show_recommend_list":
            case "api/v1/driver/waybill/show_waybill_list":
            case "api/v1/consignor/vehicle_waybill/wait_assgin_list":
                DrPageOrderBean data = (DrPageOrderBean) result;
                if (data != null && data.getData() != null) {
                    getView().showFinishedWaybills(data.getData());
                }
                break;
        }
    }

    @Override
    public PayApi createModel() {
        return new WaybillListModelImpl();
    }

    /**
     * 接受派单列表
     *
     * @param page
     */
    public void loadWaitAssignList(int userId, int page) {
        if (api == null) {
            return;
        }
        // Loading is shown only for page 1; for page 2 and beyond the request goes out without it.
        if (page == 1) {
            showLoading();
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("user_id", userId);
        data.put("page", page);

        // The consignor-side endpoint answers with the same page bean and is shown through
        // showFinishedWaybills.
        api.queryPay("api/v1/consignor/vehicle_waybill/wait_assgin_list", data, this);
    }

    /**
     * Same pattern as loadWaitAssignList, but only the page is sent.
     */
    public void loadRobList(int page) {
        if (api == null) {
            return;
        }
        if (page == 1) {
            showLoading();
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("page", page);

        api.queryRefund("api/v1/driver/order/show_rob_list", data, this);
    }

    /**
     * Same pattern as loadRobList, aimed at the recommended-waybill endpoint.
     */
    public void loadRecommendList(int page) {
        if (api == null) {
            return;
        }
        if (page == 1) {
            showLoading();
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("page", page);

        api.submitRefund("api/v1/driver/waybill/show_recommend_list", data, this);
    }

    /**
     * lon, lat, sort and page are always sent, even when null or empty, and every other filter is
     * added only when non-empty. For example, loadCity "Wuhan" and priceStart "100" with
     * everything else empty send lon, lat, sort, page, load_city and freight_min.
     */
    public void loadWaybillList(String lon, String lat, int sort, int page, String loadCity, String unLoadCity,
                                String detailAddress, String userName, String priceStart, String priceEnd, String weightStart,
                                String weightEnd, String dateStart, String dateEnd, String mileageMin, String mileageMax, String goodsType, String vehicleType, String vehicleLength) {
        if (api == null) {
            return;
        }
        if (page == 1) {
            showLoading();
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("lon", lon);
        data.put("lat", lat);
        data.put("sort", sort);
        data.put("page", page);
        if (!TextUtils.isEmpty(loadCity)) {
            data.put("load_city", loadCity);
        }
        if (!TextUtils.isEmpty(unLoadCity)) {
            data.put("upload_city", unLoadCity);
        }

        if (!TextUtils.isEmpty(userName)) {
            data.put("user_name", userName);
        }

        if (!TextUtils.isEmpty(detailAddress)) {
            data.put("detail_address", detailAddress);
        }

        // Range bounds are passed as the raw strings given, without parsing and without comparing
        // the minimum against the maximum.
        if (!TextUtils.isEmpty(priceStart)) {
            data.put("freight_min", priceStart);
        }

        if (!TextUtils.isEmpty(priceEnd)) {
            data.put("freight_max", priceEnd);
        }

        if (!TextUtils.isEmpty(weightStart)) {
            data.put("weight_min", weightStart);
        }

        if (!TextUtils.isEmpty(weightEnd)) {
            data.put("weight_max", weightEnd);
        }

        if (!TextUtils.isEmpty(dateStart)) {
            data.put("date_min", dateStart);
        }

        if (!TextUtils.isEmpty(dateEnd)) {
            data.put("date_max", dateEnd);
        }

        if (!TextUtils.isEmpty(mileageMin)) {
            data.put("mileage_min", mileageMin);
        }

        if (!TextUtils.isEmpty(mileageMax)) {
            data.put("mileage_max", mileageMax);
        }

        if (!TextUtils.isEmpty(goodsType)) {
            data.put("goods_type", goodsType);
        }

        if (!TextUtils.isEmpty(vehicleType)) {
            data.put("vehicle_type", vehicleType);
        }

        if (!TextUtils.isEmpty(vehicleLength)) {
            data.put("vehicle_length", vehicleLength);
        }

        if (page == 1) {
            showLoading();
        }

        // The search result reaches onResponse under this path and is shown through
        // showFinishedWaybills.
        api.submitPay("api/v1/driver/waybill/show_waybill_list", data, this);
    }

}
