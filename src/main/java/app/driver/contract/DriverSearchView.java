/*
 * Receives a DrSearchDriverBean search result, or a separate argument-free empty signal.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrSearchDriverBean;

public interface DriverSearchView extends BaseView {
    void showSearchResult(DrSearchDriverBean bean);

    void showSearchEmpty();
}
