package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import java.util.List;

/** View of the driver search result. */
public interface DriverOnlySearchView extends BaseView {

    void onDriverSearchLoaded(String url, List<CoCommonDriverBean> drivers);
}
