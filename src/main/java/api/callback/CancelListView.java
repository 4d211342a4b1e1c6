/*
 * Declares a callback that receives a string tag and a list of string ids.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface CancelListView  extends BaseView {

    void onItemsCancelled(String tag, List<String> ids);

}
