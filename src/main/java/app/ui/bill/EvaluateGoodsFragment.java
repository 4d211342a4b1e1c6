/*
 * Evaluation list fragment in mode 0 with the label layout hidden; nightMode picks which of two
 * presenter lists a page comes from, and nothing loads while presenter is null.
 */
package app.ui.bill;

import com.solmetix.logistics.consignor.view.fragment.CoBaseEvaluateInfoFragment;

import app.consignor.presenter.EvaluateListPresenter;

public class EvaluateGoodsFragment extends CoBaseEvaluateInfoFragment {
    @Override
    public void onPrepareData() {
        hideLabelLayout();
        evaluateMode = 0;
    }

    @Override
    public void loadEvaluates(int page) {
        if (presenter != null) {
            if (nightMode) {
                ((EvaluateListPresenter) presenter).loadWaitEvaluateList(page);
            } else {
                ((EvaluateListPresenter) presenter).loadNotEvaluateList(page);
            }
        }
    }
}
