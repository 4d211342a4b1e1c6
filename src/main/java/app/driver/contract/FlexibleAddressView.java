/*
 * Defines view hooks for a province list and for address results. The address call also carries a
 * name string alongside its CoFlexibleAddressBean list.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.CoFlexibleAddressBean;
import com.solmetix.logistics.bean.FlexibleProvinceData;

import java.util.List;

public interface FlexibleAddressView extends BaseView {

    void showProvinces(List<FlexibleProvinceData> data);

    void showFlexibleAddresses(String addressNameStr, List<CoFlexibleAddressBean> data);
}
