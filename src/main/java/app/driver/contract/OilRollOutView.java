/*
 * Defines view hooks for a roll-out list. There are separate signals for ending a refresh and
 * ending a load-more, plus a call that delivers DrOilRollOutListBean items.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrOilRollOutListBean;

import java.util.List;

public interface OilRollOutView extends BaseView {

    void showRefreshComplete();

    void showLoadMoreComplete();

    void showOilRollOutList(List<DrOilRollOutListBean> datas);

}
