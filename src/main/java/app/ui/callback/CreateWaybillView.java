package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoCreateBillResultBean;
import java.util.List;

/** View of waybill creation: the waybill, the vehicle waybills, the waybill records. */
public interface CreateWaybillView extends BaseView {

    void onCreateResult(String url, CoCreateBillResultBean bean);

    void onCreateSuccess(String url, List<String> data);

    // Only screens that create waybill records take this answer; the others have nothing to do with it.
    default void onCreateFailure(String url, List<String> data) { }
}
