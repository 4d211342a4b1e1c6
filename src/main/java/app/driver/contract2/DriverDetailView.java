/*
 * A single BaseView callback that hands a loaded DrDriverDetailBean to the view.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrDriverDetailBean;

public interface DriverDetailView extends BaseView {
    void onDriverDetailLoaded(DrDriverDetailBean detailBean);
}
