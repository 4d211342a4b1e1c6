/*
 * Loads one page of the waybills behind a single freezing record, using freezing_detail_id and
 * page. It hands the returned CoOrderBean to the view's bill list callback when the identifier
 * matches the request path.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.BillListView;
import app.ui.callback.MapRequestApi;
import api.request.FreezingListModel;

import com.solmetix.longcheng.bean.CoOrderBean;

import java.util.HashMap;

public class FreezingListPresenter extends BasePresenter<BillListView, MapRequestApi> {

    @Override
    public MapRequestApi createModel() {
        return new FreezingListModel();
    }

    public void requestFreezingList(String freezingDetailId, int page) {
        if (model == null) return;

        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("freezing_detail_id", freezingDetailId);
        params.put("page", page);

        // The path keeps its leading slash, and handleData compares against the identical string,
        // so the two must change together.
        model.postMap("/api/v1/consignor/vehicle_waybill/freezing_list", params, this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("/api/v1/consignor/vehicle_waybill/freezing_list")) {
            getView().onBillsLoaded(identifier, (CoOrderBean) value);
        }
    }
}
