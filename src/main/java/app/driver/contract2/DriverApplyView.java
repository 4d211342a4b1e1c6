/*
 * BaseView that receives a list of DrMyFleetDriverApplyBean.DataBean entries, plus a separate call
 * without arguments for the empty case.
 */
package app.driver.contract2;

import com.solmetix.logistics.bean.DrMyFleetDriverApplyBean;

import app.mvp.BaseView;

import java.util.List;

public interface DriverApplyView extends BaseView {
    void showDriverApplies(List<DrMyFleetDriverApplyBean.DataBean> applies);

    void onApplyEmpty();
}
