/*
 * View contract that receives banner items and one waybill's details for display.
 */
package app.contract;

import com.solmetix.logistics.bean.BannerBean;
import com.solmetix.logistics.bean.DrWayBillBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * banner
 */
public interface BannerView extends BaseView {

    void showBanners(List<BannerBean> items);

    /**
     * The size is passed as a string.
     */
    void showWayBillDetail(String size , DrWayBillBean wayBill);

}
