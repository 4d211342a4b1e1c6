/*
 * Runs a profile and account screen. initView sizes the status-bar spacer, reads the cached user,
 * config and balance-visibility flag, creates the helper presenters and fills the profile area;
 * onResume asks MyHomePresenter to reload home info, and showUserMoney receives money data.
 * Balances are masked or shown by isBalanceHidden, which a click toggles and CacheUtil persists.
 * updateProveStatus maps the cached auth status to the badge and can raise an auth prompt once,
 * after a sticky SpacerHolder event. Clicks route through onViewClicked to activities, dialogs or
 * RefuelPagePresenter, whose step callbacks return via the RefuelStepListener methods.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.bean.UserMoneyInfoBean;
import com.solmetix.logistics.common.view.activity.AuthStatusActivity;
import com.solmetix.logistics.common.view.activity.CommonEditPersonalInfoActivity;
import com.solmetix.logistics.common.view.activity.CommonMessageActivity;
import com.solmetix.logistics.common.view.activity.CommonSettingActivity;
import com.solmetix.logistics.common.view.activity.NoviceGuideActivity;
import com.solmetix.logistics.consignor.view.activity.CoEvaluateInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrFreightStatisticsActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetActivity;
import com.solmetix.logistics.driver.view.activity.DrMyOilCardManageActivity;
import com.solmetix.logistics.financial.view.activity.FiProductListActivity;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.home.presenter.WalletPresenter;
import app.driver.contract.WalletBalanceView;
import driver.waybill.presenter.RefuelPagePresenter;
import app.driver.presenter.MyHomePresenter;
import app.event.SpacerHolder;
import app.event.CodeHolder;
import app.util.NumberUtils;
import app.util.PhoneCaller;
import app.util.UserRoleUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.GlideUtils;
import app.util.StatusBarHelper;
import app.util.LogUtil;
import app.util.CacheUtil;
import app.util.ActivityStack;
import app.util.DriverVerifyUtils;
import app.util.AppHelper;
import app.ui.dialog.VersionUpdateDialog;
import app.ui.dialog.AuthPromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class DrMainMyFragment extends BaseFragment implements WalletBalanceView, RefuelPagePresenter.RefuelStepListener {
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_prove_status)
    public TextView tvProveStatus;
    @BindView(R.id.tv_person_name)
    public TextView tvPersonName;
    @BindView(R.id.iv_setting)
    public ImageView ivSetting;
    @BindView(R.id.iv_msg)
    public ImageView ivMsg;
    @BindView(R.id.iv_ear)
    public ImageView ivEar;
    @BindView(R.id.iv_person_info_arrow)
    public ImageView ivPersonInfoArrow;
    @BindView(R.id.cl_person_info)
    public ConstraintLayout clPersonInfo;
    @BindView(R.id.cl_my_info)
    public ConstraintLayout clMyInfo;
    @BindView(R.id.st_receive_status)
    public Switch stReceiveStatus;
    @BindView(R.id.tv_wallet_balance)
    public TextView tvWalletBalance;
    @BindView(R.id.tv_oil_card)
    public TextView tvOilCard;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.rl_insure)
    public RelativeLayout rlInsure;
    @BindView(R.id.rl_oil)
    public RelativeLayout rlOil;
    @BindView(R.id.tvCompleteInfo)
    public TextView tvCompleteInfo;
    @BindView(R.id.text_tontact)
    public TextView textTontact;
    @BindView(R.id.tv_tontact_phone)
    public TextView tvTontactPhone;
    @BindView(R.id.cl_financial_service)
    public RelativeLayout clFinancialService;
    @BindView(R.id.tv_service_time)
    public TextView tvServiceTime;
    /**
     * Bound to R.id.cons_trans_mileage, the same id that onViewClicked routes to
     * NoviceGuideActivity.
     */
    @BindView(R.id.cons_trans_mileage)
    public RelativeLayout clNoviceGuide;
    @BindView(R.id.cl_census)
    public RelativeLayout clCensus;
    @BindView(R.id.cl_money)
    public RelativeLayout clMoney;
    @BindView(R.id.cl_car_list)
    public RelativeLayout clCarList;

    /**
     * Both beans come from CacheUtil in initView. userInfo is reread on two EventBus codes and can
     * stay null; loadUserInfo and the oil-card click both tolerate that.
     */
    public CommonConfigBean commonConfig;
    public UserInfoBean userInfo;

    /**
     * Set only by the sticky SpacerHolder event. Until then, updateProveStatus never shows the
     * auth prompt.
     */
    public boolean hasCheckedUpdate = false;

    /**
     * These are the values written under CACHE_WALLET_OIL_EAR_FLAG: hiddenFlagValue when balances
     * are masked, shownFlagValue when visible. initView treats anything other than shownFlagValue
     * as hidden.
     */
    public String hiddenFlagValue = "1";
    public String shownFlagValue = "0";
    /**
     * Starts true, so balances stay masked until initView has read the cached flag.
     */
    public boolean isBalanceHidden = true;

    /**
     * Last bean passed to showUserMoney. While it is null, showBalance changes only the icon and
     * leaves the amount text as it was.
     */
    public UserMoneyInfoBean moneyInfo;
    /**
     * WalletPresenter created in initView. closeDialog uses it when a verified user taps the
     * wallet area.
     */
    public WalletPresenter dialog;

    /**
     * Created in initView with this fragment as its step listener. onDestroy releases and nulls
     * it, so every later use checks for null.
     */
    public RefuelPagePresenter presenter;

    //防止弹窗反复多次展示
    public boolean hasShownNoticeDialog;

    public PhoneCaller phoneCaller;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_main_my;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every change of the switch's checked state, whether by the user or by setChecked from
        // code, goes straight to MyHomePresenter.setAcceptStatus. No local state is kept.
        stReceiveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((MyHomePresenter) mPresenter).setAcceptStatus(isChecked);
            }
        });
    }

    /**
     * Stores the money bean and redraws through refreshBalanceDisplay. A masked balance therefore
     * stays masked when new data arrives, and new amounts appear only once the user unmasks them.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showUserMoney(UserMoneyInfoBean userMoneyInfoBean) {
        moneyInfo = userMoneyInfoBean;
        refreshBalanceDisplay();
    }

    /**
     * Returns early while userInfo is null. The financial-service row shows only when the bean's
     * flag equals 1 and UserRoleUtils.isVerified() is true; for example, flag 1 with an unverified
     * user keeps it GONE. The method then loads the avatar and name and refreshes the badge.
     */
    public final void loadUserInfo() {
        if (userInfo == null) {
            return;
        }

        if (userInfo.getIs_open_finance_service() == 1 && UserRoleUtils.isVerified()){
            clFinancialService.setVisibility(View.VISIBLE);
        }else {
            clFinancialService.setVisibility(View.GONE);
        }

        GlideUtils.loadImage(mContext, userInfo.getHeadimg_url(), ivHead);
        tvPersonName.setText(userInfo.getName());

        updateProveStatus();
    }

    public final void refreshBalanceDisplay() {
        if (isBalanceHidden) {
            showHiddenBalance();
        } else {
            showBalance();
        }
    }

    /**
     * Masks both amounts with the same placeholder and switches the ear icon to its invisible
     * image, whether or not moneyInfo has arrived.
     */
    public final void showHiddenBalance() {
        ivEar.setImageDrawable(getResources().getDrawable(R.mipmap.img_ear_grey_invisible));
        tvWalletBalance.setText("****");
        tvOilCard.setText("****");
    }

    /**
     * Shows the visible ear icon. Each amount becomes a string by concatenation and is formatted
     * by NumberUtils.stripTrailingZeros2. Without moneyInfo, the previous text, such as the mask,
     * stays on screen.
     */
    public final void showBalance() {
        ivEar.setImageDrawable(getResources().getDrawable(R.mipmap.img_ear_grey_visible));
        if (moneyInfo != null) {
            tvWalletBalance.setText(NumberUtils.stripTrailingZeros2("" + moneyInfo.getWallet_balance()));
            tvOilCard.setText(NumberUtils.stripTrailingZeros2("" + moneyInfo.getGas_oil_balance()));
        }
    }

    /**
     * The MyHomePresenter returned here is the object that the switch listener, onResume and the
     * EventBus handler cast mPresenter to.
     */
    @Override
    public BasePresenter createPresenter() {
        return new MyHomePresenter();
    }

    @Override
    public boolean useEventBus() {
        return true; // 需要EventBus
    }

    @Override
    public void initView() {
        // Sizes the spacer to the status-bar height at full width, so content starts below the
        // status bar that onResume makes transparent.
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(mContext);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);

        // Must be read before loadUserInfo below, which does nothing while this is null.
        userInfo = CacheUtil.getBean("user_info", UserInfoBean.class);

        commonConfig = CacheUtil.getBean("common_config", CommonConfigBean.class);
        // Each getter in the chain is checked, so a missing config or entry leaves the layout's
        // own text in place.
        if (commonConfig != null && commonConfig.getCs_telephone() != null && commonConfig.getCs_telephone().getValue() != null){
            tvTontactPhone.setText(commonConfig.getCs_telephone().getValue());
        }
        if (commonConfig != null && commonConfig.getService_time() != null && commonConfig.getService_time().getValue() != null){
            tvServiceTime.setText(commonConfig.getService_time().getValue());
        }


        dialog = new WalletPresenter(mContext);
        presenter = new RefuelPagePresenter(mContext);
        // Makes this fragment the presenter's step listener; the onStep methods below are the
        // callbacks it receives.
        presenter.setStepListener(this);

        phoneCaller = new PhoneCaller(mContext);

        loadUserInfo();

        // Written by the balance toggle in onViewClicked.
        String flag = (String) CacheUtil.get("CACHE_WALLET_OIL_EAR_FLAG", "");
        // 处理显示逻辑
        if (StringUtils.isEmpty(flag) || !flag.equals(shownFlagValue)) {
            // Any value other than shownFlagValue keeps the mask. For example, after a toggle
            // stored hiddenFlagValue, or when nothing was cached, isBalanceHidden is true.
            isBalanceHidden = true;
        } else {
            isBalanceHidden = false;
        }
    }

    /**
     * Sticky subscription on the main thread: EventBus delivers a SpacerHolder posted before this
     * fragment registered when registration happens. It opens the gate for the auth prompt and
     * re-evaluates the badge.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void checkUpdate(SpacerHolder holder) {
        hasCheckedUpdate = true;
        updateProveStatus();
    }

    @Override
    public void loadData() {
        LogUtil.logInfo("DriverMainMyFragment", "loadData()");
    }

    /**
     * Reads the status from DriverVerifyUtils on each call and restyles the badge. The default
     * label comes before case 3, but Java still takes case 3 for status 3, so default covers only
     * values other than 1, 2 and 3. tvCompleteInfo is shown only for status 3 and the default.
     */
    public final void updateProveStatus() {
        int status = DriverVerifyUtils.getAuthStatus();

        switch (status) {
            case 2:
                tvProveStatus.setText(getResources().getString(R.string.prove_status));
                tvProveStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_11_yellow, null));
                tvCompleteInfo.setVisibility(View.GONE);
                break;
            case 1:
                tvProveStatus.setText(getResources().getString(R.string.approval_tv_2));
                tvProveStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_11_grey_c4c4c4, null));
                tvCompleteInfo.setVisibility(View.GONE);
                break;
            default:
                tvProveStatus.setText(getResources().getString(R.string.authstatus_tv));
                tvProveStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_11_grey_c4c4c4, null));
                tvCompleteInfo.setVisibility(View.VISIBLE);

                // The prompt appears at most once per fragment instance, only after checkUpdate
                // has run, and not while the current activity's class name equals
                // VersionUpdateDialog's.
                if (!hasShownNoticeDialog && hasCheckedUpdate && !ActivityStack.getCurrentClassName().equals(VersionUpdateDialog.class.getName())) {
                    showNoticeDialog();
                    hasShownNoticeDialog = true;
                }
                break;
            case 3:
                tvProveStatus.setText(getResources().getString(R.string.approval_tv));
                tvProveStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_24_red, null));
                tvCompleteInfo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 司机进入APP前的认证信息弹窗
     */
    public final void showNoticeDialog() {
        AuthPromptDialog mDialog = new AuthPromptDialog(mContext);
        mDialog.show();
    }


    /**
     * One handler for every listed id. rl_evaluate and ll_wallet_balance are handled here even
     * though no field is bound to them.
     */
    @OnClick({R.id.iv_msg, R.id.iv_setting, R.id.cl_my_info, R.id.ll_wallet_balance, R.id.tv_oil_card,
            R.id.tv_wallet_balance, R.id.cl_money, R.id.cl_financial_service, R.id.cl_census, R.id.cl_car_list, R.id.rl_oil, R.id.rl_insure, R.id.tv_tontact_phone, R.id.tvCompleteInfo, R.id.rl_evaluate, R.id.cons_trans_mileage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                // 消息
                startActivity(new Intent(mContext, CommonMessageActivity.class));
                break;
            case R.id.iv_setting:
                // 设置
                startActivity(new Intent(mContext, CommonSettingActivity.class));
                break;
            case R.id.cl_my_info:
                // Status 2 opens the personal-info editor; every other status opens
                // AuthStatusActivity.
                if(DriverVerifyUtils.getAuthStatus() == 2){
                    startActivity(new Intent(mContext,CommonEditPersonalInfoActivity.class));
                }else {
                    // 个人资料
                    startActivity(new Intent(mContext, AuthStatusActivity.class));
                }
                break;
            case R.id.ll_wallet_balance:
                // 钱包和油卡是否可见按钮
                isBalanceHidden = !isBalanceHidden;
                CacheUtil.put("CACHE_WALLET_OIL_EAR_FLAG", isBalanceHidden ? hiddenFlagValue : shownFlagValue);
                refreshBalanceDisplay();
                break;
            case R.id.cl_money:
            case R.id.tv_wallet_balance:
                // 钱包余额
                if (!UserRoleUtils.isVerified()) {
                    UserRoleUtils.showAuthenticationDialog(activity);
                    return;
                }
                closeDialog();
                break;

            case R.id.tv_oil_card:
                // With no cached user the tap does nothing. An empty gas user code shows a toast
                // instead of opening the oil-card screen.
                if (userInfo != null) {
                    if (StringUtils.isEmpty(userInfo.getGas_user_code())) {
                        showToast(getResources().getString(R.string.dr_main_my_view_clicked_toast));
                        return;
                    }

                    // 油卡余额
                    startActivity(new Intent(mContext, DrMyOilCardManageActivity.class));
                }
                break;
            case R.id.cl_financial_service:
                //理财
                startActivity(new Intent(mContext, FiProductListActivity.class));
                break;
            case R.id.cl_census:
                //数据统计
                startActivity(new Intent(mContext, DrFreightStatisticsActivity.class));
                break;
            case R.id.cl_car_list:
                //我的车队

                if ("2".equals(UserRoleUtils.getRoleType())) {
                    if (presenter != null)
                        presenter.loadBalance();
                } else
                    goToMyFleet();

                break;
            case R.id.rl_oil:
                AppHelper.openWebPage("", mContext);
                break;
            case R.id.tv_tontact_phone:
                // Dials the number shown on screen, which initView filled from the cached config.
                // An empty label means no call is made.
                if (phoneCaller != null && !TextUtils.isEmpty(tvTontactPhone.getText())){
                    phoneCaller.callPhone(tvTontactPhone.getText().toString());
                }
                break;
            case R.id.tvCompleteInfo:
                startActivity(new Intent(mContext, AuthStatusActivity.class));
                break;
            case R.id.rl_evaluate:
                //我的评分
                startActivity(new Intent(mContext, CoEvaluateInfoActivity.class));
                break;
            case R.id.cons_trans_mileage:
                //新手指南
                startActivity(new Intent(mContext, NoviceGuideActivity.class));
                break;
        }
    }

    /**
     * Hands the wallet tap to WalletPresenter.refreshWallet. The field is null only before
     * initView has run.
     */
    public final void closeDialog() {
        if (dialog != null) {
            dialog.refreshWallet();
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy and nulled, so later step callbacks or clicks skip it
        // through their null checks.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        super.onDestroy();
    }

    public final void goToMyFleet() {
        Intent mIntent = new Intent(mContext, DrMyFleetActivity.class);
        startActivity(mIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置状态栏
        StatusBarHelper.setStatusBar(activity, "#00000000", true, false);

        // Reloads home info on every resume. The check covers the case where no presenter exists.
        if (mPresenter != null) {
            ((MyHomePresenter) mPresenter).loadHomeInfo();
        }
    }

    @Override
    public void onStepStart() {
        // Both the start and next steps end on the fleet screen.
        goToMyFleet();
    }

    @Override
    public void onStepNext() {
        goToMyFleet();
    }

    @Override
    public void onStepCancel() {
        // Cancel asks for confirm dialog 2 and finish for dialog 3. Both are skipped once
        // onDestroy has nulled the presenter.
        if (presenter != null) {
            presenter.showConfirmDialog(2);
        }
    }

    @Override
    public void onStepFinish() {
        if (presenter != null) {
            presenter.showConfirmDialog(3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserMoneyInfo(CodeHolder holder) {
        // Three codes reload home info through MyHomePresenter. Two others reread the cached user
        // bean and redraw the profile, badge included. Any other code is ignored.
        if ("event_dr_leave_fleet_success".equals(holder.getCode()) ||
                "event_dr_create_fleet_success".equals(holder.getCode()) ||
                "event_shipper_settle".equals(holder.getCode())) {
            //收到退出车队/创建车队/货主结算成功的通知，刷新余额显示
            LogUtil.logInfo("DriverMainMyFragment", "refreshUserMoneyInfo()");
            ((MyHomePresenter) mPresenter).loadHomeInfo();
        }else if ("event_change_user_info_success".equals(holder.getCode())||
                "event_authentication_success".equals(holder.getCode())) {
            //收到修改司机资料成功的通知
            userInfo = CacheUtil.getBean("user_info", UserInfoBean.class);
            loadUserInfo();
        }
    }

}
