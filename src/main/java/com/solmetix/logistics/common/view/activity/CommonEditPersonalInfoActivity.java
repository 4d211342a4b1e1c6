/*
 * Shows and edits the signed-in user's profile. It reads the cached user info and common config,
 * then shows, hides and fills rows by the role code from UserRoleUtils, colouring each
 * verification status. Taps open the authentication screen with a type number, the avatar picker,
 * a name change or the account-switch dialog. Network work goes through a ProfilePresenter, whose
 * replies come back in the FleetView callbacks here. EventBus events reload userInfo from the
 * cache and redraw the rows, so userInfo, coRelatedAccounts, accountId and maxCarNumber are state
 * shared across these callbacks.
 */
package com.solmetix.logistics.common.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.view.CropImageView;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.CoRelatedAccount;
import com.solmetix.logistics.bean.CoSwitchAccountBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrMyFleetBean;
import com.solmetix.logistics.bean.UserInfoBean;
import app.contract.FleetView;
import app.logistics.track.ProfilePresenter;
import app.event.CodeHolder;
import com.solmetix.logistics.manager.UserCacheManager;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.media.helper.ImagePicker;
import app.util.CacheUtil;
import app.util.GlideUtils;
import app.util.OrderFormatter;
import app.util.LogUtil;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.UmengUtils;
import app.util.UserRoleUtils;
import app.ui.dialog.PermissionDialog;
import app.ui.dialog.SwitchAccountDialog;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑个人信息
 */
public class CommonEditPersonalInfoActivity extends BaseActivity implements FleetView {
    public static final String TAG = CommonEditPersonalInfoActivity.class.getName();
    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;
    @BindView(R.id.rl_realName)
    public RelativeLayout rlRealName;
    @BindView(R.id.rl_driverLicense)
    public RelativeLayout rlDriverLicense;
    @BindView(R.id.rl_vehicleLicense)
    public RelativeLayout rlVehicleLicense;
    @BindView(R.id.rl_companyAuth)
    public RelativeLayout rlCompanyAuth;
    @BindView(R.id.rl_companyAuthPersonName)
    public RelativeLayout rlCompanyAuthPersonName;
    @BindView(R.id.rl_companyName)
    public RelativeLayout rlCompanyName;
    @BindView(R.id.rl_accountType)
    public RelativeLayout rlAccountType;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;

    @BindView(R.id.rl_switchAccount)
    public RelativeLayout rlSwitchAccount;


    @BindView(R.id.rl_coProject)
    public RelativeLayout rlCoProject;


