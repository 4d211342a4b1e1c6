package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;

/** View of the wallet info. */
public interface WalletMainView extends BaseView {

    void onWalletInfoLoaded(String url, CommonWalletInfoBean bean);
}
