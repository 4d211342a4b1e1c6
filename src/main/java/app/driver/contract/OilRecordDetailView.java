/*
 * Defines a single view hook that receives one DrOilRecordDetailsBean for display.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrOilRecordDetailsBean;

public interface OilRecordDetailView extends BaseView {
    void showOilRecordDetail(DrOilRecordDetailsBean data);
}
