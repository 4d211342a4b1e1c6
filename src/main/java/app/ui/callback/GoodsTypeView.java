package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CommonUseOtherFeeNameBean;
import java.util.List;

/** View of the goods types and other-fee names. */
public interface GoodsTypeView extends BaseView {

    void onGoodsTypesLoaded(String url, List<String> goodsTypes);

    void onOtherFeeTypesLoaded(String url, List<CommonUseOtherFeeNameBean> names);
}
