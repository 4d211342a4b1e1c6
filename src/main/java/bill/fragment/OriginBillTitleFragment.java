/*
 * Origin bill list with its title row hidden, loading each page through WaybillListPresenter's
 * unpaid waybill list.
 */
package bill.fragment;

import android.view.View;

import com.solmetix.longcheng.consignor.origin.fragment.CoOriginBaseBillFragment;

import app.waybill.presenter2.WaybillListPresenter;

public class OriginBillTitleFragment extends CoOriginBaseBillFragment {
    @Override
    public void initView5() {
        super.initView5();
        llOriginTitle.setVisibility(View.GONE);
    }

    @Override
    public void requestBillList(int pageNo) {
        // With a null presenter the page request is skipped.
        if (presenter != null) {
            ((WaybillListPresenter) presenter).loadUnpaidWaybillList(pageNo);
        }
    }
}
