/*
 * Lets any Context act as a WalletInfoView: it owns a WalletInfoPresenter attached to itself, and
 * loadWalletInfo stores the station id before asking the presenter for wallet info. When the info
 * arrives, the optional info listener is notified first. With isSkipCheck set, the helper only
 * checks registration, card binding and pay password and reports pass or fail to the check
 * listener. Otherwise it opens the wallet activity for a registered wallet (status 2) or shows a
 * toast. Loading, success, failure and toast callbacks are forwarded only when the context is a
 * BaseActivity, and dropped otherwise.
 */
package app.ralsara.wallet.helper;

import android.content.Context;
import android.content.Intent;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.ralsara.wallet.view.activity.OSWalletMainActivity;

import app.event.CodeHolder;
import app.net.error.ApiError;
import app.ralsara.wallet.contract.WalletInfoView;
import app.wallet.presenter.WalletInfoPresenter;
import app.util.CacheUtil;
import app.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class WalletInfoHelper implements WalletInfoView {
    public Context context;
    public WalletInfoPresenter walletPresenter;
    public UserInfoBean userInfo;
    public long ralsaRaId;
    public WalletInfoListener infoListener;
    public CheckResultListener checkListener;
    public boolean isSkipCheck;

    /**
     * The presenter is created and attached here, so loadWalletInfo can be called right after
     * construction.
     */
    public WalletInfoHelper(Context mContext) {
        context = mContext;
        initPresenter();
    }

    public final void initPresenter() {
        walletPresenter = new WalletInfoPresenter();
        walletPresenter.attachView(this);
    }

    @Override
    public void showWalletInfo(String type, CommonWalletInfoBean walletInfoBean) {
        // A null bean is dropped before the info or check listener sees it.
        if (null == walletInfoBean) return;
        if (null != infoListener) {
            infoListener.onWalletInfo(type, walletInfoBean);
        }

        // only report the check result instead of opening the wallet
        if (isSkipCheck) {
            notifyRegisterCheck(walletInfoBean);
            return;
        }

        // Cached user info is read again on every result and is only used in the registered branch
        // below.
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (walletInfoBean.getRegister_status() == 2) {
            // 已注册
            Intent oilWalletIntent = new Intent(context, OSWalletMainActivity.class);
            oilWalletIntent.putExtra("wallet_info", walletInfoBean);
            // This is the id stored by the last loadWalletInfo call, or 0 if that method was never
            // called.
            oilWalletIntent.putExtra("intent_oil_station_id", ralsaRaId);
            context.startActivity(oilWalletIntent);
            // The event is posted only when the server reports the wallet as registered but the
            // cached wallet status is still 0.
            if (userInfo.getWallet_status() == 0) {
                EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
            }
        } else {
            ToastUtils.showToast(context, context.getResources().getString(R.string.no_oil_wallet));
        }

    }

    /**
     * Without a check listener nothing runs, so the toasts in checkRegisterStatus appear only when
     * a listener is set.
     */
    public final void notifyRegisterCheck(CommonWalletInfoBean wallet) {
        if (null != checkListener) {
            checkListener.onCheckResult(checkRegisterStatus(wallet));
        }
    }

    /**
     * The checks run in order and stop at the first failure, so at most one toast appears. For
     * example, status 2 with no bound card shows the bind-card toast and returns false without
     * checking the pay password.
     */
    public final boolean checkRegisterStatus(CommonWalletInfoBean wallet) {
        if (wallet.getRegister_status() != 2) {
            ToastUtils.showToast(context, context.getString(R.string.oilwallet_finish_register));
            return false;
        }

        if (wallet.getIs_bind_bank_card() == 0) {
            ToastUtils.showToast(context, context.getString(R.string.oilwallet_bind_card));
            return false;
        }

        if (wallet.getIs_set_pay_password() == 0) {
            ToastUtils.showToast(context, context.getString(R.string.oilwallet_set_pay_pwd));
            return false;
        }
        return true;
    }

    /**
     * Does nothing when there is no presenter; the id is stored before the query so showWalletInfo
     * can put it into the activity intent.
     */
    public void loadWalletInfo(long ralsaRaId) {
        if (null == walletPresenter) return;
        this.ralsaRaId = ralsaRaId;
        walletPresenter.queryWalletInfo(ralsaRaId);
    }

    @Override
    public void showLoading() {
        // Outside a BaseActivity, loading requests are ignored; the same rule holds for the
        // forwarding methods below.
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
    public void onSuccess(String type) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onSuccess(type);
        }
    }

    @Override
    public void onFail(String type, ApiError error) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onFail(type, error);
        }
    }

    @Override
    public void showToast(String msg) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(msg);
        }
    }

    public interface WalletInfoListener {
        void onWalletInfo(String type, CommonWalletInfoBean walletInfoBean);
    }

    public interface CheckResultListener {
        void onCheckResult(boolean isPass);
    }
}
