/*
 * BaseView that takes one DrConsignorDetailBean through showConsignorDetail.
 */
package app.driver.contract2;

import com.solmetix.longcheng.bean.DrConsignorDetailBean;

import app.mvp.BaseView;

public interface ConsignorDetailView extends BaseView {
    void showConsignorDetail(DrConsignorDetailBean consignor);
}
