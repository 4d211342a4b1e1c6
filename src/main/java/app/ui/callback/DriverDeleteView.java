package app.ui.callback;

import app.mvp.BaseView;
import java.util.List;

/** View told when a common driver has been deleted. */
public interface DriverDeleteView extends BaseView {

    void onDeleteSuccess(String url, List<String> data);
}
