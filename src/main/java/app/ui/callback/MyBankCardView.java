package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;

/** View of the user's bank card (from the wallet info). */
public interface MyBankCardView extends BaseView {

    void onBankCardLoaded(String url, CommonWalletInfoBean bean);
}
