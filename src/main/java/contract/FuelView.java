/*
 * View callbacks for fuel screens: two list displays and three no-data signals after add, delete
 * and price update.
 */
package contract;

import com.solmetix.logistics.ralsara.bean.OSOilsBean;
import com.solmetix.logistics.ralsara.bean.OSOilsListBean;

import app.mvp.BaseView;

import java.util.List;

public interface FuelView extends BaseView {

    void showFuels(List<OSOilsBean> data);
    void showFuelList(List<OSOilsListBean> data);
    void onFuelPriceUpdated();
    void onFuelAdded();
    void onFuelDeleted();
}
