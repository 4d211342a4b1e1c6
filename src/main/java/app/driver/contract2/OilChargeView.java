/*
 * A single BaseView callback that receives a list of OilChargeBean entries.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.OilChargeBean;

import java.util.List;

public interface OilChargeView extends BaseView {
    void onChargesLoaded(List<OilChargeBean> charges);
}
