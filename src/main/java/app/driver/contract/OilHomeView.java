/*
 * Defines view hooks for the oil home screen: banners, oil strings and types, the balance, a
 * loading state, and pay parameters.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.BannerBean;
import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.bean.OilTypeBean;

import java.util.List;

public interface OilHomeView extends BaseView {

    /**
     * The pay parameters arrive as a JSON string, together with two amounts that are kept as
     * strings.
     */
    void showOilPayParams(String json, String accountAmount, String qrAmount);

    void showBanners(List<BannerBean> data);

    void showOilStrings(List<String> data);

    void showOilTypes(List<OilTypeBean> data);

    void showOilLoading();

    void showOilBalance(OilBalanceBean data);

}
