/*
 * View callback with a single hook that receives just an id string.
 */
package api.callback;

import app.mvp.BaseView;

public interface StringOnlyApi extends BaseView {
    void fetchById(String id);
}
