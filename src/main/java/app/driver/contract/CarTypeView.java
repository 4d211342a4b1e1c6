/*
 * View contract that can receive car type entries either as DataBean objects or as plain name
 * strings.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CarTypeBean;

import java.util.List;

public interface CarTypeView extends BaseView {
    void showCarTypes(List<CarTypeBean.DataBean> list);
    void showCarTypeNames(List<String> names);
}
