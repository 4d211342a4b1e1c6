package app.consignor.bill;

import com.solmetix.longcheng.consignor.view.fragment.CoBaseEvaluateInfoFragment;

import app.consignor.presenter2.DriverEvaluatePresenter;

public class PositiveEvaluateFragment extends CoBaseEvaluateInfoFragment {

    @Override
    public void initExtras() {
        // Hides the label row and sets pageMode 0.
        hideLabelParent();
        pageMode = 0;
    }

    @Override
    public void loadPage(int page) {
        // Nothing loads without a presenter. isNightMode picks the presenter call.
        if (presenter != null) {
            if (isNightMode) {
                DriverEvaluatePresenter p = (DriverEvaluatePresenter) presenter;
                p.loadWaitEvaluates(page);
            } else {
                DriverEvaluatePresenter p = (DriverEvaluatePresenter) presenter;
                p.loadNotEvaluateList(page);
            }

        }
    }
}
