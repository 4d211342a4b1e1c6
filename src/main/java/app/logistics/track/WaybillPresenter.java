/*
 * Presenter for a screen that shows banners and a driver waybill, sending its requests through a
 * CommentModel. loadBanners and loadWaybill each send a parameter map under a fixed url. The model
 * calls back into onResponse or onFailure with that same url, and both methods use the url to pick
 * the branch. The waybill url has no leading slash and the banner url has one, so a request string
 * and the string it is compared against must be changed together.
 */
package app.logistics.track;

import com.solmetix.logistics.bean.DrWayBillBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.BannerView;
import app.contract.CommentApi;
import app.net.error.ApiError;
import app.net.route.CommentModel;
import app.util2.WaybillUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the banner list (GET /api/v1/banner/list) and a driver waybill by its source note number
 * (GET api/v1/driver/waybill/show_waybill).
 */
public class WaybillPresenter extends BasePresenter<BannerView, CommentApi> {

    @Override
    public CommentApi createModel() {
        return new CommentModel();
    }

    @Override
    public void onResponse(String url, Object object) {
        // Exact string match: a url that differs in any character, even a slash, falls through
        // both branches and nothing reaches the view.
        if ("api/v1/driver/waybill/show_waybill".equals(url)) {
            DrWayBillBean data = (DrWayBillBean) object;
            // A null result is dropped, so showWayBillDetail is only ever given a non-null bean.
            if (data != null) {
                getView().showWayBillDetail(url, data);
            }
        } else if ("/api/v1/banner/list".equals(url)) {
            // The cast is to a raw List, so the element type is not checked here.
            getView().showBanners((List) object);
        }
    }

    @Override
    public void onFailure(String url, ApiError error) {
        // Error 10000 on the waybill lookup clears the install data without telling the view.
        if ("api/v1/driver/waybill/show_waybill".equals(url) && error.getCode() == 10000) {
            // super.onFailure is skipped on this branch, so the loading state is ended here
            // directly.
            hideLoading();
            WaybillUtils.clearInstallData();
        } else {
            super.onFailure(url, error);
        }
    }

    public void loadBanners() {
        // With no model bound, nothing is sent and no callback reaches the view; the same holds in
        // loadWaybill.
        if (api == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_type", 2);
        params.put("position", 10);
        api.requestCommentForm("/api/v1/banner/list", params, this);
    }

    public void loadWaybill(String sourceNoteNumber) {
        if (api == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("source_note_number", sourceNoteNumber);
        api.requestReplyForm("api/v1/driver/waybill/show_waybill", params, this);
    }
}
