/*
 * Loads one page of help documents for a category through an ExportModel and forwards only the
 * inner document list of the reply bean to the view.
 */
package app.logistics.track;

import com.solmetix.logistics.bean.CommonHelpDocumentListBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.ExportApi;
import app.contract.HelpDocumentView;
import app.net.route.ExportModel;

import java.util.HashMap;

/**
 * 帮助文件
 */

public class HelpDocumentPresenter extends BasePresenter<HelpDocumentView, ExportApi> {

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("api/v1/help/help_document_list")) {
            CommonHelpDocumentListBean bean = (CommonHelpDocumentListBean) object;
            // The view receives bean.getData() rather than the wrapper bean.
            getView().showHelpDocuments(url, bean.getData());
        }
    }

    @Override
    public ExportApi createModel() {
        return new ExportModel();
    }

    /**
     * 获取文件列表
     */
    public void queryHelpDocuments(int page, long appCategoryId) {
        if (api == null) return;
        HashMap<String, Object> data = new HashMap<>();
        data.put("page", page);
        // The category id is a long sent under "category_id"; these page loads show no loading
        // indicator.
        data.put("category_id", appCategoryId);
        api.requestExportForm("api/v1/help/help_document_list", data, this);
    }
}
