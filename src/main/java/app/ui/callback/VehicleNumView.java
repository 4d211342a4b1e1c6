package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoLookBillTotalCountBean;

/** View of the bill count of a waybill. */
public interface VehicleNumView extends BaseView {

    void onBillCountLoaded(String url, CoLookBillTotalCountBean bean);
}
