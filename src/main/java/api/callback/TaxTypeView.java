/*
 * Declares two list callbacks. Tax types arrive as plain strings, while fee names arrive as
 * CommonUseOtherFeeNameBean objects.
 */
package api.callback;

import com.solmetix.logistics.bean.CommonUseOtherFeeNameBean;

import java.util.List;

import app.mvp.BaseView;

public interface TaxTypeView  extends BaseView {
    void onTaxTypesLoaded(String tag, List<String> taxTypes);
    void onFeeNamesLoaded(String tag, List<CommonUseOtherFeeNameBean> feeNames);

}
