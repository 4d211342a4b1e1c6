/*
 * Origin bill list tab that hides the title row and pages through the unpaid waybill list via the
 * presenter.
 */
package e.o.a.f.c.bill;

import android.view.View;

import com.solmetix.logistics.consignor.origin.fragment.CoOriginBaseBillFragment;

import app.waybill.presenter.WaybillListPresenter;

public class OriginBillListFragment extends CoOriginBaseBillFragment {
    @Override
    public void initView() {
        super.initView();
        llOriginTitle.setVisibility(View.GONE);
    }

    @Override
    public void loadPage(int mPageIndex) {
        // No request is made while no presenter is attached. The cast assumes the attached
        // presenter is a WaybillListPresenter.
        if (mPresenter != null) {
            ((WaybillListPresenter) mPresenter).fetchUnpaidWaybillList(mPageIndex);
        }
    }
}
