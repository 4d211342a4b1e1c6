package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoOrderBean;

/** View of the waybills an invoice contains. */
public interface ContainWaybillsView extends BaseView {

    void onBillPageLoaded(String url, CoOrderBean bean);
}
