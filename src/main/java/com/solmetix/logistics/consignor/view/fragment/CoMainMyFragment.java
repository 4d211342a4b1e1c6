/*
 * Builds the consignor's personal page. initViews reads the cached user info and common config
 * from ConfigStore and sets up a four-column grid of shortcut functions. It then fills the profile
 * header and identity badge, and shows or hides the manage and common-use sections by company
 * role. updateRoleStatus settles isSpecialRole, which refreshFunctionList then reads to decide
 * whether the address-book shortcut appears. The WaybillStatusPresenter requests per-state waybill
 * counts whenever the page resumes or is unhidden, and wayBillStatus turns those counts into
 * badges. EventBus messages either reload the profile or raise the authentication prompt at most
 * once, and the click handlers open the matching screens.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CoMainMyFunctionBean;
import com.solmetix.logistics.bean.CoRealNameBean;
import com.solmetix.logistics.bean.CoWayBillStatusBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.CompanyRoleBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonMessageActivity;
import com.solmetix.logistics.common.view.activity.CommonSettingActivity;
import com.solmetix.logistics.consignor.view.activity.CoAddMyDriverActivity;
import com.solmetix.logistics.consignor.view.activity.CoAddressBookActivity;
import com.solmetix.logistics.consignor.view.activity.CoEvaluateInfoActivity;
import com.solmetix.logistics.consignor.view.activity.CoFreightStatisticsActivity;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceManagerManiActivity;
import com.solmetix.logistics.consignor.view.activity.CoUserManagerMainActivity;
import com.solmetix.logistics.consignor.view.activity.CoWayBillActivity;
import com.solmetix.logistics.driver.view.adapter.CoMainMyFunctionAdapter;
import com.solmetix.logistics.financial.view.activity.FiProductListActivity;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.home.presenter.WalletPresenter;
import api.callback.WayBillStatusApi;
import app.consignor.presenter.WaybillStatusPresenter;
import app.event.CodeHolder;
import app.util.OrderFormatter;
import app.util.UserRoleUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.GlideUtils;
import app.util.StatusBarHelper;
import app.util.LogUtil;
import app.util.PhoneCaller;
import app.util2.ConfigStore;
import app.decoration.GridSpacingDecoration;
import app.ui.dialog.AuthPromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主我的页面
 */
public class CoMainMyFragment extends BaseFragment implements WayBillStatusApi {

