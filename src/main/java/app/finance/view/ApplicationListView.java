/*
 * Display contract that accepts a list of order entries and, separately, a single loan
 * application.
 */
package app.finance.view;

import app.mvp.BaseView;
import app.finance.model.LoanApplication;
import app.finance.model.ThirdPartyOrder;
import java.util.List;

public interface ApplicationListView extends BaseView {
    void showOrderList(List<ThirdPartyOrder> orderList);

    void showApplication(LoanApplication loanApplication);
}
