/*
 * Declares a callback that receives a string tag and a list of string ids.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface DeleteListView extends BaseView {

    void onItemsDeleted(String tag, List<String> ids);

}
