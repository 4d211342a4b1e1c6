package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CommonWalletBlockMoneyBean;

/** View of the frozen (blocked) amount of the wallet. */
public interface BlockMoneyView extends BaseView {

    void onBlockMoneyLoaded(String url, CommonWalletBlockMoneyBean bean);
}
