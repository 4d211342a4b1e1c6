/*
 * A single argument-less BaseView callback that signals a simple action has completed.
 */
package app.driver.contract2;

import app.mvp.BaseView;

public interface SimpleActionView extends BaseView {
    void onSimpleDone();
}
