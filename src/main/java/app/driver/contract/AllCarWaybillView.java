/*
 * Defines the view callbacks through which a presenter hands over a list of DrAllCarBean items and
 * a list of waybill detail address beans for display.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrAllCarBean;
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;

import java.util.List;

public interface AllCarWaybillView extends BaseView {

    void showAllCars(List<DrAllCarBean> data);

    void showWaybillDetailAddresses(List<DrMainWaybillDetailAdressBean> beans);

}
