/*
 * Bill list of type 5 whose agree and refuse actions go to VehicleWaybillPresenter2 by vehicle
 * waybill id; the two batch callbacks each show their own toast and then reload the list.
 */
package app.ui.bill;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.fragment.CoBaseBillFragment;

import app.consignor.presenter.VehicleWaybillPresenter2;
import app.util.ToastUtils;

import java.util.List;

public class WaybillActionFragment extends CoBaseBillFragment {
    @Override
    public void agreeBill(final CoOrderBean.DataBean dataBean) {
        ToastUtils.showToast(getActivity(), getString(R.string.common_text_agree_check_success));
        ((VehicleWaybillPresenter2) presenter).agreeCancel(dataBean.getVehicle_waybill_id());
    }

    @Override
    public void refuseBill(CoOrderBean.DataBean dataBean) {
        ToastUtils.showToast(getActivity(), getString(R.string.co_bill_toast_refuse_success));
        ((VehicleWaybillPresenter2) presenter).disagreeCancel(dataBean.getVehicle_waybill_id());
    }

    @Override
    public int getBillType() {
        return 5;
    }

    @Override
    public void idsBatchA(String msg, List<String> ids) {
        ToastUtils.showToast(getActivity(), getString(R.string.waybill_action_ids_batch_a_toast));
        // Reloading refetches the list so the rows reflect the batch change reported by this
        // callback.
        reloadList();
    }

    @Override
    public void idsBatchB(String msg, List<String> ids) {
        ToastUtils.showToast(getActivity(), getString(R.string.common_text_disagree_check_success));
        reloadList();
    }
}
