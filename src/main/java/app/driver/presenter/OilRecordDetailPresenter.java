/*
 * Fetches one oil bill's detail. loadDetail does nothing if api is null; otherwise it sends the
 * given order number as oil_bill_id through the OilCardApi built by createModel. onResponse shows
 * the result only for the bill-detail path.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrOilRecordDetailsBean;

import app.api.relay.NavigationRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.OilCardApi;
import app.driver.contract.OilRecordDetailView;

import java.util.HashMap;

public class OilRecordDetailPresenter extends BasePresenter<OilRecordDetailView, OilCardApi> {


    @Override
    public void onResponse(String url, Object result) {
        // Any other path is ignored, and url must be non-null here.
        if (url.equals("api/v1/driver/bill/detail")){
            DrOilRecordDetailsBean bean = (DrOilRecordDetailsBean) result;
            getView().showOilRecordDetail(bean);
        }
    }

    @Override
    public OilCardApi createModel() {
        return new NavigationRouter();
    }


    public void loadDetail(String orderNo) {
        if(api==null){
            return;
        }
        HashMap<String,Object> data = new HashMap<>();
        data.put("oil_bill_id",orderNo);
        api.submitOilCard("api/v1/driver/bill/detail",data,this);
    }
}
