/*
 * Display contract receiving an applicant's company details and, through a second method, an apply
 * record.
 */
package app.finance.view;

import app.mvp.BaseView;
import app.finance.model.ApplyRecord;
import app.finance.model.CorpApplicant;

public interface CorpInfoView extends BaseView {
    void showCorpInfo(CorpApplicant applicant);

    void showApplyRecord(ApplyRecord record);
}
