/*
 * Reads and interprets the signed-in user's role, which is stored as a numeric string under
 * "role_type" in ConfigStore, together with a "user_info" object for company details. saveRoleType
 * turns server fields into that code. The role queries read the store afresh on each call instead
 * of caching, so they follow the latest save. Code "6" also looks at the user's company role type
 * for level and verification. Several methods near the end only forward to isIndividualRole,
 * getRoleType or getCompanyName.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.CompanyRoleBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

/**
 * 角色工具
 * <br>1、2、3:个人角色
 * <br>4、5、6:企业角色
 */

public class RoleUtils {

    /**
     * 企业角色对应的权限等级
     */
    public static final int LEVEL_NULL = -1;
    /**
     * LEVEL_1 to LEVEL_4 pair one-to-one with COMPANY_MEMBER to COMPANY_DRIVER in getRoleLevel,
     * both running from 0 to 3.
     */
    public static final int LEVEL_1 = 0;
    public static final int LEVEL_2 = 1;
    public static final int LEVEL_3 = 2;
    public static final int LEVEL_4 = 3;

    /**
     * 身份认证通过
     */
    public static final int IDENTITY_STATUS_AGREE = 2;

    /**
     * 角色类型，以字符串保存
     */
    public static final String ROLE_NULL = "0";
    /**
     * These codes are compared with equals against the stored string. ROLE_NULL belongs to neither
     * group, so getRoleCategory gives 0 for it.
     */
    public static final String ROLE_DRIVER = "2";
    public static final String ROLE_OWNER = "1";
    public static final String ROLE_VEHICLE = "3";
    public static final String ROLE_CONSIGNOR_INDIVIDUAL = "4";
    public static final String ROLE_CONSIGNOR_COMPANY = "5";
    public static final String ROLE_CONSIGNOR_TRANSPORT = "6";


    /**
     * 企业角色类型
     */
    public static final int COMPANY_MEMBER = 0;
    public static final int COMPANY_MANAGER = 1;
    public static final int COMPANY_OWNER = 2;
    public static final int COMPANY_DRIVER = 3;

