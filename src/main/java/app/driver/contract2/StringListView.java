/*
 * A single BaseView callback that receives a plain list of strings.
 */
package app.driver.contract2;

import app.mvp.BaseView;

import java.util.List;

public interface StringListView extends BaseView {
    void onStringsLoaded(List<String> strings);
}