    @BindView(R.id.et_companyAuthPersonName)
    public EditText etCompanyAuthPersonName;
    @BindView(R.id.tv_realName)
    public TextView tvRealName;
    @BindView(R.id.tv_driverLicense)
    public TextView tvDriverLicense;
    @BindView(R.id.tv_vehicleLicense)
    public TextView tvVehicleLicense;
    @BindView(R.id.tv_companyAuth)
    public TextView tvCompanyAuth;
    @BindView(R.id.tv_companyName)
    public TextView tvCompanyName;
    @BindView(R.id.tv_accountType)
    public TextView tvAccountType;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_switchCompany)
    public TextView tvSwitchCompany;

    @BindView(R.id.tv_coProject)
    public TextView tvCoProject;


    /**
     * maxCarNumber stays -1 unless the cached config holds a parseable integer. With -1, showFleet
     * skips the vehicle limit because its check needs maxCarNumber >= 0.
     */
    public int maxCarNumber = -1;
    /**
     * Set from the fleet reply in showFleet and compared against maxCarNumber there.
     */
    public int vehicleCount = -1;

    /**
     * Read from the "user_info" cache in initViews and again on refresh events. It can be null
     * when nothing is cached, and several handlers return early in that case.
     */
    public UserInfoBean userInfo;
    /**
     * Id of the account picked in the switch dialog, stored as a string before loginByConsignor so
     * showSwitchAccount can build the push alias from it when the reply arrives.
     */
    public String accountId;
    /**
     * Holds the latest non-empty list from showRelatedAccounts. It stays null until one arrives,
     * and the switch row tap does nothing while it is null.
     */
    public List<CoRelatedAccount> coRelatedAccounts;

    @Override
    public BasePresenter createPresenter() {
        // Every cast of presenter to ProfilePresenter in this class relies on this returning that
        // type.
        return new ProfilePresenter(this);
    }


    @Override
    public void showRelatedAccounts(List<CoRelatedAccount> list) {
        // A null or empty list hides the switch row. Otherwise the list replaces the stored one
        // and the row shows the company of the first entry whose login_status is 1. For example,
        // statuses 0, 1, 1 show the second entry because the loop stops at the first match. If no
        // entry has status 1, the label keeps its earlier text.
        if (list != null && list.size() > 0) {
            if (coRelatedAccounts == null) {
                coRelatedAccounts = new ArrayList<>();
            }
            // Clearing before addAll means a repeated reply replaces the list instead of appending
            // duplicates.
            coRelatedAccounts.clear();
            coRelatedAccounts.addAll(list);
            rlSwitchAccount.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getLogin_status() == 1) {
                    tvSwitchCompany.setText(list.get(i).getCompany_name());
                    break;
                }
            }

        } else {
            rlSwitchAccount.setVisibility(View.GONE);
        }
    }

    /**
     * 启动认证页面
     *
     * @param type 0-实名认证；1-驾驶证；2-行驶证；3-企业认证；
     */
    public final void startAuthenticationActivity(int type) {
        // The type goes under the "type" extra; the callers here pass 0 to 3, as listed in the
        // Javadoc.
        Intent intent = new Intent(this, CommonAuthenticationActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }


    @Override
    public void showSwitchAccount(CoSwitchAccountBean coSwitchAccountBean) {
        // A null bean does nothing. The new access token is stored first, then UserCacheManager
        // clears the cached data and push binding and stops the tracking service, and only after
        // that is a new alias bound. The order keeps the old binding from outliving the switch.
        if (coSwitchAccountBean != null) {
            //重置token
            CacheUtil.put("token", coSwitchAccountBean.getAccess_token());
            UserCacheManager userCacheManager = new UserCacheManager();
            userCacheManager.clearAllCacheJPushAndStopTrackService(activity);
            // The alias is "user_" plus the chosen id, so account 42 gives "user_42". nullToEmpty
            // turns a null id into the bare "user_".
            String aliasId = "user_" + StringUtils.nullToEmpty(accountId);
            CacheUtil.put("cache_jpush_alias", "jpush_alias_bind");
            // The sequence argument is the current millis cast to int, which keeps only the low 32
            // bits and can come out negative.
            JPushInterface.setAlias(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), aliasId);
            UmengUtils.initUmeng();
            rlSwitchAccount.setVisibility(View.GONE);
            // Other screens learn of the switch through this event. The switch row is hidden here
            // until a later showRelatedAccounts call shows it again.
            EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
        }
    }

    @Override
    public void reloadData() {
        // Runs the base reload first, then asks again for related accounts, which only happens for
        // non-driver roles.
        super.reloadData();
        loadCompanyDataIfNeeded();
    }


    @Override
    public void showFleet(DrMyFleetBean drMyFleetBean) {
        // This is the reply to loadMotorcadeList from the vehicle-licence tap. The limit applies
        // only when is_vehicles_limit is 1 and a config maximum was parsed. With a maximum of 5, a
        // count of 5 shows a toast naming 5, while a count of 4 goes on to authentication type 2.
        if (userInfo == null) {
            showToast(getResources().getString(R.string.load_personal_info_failed));
            return;
        }
        vehicleCount = drMyFleetBean.getMotorcade_vehicle_count();
        if (1 == userInfo.getIs_vehicles_limit() && maxCarNumber >= 0 && vehicleCount >= maxCarNumber) {
            showToast(getResources().getString(R.string.fleet_auth_driver_more, maxCarNumber));
            return;
        }
        startAuthenticationActivity(2);
    }


    @Override
    public void showEmpty() {
        showToast(getResources().getString(R.string.auth_failure_contact_dispatcher));
    }


    @Override
    public void loadData() {
        // Each change to the name field goes through OrderFormatter.filterNonChinese, which gets
        // the text, the field and this watcher. Filtering happens in onTextChanged, so typing and
        // pasting are both covered.
        super.loadData();
        // 配置 EditText 输入监听器
        etCompanyAuthPersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在每次输入内容变化时触发过滤
                OrderFormatter.filterNonChinese(s, etCompanyAuthPersonName, this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initViews() {
        setTitle(R.string.personal_info);


        // Loaded before refreshAuthViews so the rows have data. A missing cache entry leaves it
        // null, and refreshAuthViews then returns at once.
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (UserRoleUtils.getRoleTypeCode().equals("2") || UserRoleUtils.getRoleTypeCode().equals("1")
                || UserRoleUtils.getRoleTypeCode().equals("3")) {
            // Role codes 1, 2 and 3 set a circular crop on the shared ImagePicker singleton, and
            // every other role sets a rectangle. This setting is global to that picker, not local
            // to this screen.
            com.lzy.imagepicker.ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
        } else {
            com.lzy.imagepicker.ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
        }

        CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (commonConfigBean != null) {
            // A value that does not parse is logged and leaves maxCarNumber at -1, which turns the
            // vehicle limit off.
            String fleetMaxCarNumberStr = commonConfigBean.getMotorcade_vehicles_max_num().getValue();
            try {
                maxCarNumber = Integer.parseInt(fleetMaxCarNumberStr);
            } catch (NumberFormatException e) {
                LogUtil.logError(TAG, "转换失败 fleetMaxCarNumberStr = " + fleetMaxCarNumberStr + ",exception==" + e);
            }
        }
        // Called last, after userInfo and the config have been read.
        refreshAuthViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_edit_personal_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled, and only request code 188, which
        // both avatar picker paths use. The first selected item's available path is wrapped in a
        // file Uri and uploaded. An empty selection does nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> result;
            switch (requestCode) {
                case 188:
                    result = PictureSelector.obtainSelectorList(data);
                    if (result != null && result.size() > 0) {
                        ((ProfilePresenter) presenter).uploadAvatar(Uri.fromFile(new File(result.get(0).getAvailablePath())));
                    }
                    break;
            }
        }
    }


    @OnClick({R.id.rl_head, R.id.rl_realName, R.id.rl_driverLicense, R.id.rl_vehicleLicense, R.id.rl_companyAuth, R.id.rl_switchAccount, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Tap targets map to authentication types as in the Javadoc: real name 0, driver licence
        // 1, vehicle licence 2, company 3.
        switch (view.getId()) {
            case R.id.rl_head:
                //选择头像
                showAvatarPickerDialog();
                break;
            case R.id.rl_realName:
                //实名认证
                startAuthenticationActivity(0);
                break;

            case R.id.rl_driverLicense:
                //驾驶证认证
                startAuthenticationActivity(1);
                break;

            case R.id.rl_vehicleLicense:
                //行驶证认证
                if (userInfo == null) {
                    return;
                }
                if (userInfo.getDriver_vehicle() != null && userInfo.getDriver_vehicle().getVehicle_license_status() == 2) {
                    startAuthenticationActivity(2);
                } else {
                    String roleCode = UserRoleUtils.getRoleTypeCode();
                    if ("1".equals(roleCode)) {
                        startAuthenticationActivity(2);
                    } else {
                        ((ProfilePresenter) presenter).loadMotorcadeList();
                    }
                }
                break;

            case R.id.rl_companyAuth:
                //企业认证
                startAuthenticationActivity(3);
                break;

            case R.id.btn_submit:
                // An empty field is ignored. The text is trimmed before sending, so "  abc  "
                // sends "abc", and a field of only spaces passes this check and sends "".
                if (TextUtils.isEmpty(etCompanyAuthPersonName.getText())) {
                    return;
                }
                ((ProfilePresenter) presenter).changeName(etCompanyAuthPersonName.getText().toString().trim());
                break;

            case R.id.rl_switchAccount:
                // The dialog opens only after showRelatedAccounts has stored a list.
                if (coRelatedAccounts != null) {
                    showCoRelatedAccountDialog(R.string.router_tag_02_05, coRelatedAccounts);
                }
                break;
        }
    }


    public final void refreshAuthViews() {
        // All optional rows are hidden first, so each role shows only the rows it turns back on.
        // The head, switch and project rows are not reset here. Role codes 1 to 3 get the driver
        // rows, 5 a read-only name and company status, 6 an editable name with a submit button,
        // company name and account type, and 4 the real-name row. Any other code shows none of
        // these and loads no avatar.
        if (userInfo == null) {
            return;
        }

        rlCompanyAuthPersonName.setVisibility(View.GONE);
        rlRealName.setVisibility(View.GONE);
        rlDriverLicense.setVisibility(View.GONE);
        rlVehicleLicense.setVisibility(View.GONE);
        rlCompanyAuth.setVisibility(View.GONE);
        rlCompanyName.setVisibility(View.GONE);
        rlAccountType.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);
        String roleCode = UserRoleUtils.getRoleTypeCode();
        if (roleCode.equals("2") || roleCode.equals("1") || roleCode.equals("3")) {
            //司机
            GlideUtils.loadPlainImageDefault(this, userInfo.getHeadimg_url(), ivHead);
            rlRealName.setVisibility(View.VISIBLE);
            rlDriverLicense.setVisibility(View.VISIBLE);
            rlVehicleLicense.setVisibility(View.VISIBLE);

            updateDriverStatusViews();
        } else if (roleCode.equals("5")) {
            //企业认证
            GlideUtils.loadRoundedImageDefault(this, userInfo.getHeadimg_url(), ivHead);
            rlCompanyAuthPersonName.setVisibility(View.VISIBLE);
            // Role 5 sees its name but cannot edit it. Only role 6 enables the field and shows the
            // submit button.
            etCompanyAuthPersonName.setEnabled(false);
            rlCompanyAuth.setVisibility(View.VISIBLE);
            etCompanyAuthPersonName.setText(userInfo.getName());
            if (userInfo.getConsignor_company() != null) {
                // 1【待审核】2【已通过】3【不通过】
                int companyStatus = userInfo.getConsignor_company().getIdentity_status();
                // Status 1 shows the waiting text, 2 shows the company name, and 3 shows the
                // failure text. Any other value, including 0, and a missing company record both
                // show the go-authenticate prompt in red.
                switch (companyStatus) {
                    case 1:
                        tvCompanyAuth.setText(getResources().getString(R.string.auth_failure_waiting_verify));
                        tvCompanyAuth.setTextColor(ContextCompat.getColor(this, R.color.c_auth_waiting));
                        break;
                    case 2:
                        tvCompanyAuth.setText(userInfo.getConsignor_company().getCompany_name());
                        tvCompanyAuth.setTextColor(ContextCompat.getColor(this, R.color.c_red_F5222D));
                        break;
                    case 3:
                        tvCompanyAuth.setText(getResources().getString(R.string.auth_failure));
                        tvCompanyAuth.setTextColor(ContextCompat.getColor(this, R.color.c_yellow_FF9900));
                        break;
                    default:
                        tvCompanyAuth.setText(getResources().getString(R.string.auth_failure_go_auth));
                        tvCompanyAuth.setTextColor(ContextCompat.getColor(this, R.color.c_red_F5222D));
                        break;
                }
            } else {
                tvCompanyAuth.setText(getResources().getString(R.string.auth_failure_go_auth));
                tvCompanyAuth.setTextColor(ContextCompat.getColor(this, R.color.c_red_F5222D));
            }
        } else if (roleCode.equals("6")) {
            //派车帐号
            GlideUtils.loadRoundedImageDefault(this, userInfo.getHeadimg_url(), ivHead);
            rlCompanyAuthPersonName.setVisibility(View.VISIBLE);
            etCompanyAuthPersonName.setEnabled(true);
            rlCompanyName.setVisibility(View.VISIBLE);
            rlAccountType.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            etCompanyAuthPersonName.setText(userInfo.getName());
            if (userInfo.getCompany() != null) {
                tvCompanyName.setText(userInfo.getCompany().getCompany_name());
            }
            if (userInfo.getCompany_role() != null) {
                tvAccountType.setText(userInfo.getCompany_role().getRole());
            }
        } else if (roleCode.equals("4")) {
            //实名认证
            GlideUtils.loadRoundedImageDefault(this, userInfo.getHeadimg_url(), ivHead);
            rlRealName.setVisibility(View.VISIBLE);
            // Role 4 with no real-name record returns here. That leaves the row text as laid out
            // and also skips the project-row update at the end of this method.
            if (userInfo.getConsignor_real_name() == null) {
                return;
            }
            // 1【待审核】2【已通过】3【不通过】
            int realNameStatus = userInfo.getConsignor_real_name().getIdentity_status();
            // Uses the same status mapping as the company branch above, except that a passed check
            // shows the verified identity name.
            switch (realNameStatus) {
                case 1:
                    tvRealName.setText(getResources().getString(R.string.auth_failure_waiting_verify));
                    tvRealName.setTextColor(ContextCompat.getColor(this, R.color.c_auth_waiting));
                    break;
                case 2:
                    tvRealName.setText(userInfo.getConsignor_real_name().getIdentity_name());
                    tvRealName.setTextColor(ContextCompat.getColor(this, R.color.c_red_FFFF4D4F));
                    break;
                case 3:
                    tvRealName.setText(getResources().getString(R.string.auth_failure));
                    tvRealName.setTextColor(ContextCompat.getColor(this, R.color.c_yellow_FF9900));
                    break;
                default:
                    tvRealName.setText(getResources().getString(R.string.auth_failure_go_auth));
                    tvRealName.setTextColor(ContextCompat.getColor(this, R.color.c_red_F5222D));
                    break;
            }
        }
        // Driver roles never see the project row. For other roles, buildProjectNames sets the
        // row's visibility itself as well as returning the text.
        if (UserRoleUtils.getRoleTypeCode().equals("2") || UserRoleUtils.getRoleTypeCode().equals("1")
                || UserRoleUtils.getRoleTypeCode().equals("3")) {
            rlCoProject.setVisibility(View.GONE);
        } else {
            tvCoProject.setText(buildProjectNames());
        }
    }

    /**
     * Assumes userInfo is not null; its only caller, refreshAuthViews, has already checked. The
     * real-name row shows the identity name only for status 2. Pending, failed, other statuses and
     * a missing record all show the go-authenticate prompt.
     */
    public final void updateDriverStatusViews() {
        //---------------实名认证start
        //1【待审核】2【已通过】3【不通过】
        if (userInfo.getDriver_real_name() != null && userInfo.getDriver_real_name().getIdentity_status() == 2) {
            tvRealName.setText(userInfo.getDriver_real_name().getIdentity_name());
            tvRealName.setTextColor(getResources().getColor(R.color.c_red_FFFF4D4F));
        } else {
            tvRealName.setText(getResources().getString(R.string.auth_failure_go_auth));
            tvRealName.setTextColor(getResources().getColor(R.color.c_red_F5222D));
        }
        //---------------实名认证end

        //---------------驾驶证认证start
        //0【未认证】1【待审核】2【已通过】3【不通过】
        if (userInfo.getDriver_real_name() != null) {
            // This switch has no default. A status outside 0 to 3, or a missing real-name record,
            // leaves the licence text unchanged. A passed licence number is run through
            // PhoneFormatter.format before it is shown.
            switch (userInfo.getDriver_real_name().getDriver_license_status()) {
                case 0:
                    //未认证
                    tvDriverLicense.setText(getResources().getString(R.string.auth_failure_go_auth));
                    tvDriverLicense.setTextColor(getResources().getColor(R.color.c_red_F5222D));
                    break;
                case 1:
                    //待审核
                    tvDriverLicense.setText(getResources().getString(R.string.auth_failure_waiting_verify));
                    tvDriverLicense.setTextColor(getResources().getColor(R.color.c_red_F5222D));
                    break;
                case 2:
                    //已通过
                    tvDriverLicense.setText(PhoneFormatter.format(userInfo.getDriver_real_name().getDriver_license_number()));
                    tvDriverLicense.setTextColor(getResources().getColor(R.color.c_red_FFFF4D4F));
                    break;
                case 3:
                    //不通过
                    tvDriverLicense.setText(getResources().getString(R.string.auth_failure));
                    tvDriverLicense.setTextColor(getResources().getColor(R.color.c_yellow_FF9900));
                    break;
            }
        }

        //---------------驾驶证认证end

        //---------------行驶证认证start
        //1【待审核】2【已通过】3【不通过】
        if (userInfo.getDriver_vehicle() != null && userInfo.getDriver_vehicle().getVehicle_license_status() == 1) {
            tvVehicleLicense.setText(getResources().getString(R.string.auth_failure_waiting_verify));
            tvVehicleLicense.setTextColor(ContextCompat.getColor(this, R.color.c_red_F5222D));
        } else if (userInfo.getDriver_vehicle() != null && userInfo.getDriver_vehicle().getVehicle_license_status() == 2) {
            tvVehicleLicense.setText(userInfo.getDriver_vehicle().getNumber_license());
            tvVehicleLicense.setTextColor(ContextCompat.getColor(this, R.color.c_red_FFFF4D4F));
        } else if (userInfo.getDriver_vehicle() != null && userInfo.getDriver_vehicle().getVehicle_license_status() == 3) {
            tvVehicleLicense.setText(getResources().getString(R.string.auth_failure));
            tvVehicleLicense.setTextColor(ContextCompat.getColor(this, R.color.c_yellow_FF9900));
        } else {
            tvVehicleLicense.setText(getResources().getString(R.string.auth_failure_go_auth));
            tvVehicleLicense.setTextColor(ContextCompat.getColor(this, R.color.c_red_F5222D));
        }
        //---------------行驶证认证end
    }

    /**
     * 拼接项目名称
     */
    public final String buildProjectNames() {
        // Names are joined with "、" and no separator follows the last one, so A, B, C gives
        // "A、B、C". A null or empty project list hides the row and returns "". Otherwise the row is
        // made visible as a side effect.
        StringBuilder stringBuilder = new StringBuilder();
        if (userInfo.getProject() != null && userInfo.getProject().size() > 0) {
            rlCoProject.setVisibility(View.VISIBLE);
            for (int i = 0; i < userInfo.getProject().size(); i++) {
                if (i == userInfo.getProject().size() - 1) {
                    stringBuilder.append(userInfo.getProject().get(i).getProject_name());
                } else {
                    stringBuilder.append(userInfo.getProject().get(i).getProject_name() + "、");
                }
            }
        } else {
            rlCoProject.setVisibility(View.GONE);
        }
        return stringBuilder.toString();
    }

    /**
     * 显示可切换多账号的Dialog
     */
    public final void showCoRelatedAccountDialog(int titleRes, List<CoRelatedAccount> coRelatedAccountList) {
        // Nothing happens without cached user info. The current user's id is passed so the dialog
        // can tell it apart from the others. A selection is ignored for driver roles or when there
        // is no presenter. Otherwise the id is stored in accountId before the login request,
        // because showSwitchAccount reads it later.
        if (userInfo != null) {
            SwitchAccountDialog dialog = new SwitchAccountDialog(this);
            dialog.setTitle(titleRes);
            dialog.updateAccounts(coRelatedAccountList, userInfo.getId());
            dialog.setListener(new SwitchAccountDialog.OnAccountSelectListener() {
                @Override
                public void onAccountSelected(CoRelatedAccount coRelatedAccount) {
                    if (!UserRoleUtils.isDriverRole()) {
                        if (presenter != null) {
                            accountId = coRelatedAccount.getId() + "";
                            ((ProfilePresenter) presenter).loginByConsignor(accountId);
                        }
                    }
                }
            });
            dialog.show();
        }
    }


    /**
     * 头像选择Dialog
     */
    public final void showAvatarPickerDialog() {
        // If permission is granted, the camera opens with crop; if it is denied, the gallery
        // opens. The gallery allows a single image that returns directly, shows a camera tile,
        // allows preview and excludes GIFs. Both paths crop through ImagePicker, save through
        // FileSaveCallback and report with code 188.
        PermissionDialog dialog = new PermissionDialog(this);
        dialog.setMessage(getResources().getString(R.string.permission_description_image));
        dialog.setPermissionCallback(new PermissionDialog.PermissionResultListener() {
            @Override
            public void onGranted() {
                PictureSelectionCameraModel request = PictureSelector.create(activity).openCamera(SelectMimeType.ofImage());
                request.setCropEngine(new ImagePicker());
                request.setSandboxFileEngine(new FileSaveCallback());
                request.forResultActivity(188);
            }

            @Override
            public void onDenied() {
                PictureSelectionModel selectionBuilder = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
                selectionBuilder.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                selectionBuilder.setImageEngine(ImageLoader.getInstance());
                selectionBuilder.setSandboxFileEngine(new FileSaveCallback());
                selectionBuilder.setCropEngine(new ImagePicker());
                selectionBuilder.setSelectionMode(1);
                selectionBuilder.isDisplayCamera(true);
                selectionBuilder.isDirectReturnSingle(true);
                selectionBuilder.isPreviewImage(true);
                selectionBuilder.isGif(false);
                selectionBuilder.forResult(188);
            }
        });
        dialog.show();
    }


    /**
     * 刷新认证状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAuthStatus(CodeHolder event) {
        // Delivered on the main thread, and other event codes are ignored. On authentication
        // success the cached user is reloaded and every row is redrawn. On a user-info change,
        // driver roles only reload the avatar. Other roles also ask again for related accounts and
        // redraw all rows, which loads the avatar once more.
        String eventCode = event.getCode();
        if ("event_authentication_success".equals(eventCode)) {
            userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            refreshAuthViews();
        } else if ("event_change_user_info_success".equals(eventCode)) {
            userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            String roleCode = UserRoleUtils.getRoleTypeCode();
            if (roleCode.equals("2") || roleCode.equals("1") || roleCode.equals("3")) {
                GlideUtils.loadPlainImageDefault(this, userInfo.getHeadimg_url(), ivHead);
            } else {
                GlideUtils.loadRoundedImageDefault(this, userInfo.getHeadimg_url(), ivHead);
                loadCompanyDataIfNeeded();
                refreshAuthViews();
            }
        }
    }

    /**
     * 仅货主/派车仅需查询企业列表
     */
    public final void loadCompanyDataIfNeeded() {
        // Skipped for driver roles and when there is no presenter. The reply arrives in
        // showRelatedAccounts.
        if (!UserRoleUtils.isDriverRole() && presenter != null) {
            ((ProfilePresenter) presenter).loadRelatedConsignors();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
