/*
 * Fetches a cargo owner's profile by id through a LoggingRelay model and shows it on the detail
 * view.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrConsignorDetailBean;

import app.driver.contract2.ApplyCallbackView;
import app.driver.contract2.ConsignorDetailView;
import app.driver.model.LoggingRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * @ClassName ConsignorDetailPresenter
 */
public class ConsignorDetailPresenter extends BasePresenter<ConsignorDetailView, ApplyCallbackView> {

    @Override
    public ApplyCallbackView createModel() {
        return new LoggingRelay();
    }

    @Override
    public void handleData(String url, Object json) {
        // Every result is cast to the detail bean whatever its url, since this presenter issues
        // only the consignor_info request.
        DrConsignorDetailBean info = (DrConsignorDetailBean) json;
        getView().showConsignorDetail(info);
    }

    /**
     * 货主信息详情
     *
     * @param ownerId
     */
    public void fetchConsignorDetail(int ownerId) {
        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        // The owner id is sent under the user_id key.
        params.put("user_id", ownerId);
        model.requestApply("api/v1/user/consignor_info", params, this);
    }


}
