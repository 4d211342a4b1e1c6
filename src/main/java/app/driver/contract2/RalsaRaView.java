/*
 * A single BaseView callback that receives a list of RalsaRaBean entries, named stations.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.RalsaRaBean;

import java.util.List;

public interface RalsaRaView extends BaseView {
    void onStationsLoaded(List<RalsaRaBean> stations);
}
