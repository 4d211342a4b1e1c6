/*
 * BaseView callbacks that deliver car types twice over: once as CarTypeBean.DataBean items and
 * once as plain name strings.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CarTypeBean;

import java.util.List;

public interface CarTypeView extends BaseView {
    void onCarTypesLoaded(List<CarTypeBean.DataBean> types);

    void onCarNamesLoaded(List<String> names);
}
