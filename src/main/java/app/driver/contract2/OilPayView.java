/*
 * BaseView that receives an OilCodeBean or an OilPayResultBean, plus a call without arguments for
 * an empty code and a call carrying an error string.
 */
package app.driver.contract2;

import com.solmetix.longcheng.bean.OilCodeBean;
import com.solmetix.longcheng.bean.OilPayResultBean;

import app.mvp.BaseView;

public interface OilPayView extends BaseView {

    void showOilCode(OilCodeBean oilCodeBean);

    void showOilPayResult(OilPayResultBean payResultBean);

    void onOilCodeEmpty();

    void showOilError(String msg);
}
