/*
 * Loads the consignor's saved remarks and deletes one remark through the MapRequestS model,
 * routing each reply by URL. deleteRemark sends the deleteUrl field as its URL, and handleData
 * compares replies against that same field. If deleteUrl changes between a delete and its reply,
 * the reply goes unmatched.
 */
package app.consignor.presenter2;

import api.request.MapRequestS;
import app.mvp.BasePresenter;
import app.ui.callback.RemarkModel;
import app.ui.callback.RemarkView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemarkPresenter extends BasePresenter<RemarkView, RemarkModel>{
    public RemarkPresenter() {
    }

    public String deleteUrl = "consignor_common_remark_delete";
    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/common_remark")){
            getView().onHistoryRemarksLoaded(url, (List) data);
        }else if(url.equals(deleteUrl)){
            getView().onRemarkListLoaded(url, (List) data);
        }
    }

    @Override
    public RemarkModel createModel() {
        return new MapRequestS();
    }

    /**
     * Loading remarks neither starts loading nor takes parameters, unlike deleting one.
     */
    public void loadRemarks() {
        if (model != null){
            model.fetchRemarks("api/v1/consignor/common_remark", this);
        }
    }

    public void deleteRemark(String id) {
        if (model != null){
            startLoading();
            HashMap<String, Object> param = new HashMap<>();
            param.put("remark", id);
            model.postRemark(deleteUrl, param, RemarkPresenter.this);
        }
    }
}
