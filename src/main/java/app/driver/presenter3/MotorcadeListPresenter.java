/*
 * Loads the motorcade list through a ConfigRelay model, starting loading and sending an empty
 * parameter map, then gives a non-null DrMyFleetBean to onFleetLoaded. It calls the same endpoint
 * as FleetListPresenter but through a different model and view callback.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrMyFleetBean;

import app.driver.contract2.MapLoadView;
import app.driver.contract2.MyFleetView;
import app.driver.model.ConfigRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

public class MotorcadeListPresenter extends BasePresenter<MyFleetView, MapLoadView> {


    @Override
    public MapLoadView createModel() {
        return new ConfigRelay();
    }

    /**
     * 加载车队列表
     */
    public void loadMotorcadeList() {
        startLoading();

        HashMap<String, Object> map = new HashMap<String, Object>();
        model.onMapLoaded("api/v1/driver/motorcade/show_motorcade_list", map, this);
    }


    @Override
    public void handleData(String tag, Object object) {
        if (tag.equals("api/v1/driver/motorcade/show_motorcade_list")) {
            final DrMyFleetBean myFleetBean = (DrMyFleetBean) object;
            // A null bean skips the view call.
            if (myFleetBean != null){
                getView().onFleetLoaded(myFleetBean);
            }
        }
    }
}
