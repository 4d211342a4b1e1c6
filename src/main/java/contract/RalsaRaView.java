/*
 * View callbacks for the station list, shown with the filter type from the query, and for the
 * user's station functions.
 */
package contract;

import com.solmetix.logistics.ralsara.bean.OSDataListBean;
import com.solmetix.logistics.ralsara.bean.OSHomeFunctionBean;

import app.mvp.BaseView;

import java.util.List;

public interface RalsaRaView extends BaseView {
    void showOilStations(List<OSDataListBean> data,String type);

    void showAuthStations(List<OSHomeFunctionBean> data);
}
