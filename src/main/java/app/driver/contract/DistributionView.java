/*
 * View contract with two separate inputs: a list of DrDistributionBean items for display, and a
 * single DrDistributionResult object.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrDistributionBean;
import com.solmetix.logistics.bean.DrDistributionResult;

import java.util.List;

public interface DistributionView extends BaseView {
    void showDistributionList(List<DrDistributionBean> list);
    void showDistributionResult(DrDistributionResult result);
}
