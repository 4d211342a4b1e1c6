/*
 * BaseView taking a URL to open, in a permission form and a no-permission form, plus a selected
 * step index.
 */
package app.driver.contract2;

import app.mvp.BaseView;

public interface WebNavigationView extends BaseView {
    void openWebPage(String url);

    void openWebPageNoPermission(String url);

    void onStepSelected(int step);
}
