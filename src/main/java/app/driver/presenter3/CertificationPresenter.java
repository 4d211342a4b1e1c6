/*
 * Sends a driver's name and license number to the certification endpoint through a CounterRelay
 * model and hands the string list that comes back to the view. createCertification starts loading,
 * builds the two-entry map and passes itself as the callback.
 */
package app.driver.presenter3;

import app.driver.contract2.MapSingleView;
import app.driver.contract2.StringListView;
import app.driver.model.CounterRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * 认证司机信息
 */
public class CertificationPresenter extends BasePresenter<StringListView, MapSingleView> {

    /**
     * 认证司机信息
     */
    public void createCertification(String name , String numberLicense) {
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("number_license", numberLicense);
        model.onSingleResult("api/v1/driver/identification/create_certification", map, this);
    }

    @Override
    public MapSingleView createModel() {
        return new CounterRelay();
    }

    @Override
    public void handleData(String tag, Object object) {
            // handleData checks no tag, so any result delivered here is cast to a list of strings
            // and given to the view.
            List<String> strings = (List<String>) object;
            getView().onStringsLoaded(strings);
    }
}
