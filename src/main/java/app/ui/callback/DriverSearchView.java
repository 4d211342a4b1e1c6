package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import java.util.List;

/** View of the driver search and the common drivers found. */
public interface DriverSearchView extends BaseView {

    void onSearchResult(String url, List<CoCommonDriverBean> drivers);

    void onCommonDriversLoaded(String url, List<CoCommonDriverBean> drivers);
}
