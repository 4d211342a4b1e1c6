/*
 * Presenter that changes a station's open or stopped state and its opening hours; each reply only
 * signals the view, with the response body ignored.
 */
package app.ralsara.presenter;

import com.solmetix.logistics.base.BasePresenter;
import contract.StationStatusModel;
import contract.StationStatusView;
import model.impl.StationStatusModelImpl;

import java.util.HashMap;

public class StationStatusPresenter extends BasePresenter<StationStatusView,StationStatusModel> {
    @Override
    public void handleResult(String method, Object response) {
        if (method.equals("api/v1/oil_station/update/status")) {
            getView().onStatusUpdated();
        }else if (method.equals("api/v1/oil_station/update/open_time")){
            getView().onOpenTimeUpdated();
        }
    }

    @Override
    public StationStatusModel createModel() {
        return new StationStatusModelImpl();
    }

    /**
     * model is not null-checked here, unlike the fuel and record presenters, so calling before a
     * model exists throws NullPointerException.
     */
    public void updateOpenTime(long ralsaRaId, String openTime) {
        HashMap<String,Object> args=new HashMap<String,Object>();
        args.put("oil_station_id",ralsaRaId);
        args.put("open_time",openTime);
        model.updateOpenTime("api/v1/oil_station/update/open_time",args,this);
    }

    /**
     * isStop is sent unchanged as is_stop; no range check is done.
     */
    public void updateStatus(long ralsaRaId, int isStop) {
        HashMap<String,Object> args=new HashMap<String,Object>();
        args.put("oil_station_id",ralsaRaId);
        args.put("is_stop",isStop);
        model.updateStatus("api/v1/oil_station/update/status",args,this);
    }
}
