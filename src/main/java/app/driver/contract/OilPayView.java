/*
 * Oil payment view contract with three data callbacks, one per bean type, plus an argument-free
 * dialog dismissal and an error callback carrying a plain string.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.OilCodeBean;
import com.solmetix.logistics.bean.OilEncryptCodeBean;
import com.solmetix.logistics.bean.OilPayResultBean;

public interface OilPayView extends BaseView {
    void showOilPayResult(OilPayResultBean bean);

    void showEncryptCode(OilEncryptCodeBean bean);

    void showOilCode(OilCodeBean bean);

    void hideOilDialog();

    void showOilError(String error);
}
