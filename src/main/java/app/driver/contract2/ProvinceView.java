/*
 * BaseView callbacks that deliver a list of ProvinceBean entries, or an argument-less empty
 * signal.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.ProvinceBean;

import java.util.List;

public interface ProvinceView extends BaseView {
    void onProvincesLoaded(List<ProvinceBean> provinces);

    void onProvinceEmpty();
}
