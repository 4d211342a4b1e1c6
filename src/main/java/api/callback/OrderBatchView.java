/*
 * Declares two callbacks with the same tag-plus-id-list signature, distinguished only by name.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface OrderBatchView extends BaseView {

    void onOrdersConfirmed(String tag, List<String> ids);

    void onOrdersCanceled(String tag, List<String> ids);

}
