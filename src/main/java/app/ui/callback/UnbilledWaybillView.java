package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoOrderBean;

/** View of the waybills not yet invoiced. */
public interface UnbilledWaybillView extends BaseView {

    void onWaybillsLoaded(String url, CoOrderBean bean);
}
