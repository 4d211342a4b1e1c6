/*
 * Declares a callback that delivers a list of string ids and takes no tag parameter.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface IdListView extends BaseView {

    void onIdsLoaded(List<String> ids);

}
