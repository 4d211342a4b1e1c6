/*
 * Receives the loaded unpaid fees and a settled batch, each tagged with the request URL.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoOrderBean;
import java.util.List;

/** View of the unpaid service fees. */
public interface UnpaidServiceFeeView extends BaseView {

    void onFeesLoaded(String url, CoOrderBean bean);

    void onSettleSuccess(String url, List<String> data);
}
