/*
 * Builds the consignor's "My" tab. It reads the cached user profile and app config from
 * ConfigStore, fills the header (avatar, name, wallet display, identity badge, role and company),
 * and shows or hides sections by role. initView loads the profile and calls refreshUserInfo, which
 * ends in updateIdentityView. For a consignor not at status 2, that calls showIdentityStatus,
 * which posts an event this same fragment receives to open the authentication dialog at most once.
 * Later EventBus notifications reload the profile and repeat the refresh, while clicks route each
 * row to its screen, some gated on identity verification.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CoRealNameBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.CompanyRoleBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.R2;
import com.solmetix.longcheng.common.view.activity.CommonMessageActivity;
import com.solmetix.longcheng.common.view.activity.CommonSettingActivity;
import com.solmetix.longcheng.consignor.view.activity.CoAddMyDriverActivity;
import com.solmetix.longcheng.consignor.view.activity.CoAddressBookActivity;
import com.solmetix.longcheng.consignor.view.activity.CoEvaluateInfoActivity;
import com.solmetix.longcheng.consignor.view.activity.CoFreightStatisticsActivity;
import com.solmetix.longcheng.consignor.view.activity.CoInvoiceManagerManiActivity;
import com.solmetix.longcheng.consignor.view.activity.CoUserManagerMainActivity;
import com.solmetix.longcheng.consignor.view.activity.CoWayBillActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.home.presenter2.WalletStatusPresenter;
import app.event2.ContentHolder;
import app.dialog.AuthChoiceDialog;
import app.util2.CallHelper;
import app.util2.ImageLoader;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util2.RoleUtils;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;
import app.util.StringUtils;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoMainMyFragment extends BaseFragment {

    @BindView(R2.id.iv_setting)
    public ImageView ivSetting;
    @BindView(R2.id.iv_head)
    public ImageView ivHead;
    @BindView(R2.id.tv_person_name)
    public TextView tvPersonName;
    @BindView(R2.id.iv_identification_status)
    public ImageView ivIdentificationStatus;
    @BindView(R2.id.tv_role_type)
    public TextView tvRoleType;
    @BindView(R2.id.ll_name)
    public LinearLayout llName;
    @BindView(R2.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R2.id.ll_company)
    public LinearLayout llCompany;
    @BindView(R2.id.ll_head)
    public LinearLayout llHead;
    /**
     * Profile snapshot read from ConfigStore under "user_info". When nothing is cached it is null:
     * the refresh methods then return early and the person-info click does nothing.
     */
    public UserInfoBean userInfo;
    @BindView(R2.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R2.id.rl_receive_status)
    public RelativeLayout rlReceiveStatus;
    @BindView(R2.id.iv_ident_status2)
    public ImageView ivIdentificationStatusSuper;

    @BindView(R2.id.cl_my_manage)
    public LinearLayout clMyManage;
    @BindView(R2.id.ll_role)
    public LinearLayout llRole;
    @BindView(R2.id.ll_wait_receiver)
    public LinearLayout llWaitReceiver;
    @BindView(R2.id.ll_transporting)
    public LinearLayout llTransporting;
    @BindView(R2.id.ll_wait_sign)
    public LinearLayout llWaitSign;
    @BindView(R2.id.ll_wait_settle)
    public LinearLayout llWaitSettle;
    @BindView(R2.id.cl_person_info)
    public RelativeLayout clPersonInfo;
    @BindView(R2.id.cl_setting)
    public ConstraintLayout clSetting;
    /** 个人信息右箭头 */
    @BindView(R2.id.iv_person_info_arrow)
    public ImageView ivPersonInfoArrow;
    @BindView(R2.id.ll_my_address_manage)
    public LinearLayout llMyAddressManage;
    @BindView(R2.id.ll_address_manage2)
    public LinearLayout llMyAddressManage2;
    @BindView(R2.id.ll_my_bill_manage)
    public LinearLayout llMyBillManage;
    @BindView(R2.id.ll_my_staff_manage)
    public LinearLayout llMyStaffManage;
    @BindView(R2.id.iv_msg)
    public ImageView ivMsg;
    @BindView(R2.id.iv_my_wallet)
    public ImageView ivMyWallet;
    @BindView(R2.id.tv_my_wallet_balance)
    public TextView tvMyWalletBalance;
    @BindView(R2.id.tv_my_manage)
    public TextView tvMyManage;
    @BindView(R2.id.tv_my_bill)
    public TextView tvMyBill;
    /** 常用模块的 标题 */
    @BindView(R2.id.tv_my_common_use)
    public TextView tvMyCommonUse;

    @BindView(R2.id.tv_my_wallet)
    public TextView tvMyWallet;
    @BindView(R2.id.iv_my_wallet_arrow)
    public ImageView ivWalletArrow;
    @BindView(R2.id.co_main_my_manage)
    public ConstraintLayout coMainMyManage;
    /** 常用模块 */
    @BindView(R2.id.co_main_my_common_use)
    public ConstraintLayout coMainMyCommonUse;
    @BindView(R2.id.co_main_my_bill)
    public ConstraintLayout coMainMyBill;
    @BindView(R2.id.tv_12)
    public TextView tv12;
    /**
     * Built by hand in initView rather than through createPresenter, and released by
     * cancelPending.
     */
    public WalletStatusPresenter walletStatusPresenter;
    @BindView(R2.id.ll_my_common_vehicle)
    public LinearLayout llCommonVehicle;
    @BindView(R2.id.ll_evaluate)
    public LinearLayout llEvaluate;
    @BindView(R2.id.ll_insure)
    public LinearLayout llInsure;
    /**
     * Read once in initView from "common_config"; only its customer-service telephone is used
     * here.
     */
    public CommonConfigBean commonConfig;
    @BindView(R2.id.tv_contact)
    public TextView textContact;
    @BindView(R2.id.tv_phone)
    public TextView tvContactPhone;
    /**
     * Set after the first authentication dialog and never cleared in this class. Later refreshes
     * post the dialog event again, but the dialog appears only once per fragment instance.
     */
    public boolean authDialogShown;
    @BindView(R2.id.ll_waybill_count)
    public LinearLayout llWaybillCount;

    /**
     * Returns null because this screen's only presenter, walletStatusPresenter, is created in
     * initView instead.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_co_main_my_longcheng;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public final void cancelPending() {
        // Does nothing if initView has not yet created the presenter.
        if (walletStatusPresenter != null) {
            walletStatusPresenter.release();
        }
    }

    public final void refreshUserInfo() {
        // Returns silently when no profile is cached, leaving the header as the layout defines it.
        if (userInfo == null) return;
        // 加载头像
        ImageLoader.loadRoundedImageDefault(context, userInfo.getHeadimg_url(), ivHead);
        tvPersonName.setText(userInfo.getName());
        // A wallet_status of 1 shows the arrow instead of the balance. Any other value, including
        // 0, shows the balance and hides the arrow.
        if (userInfo.getWallet_status() == 1) {
            tvMyWalletBalance.setVisibility(View.GONE);
            ivWalletArrow.setVisibility(View.VISIBLE);
        } else {
            // 右箭头隐藏，显示钱包余额
            tvMyWalletBalance.setVisibility(View.VISIBLE);
            ivWalletArrow.setVisibility(View.GONE);
        }
        // Identity display is refreshed last, after name and wallet, because it may post the
        // authentication dialog event.
        updateIdentityView(activity, ivIdentificationStatus, tvRoleType, userInfo);
    }

    /** 更新页面标识  */
    public void updateIdentityView(Context mContext, ImageView identificationStatus, TextView roleType,
                                   UserInfoBean userInfo) {
        if (userInfo == null) return;
        // Every optional header element is hidden first so that state from an earlier refresh
        // cannot linger, such as a company name from a previous role. Each branch below turns back
        // on only what applies.
        ivIdentificationStatusSuper.setVisibility(View.GONE);
        identificationStatus.setVisibility(View.GONE);
        llCompany.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the second address entry keeps its layout space even
        // while hidden.
        llMyAddressManage2.setVisibility(View.INVISIBLE);
        tv12.setVisibility(View.GONE);
        // The role type comes from RoleUtils, not from userInfo. "4" and "5" run the same
        // consignor real-name check, "6" uses the company role, and any other value hides the role
        // row.
        if (RoleUtils.getRoleType().equals("4")) {
            CoRealNameBean consignor_real_name = userInfo.getConsignor_real_name();
            // A missing real-name record is treated as status 0, which shows the audit badge and
            // triggers the authentication prompt.
            if (consignor_real_name == null) {

                showIdentityStatus(0);

            } else {
                int identityStatus = consignor_real_name.getIdentity_status();
                // Status 2 is the only value that reveals the role text, company row, second badge
                // and tv12. For example, status 1 goes to showIdentityStatus, which sets the
                // verified icon and hides the role row.
                if (identityStatus == 2) {
                    llRole.setVisibility(View.VISIBLE);
                    roleType.setVisibility(View.VISIBLE);
                    roleType.setText(context.getString(R.string.consignor_two));

                    llCompany.setVisibility(View.VISIBLE);
                    CoCompanyBean companyInfo = userInfo.getConsignor_company();
                    // The company row is made visible even when the company object is null;
                    // tvCompanyName then keeps whatever text it already had.
                    if (companyInfo != null) {
                        tvCompanyName.setText(companyInfo.getCompany_name());
                    }
                    ivIdentificationStatusSuper.setVisibility(View.VISIBLE);
                    tv12.setVisibility(View.VISIBLE);

                } else {
                    showIdentityStatus(identityStatus);
                }
            }
        } else if (RoleUtils.getRoleType().equals("5")) {
            CoRealNameBean consignor_real_name = userInfo.getConsignor_real_name();
            if (consignor_real_name == null) {
                showIdentityStatus(0);
            } else {
                int identityStatus = consignor_real_name.getIdentity_status();
                if (identityStatus == 2) {
                    llRole.setVisibility(View.VISIBLE);
                    roleType.setVisibility(View.VISIBLE);
                    roleType.setText(context.getString(R.string.consignor_two));

                    llCompany.setVisibility(View.VISIBLE);
                    CoCompanyBean companyInfo = userInfo.getConsignor_company();
                    if (companyInfo != null) {
                        tvCompanyName.setText(companyInfo.getCompany_name());
                    }
                    ivIdentificationStatusSuper.setVisibility(View.VISIBLE);
                    tv12.setVisibility(View.VISIBLE);
                } else {
                    showIdentityStatus(identityStatus);
                }
            }
        } else if (RoleUtils.getRoleType().equals("6")) {
            // Role "6" never calls showIdentityStatus, so it never posts the authentication dialog
            // event.
            llRole.setVisibility(View.VISIBLE);
            ivIdentificationStatusSuper.setVisibility(View.VISIBLE);
            CompanyRoleBean roleBean = userInfo.getCompany_role();
            // An empty role name hides the role text. role_type 2 also reveals the second address
            // entry, which otherwise stays INVISIBLE.
            if (roleBean != null && !StringUtils.isEmpty(roleBean.getRole())) {
                if (roleBean.getRole_type() == 2) {
                    llMyAddressManage2.setVisibility(View.VISIBLE);
                }
                roleType.setText(roleBean.getRole());
                roleType.setVisibility(View.VISIBLE);
            } else {
                roleType.setVisibility(View.GONE);
            }
            llCompany.setVisibility(View.VISIBLE);
            // Company role users read getCompany, whereas the consignor branches read
            // getConsignor_company.
            CompanyBean companyBean = userInfo.getCompany();
            if (companyBean != null) {
                tvCompanyName.setText(companyBean.getCompany_name());
            }
        } else {
            /** 其它身份不显示 */
            llRole.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        // Must run before refreshUserInfo and updateManageVisibility, both of which do nothing
        // when the profile is null.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        walletStatusPresenter = new WalletStatusPresenter(activity);
        refreshUserInfo();

        updateManageVisibility(userInfo);

        // Sizes the spacer view to the system status bar height so the header content starts below
        // the transparent status bar set in onResume.
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);

        commonConfig = ConfigStore.getObject("common_config", CommonConfigBean.class);
        // The label and the number are hidden together when no telephone is configured. Views that
        // are GONE receive no clicks, so the call case in onViewClicked cannot be reached then.
        if (commonConfig != null && commonConfig.getCs_telephone() != null) {
            textContact.setVisibility(View.VISIBLE);
            tvContactPhone.setVisibility(View.VISIBLE);
            tvContactPhone.setText(commonConfig.getCs_telephone().getValue());
        } else {
            textContact.setVisibility(View.GONE);
            tvContactPhone.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHeadSuccess(ContentHolder contentHolder) {
        // Putting the constant first in equals lets these checks accept null content; the else
        // branch tests for null explicitly. The three success events reread the profile from
        // ConfigStore rather than taking data from the event itself.
        if ("event_authentication_success".equals(contentHolder.getContent()) ||
                "event_change_user_info_success".equals(contentHolder.getContent()) ||
                "event_company_verify_success".equals(contentHolder.getContent())) {
            userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
            refreshUserInfo();
        } else {
            if (contentHolder.getContent() != null && contentHolder.getContent().equals("event_show_anth_dialog")) {
                // Checking the flag before showing the dialog means a second
                // "event_show_anth_dialog", such as one posted by a later refresh, is ignored.
                if (!this.authDialogShown) {
                    showAuthDialog();
                    this.authDialogShown = true;
                }
            }
        }
    }


    @Override
    public void loadData() {
        // Only logs; the screen's data comes from initView and the EventBus handler instead.
        LogUtil.logInfo("CoMainMyFrag", "loadData()");
    }

    public final void showIdentityStatus(int identityStatus) {
        // Maps the status to a badge: 1 gives verified and 3 gives unverified. 0 and any unlisted
        // value, for example 4, fall back to the audit icon.
        if (identityStatus == 0) {
            ivIdentificationStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_audit));
        } else if (identityStatus == 1) {
            ivIdentificationStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_verified));
        } else if (identityStatus == 3) {
            ivIdentificationStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_unverified));
        } else {
            ivIdentificationStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_audit));
        }


        // Role text is only meaningful at status 2, so the role row is hidden whenever a pending
        // or failed status is shown.
        llRole.setVisibility(View.GONE);
        tvRoleType.setVisibility(View.GONE);
        ivIdentificationStatus.setVisibility(View.VISIBLE);

        // This fragment subscribes to this event, so a refresh that lands here leads to
        // changeHeadSuccess, which opens AuthChoiceDialog the first time.
        EventBus.getDefault().post(new ContentHolder("event_show_anth_dialog"));
    }

    /** 更新我的管理模块（按角色类型隐藏和显示）  */
    public final void updateManageVisibility(UserInfoBean userInfo) {
        // role_type 0 and 1 show the manage section, while 2 and 3 hide it. Common use is shown
        // for all four. A null profile, null role or any other value leaves both sections as the
        // layout defines them.
        if (userInfo != null) {
            CompanyRoleBean roleBean = userInfo.getCompany_role();
            if (roleBean != null) {
                int roleType = roleBean.getRole_type();
                if (roleType == 0) {
                    coMainMyManage.setVisibility(View.VISIBLE);
                    coMainMyCommonUse.setVisibility(View.VISIBLE);
                } else if (roleType == 1) {
                    coMainMyManage.setVisibility(View.VISIBLE);
                    coMainMyCommonUse.setVisibility(View.VISIBLE);
                } else if (roleType == 2) {
                    coMainMyManage.setVisibility(View.GONE);
                    coMainMyCommonUse.setVisibility(View.VISIBLE);
                } else if (roleType == 3) {
                    coMainMyManage.setVisibility(View.GONE);
                    coMainMyCommonUse.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // 使用未认证已认证弹出框
    public final void showAuthDialog() {
        new AuthChoiceDialog(activity).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and sets a fully transparent ARGB colour, "#00000000", for the
        // status bar behind the header spacer.
        StatusBarUtil.initStatusBar(activity, "#00000000", true, true);

    }

    @OnClick({R2.id.iv_msg, R2.id.iv_setting, R2.id.cl_person_info, R2.id.rl_receive_status, R2.id.ll_wait_receiver,
            R2.id.ll_transporting, R2.id.ll_wait_sign, R2.id.ll_wait_settle, R2.id.ll_my_staff_manage,
            R2.id.ll_my_bill_manage, R2.id.ll_my_address_manage, R2.id.ll_address_manage2,
            R2.id.ll_waybill_count, R2.id.ll_my_common_vehicle, R2.id.ll_evaluate,
            R2.id.ll_insure, R2.id.tv_contact, R2.id.tv_phone,})
    public void onViewClicked(View view) {
        // The ids are compared by view id, so each case corresponds to one of the views listed in
        // the annotation.
        switch (view.getId()) {
            case R.id.iv_msg:
                // 消息
                startActivity(new Intent(activity, CommonMessageActivity.class));
                break;
            case R.id.iv_setting:
                // 设置
                startActivity(new Intent(activity, CommonSettingActivity.class));
                break;
            case R.id.cl_person_info:
                // 头像和姓名
                if (userInfo == null) {
                    return;
                }
                OrderFormatUtils.openAuthPage(activity, userInfo);
                break;
            case R.id.rl_receive_status:
                // An unverified user gets the RoleUtils authentication dialog. A verified user
                // only triggers release of the wallet-status presenter.
                if (!RoleUtils.isIdentityVerified()) {
                    RoleUtils.showAuthDialog(activity);
                    return;
                }
                //接单状态
                cancelPending();
                break;
            case R.id.ll_wait_receiver:
                // 待接单
                Intent intent1 = new Intent(activity, CoWayBillActivity.class);
                // "position" selects the waybill tab: 0 waiting for acceptance, 1 in transit, 2
                // waiting for signature, 3 waiting for settlement, matching the four rows below.
                intent1.putExtra("position", 0);
                activity.startActivity(intent1);
                break;
            case R.id.ll_transporting:
                // 运输中
                Intent intent2 = new Intent(activity, CoWayBillActivity.class);
                intent2.putExtra("position", 1);
                activity.startActivity(intent2);
                break;
            case R.id.ll_wait_sign:
                // 待签收
                Intent intent3 = new Intent(activity, CoWayBillActivity.class);
                intent3.putExtra("position", 2);
                activity.startActivity(intent3);
                break;
            case R.id.ll_wait_settle:
                // 待结算
                Intent intent4 = new Intent(activity, CoWayBillActivity.class);
                intent4.putExtra("position", 3);
                activity.startActivity(intent4);
                break;
            case R.id.ll_my_staff_manage:
                // 员工管理
                this.startActivity(new Intent(activity, CoUserManagerMainActivity.class));
                break;
            case R.id.ll_my_bill_manage:
                // 发票管理
                if (!RoleUtils.isIdentityVerified()) {
                    ToastUtils.showCenterToast(activity, getString(R.string.no_auth_msg));
                    return;
                }
                this.startActivity(new Intent(activity, CoInvoiceManagerManiActivity.class));

                break;
            case R.id.ll_my_address_manage:
            // Both address entries open the same screen with "from" set to 0. The second entry is
            // only visible for company role_type 2.
            case R.id.ll_address_manage2:
                // 收货地址管理
                Intent intent = new Intent(activity, CoAddressBookActivity.class);
                intent.putExtra("from", 0);
                this.startActivity(intent);
                break;
            case R.id.ll_waybill_count:
                this.startActivity(new Intent(activity, CoFreightStatisticsActivity.class));
                break;
            case R.id.ll_my_common_vehicle:
                // 常用车辆
                this.startActivity(new Intent(activity, CoAddMyDriverActivity.class));
                break;
            case R.id.ll_evaluate:
                // 评价信息
                this.startActivity(new Intent(activity, CoEvaluateInfoActivity.class));
                break;
            case R.id.ll_insure:
                // 保险信息
                break;
            case R.id.tv_contact:
            case R.id.tv_phone:
                // Dials whatever number is currently shown in tvContactPhone, which initView
                // filled from the common config.
                new CallHelper(activity).callPhone(tvContactPhone.getText().toString());
                break;
        }
    }
}
