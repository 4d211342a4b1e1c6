/*
 * Defines a single view hook that receives one DrConsignorDetailBean for display.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrConsignorDetailBean;

public interface ConsignorDetailView extends BaseView {
    void showConsignorDetail(DrConsignorDetailBean data);
}
