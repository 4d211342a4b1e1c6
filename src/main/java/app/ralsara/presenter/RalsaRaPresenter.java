/*
 * Presenter for the station list and the user's station functions. queryStations records a filter
 * string that is handed back to the view with the list when the reply arrives.
 */
package app.ralsara.presenter;

import com.solmetix.logistics.ralsara.bean.OSDataListBean;
import com.solmetix.logistics.ralsara.bean.OSHomeFunctionBean;

import com.solmetix.logistics.base.BasePresenter;
import contract.RalsaRaModel;
import contract.RalsaRaView;
import model.impl.RalsaRaModelImpl;

import java.util.List;

public class RalsaRaPresenter extends BasePresenter<RalsaRaView,RalsaRaModel> {
    public String stationFilter;
    @Override
    public void handleResult(String method, Object response) {
        if (method.equals("api/v1/oil_station/list")){
            List<OSDataListBean> data= (List<OSDataListBean>) response;
            // With a null filter the fetched list is dropped and the view is not called.
            if (stationFilter!=null){
                getView().showOilStations(data,stationFilter);
            }
        }else if (method.equals("api/v1/oil_station/user/auth")){
            List<OSHomeFunctionBean> data= (List<OSHomeFunctionBean>) response;
            getView().showAuthStations(data);
        }
    }

    @Override
    public RalsaRaModel createModel() {
        return new RalsaRaModelImpl();
    }


    /**
     * The filter is stored before the request, so overlapping calls show the list with whichever
     * type was set last. model is not null-checked, so it must exist before calling.
     */
    public void queryStations(String type) {
        this.stationFilter=type;
        model.queryOilStations("api/v1/oil_station/list",this);
    }

    public void queryUserAuth() {
        model.queryUserAuth("api/v1/oil_station/user/auth",this);
    }
}
