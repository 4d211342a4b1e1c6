/*
 * Drives the finance apply screen. createRequest supplies an ApplyRequest as the api. The submit
 * methods send through it with this presenter as the callback, and handleResult routes each reply
 * by its tag to the view. The tag checked in handleResult is the same literal each submit method
 * passes as url, so changing an endpoint string means changing both places.
 */
package app.finance.presenter;

import com.solmetix.logistics.base.BasePresenter;
import app.finance.impl.ApplyRequest;
import app.finance.model.ApplyRecord;
import app.finance.model.CorpApplicant;
import app.finance.view.ApplyView;
import app.finance.view.CorpInfoView;
import app.util.UserRoleUtils;

import java.util.HashMap;

public class ApplyPresenter extends BasePresenter<CorpInfoView, ApplyView> {

    @Override
    public void handleResult(String tag, Object object) {
        if (tag.equals("api/v1/finance/apply_user_info")) {
            if (object instanceof CorpApplicant) {
                CorpApplicant corpApplicant = (CorpApplicant) object;
                getView().showCorpInfo(corpApplicant);
            }
        } else if (tag.equals("api/v1/finance/apply_product")) {
            // A reply of any other type under a known tag is dropped without telling the view.
            if (object instanceof ApplyRecord) {
                ApplyRecord applyRecord = (ApplyRecord) object;
                getView().showApplyRecord(applyRecord);
            }
        }
    }

    @Override
    public ApplyView createRequest() {
        return new ApplyRequest();
    }

    public void submitUserInfo() {
        // Both submit methods do nothing when api is null, so the view gets no callback at all in
        // that case.
        if (api != null) {
            api.showApplyResult("api/v1/finance/apply_user_info", this);
        }
    }

    public void submitProductApply(String productId, String name, String identity, String phone, String applyType, String corpName, String taxNo) {
        if (api != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("product_id", productId);
            params.put("identity_name", name);
            params.put("identity_number", identity);
            params.put("phone", phone);
            // Drivers send only product, name, identity number and phone. Other roles also send
            // apply type, company name and tax number.
            if (!UserRoleUtils.isDriverRole()) {
                params.put("apply_type", applyType);
                params.put("corp_name", corpName);
                params.put("tax_no", taxNo);
            }
            api.showSubmitResult("api/v1/finance/apply_product", params, this);
        }
    }
}
