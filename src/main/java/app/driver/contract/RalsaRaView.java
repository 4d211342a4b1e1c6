/*
 * RalsaRaView's single callback receives a list of RalsaRaBean items.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.RalsaRaBean;

import java.util.List;

public interface RalsaRaView extends BaseView {
    void showOilStations(List<RalsaRaBean> list);
}
