package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoCommonDriverResultListBean;

/** View of the consignor's common drivers. */
public interface CoAppointDriverView extends BaseView {

    void onCommonDriversLoaded(String url, CoCommonDriverResultListBean bean);
}
