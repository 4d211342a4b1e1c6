/*
 * Requests wallet info through WalletInfoPresenter and then either reports a status to a listener
 * or opens the screen that matches the wallet's register status. Loading, toast, success and
 * failure callbacks are forwarded to the context only when it is a BaseActivity; otherwise they
 * are dropped. The isRefresh flag chooses the mode: when it is set, a result only notifies the
 * status listener; when it is clear, the result triggers navigation.
 */
package app.home.presenter2;

import android.content.Context;
import android.content.Intent;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.common.view.activity.CoOpenWalletActivity;
import com.solmetix.longcheng.common.view.activity.CommonWalletMainActivity;
import com.solmetix.longcheng.common.view.activity.CommonWalletOpenFailedActivity;
import com.solmetix.longcheng.common.view.activity.CommonWalletOpeningActivity;
import com.solmetix.longcheng.common.view.activity.DrOpenWalletActivity;

import app.consignor.presenter2.WalletInfoPresenter;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import app.ui.callback.WalletMainView;
import app.util2.ConfigStore;
import app.util2.RoleUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 钱包开通状态逻辑处理
 */
public class WalletStatusPresenter implements WalletMainView {

    public Context context;
    public UserInfoBean userInfo;
    public boolean isRefresh;
    public WalletStatusListener statusListener;
    public WalletInfoPresenter presenter;
    public WalletInfoListener walletListener;

    public WalletStatusPresenter(Context context) {
        this.context = context;
        attachPresenter();
    }

    /**
     * Sets refresh mode and immediately reports true to the status listener, without requesting
     * wallet info.
     */
    public void requestRefresh() {
        isRefresh = true;
        if (statusListener != null) {
            statusListener.onStatusChanged(true);
        }
    }

    /**
     * Issues the wallet info request; the reply arrives in onWalletInfoLoaded.
     */
    public void release() {
        if (presenter != null) {
            presenter.requestWalletInfo();
        }
    }

    /**
     * Creates a new presenter on every call, replacing any earlier one.
     */
    public final void attachPresenter() {
        presenter = new WalletInfoPresenter();
        presenter.attachView(this);
    }

    public void setStatusListener(WalletStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setWalletListener(WalletInfoListener walletListener) {
        this.walletListener = walletListener;
    }

    @Override
    public void showLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoading();
        }
    }

    @Override
    public void onSuccess(String tag) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onSuccess(tag);
        }
    }

    @Override
    public void onFail(String tag, ApiError error) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onFail(tag, error);
        }
    }

    @Override
    public void showToast(String msg) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(msg);
        }
    }

    @Override
    public void onWalletInfoLoaded(String tag, CommonWalletInfoBean walletInfoBean) {
        // A null result is ignored entirely; otherwise the wallet listener sees every result
        // before the mode is checked.
        if (walletInfoBean != null) {
            if (walletListener != null) {
                walletListener.onWalletInfo(tag, walletInfoBean);
            }
            // In refresh mode no activity is started.
            if (isRefresh) {
                notifyWalletStatus(walletInfoBean);
                return;
            }
            // Cached user info is read only on the navigation path, where status 2 needs its
            // wallet_status.
            userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
            // Values outside 0 to 3 match no branch and start nothing.
            int register_status = walletInfoBean.getRegister_status();
            if (register_status == 0) {//0:未开通钱包 1:开通中 2:已经开通 3:开通失败
                Intent intent;
                // Status 0 opens DrOpenWalletActivity for an individual role and
                // CoOpenWalletActivity otherwise, with from set to 0.
                if (RoleUtils.isIndividualRole()) {
                    intent = new Intent(context, DrOpenWalletActivity.class);
                } else {
                    intent = new Intent(context, CoOpenWalletActivity.class);
                }
                intent.putExtra("wallet_info", walletInfoBean);
                intent.putExtra("from", 0);
                context.startActivity(intent);
            } else if (register_status == 1) {//0:未开通钱包 1:开通中 2:已经开通 3:开通失败
                Intent intent = new Intent(context, CommonWalletOpeningActivity.class);
                intent.putExtra("wallet_info", walletInfoBean);
                context.startActivity(intent);
            } else if (register_status == 2) {//0:未开通钱包 1:开通中 2:已经开通 3:开通失败
                Intent intent = new Intent(context, CommonWalletMainActivity.class);
                intent.putExtra("wallet_info", walletInfoBean);
                context.startActivity(intent);
                // If the cached user info still reports wallet_status 0 while the register status
                // is 2, an event_change_user_info event is posted.
                if (userInfo.getWallet_status() == 0) {
                    EventBus.getDefault().post(new ContentHolder("event_change_user_info"));
                }
            } else if (register_status == 3) {//0:未开通钱包 1:开通中 2:已经开通 3:开通失败
                Intent intent = new Intent(context, CommonWalletOpenFailedActivity.class);
                intent.putExtra("wallet_info", walletInfoBean);
                context.startActivity(intent);
            }
        }
    }

    public final void notifyWalletStatus(CommonWalletInfoBean walletInfoBean) {
        if (statusListener != null) {
            statusListener.onStatusChanged(shouldNotify(walletInfoBean));
        }
    }

    /**
     * Always returns true, so the status listener always receives true from notifyWalletStatus.
     */
    public final boolean shouldNotify(CommonWalletInfoBean walletInfoBean) {
        return true;
    }

    /**
     * Clearing the flag switches later results back to navigation.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public interface WalletStatusListener {
        void onStatusChanged(boolean isOpened);
    }

    public interface WalletInfoListener {
        void onWalletInfo(String tag, CommonWalletInfoBean walletBean);
    }
}