    /**
     * 获取企业角色对应的等级，其余角色返回 LEVEL_NULL
     */
    public static int getRoleLevel() {
        // Only code "6" with a stored company role yields a level: company role type 1
        // (COMPANY_MANAGER) gives LEVEL_2, which is 1. A missing user_info, any other role code or
        // an unknown company role type gives LEVEL_NULL.
        UserInfoBean userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo != null) {
            String roleType = getRoleType();
            if (ROLE_CONSIGNOR_INDIVIDUAL.equals(roleType))
                return LEVEL_NULL;
            if (ROLE_CONSIGNOR_COMPANY.equals(roleType))
                return LEVEL_NULL;
            if (ROLE_CONSIGNOR_TRANSPORT.equals(roleType)) {
                CompanyRoleBean companyRole = userInfo.getCompany_role();
                if (companyRole != null) {
                    int companyRoleType = companyRole.getRole_type();
                    if (companyRoleType == COMPANY_MEMBER)
                        return LEVEL_1;
                    if (companyRoleType == COMPANY_MANAGER)
                        return LEVEL_2;
                    if (companyRoleType == COMPANY_OWNER)
                        return LEVEL_3;
                    if (companyRoleType == COMPANY_DRIVER)
                        return LEVEL_4;
                }
            }
        }
        return LEVEL_NULL;
    }

    /**
     * 是否为司机身份
     */
    public static boolean isDispatcherRole() {
        // Compares against the same literal as ROLE_DRIVER, so it is true exactly for the driver
        // code.
        return "2".equals(getRoleType());
    }

    public static String getRoleType() {
        // The default passed in is an empty string, and a null result is mapped to it as well, so
        // this never returns null and an unset role matches no code.
        String roleType = (String) ConfigStore.getValue("role_type", "");
        if (roleType == null)
            return "";
        return roleType;
    }

    /**
     * 是否为企业角色
     */
    public static boolean isEnterpriseRoleCode(String roleType) {
        // Checks the code passed in, not the stored one.
        return ROLE_CONSIGNOR_INDIVIDUAL.equals(roleType) ||
                ROLE_CONSIGNOR_COMPANY.equals(roleType) ||
                ROLE_CONSIGNOR_TRANSPORT.equals(roleType);
    }

    /**
     * 是否为司机、车主、车辆
     */
    public static boolean isIndividualRole() {
        String roleType = getRoleType();
        if (ROLE_DRIVER.equals(roleType))
            return true;
        if (ROLE_OWNER.equals(roleType))
            return true;
        return ROLE_VEHICLE.equals(roleType);
    }

    /**
     * 是否为司机、车主、车辆
     */
    public static boolean isIndividualRoleCode(String roleType) {
        // Same test as isIndividualRole, applied to a given code instead of the stored one.
        return ROLE_DRIVER.equals(roleType) ||
                ROLE_OWNER.equals(roleType) ||
                ROLE_VEHICLE.equals(roleType);
    }

    /**
     * 保存角色类型
     */
    public static void saveRoleType(int roleLevel, int roleType, int isDriver, int multipleCar) {
        // Worked cases: level 1 with type 3 stores "6"; level 1 with any type other than 2 or 3
        // stores "4"; level 2 with isDriver 0 and multipleCar 2 stores "3"; any other level stores
        // ROLE_NULL.
        String role = ROLE_NULL;
        if (roleLevel == 1) {
            if (roleType == 2) {
                role = ROLE_CONSIGNOR_COMPANY;
            } else if (roleType == 3) {
                role = ROLE_CONSIGNOR_TRANSPORT;
            } else {
                role = ROLE_CONSIGNOR_INDIVIDUAL;
            }
        } else if (roleLevel == 2) {
            // 是否为司机
            if (isDriver == 1) {
                role = ROLE_DRIVER;
            } else {
                if (multipleCar > 0) {
                    role = ROLE_VEHICLE;
                } else {
                    role = ROLE_OWNER;
                }
            }
        }
        ConfigStore.putValue("role_type", role);
    }

    public static void showAuthDialog(final Activity activity) {
        // Confirming opens the authentication screen with type 0 for individual roles and 3
        // otherwise, decided at click time. Cancel has no action here, and both callbacks ignore
        // the tag 0 given.
        final CoConfirmDialog coConfirmDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.ConfirmListener() {
            @Override
            public void onDialogConfirm(int customTag) {
                Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
                int type = 3;
                if (isIndividualRole())
                    type = 0;
                intent.putExtra("type", type);
                activity.startActivity(intent);
            }

            @Override
            public void onDialogCancel(int customTag) {
            }
        });
        coConfirmDialog.setConfirmText(activity.getString(R.string.dr_way_bill_text_5));
        coConfirmDialog.setContentText(activity.getString(com.solmetix.longcheng.R.string.uncertified_hint));
        if (isIndividualRole()) {
            coConfirmDialog.setCancelBackground(R.drawable.shape_solid_right_bottom_16_red);
            coConfirmDialog.setCancelText(activity.getString(R.string.role_cancel_2));
        } else {
            coConfirmDialog.setCancelText(activity.getString(R.string.role_cancel));
            coConfirmDialog.setCancelBackground(R.drawable.shape_solid_right_bottom_16_3f87ff);
        }
        coConfirmDialog.show();
    }

    /**
     * 获取角色认证身份
     */
    public static boolean isVerified() {
        // Unlike isIdentityVerified, this reads no identity status. With user_info present, codes
        // "4" and "5" count as verified, and code "6" counts for every company role except
        // COMPANY_DRIVER. A missing user_info, a missing or unknown company role, or any other
        // code gives false.
        UserInfoBean userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo != null) {
            String roleType = getRoleType();
            if (ROLE_CONSIGNOR_INDIVIDUAL.equals(roleType))
                return true;
            if (ROLE_CONSIGNOR_COMPANY.equals(roleType))
                return true;
            if (ROLE_CONSIGNOR_TRANSPORT.equals(roleType)) {
                CompanyRoleBean companyRole = userInfo.getCompany_role();
                if (companyRole != null) {
                    int companyRoleType = companyRole.getRole_type();
                    if (companyRoleType == COMPANY_MEMBER)
                        return true;
                    if (companyRoleType == COMPANY_MANAGER)
                        return true;
                    if (companyRoleType == COMPANY_OWNER)
                        return true;
                    if (companyRoleType == COMPANY_DRIVER)
                        return false;
                }
            }
        }
        return false;
    }

    /**
     * 获取企业名称
     */
    public static String getCompanyName() {
        // Code "4" returns an empty name, "5" reads the consignor company and "6" reads the
        // company object. Without user_info or the matching company object, the empty default is
        // returned.
        String name = "";
        UserInfoBean userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo != null) {
            String roleType = getRoleType();
            if (ROLE_CONSIGNOR_INDIVIDUAL.equals(roleType))
                return name;
            if (ROLE_CONSIGNOR_COMPANY.equals(roleType)) {
                CoCompanyBean consignor_company = userInfo.getConsignor_company();
                if (consignor_company != null) {
                    name = consignor_company.getCompany_name();
                }
            }
            if (ROLE_CONSIGNOR_TRANSPORT.equals(roleType)) {
                CompanyBean company = userInfo.getCompany();
                if (company != null)
                    name = company.getCompany_name();
            }
        }
        return name;
    }

    /**
     * 根据角色获取所属的类型：个人角色 1，企业角色 2，其他 0
     */
    public static int getRoleCategory() {
        String roleType = getRoleType();
        if (ROLE_DRIVER.equals(roleType))
            return 1;
        if (ROLE_OWNER.equals(roleType))
            return 1;
        if (ROLE_VEHICLE.equals(roleType))
            return 1;

        if (ROLE_CONSIGNOR_INDIVIDUAL.equals(roleType))
            return 2;
        if (ROLE_CONSIGNOR_COMPANY.equals(roleType))
            return 2;
        if (ROLE_CONSIGNOR_TRANSPORT.equals(roleType))
            return 2;
        return 0;
    }

    /**
     * 获取当前用户的角色 是否身份认证成功
     */
    public static boolean isIdentityVerified() {
        // Starts from true, and only codes "5" and "4" can turn it false: each needs its identity
        // object present with status IDENTITY_STATUS_AGREE (2). For example, code "5" with status
        // 1 gives false, while code "2" gives true with no check.
        String roleType = getRoleType();
        UserInfoBean userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (ROLE_CONSIGNOR_COMPANY.equals(roleType)) {
            if (userInfo == null)
                return false;
            CoCompanyBean company = userInfo.getConsignor_company();
            if (company == null)
                return false;
            else {
                if (company.getIdentity_status() != RoleUtils.IDENTITY_STATUS_AGREE)
                    return false;
            }
        }
        if (ROLE_CONSIGNOR_INDIVIDUAL.equals(roleType)) {
            if (userInfo == null || userInfo.getConsignor_real_name() == null)
                return false;
            else {
                if (userInfo.getConsignor_real_name().getIdentity_status() != RoleUtils.IDENTITY_STATUS_AGREE)
                    return false;
            }
        }
        return true;
    }

    /**
     * Returns the individual-role test unchanged, as do isAltRole, isSecondaryRole and isDriver
     * below. isDriver is thus also true for the owner and vehicle codes, unlike isDispatcherRole.
     */
    public static boolean isOrangeTheme() {
        return isIndividualRole();
    }

    public static boolean isAltRole() {
        return isIndividualRole();
    }

    public static boolean isSecondaryRole() {
        return isIndividualRole();
    }

    /**
     * getRole forwards to getRoleType and getUserName to getCompanyName, so the user name is the
     * company name and is empty for individual roles.
     */
    public static String getRole() {
        return getRoleType();
    }

    public static boolean isDriver() {
        return isIndividualRole();
    }

    public static String getUserName() {
        return getCompanyName();
    }
}
