package app.ui.callback;

import app.mvp.BaseView;
import java.util.List;

/** View of the address add/edit screen: added, updated, deleted. */
public interface CommonAddressView extends BaseView {

    void onSaveSuccess(String url, List<String> data);

    void onSaveError(String url, List<String> data);

    void onDeleteSuccess(String url, List<String> data);
}
