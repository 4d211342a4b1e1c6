/*
 * Provides two car list hooks, so that a full list and a search result can be shown in different
 * ways.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrCarListBean;

import java.util.List;

public interface CarListView extends BaseView {

    void showCarList(List<DrCarListBean> data);

    void showCarSearchResult(List<DrCarListBean> data);
}
