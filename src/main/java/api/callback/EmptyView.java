/*
 * Declares a single no-argument callback that carries no tag and no data.
 */
package api.callback;

import app.mvp.BaseView;

public interface EmptyView  extends BaseView {
    void onLoadFailed();
}
