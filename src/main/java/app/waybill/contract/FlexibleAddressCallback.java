/*
 * View callback that receives the list of address beans loaded for a start location.
 */
package app.waybill.contract;

import com.solmetix.logistics.bean.CoFlexibleAddressBean;

import app.mvp.BaseView;

import java.util.List;

public interface FlexibleAddressCallback extends BaseView {

    void onAddressesLoaded(String startLocation, List<CoFlexibleAddressBean> data);
}
