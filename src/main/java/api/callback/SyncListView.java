/*
 * Declares a callback that receives a string tag and a list of string ids.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface SyncListView extends BaseView {

    void onItemsSynced(String tag, List<String> ids);

}
