/*
 * BaseView callbacks: one carries an int textId on change, and two argument-less ones signal
 * refresh and finish.
 */
package app.driver.contract2;

import app.mvp.BaseView;

public interface CountActionView extends BaseView {
    void onCountChanged(int textId);

    void onRefresh();

    void onFinish();
}
