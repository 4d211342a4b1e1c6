/*
 * Defines view hooks that deliver a list of DrMyFleetDriverApplyBean.DataBean entries, with a
 * separate no-argument call for the empty case.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrMyFleetDriverApplyBean;

import java.util.List;

public interface DriverApplyView extends BaseView {

    void showDriverApplyList(List<DrMyFleetDriverApplyBean.DataBean> data);

    void showApplyEmpty();
}
