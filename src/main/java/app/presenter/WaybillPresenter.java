/*
 * Loads a driver's waybill by source note number, and separately the banner list, routing both
 * replies by path. It also overrides failure handling for the waybill request. A waybill failure
 * with code 10000 hides loading and clears stored install data instead of reporting to the view;
 * any other failure reaches onFail while a view is attached.
 */
package app.presenter;

import com.solmetix.longcheng.bean.DrWayBillBean;

import app.net.error.ApiError;
import app.login.bridge.SettingsBridge;
import app.mvp.BasePresenter;
import app.net.callback3.BannerWayBillCallback;
import app.net.callback3.MapRemoveCallback;
import app.util2.WaybillUtils;

import java.util.HashMap;
import java.util.List;

public class WaybillPresenter extends BasePresenter<BannerWayBillCallback, MapRemoveCallback> {
    @Override
    public MapRemoveCallback createModel() {
        return new SettingsBridge();
    }

    @Override
    public void handleData(String url, Object o) {
        // Comparing from the constant side means a null url does not throw.
        if ("api/v1/driver/waybill/show_waybill".equals(url)) {
            DrWayBillBean data = (DrWayBillBean) o;
            if (data != null) {
                getView().onWayBillLoaded(url, data);
            }
        } else if ("/api/v1/banner/list".equals(url)) {
            List data = (List) o;
            getView().onBannersLoaded(data);
        }
    }

    @Override
    public void onFailure2(String url, ApiError errorBean) {
        // For this code the view is not told, and loading is hidden whether or not a view is
        // attached.
        if ("api/v1/driver/waybill/show_waybill".equals(url) && errorBean.getCode()==10000 ) {
            hideLoading();
            WaybillUtils.clearInstallData();
        } else if (isViewAttached()) {
            hideLoading();
            getView().onFail(url, errorBean);
        }
    }

    public void loadBanners() {
        HashMap<String, Object> params = new HashMap<>();
        // The banner request always sends client type 2 and position 10.
        params.put("client_type", 2);
        params.put("position", 10);
        model.onMapCleared("/api/v1/banner/list", params, this);
    }

    public void loadWaybill(String sourceNoteNumber) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("source_note_number", sourceNoteNumber);
        // This request starts no loading state; the failure handler still calls hideLoading.
        model.onMapRemoved("api/v1/driver/waybill/show_waybill", params, this);
    }
}
