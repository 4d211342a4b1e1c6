/*
 * BaseView with two methods, each taking a list of DrCarListBean items.
 */
package app.driver.contract2;

import com.solmetix.longcheng.bean.DrCarListBean;

import app.mvp.BaseView;

import java.util.List;

public interface CarListView extends BaseView {
    void showCarList(List<DrCarListBean> list);

    void showMoreCarList(List<DrCarListBean> list);
}
