/*
 * Bill list fragment for page 5 that reloads the list after waybills are added to or removed from
 * pending. It forwards agree or refuse actions on a waybill's cancel request to the presenter.
 */
package app.consignor.bill;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.fragment.CoBaseBillFragment;

import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.util2.ToastUtils;

import java.util.List;

public class PendingBillFragment extends CoBaseBillFragment {
    @Override
    public int getStartPage() {
        return 5;
    }

    @Override
    public void onOrderListAppended(String url, List<String> data) {
        ToastUtils.showCenterToast(getActivity(), getString(R.string.add_pending_waybill_succ));
        // Reloads the list after the success toast.
        loadData4();
    }

    @Override
    public void onOrderIdsLoaded(String url, List<String> data) {
        ToastUtils.showCenterToast(getActivity(), getString(R.string.cancel_pending_waybill_succ));
        // Same reload as after adding, following the cancel success toast.
        loadData4();
    }

    @Override
    public void onRefuseClick(CoOrderBean.DataBean dataBean) {
        // Shows a progress toast, then passes only the vehicle waybill id; presenter must be a
        // VehicleWaybillPresenter2, or the cast throws.
        ToastUtils.showCenterToast(getActivity(), getString(R.string.str_cancel_ing));
        ((VehicleWaybillPresenter2)presenter).
                disagreeCancel(dataBean.getVehicle_waybill_id());
    }

    @Override
    public void onAgreeClick(CoOrderBean.DataBean dataBean) {
        // Same flow as refusing, but calls agreeCancel.
        ToastUtils.showCenterToast(getActivity(), getString(R.string.str_check_cancel));
        ((VehicleWaybillPresenter2)presenter).
                agreeCancel(dataBean.getVehicle_waybill_id());
    }
}
