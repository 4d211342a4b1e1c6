/*
 * Adds to BaseView four callbacks without arguments, named for stages of a bill request.
 */
package app.driver.contract2;

import app.mvp.BaseView;

public interface BillActionView extends BaseView {
    void onBillStart();

    void onBillEnd();

    void onBillEmpty();

    void onBillRetry();
}
