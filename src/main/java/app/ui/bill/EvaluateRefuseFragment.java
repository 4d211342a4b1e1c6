/*
 * Evaluation list fragment in mode 2 with the label layout shown; every page request passes
 * filterType, and nightMode picks the show-evaluate list with mode 2 or the received-evaluation
 * list.
 */
package app.ui.bill;

import com.solmetix.logistics.consignor.view.fragment.CoBaseEvaluateInfoFragment;

import app.consignor.presenter.EvaluateListPresenter;

public class EvaluateRefuseFragment extends CoBaseEvaluateInfoFragment {

    @Override
    public void onPrepareData() {
        showLabelLayout();
        evaluateMode = 2;
    }

    @Override
    public void loadEvaluates(int page) {
        if (presenter != null) {
            if (nightMode) {
                ((EvaluateListPresenter) presenter).loadShowEvaluateList(page,2,filterType);
            } else {
                ((EvaluateListPresenter) presenter).loadReceivedEvaluationList(page,filterType);
            }
        }
    }
}
