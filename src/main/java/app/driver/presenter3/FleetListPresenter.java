/*
 * Requests the motorcade list through a StatusRelay model with an empty parameter map. When the
 * tag matches and the DrMyFleetBean is non-null, it goes to the view's fleet detail callback.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrMyFleetBean;

import app.driver.contract2.MapQueryView;
import app.driver.contract2.MyFleetDetailView;
import app.driver.model.StatusRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 我的车队-车队详情
 */
public class FleetListPresenter extends BasePresenter<MyFleetDetailView, MapQueryView> {
    public void loadMotorcadeList() {
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        // An empty map is still passed, because onMapQueried takes a parameter map.
        model.onMapQueried("api/v1/driver/motorcade/show_motorcade_list", map, this);
    }
    @Override
    public MapQueryView createModel() {
        return new StatusRelay();
    }

    @Override
    public void handleData(String tag, Object object) {
        if (tag.equals("api/v1/driver/motorcade/show_motorcade_list")) {
            final DrMyFleetBean myFleetBean = (DrMyFleetBean) object;
            // A null bean skips the view call.
            if (myFleetBean != null){
                getView().onFleetDetailLoaded(myFleetBean);
            }
        }
    }
}
