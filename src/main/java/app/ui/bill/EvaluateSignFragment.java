/*
 * Evaluation list fragment in mode 1 with the label layout shown; every page request passes
 * filterType, and nightMode picks the show-evaluate list with mode 1 or the evaluated list.
 */
package app.ui.bill;

import com.solmetix.logistics.consignor.view.fragment.CoBaseEvaluateInfoFragment;

import app.consignor.presenter.EvaluateListPresenter;

public class EvaluateSignFragment extends CoBaseEvaluateInfoFragment {

    @Override
    public void onPrepareData() {
        showLabelLayout();
        evaluateMode = 1;
    }

    @Override
    public void loadEvaluates(int page) {
        if (presenter != null) {
            if (nightMode) {
                ((EvaluateListPresenter) presenter).loadShowEvaluateList(page,1,filterType);
            } else {
                ((EvaluateListPresenter) presenter).loadEvaluatedList(page,filterType);
            }
        }
    }
}
