/*
 * View contract for a driver's current location as a single bean and their track as a list of
 * points, each given its request url.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoDriverLocationBean;
import com.solmetix.logistics.bean.CoDriverTracksBean;
import java.util.List;

/** View of a driver's location and track. */
public interface DriverTrackView extends BaseView {

    void onLocationLoaded(String url, CoDriverLocationBean bean);

    void onTracksLoaded(String url, List<CoDriverTracksBean> tracks);
}
