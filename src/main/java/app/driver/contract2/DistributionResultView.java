/*
 * BaseView callbacks that deliver either a list of id strings or a single
 * DrDistributionResultBean, through separate methods.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrDistributionResultBean;

import java.util.List;

public interface DistributionResultView extends BaseView {
    void onStringListLoaded(List<String> ids);

    void onDistributionLoaded(DrDistributionResultBean data);
}
