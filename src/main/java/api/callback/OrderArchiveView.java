/*
 * Declares a callback that receives a string tag and a list of string ids.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface OrderArchiveView extends BaseView {

    void onOrdersArchived(String tag, List<String> ids);

}
