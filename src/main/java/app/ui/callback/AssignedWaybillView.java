package app.ui.callback;

import app.mvp.BaseView;
import java.util.List;

/** View told when a waybill has been assigned. */
public interface AssignedWaybillView extends BaseView {

    void onAppointSuccess(String url, List<String> data);
}
