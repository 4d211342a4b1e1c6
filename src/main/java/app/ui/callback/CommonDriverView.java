package app.ui.callback;

import app.mvp.BaseView;
import java.util.List;

/** View told when a common driver has been added. */
public interface CommonDriverView extends BaseView {

    void onDriverAdded(String url, List<String> data);
}
