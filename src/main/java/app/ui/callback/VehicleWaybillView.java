package app.ui.callback;

import app.mvp.BaseView;
import java.util.List;

/** View told when vehicle waybills have been created. */
public interface VehicleWaybillView extends BaseView {

    void onVehicleWaybillLoaded(String url, List<String> data);
}
