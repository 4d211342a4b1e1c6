/*
 * Requests wallet info through a WalletInfoPresenter attached to this object and handles each
 * reply in one of two modes. With pendingOpen set, as both check methods do, the reply is
 * validated for registration, an optional bound bank card and a payment password, and the result
 * goes to the WalletCallback. Otherwise the register status chooses an activity to open. A
 * WalletInfoListener, if set, hears every non-null reply first. Loading, toast, failure and
 * success callbacks are forwarded to the context only when it is a BaseActivity.
 */
package app.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import api.callback.WalletInfoView;
import app.consignor.presenter.WalletInfoPresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.util.CacheUtil;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CoOpenWalletActivity;
import com.solmetix.logistics.common.view.activity.CommonWalletMainActivity;
import com.solmetix.logistics.common.view.activity.CommonWalletOpenFailedActivity;
import com.solmetix.logistics.common.view.activity.CommonWalletOpeningActivity;
import com.solmetix.logistics.common.view.activity.DrOpenWalletActivity;

import org.greenrobot.eventbus.EventBus;

public class WalletPresenter implements WalletInfoView {

    private Context context;
    private boolean bindCardRequired;           //是否要求绑卡
    private WalletInfoPresenter walletModel;
    private WalletInfoListener walletInfoListener;
    private UserInfoBean userInfo;
    private WalletCallback walletCallback;
    /**
     * Once a check method sets this, it stays true until setPendingOpen(false), so later replies
     * keep being validated instead of opening a wallet screen.
     */
    private boolean pendingOpen;


    public WalletPresenter(Context context) {
        this.context = context;
        initModel();
    }

    public interface WalletInfoListener {
        void onWalletInfo(String  type,CommonWalletInfoBean commonWalletInfoBean);
    }

    public interface WalletCallback {
        void onWalletChecked(boolean passed);
    }

    /**
     * 检查钱包(不绑卡)
     */
    public void checkWalletWithoutCard() {
        // Both flags must be set before refreshWallet because the reply reads them.
        pendingOpen = true;
        bindCardRequired = false;
        refreshWallet();
    }

    /**
     * 检查钱包(绑卡)
     */
    public void checkWalletWithCard() {
        pendingOpen = true;
        bindCardRequired = true;
        refreshWallet();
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
    public void showToast(String msg) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(msg);
        }
    }

    @Override
    public void onFail(String  type,ApiError error) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onFail(type,error);
        }
    }

    @Override
    public void onSuccess(String type) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onSuccess(type);
        }
    }


    @Override
    public void onWalletInfoLoaded(String  type,CommonWalletInfoBean commonWalletInfoBean) {
        // A null reply reaches neither the listener nor the callback.
        if (null == commonWalletInfoBean)
            return;
        if (null != walletInfoListener) {
            walletInfoListener.onWalletInfo(type, commonWalletInfoBean);
        }
        if (pendingOpen) {
            notifyWalletCallback(commonWalletInfoBean);
            return;
        }
        Intent intent = null;
        // The cached user info is read again on every reply that reaches the navigation branch.
        userInfo  = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        switch (commonWalletInfoBean.getRegister_status()) {
            case 2:           //已经注册
                intent = new Intent(context, CommonWalletMainActivity.class);
                intent.putExtra("wallet_info", commonWalletInfoBean);
                if (null != userInfo && userInfo.getWallet_status() == 0)   //后台已经开通钱包但是前端没有同步
                    EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
                break;
            case 0:       //未注册
                // An unregistered wallet opens the driver or consignor opening screen according to
                // the current role, with from set to 0.
                intent = UserRoleUtils.isDriverRole() ? new Intent(context, DrOpenWalletActivity.class) : new Intent(context, CoOpenWalletActivity.class);
                intent.putExtra("wallet_info", commonWalletInfoBean);
                intent.putExtra("from", 0);
                break;
            case 1:          //审核中
                intent = new Intent(context, CommonWalletOpeningActivity.class);
                intent.putExtra("wallet_info", commonWalletInfoBean);
                break;
            case 3:      //审核失败
                intent = new Intent(context, CommonWalletOpenFailedActivity.class);
                intent.putExtra("wallet_info", commonWalletInfoBean);
                break;
            // Any other status opens nothing.
            default:
                break;
        }

        if (null != intent && null != context) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
            // CLEAR_TOP is added with it.
            if (!(context instanceof Activity))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    private void notifyWalletCallback(CommonWalletInfoBean commonWalletInfoBean) {
        // Without a callback the requirements are not checked at all, so no toast appears.
        if (walletCallback != null) {
            walletCallback.onWalletChecked(checkWalletRequirements(commonWalletInfoBean));
        }
    }


    public void setWalletInfoListener(WalletInfoListener listener) {
        this.walletInfoListener = listener;
    }

    public void setPendingOpen(boolean pendingOpen) {
        this.pendingOpen = pendingOpen;
    }

    public void setWalletCallback(WalletCallback walletCallback) {
        this.walletCallback = walletCallback;
    }

    /**
     * 触发钱包信息查询
     */
    public void refreshWallet() {
        // Only starts the request; what happens with the reply depends on pendingOpen and
        // bindCardRequired at that time.
        if (null != walletModel) {
            walletModel.loadWalletInfo();
        }
    }

    private void initModel() {
        walletModel = new WalletInfoPresenter();
        walletModel.attachView(this);
    }

    /**
     * 钱包信息逻辑校验
     */
    private boolean checkWalletRequirements(CommonWalletInfoBean walletInfoBean) {
        // Checks stop at the first failure, with a single toast: registration (status 2) first,
        // then the bank card only when bindCardRequired is set, then the payment password. For
        // example, status 2 with a card required and is_bind_bank_card 0 gives the bank card toast
        // and false, and the password is never checked.
        if (walletInfoBean.getRegister_status() != 2) {
            ToastUtils.showToast(context, context.getString(R.string.open_wallet_first));
            return false;
        }
        if (bindCardRequired && walletInfoBean.getIs_bind_bank_card() == 0) {
            ToastUtils.showToast(context, context.getString(R.string.bind_bank_card_tips));
            return false;
        }
        if (walletInfoBean.getIs_set_pay_password() == 0) {
            ToastUtils.showToast(context, context.getString(R.string.set_pay_password_tips));
            return false;
        }
        return true;
    }
}
