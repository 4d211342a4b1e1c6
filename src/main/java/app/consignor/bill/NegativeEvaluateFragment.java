/*
 * Evaluation list fragment in mode 2 that shows the label row and loads pages through a
 * DriverEvaluatePresenter, choosing the request by isNightMode.
 */
package app.consignor.bill;

import com.solmetix.longcheng.consignor.view.fragment.CoBaseEvaluateInfoFragment;

import app.consignor.presenter2.DriverEvaluatePresenter;

public class NegativeEvaluateFragment extends CoBaseEvaluateInfoFragment {

    @Override
    public void initExtras() {
        showLabelParent();
        pageMode = 2;
    }

    @Override
    public void loadPage(int page) {

        // With no presenter nothing loads; otherwise it must be a DriverEvaluatePresenter, or the
        // cast throws.
        if (presenter != null) {
            if (isNightMode) {
                DriverEvaluatePresenter p = (DriverEvaluatePresenter) presenter;
                p.loadDriverEvaluates(page, 2, selectType);
            } else {
                DriverEvaluatePresenter p = (DriverEvaluatePresenter) presenter;
                p.loadReceivedEvaluations(page, selectType);
            }

        }
    }
}
