package app.ui.callback;

import app.mvp.BaseView;
import java.util.List;

/** View of the common remarks: loaded, and the list after a delete. */
public interface RemarkView extends BaseView {

    void onHistoryRemarksLoaded(String url, List<String> remarks);

    void onRemarkListLoaded(String url, List<String> remarks);
}
