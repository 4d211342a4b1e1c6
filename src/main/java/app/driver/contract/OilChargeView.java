/*
 * Defines a single view hook that receives a list of OilChargeBean items to display.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.OilChargeBean;

import java.util.List;

public interface OilChargeView extends BaseView {

    void showOilCharges(List<OilChargeBean> data);

}
