/*
 * View contract that receives a single car information list bean to display.
 */
package app.contract;

import com.solmetix.logistics.bean.ComCarInfoListBean;

import app.mvp.BaseView;

/**
 * 车辆信息
 */
public interface CarInfoView extends BaseView {

    void showCarInfoList(ComCarInfoListBean carInfoList);

}