    @BindView(R.id.rv_common_use)
    public RecyclerView rvCommonUse;
    @BindView(R.id.iv_msg)
    public ImageView ivMsg;
    @BindView(R.id.rl_receive_status)
    public RelativeLayout rlReceiveStatus;
    @BindView(R.id.iv_setting)
    public ImageView ivSetting;
    @BindView(R.id.ll_company)
    public LinearLayout llCompany;
    @BindView(R.id.cl_my_manage)
    public LinearLayout clMyManage;
    @BindView(R.id.cl_person_info)
    public RelativeLayout clPersonInfo;
    @BindView(R.id.cl_setting)
    public ConstraintLayout clSetting;
    @BindView(R.id.cl_wait_load)
    public ConstraintLayout clWaitLoad;
    @BindView(R.id.cl_wait_receiver)
    public ConstraintLayout clWaitReceiver;
    @BindView(R.id.cl_wait_settle)
    public ConstraintLayout clWaitSettle;
    @BindView(R.id.cl_wait_sign)
    public ConstraintLayout clWaitSign;
    @BindView(R.id.cl_wait_unload)
    public ConstraintLayout clWaitUnload;
    @BindView(R.id.iv_identification_status)
    public ImageView ivIdentificationStatus;
    @BindView(R.id.iv_identification_status_super)
    public ImageView ivIdentificationStatusSuper;
    @BindView(R.id.iv_my_wallet)
    public ImageView ivMyWallet;
    @BindView(R.id.iv_person_info_arrow)
    public ImageView ivPersonInfoArrow;
    @BindView(R.id.iv_wallet_arrow)
    public ImageView ivWalletArrow;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.ll_my_address_manage)
    public LinearLayout llMyAddressManage;
    @BindView(R.id.ll_my_bill_manage)
    public LinearLayout llMyBillManage;
    @BindView(R.id.ll_my_staff_manage)
    public LinearLayout llMyStaffManage;
    @BindView(R.id.ll_name)
    public LinearLayout llName;
    @BindView(R.id.ll_role)
    public LinearLayout llRole;
    @BindView(R.id.tv_12)
    public TextView tv12;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.tv_service_time)
    public TextView tvServiceTime;
    @BindView(R.id.text_contact)
    public TextView textContact;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_contact_phone)
    public TextView tvContactPhone;
    @BindView(R.id.tv_my_bill)
    public TextView tvMyBill;
    @BindView(R.id.tv_my_common_use)
    public TextView tvMyCommonUse;
    @BindView(R.id.tv_my_manage)
    public TextView tvMyManage;
    @BindView(R.id.tv_my_wallet)
    public TextView tvMyWallet;
    @BindView(R.id.tv_my_wallet_balance)
    public TextView tvMyWalletBalance;
    @BindView(R.id.tv_person_name)
    public TextView tvPersonName;
    @BindView(R.id.tv_role_type)
    public TextView tvRoleType;
    @BindView(R.id.tv_wait_load)
    public TextView tvWaitLoad;
    @BindView(R.id.tv_wait_receiver_number)
    public TextView tvWaitReceiverNumber;
    @BindView(R.id.tv_wait_settle)
    public TextView tvWaitSettle;
    @BindView(R.id.tv_wait_sign)
    public TextView tvWaitSign;
    @BindView(R.id.tv_wait_unload)
    public TextView tvWaitUnload;
    @BindView(R.id.co_main_my_bill)
    public ConstraintLayout coMainMyBill;
    @BindView(R.id.co_main_my_common_use)
    public ConstraintLayout coMainMyCommonUse;
    @BindView(R.id.co_main_my_manage)
    public ConstraintLayout coMainMyManage;
    public UserInfoBean userInfo;
    /**
     * It is only ever set to true here and never reset, so the authentication prompt appears at
     * most once for each instance of this fragment.
     */
    public boolean isAnth;                         //认证提示是否已显示
    /**
     * Created in initViews. cancelLoading calls refreshWallet on it when a verified consignor taps
     * the receive-status row.
     */
    public WalletPresenter loadingDialog;
    public CoMainMyFunctionAdapter functionAdapter;                                     //常用功能列表adapter
    /**
     * initAdapter hands this same list object to the adapter, and refreshFunctionList clears and
     * refills it in place. Keep the field pointing at one list so the adapter and this code stay
     * in step.
     */
    public List<CoMainMyFunctionBean> functionList = new ArrayList<>();                //常用功能列表
    /**
     * Reset to false at the start of every updateRoleStatus call. It is set to true only for role
     * code 6 when the company role_type is 2, and refreshFunctionList reads it afterwards to add
     * the address-book entry.
     */
    public boolean isSpecialRole = false;              //是否显示地址本功能
    /**
     * Loaded in initViews. If it is null or has no cs_telephone, the contact label and phone
     * number are hidden.
     */
    public CommonConfigBean commonConfig;

    /**
     * Called only from changeHeadSuccess, which checks isAnth first so the dialog is not stacked.
     */
    public final void showAuthDialog() {
        AuthPromptDialog confirmDialog = new AuthPromptDialog(context);
        confirmDialog.show();
    }


    /**
     * 顶部菜单每个的数量
     */
    @Override
    public void wayBillStatus(String method, CoWayBillStatusBean statusBean) {
        // A null bean leaves every badge exactly as it was from the previous call.
        if (statusBean != null) {
            //待接单
            if (statusBean.getWait_appoint_num() > 0) {
                tvWaitReceiverNumber.setVisibility(View.VISIBLE);
                // Each count above zero shows its badge with the formatted number, and zero or a
                // negative count hides the badge. For example, 7 shows "7" and 150 shows "99+".
                tvWaitReceiverNumber.setText(formatBadgeCount(statusBean.getWait_appoint_num()));
            } else {
                tvWaitReceiverNumber.setVisibility(View.GONE);
            }
            //待装货
            if (statusBean.getWait_load_num() > 0) {
                tvWaitLoad.setVisibility(View.VISIBLE);
                tvWaitLoad.setText(formatBadgeCount(statusBean.getWait_load_num()));
            } else {
                tvWaitLoad.setVisibility(View.GONE);
            }
            //待卸货
            if (statusBean.getWait_unload_num() > 0) {
                tvWaitUnload.setVisibility(View.VISIBLE);
                tvWaitUnload.setText(formatBadgeCount(statusBean.getWait_unload_num()));
            } else {
                tvWaitUnload.setVisibility(View.GONE);
            }
            //待签收
            if (statusBean.getWait_sign_for_num() > 0) {
                tvWaitSign.setVisibility(View.VISIBLE);
                tvWaitSign.setText(formatBadgeCount(statusBean.getWait_sign_for_num()));
            } else {
                tvWaitSign.setVisibility(View.GONE);
            }
            //待结算
            if (statusBean.getWait_settle_num() > 0) {
                tvWaitSettle.setVisibility(View.VISIBLE);
                tvWaitSettle.setText(formatBadgeCount(statusBean.getWait_settle_num()));
            } else {
                tvWaitSettle.setVisibility(View.GONE);
            }
        }
    }

    /** Registers with EventBus so the @Subscribe handlers below receive their events. */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // onResume and onHiddenChanged cast the presenter field to WaybillStatusPresenter to call
        // loadStatusNum, so this method must keep returning that type. The counts come back
        // through wayBillStatus.
        return new WaybillStatusPresenter();
    }

    public final String formatBadgeCount(int count) {
        // Counts below 100 are printed as they are, and 100 or more collapse to "99+" so the badge
        // stays short. For example, 99 gives "99" and 100 gives "99+".
        return count < 100 ? count + "" : "99+";
    }

    public final void cancelLoading() {
        // Does nothing until initViews has created the presenter.
        if (loadingDialog != null) {
            loadingDialog.refreshWallet();
        }
    }

    @Override
    public boolean isImmersive() {
        // Goes with the status-bar spacer sized in initViews: the page draws under the status bar,
        // and the spacer pushes the content below it.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_co_main_my;
    }

    @Override
    public void initViews() {
        // userInfo is null if nothing is cached. In that case refreshUserInfo and
        // updateManageVisibility both return early and the layout keeps its defaults.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);

        loadingDialog = new WalletPresenter(context);
        // Builds the adapter before the profile refresh. refreshFunctionList calls initAdapter
        // again, but that second call does nothing because functionAdapter is already set.
        initAdapter();
        refreshUserInfo();
        // 根据 company_role.role_type 显示/隐藏各模块
        updateManageVisibility(userInfo);
        //动态设置状态栏的高度
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        // Gives the spacer view the real status-bar height, so the header starts just below the
        // system bar rather than underneath it.
        layoutParams.height = ScreenUtils.getStatusBarHeight(context);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);
        commonConfig = ConfigStore.getObject("common_config", CommonConfigBean.class);
        // The label and the number are hidden together, which also removes both click targets that
        // dial this number in onViewClicked.
        if (commonConfig == null || commonConfig.getCs_telephone() == null) {
            textContact.setVisibility(View.GONE);
            tvContactPhone.setVisibility(View.GONE);
        } else {
            textContact.setVisibility(View.VISIBLE);
            tvContactPhone.setVisibility(View.VISIBLE);
            tvContactPhone.setText(commonConfig.getCs_telephone().getValue());

        }
        // Service time is set only when the config, its service_time entry and that entry's value
        // are all present; otherwise the layout text stays.
        if (commonConfig != null && commonConfig.getService_time() != null) {
            if (commonConfig.getService_time().getValue() != null) {
                tvServiceTime.setText(commonConfig.getService_time().getValue());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHeadSuccess(CodeHolder message) {
        // All three success codes reload user info from ConfigStore rather than from the event, so
        // the page shows whatever the cache holds when the event arrives. updateManageVisibility
        // is not rerun here, so section visibility stays as initViews set it.
        if ("event_authentication_success".equals(message.getCode()) || "event_change_user_info_success".equals(message.getCode()) ||
                "event_company_verify_success".equals(message.getCode())) {             //认证，企业认证提交成功，修改用户信息后刷新页面
            userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
            refreshUserInfo();

        } else if (message.getCode() != null && message.getCode().equals("event_show_anth_dialog")) {
            // showIdentityStatus posts event_show_anth_dialog on every refresh of an unverified
            // user, and this handler receives it on the main thread. The isAnth flag keeps that to
            // a single dialog.
            if (!isAnth) {
                showAuthDialog();
                isAnth = true;
            }
        }
    }

    @Override
    public void loadData() {
        // Only logs. The waybill counts are requested in onResume and onHiddenChanged instead.
        LogUtil.logInfo("CoMainMyFrag", "loadData()");
    }


    /**
     * 常用功能
     */
    public final void initAdapter() {
        // The guard makes repeated calls safe; the grid is configured and the decoration added
        // only once.
        if (functionAdapter == null) {
            functionAdapter = new CoMainMyFunctionAdapter(activity, functionList);
            // Each tap hands the item's label text to openFunction, which dispatches on that text.
            functionAdapter.setOnItemClickListener(new CoMainMyFunctionAdapter.MyFunctionClickListener() {
                @Override
                public void onMyFunctionClick(String type) {
                    openFunction(type);
                }
            });


            // Four columns, with a spacing decoration built from 0 and the same layout manager.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            rvCommonUse.addItemDecoration(new GridSpacingDecoration(0, layoutManager));
            rvCommonUse.setLayoutManager(layoutManager);
            rvCommonUse.setAdapter(functionAdapter);
        }
    }


    /**
     * 跳转到相应功能界面
     */
    public final void openFunction(String functionName) {
        // Matches by label text against the same string resources that refreshFunctionList uses to
        // build the items, so the labels here and there must stay identical. A label that matches
        // none of the branches does nothing.
        if (functionName.equals(getResources().getString(R.string.co_main_my_financial_service))) {     //金融服务

            startActivity(new Intent(context, FiProductListActivity.class));

        } else if (functionName.equals(getResources().getString(R.string.co_main_my_waybill_count))) {     //运费统计

            startActivity(new Intent(context, CoFreightStatisticsActivity.class));

        } else if (functionName.equals(getResources().getString(R.string.co_main_my_common_vehicle))) {     //我的司机

            startActivity(new Intent(context, CoAddMyDriverActivity.class));

        } else if (functionName.equals(getResources().getString(R.string.co_main_my_evaluate_info))) {     //我的评价

            startActivity(new Intent(context, CoEvaluateInfoActivity.class));

        } else if (functionName.equals(getResources().getString(R.string.co_main_my_address_manage))) {     //地址本

            //进入平台地址管理
            Intent intent = new Intent(context, CoAddressBookActivity.class);
            // Uses the same from value of 0 as the address-book row in onViewClicked, so both
            // entry points open the screen the same way.
            intent.putExtra("from", 0);
            startActivity(intent);

        }
    }


    public final void refreshUserInfo() {
        // Without cached user info, the header, wallet row, badges and function list are all left
        // untouched.
        if (userInfo == null) {
            return;
        }
        //头像
        GlideUtils.loadRoundedImageDefault(activity, userInfo.getHeadimg_url(), ivHead);
        //昵称
        tvPersonName.setText(userInfo.getName());

        //钱包余额
        if (userInfo.getWallet_status() == 1) {
            tvMyWalletBalance.setVisibility(View.GONE);
            ivWalletArrow.setVisibility(View.VISIBLE);
        } else {
            tvMyWalletBalance.setVisibility(View.VISIBLE);
            ivWalletArrow.setVisibility(View.GONE);
        }

        // Passes the fields themselves as arguments. updateRoleStatus also writes to other fields
        // directly.
        updateRoleStatus(context, ivIdentificationStatus, tvRoleType, userInfo);
    }


    /**
     * Branches on UserRoleUtils.getRoleTypeCode(), not on a value in userInfo, to pick which
     * record's verification state drives the header. It ends by rebuilding the function list so
     * the list reflects the isSpecialRole value just computed.
     */
    public void updateRoleStatus(Context context, ImageView ivIdentificationStatus, TextView tvRoleType, UserInfoBean userInfo) {
        if (userInfo == null) {
            return;
        }

        // Hides both badges, the company row and tv12, and clears isSpecialRole, so each branch
        // below only switches on what applies to it and stale state from an earlier call cannot
        // leak through.
        ivIdentificationStatusSuper.setVisibility(View.GONE);
        ivIdentificationStatus.setVisibility(View.GONE);
        llCompany.setVisibility(View.GONE);
        isSpecialRole = false;
        tv12.setVisibility(View.GONE);

        // For code 4, a missing real-name record is treated as status 0. Status 2 shows the role
        // label and company, and any other status goes to showIdentityStatus, which also triggers
        // the authentication prompt.
        if (UserRoleUtils.getRoleTypeCode().equals("4")) {            // 4:实名货主
            CoRealNameBean consignorRealNameBean = userInfo.getConsignor_real_name();
            if (consignorRealNameBean == null) {
                showIdentityStatus(0);
            } else {
                int identityStatus = consignorRealNameBean.getIdentity_status();
                if (identityStatus == 2) {          //审核成功
                    llRole.setVisibility(View.VISIBLE);
                    tvRoleType.setVisibility(View.VISIBLE);
                    tvRoleType.setText(activity.getString(R.string.role_type_3));
                    llCompany.setVisibility(View.VISIBLE);
                    // The company name is written only when the company record exists; otherwise
                    // tvCompanyName keeps its previous text.
                    CoCompanyBean coCompanyBean = userInfo.getConsignor_company();
                    if (coCompanyBean != null) {
                        tvCompanyName.setText(coCompanyBean.getCompany_name());
                    }

                    ivIdentificationStatusSuper.setVisibility(View.VISIBLE);
                    tv12.setVisibility(View.VISIBLE);

                } else {
                    showIdentityStatus(identityStatus);
                }

            }

        } else if (UserRoleUtils.getRoleTypeCode().equals("5")) {           // 5:企业货主
            // For code 5, the verification state comes from the company record itself, and a
            // missing record is treated as status 0.
            CoCompanyBean coCompanyBean = userInfo.getConsignor_company();
            if (coCompanyBean == null) {
                showIdentityStatus(0);
            } else {

                int identityStatus = coCompanyBean.getIdentity_status();
                if (identityStatus == 2) {           //审核成功
                    llRole.setVisibility(View.VISIBLE);
                    tvRoleType.setVisibility(View.VISIBLE);
                    tvRoleType.setText(activity.getString(R.string.role_type_3));
                    llCompany.setVisibility(View.VISIBLE);
                    tvCompanyName.setText(coCompanyBean.getCompany_name());
                    ivIdentificationStatusSuper.setVisibility(View.VISIBLE);
                    tv12.setVisibility(View.VISIBLE);
                } else {
                    showIdentityStatus(identityStatus);
                }

            }
        } else if (UserRoleUtils.getRoleTypeCode().equals("6")) {           //6:货主经纪人和托管
            // Code 6 always shows the role row and the super badge and never calls
            // showIdentityStatus, so these users never get the authentication prompt from this
            // path.
            llRole.setVisibility(View.VISIBLE);
            ivIdentificationStatusSuper.setVisibility(View.VISIBLE);
            CompanyRoleBean coCompanyRoleBean = userInfo.getCompany_role();
            // The role label is shown only when the company role has a non-empty name; otherwise
            // it is hidden while the role row stays visible.
            if (coCompanyRoleBean != null && !StringUtils.isEmpty(coCompanyRoleBean.getRole())) {

                // Only role_type 2 unlocks the address-book shortcut, for example a company role
                // with role_type 2 produces one extra grid item.
                if (coCompanyRoleBean.getRole_type() == 2) {
                    isSpecialRole = true;
                }

                tvRoleType.setText(coCompanyRoleBean.getRole());
                tvRoleType.setVisibility(View.VISIBLE);

            } else {
                tvRoleType.setVisibility(View.GONE);
            }
            llCompany.setVisibility(View.VISIBLE);
            CompanyBean companyBean = userInfo.getCompany();
            if (companyBean != null) {
                tvCompanyName.setText(companyBean.getCompany_name());
            }
        } else {
            // Any other code hides the role row. The badges and company row stay hidden because of
            // the reset above.
            llRole.setVisibility(View.GONE);
        }

        // Reached on every path past the null check, after isSpecialRole has its final value.
        refreshFunctionList();
    }

    public final void refreshFunctionList() {
        // Clearing first means repeated refreshes rebuild the list instead of appending
        // duplicates.
        functionList.clear();
        initAdapter();
        // The finance entry is added only when the user has finance service turned on and the
        // consignor is verified. For example, a verified, non-special user with finance on gets 4
        // items, adding the address book gives 5, and an unverified user gets 3.
        if (userInfo != null && userInfo.getIs_open_finance_service() == 1 && UserRoleUtils.isConsignorVerified()) {
            functionList.add(new CoMainMyFunctionBean(getResources().getString(R.string.co_main_my_financial_service), R.mipmap.co_main_my_financial_service));
        }
        functionList.add(new CoMainMyFunctionBean(getResources().getString(R.string.co_main_my_waybill_count), R.mipmap.co_main_my_waybill_count));
        functionList.add(new CoMainMyFunctionBean(getResources().getString(R.string.co_main_my_common_vehicle), R.mipmap.co_main_my_common_vehicle));
        functionList.add(new CoMainMyFunctionBean(getResources().getString(R.string.co_main_my_evaluate_info), R.mipmap.co_main_my_evaluate_info));

        if (isSpecialRole) {
            functionList.add(new CoMainMyFunctionBean(getResources().getString(R.string.co_main_my_address_manage), R.mipmap.co_main_my_address_manage));
        }
        // A full refresh is needed because the item count can change between calls.
        functionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Requests fresh counts each time the fragment is shown again through hide/show, since
        // onResume is not called for that switch.
        if (!hidden) {
            if (presenter != null) {
                ((WaybillStatusPresenter) presenter).loadStatusNum();

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a fully transparent status-bar colour, which pairs with the immersive layout and
        // the spacer view.
        StatusBarHelper.applyStatusBar(activity, "#00000000", true, true);

        // Counts are requested on every resume, so the badges update after the user returns from a
        // waybill screen.
        if (presenter != null) {
            ((WaybillStatusPresenter) presenter).loadStatusNum();

        }
    }


    @OnClick({R.id.iv_msg, R.id.iv_setting, R.id.cl_person_info, R.id.rl_receive_status, R.id.cl_wait_receiver, R.id.cl_wait_load, R.id.cl_wait_unload, R.id.cl_wait_sign, R.id.cl_wait_settle,R.id.ll_my_staff_manage,R.id.ll_my_bill_manage,R.id.ll_my_address_manage,R.id.text_contact,R.id.tv_contact_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_staff_manage:           //企业员工管理
                startActivity(new Intent(context, CoUserManagerMainActivity.class));
                break;
            case R.id.ll_my_bill_manage:           //发票管理
                // An unverified consignor gets a toast and stays on this page.
                if (!UserRoleUtils.isConsignorVerified()) {                        //货主未完成认证
                    ToastUtils.showToast(context, getString(R.string.co_invoice_identity_hint));
                    return;
                }
                startActivity(new Intent(context, CoInvoiceManagerManiActivity.class));
                break;
            case R.id.ll_my_address_manage:           //地址本
                //进入平台地址管理
                Intent intent = new Intent(context, CoAddressBookActivity.class);
                intent.putExtra("from", 0);
                startActivity(intent);
                break;
            case R.id.iv_msg:                                   //通知
                startActivity(new Intent(context, CommonMessageActivity.class));
                break;
            case R.id.iv_setting:                               //设置
                startActivity(new Intent(context, CommonSettingActivity.class));
                break;
            case R.id.text_contact:
            case R.id.tv_contact_phone:                               //联系电话
                PhoneCaller caller = new PhoneCaller(context);
                // Dials whatever tvContactPhone currently shows, which is the cs_telephone value
                // set in initViews.
                caller.callPhone(tvContactPhone.getText().toString());
                break;
            case R.id.cl_person_info:                           //个人信息
                // No navigation happens without cached user info.
                if (userInfo == null) {
                    return;
                }
                OrderFormatter.navigateToAuth(activity, userInfo);
                break;
            case R.id.rl_receive_status:                        //收货状态
                // An unverified consignor sees the authentication dialog. A verified one goes on
                // to cancelLoading, which calls refreshWallet on the presenter.
                if (!UserRoleUtils.isConsignorVerified()) {                        //货主未完成认证，不可点击接单设置
                    UserRoleUtils.showAuthenticationDialog(activity);
                    return;
                }
                cancelLoading();
                break;
            case R.id.cl_wait_receiver:                          //待接单
                Intent intent1 = new Intent(context, CoWayBillActivity.class);
                // The five waybill-state cells open CoWayBillActivity with positions 0 to 4 in the
                // same order as the badges: receiver, load, unload, sign, settle.
                intent1.putExtra("position", 0);
                context.startActivity(intent1);
                break;
            case R.id.cl_wait_load:                          //待装货
                Intent intent2 = new Intent(context, CoWayBillActivity.class);
                intent2.putExtra("position", 1);
                context.startActivity(intent2);
                break;
            case R.id.cl_wait_unload:                          //待卸货
                Intent intent3 = new Intent(context, CoWayBillActivity.class);
                intent3.putExtra("position", 2);
                context.startActivity(intent3);
                break;
            case R.id.cl_wait_sign:                         //待签收
                Intent intent4 = new Intent(context, CoWayBillActivity.class);
                intent4.putExtra("position", 3);
                context.startActivity(intent4);
                break;
            case R.id.cl_wait_settle:                       //待结算
                Intent intent5 = new Intent(context, CoWayBillActivity.class);
                intent5.putExtra("position", 4);
                context.startActivity(intent5);
                break;
            default:
                break;
        }
    }

    public final void showIdentityStatus(int identityStatus) {
        // Status 0, and any value other than 1 or 3, share the same not-verified image.
        if (identityStatus == 0) {      //未实名认证
            ivIdentificationStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_identification_no));

        } else if (identityStatus == 1) {    //已实名认证，未审核

            ivIdentificationStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_identification_ing));

        } else if (identityStatus == 3) {  //已实名认证，认证失败

            ivIdentificationStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_identification_failed));

        } else {

            ivIdentificationStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_identification_no));
        }
        // Hides the role labels, shows the badge, and posts event_show_anth_dialog, which
        // changeHeadSuccess receives and turns into the once-only prompt.
        llRole.setVisibility(View.GONE);
        tvRoleType.setVisibility(View.GONE);
        ivIdentificationStatus.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new CodeHolder("event_show_anth_dialog"));
    }

    /**
     * 根据 roleType 控制模块可见性
     * - 0 / 1：显示 我的管理 + 常用功能
     * - 2 / 3：隐藏 我的管理，只显示 常用功能
     */
    public final void updateManageVisibility(UserInfoBean user) {
        // With no user or no company role, both sections keep their layout visibility.
        if (user == null) return;
        CompanyRoleBean role = user.getCompany_role();
        if (role == null) return;

        int roleType = role.getRole_type();
        // Only role types 0 to 3 change visibility, and any other value leaves both sections
        // unchanged. This runs only from initViews, so later profile refreshes do not re-evaluate
        // it.
        if (roleType == 0) {
            // 显示 我的管理 和 常用功能
            coMainMyManage.setVisibility(View.VISIBLE);
            coMainMyCommonUse.setVisibility(View.VISIBLE);
         } else if (roleType == 1) {
            // 显示 我的管理 和 常用功能
            coMainMyManage.setVisibility(View.VISIBLE);
            coMainMyCommonUse.setVisibility(View.VISIBLE);
        } else if (roleType == 2) {
            // 隐藏 我的管理，保留 常用功能
            coMainMyManage.setVisibility(View.GONE);
            coMainMyCommonUse.setVisibility(View.VISIBLE);

        } else if (roleType == 3) {
            // 隐藏 我的管理，保留 常用功能
            coMainMyManage.setVisibility(View.GONE);
            coMainMyCommonUse.setVisibility(View.VISIBLE);

         }
    }
}
