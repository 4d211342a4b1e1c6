/*
 * Receives a list of ProvinceBean items, or a separate argument-free empty signal.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.ProvinceBean;

import java.util.List;

public interface ProvinceView extends BaseView {
    void showProvinces(List<ProvinceBean> list);

    void showProvinceEmpty();
}
