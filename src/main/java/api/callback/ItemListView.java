/*
 * Declares a callback that receives a string tag and a list of item strings.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface ItemListView extends BaseView {

    void onItemsFetched(String tag, List<String> items);

}
