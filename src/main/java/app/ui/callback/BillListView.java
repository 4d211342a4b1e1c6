package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoOrderBean;

/** View of a page of frozen (blocked) bills. */
public interface BillListView extends BaseView {

    void onBillsLoaded(String url, CoOrderBean bean);
}
