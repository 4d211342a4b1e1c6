/*
 * Requests the list of help categories through a ScanCodeModel and passes the list, together with
 * its URL, to the help-list view.
 */
package app.logistics.track;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.HelpListView;
import app.contract.ScanCodeApi;
import app.net.route.ScanCodeModel;

import java.util.List;

/**
 * 帮助文件的分类标签
 */

public class HelpCategoryPresenter extends BasePresenter<HelpListView, ScanCodeApi> {

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("api/v1/help/app_category_list")) {
            List items = (List) object;
            getView().showHelpList(url, items);
        }
    }

    @Override
    public ScanCodeApi createModel() {
        return new ScanCodeModel();
    }

    /**
     * 分类标签列表
     */
    public void queryAppCategories() {
        if (api != null) {
            // Sends no parameters and shows no loading indicator; when api is null, the call is
            // skipped.
            api.requestScanCode("api/v1/help/app_category_list", this);
        }
    }
}
