/*
 * Reads the role code cached under "role_type" and the cached user_info object to answer role,
 * category, certification and verification questions for the current user. saveRoleType derives
 * the code from numeric group and company fields and stores it. Role readers go through
 * getRoleTypeCode, which turns a missing value into an empty string so the string switches never
 * see null. The short methods at the end delegate to earlier ones.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.CompanyRoleBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

/**
 * 用户角色工具类
 */
public class UserRoleUtils {

    /**
     * Role codes are stored as strings, and their numbers do not follow group order:
     * DRIVER_COMPANY is "6", yet saveRoleType assigns it within the consignor group.
     */
    public static final String INVALID = "0";
    public static final String DRIVER_INDIVIDUAL = "1";
    public static final String DRIVER_OWNER = "2";
    public static final String DRIVER_MANAGE = "3";
    public static final String DRIVER_COMPANY = "6";
    public static final String CONSIGNOR_INDIVIDUAL = "4";
    public static final String CONSIGNOR_COMPANY = "5";
    public static final String FACTORY_EMPLOYEE = "7";

    /**
     * 是否为司机角色
     */
    public static boolean isDriverRole() {
        // Counts only codes 1, 2 and 3; DRIVER_COMPANY ("6") is not included.
        String role = getRoleTypeCode();
        return DRIVER_INDIVIDUAL.equals(role) ||
                DRIVER_OWNER.equals(role) ||
                DRIVER_MANAGE.equals(role);
    }

    /**
     * True for the three codes saveRoleType produces for typeGroup 1: both consignor codes and
     * DRIVER_COMPANY.
     */
    public static boolean isCompanyRole(String role) {
        return (CONSIGNOR_INDIVIDUAL.equals(role) ||
                CONSIGNOR_COMPANY.equals(role) ||
                DRIVER_COMPANY.equals(role));
    }

    /**
     * 认证角色
     */
    public static boolean isCertifiedRole() {
        // Requires cached user info. Consignor codes 4 and 5 always count as certified, and
        // DRIVER_COMPANY counts only when its company role type is 0, 1 or 2. Every other code,
        // the driver codes included, does not count.
        boolean isCertified;
        UserInfoBean userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (userInfo != null) {
            String role = getRoleTypeCode();
            switch (role){
                case CONSIGNOR_INDIVIDUAL:
                case CONSIGNOR_COMPANY:
                    isCertified = true;
                    break;
                case DRIVER_COMPANY:
                    CompanyRoleBean companyRole = userInfo.getCompany_role();
                    if(companyRole != null){
                        switch (companyRole.getRole_type()){
                            case 0:
                            case 1:
                            case 2:
                                isCertified = true;
                                break;
                            case 3:
                                isCertified = false;
                                break;
                            default:
                                isCertified = false;
                                break;
                        }
                    }else{
                        isCertified = false;
                    }
                    break;
                default:
                    isCertified = false;
                    break;
            }
        } else {
            isCertified = false;
        }
        return isCertified;
    }

    /**
     * Same test as isDriverRole, but on a supplied code instead of the cached one.
     */
    public static boolean isDriverRoleCode(String roleCode){
        return (DRIVER_INDIVIDUAL.equals(roleCode) || DRIVER_OWNER.equals(roleCode) || DRIVER_MANAGE.equals(roleCode));
    }

    /**
     * @return 用户所对应的角色分类: 1-司机   2-货主
     */
    public static int getRoleCategory(){
        // Returns 0 for an empty, invalid or unrecognised code, FACTORY_EMPLOYEE "7" included, 1
        // for the three driver codes, and 2 for the consignor codes and DRIVER_COMPANY. The
        // default label sits beside INVALID, so unknown codes fall into the 0 branch.
        int role;
        String roleTypeCode = getRoleTypeCode();
        switch (roleTypeCode){
            default:
            case INVALID:
                role = 0;
                break;
            case DRIVER_INDIVIDUAL:
            case DRIVER_OWNER:
            case DRIVER_MANAGE:
                role = 1;
                break;
            case CONSIGNOR_INDIVIDUAL:
            case CONSIGNOR_COMPANY:
            case DRIVER_COMPANY:
                role = 2;
                break;
        }
        return role;
    }

    public static String getRoleTypeCode(){
        // Defaults to "" when the key is absent, and the null check below also covers a null
        // result, so callers' string switches do not throw.
        String roleTypeCode = (String)CacheUtil.getCacheValue("role_type", "");
        if(roleTypeCode == null){
            roleTypeCode = "";
        }
        return roleTypeCode;
    }


    public static String getRoleTypeName(){
        String role;
        String roleTypeCode = getRoleTypeCode();
        // FACTORY_EMPLOYEE has no case here, so like an empty code it reads as not set.
        switch (roleTypeCode){
            case DRIVER_INDIVIDUAL:
                role = "个体司机";
                break;
            case DRIVER_OWNER:
                role = "车队长";
                break;
            case DRIVER_MANAGE:
                role = "车队成员";
                break;
            case CONSIGNOR_INDIVIDUAL:
                role = "个体货主";
                break;
            case CONSIGNOR_COMPANY:
                role = "企业货主";
                break;
            case DRIVER_COMPANY:
                role = "企业子帐号";
                break;
            default:
            case INVALID:
                role = "未设置";
                break;
        }
        return role;
    }


    /**
     * Worked cases, as (typeGroup, companyType, companyUserType, managementPower): (1, 2, _, _)
     * stores "5"; (1, 3, _, _) stores "6"; 1 with any other companyType stores "4"; (2, _, 1, _)
     * stores "2"; (2, _, 0, 3) stores "3" because managementPower is positive; (2, _, 0, 0) stores
     * "1"; group 3 stores "7"; any other group stores "0".
     */
    public static void saveRoleType(int typeGroup, int companyType, int companyUserType, int managementPower){
        String roleType = "";
        switch (typeGroup){
            case 1:
                //货主
                switch (companyType){
                    case 2:
                        //企业货主
                        roleType = CONSIGNOR_COMPANY;
                        break;
                    case 3:
                        roleType = DRIVER_COMPANY;
                        break;
                    default:
                        //个体货主
                        roleType = CONSIGNOR_INDIVIDUAL;
                        break;
                }
                break;
            case 2:
                //司机
                switch (companyUserType){
                    case 1:
                        roleType = DRIVER_OWNER;
                        break;
                    default:
                        if(managementPower > 0){
                            roleType = DRIVER_MANAGE;
                        }else{
                            roleType = DRIVER_INDIVIDUAL;
                        }
                        break;
                }
                break;
            case 3:roleType = FACTORY_EMPLOYEE;
                break;

            default:
                roleType = INVALID;
                break;
        }
        CacheUtil.putCacheValue("role_type", roleType);
    }


    /**
     * True only when cached user info has a driver real-name record with identity status 2; any
     * missing object gives false.
     */
    public static boolean isDriverVerified(){
        UserInfoBean userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        return userInfo != null &&
                userInfo.getDriver_real_name() != null &&
                userInfo.getDriver_real_name().getIdentity_status() == 2;
    }

    /**
     * Non-consignor codes, including the driver codes and an empty code, return true. A company
     * consignor needs consignor_company with status 2, and an individual consignor needs
     * consignor_real_name with status 2.
     */
    public static boolean isConsignorVerified(){
        String roleType = getRoleTypeCode();
        UserInfoBean userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if(CONSIGNOR_COMPANY.equals(roleType) && (userInfo == null ||
                userInfo.getConsignor_company() == null ||
                userInfo.getConsignor_company().getIdentity_status() != 2)){
            return false;
        }
        if(CONSIGNOR_INDIVIDUAL.equals(roleType)){
            return userInfo != null &&
                    userInfo.getConsignor_real_name() != null &&
                    userInfo.getConsignor_real_name().getIdentity_status() == 2;
        }
        return true;
    }

    /**
     * Returns -1 when no user info is cached, for any code other than DRIVER_COMPANY, when the
     * company role is missing, or when its type is outside 0–3; otherwise it returns the company
     * role type itself. Unlike isCertifiedRole, this keeps type 3 distinct.
     */
    public static int getUserRoleType(){
        int userRoleType = -1;
        UserInfoBean userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if(userInfo != null){
            String roleType = getRoleTypeCode();
            switch (roleType){
                default:
                case CONSIGNOR_INDIVIDUAL:
                case CONSIGNOR_COMPANY:
                    userRoleType = -1;
                    break;
                case DRIVER_COMPANY:
                    CompanyRoleBean companyRole = userInfo.getCompany_role();
                    if(companyRole != null){
                        switch (companyRole.getRole_type()){
                            case 0:
                                userRoleType = 0;
                                break;
                            case 1:
                                userRoleType = 1;
                                break;
                            case 2:
                                userRoleType = 2;
                                break;
                            case 3:
                                userRoleType = 3;
                                break;
                            default:
                                userRoleType = -1;
                                break;
                        }
                    }
                    break;
            }
        }
        return userRoleType;
    }

    /**
     * Reads the consignor company for code 5 and the company for code 6; other roles or missing
     * objects leave the empty string.
     */
    public static String getCompanyName(){
        String companyName = "";
        UserInfoBean userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if(userInfo != null){
            String roleType = getRoleTypeCode();
            switch (roleType){
                case CONSIGNOR_COMPANY:
                    CoCompanyBean consignorCompany = userInfo.getConsignor_company();
                    if(consignorCompany != null){
                        companyName = consignorCompany.getCompany_name();
                    }
                    break;
                case DRIVER_COMPANY:
                    CompanyBean company = userInfo.getCompany();
                    if(company != null){
                        companyName = company.getCompany_name();
                    }
                    break;
            }
        }
        return companyName;
    }

    /**
     * Independent of the role code; only needs cached user info with an oil company.
     */
    public static String getOilCompanyName(){
        String companyName = "";
        UserInfoBean userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if(userInfo != null && userInfo.getOil_company() != null){
            companyName = userInfo.getOil_company().getCompany_name();
        }
        return companyName;
    }


    /**
     * Counts as set only when the stored value is exactly "1"; an absent key defaults to "" and
     * reads as false.
     */
    public static boolean isInstallDataCached(){
        String cacheFlag = (String)CacheUtil.getCacheValue("cache_open_install_data_longcheng", "");
        return "1".equals(cacheFlag);
    }


    public static boolean isIndividualDriverRole(){
        String roleCode = getRoleTypeCode();
        return DRIVER_OWNER.equals(roleCode);
    }
    /**
     * Same rule as isInstallDataCached, applied to the user cache flag.
     */
    public static boolean isUserCached(){
        String cacheFlag = (String)CacheUtil.getCacheValue("cache_user_longcheng", "");
        return "1".equals(cacheFlag);
    }



    /**
     * 显示去认证的提示对话框
     */
    public static void showAuthenticationDialog(Activity activity){
        // isDriverRole is evaluated when the dialog is built, to pick the content and cancel
        // background, and again on confirm, to choose the extra. The extra is type 0 for the
        // driver codes and 3 for everything else, DRIVER_COMPANY included. The cancel callback is
        // empty.
        CoConfirmDialog dialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogConfirm(int i) {
                // 跳转认证页面
                Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
                intent.putExtra("type", isDriverRole() ? 0 : 3);
                activity.startActivity(intent);
            }

            @Override
            public void onDialogCancel(int i) {

            }
        });
        dialog.setCancelText(activity.getString(R.string.common_cancel));
        String confirmStr = activity.getString(R.string.personal_void_to_authenticate);
        dialog.setConfirmText(confirmStr);
        if(isDriverRole()) {
            dialog.setCancelBackground(R.drawable.common_dialog_cancel_btn_font_color_bg_2);
            dialog.setContent(activity.getString(R.string.person_need_to_verify_driver_authentication));
        }else {
            dialog.setContent(activity.getString(R.string.person_need_to_verify_authentication));
            dialog.setCancelBackground(R.drawable.common_dialog_cancel_btn_font_color_bg);
        }
        dialog.show();
    }

    /**
     * getRole, getRoleType and getUserRole all return the same cached code as getRoleTypeCode.
     */
    public static String getRole() {
        return getRoleTypeCode();
    }

    public static String getRoleType() {
        return getRoleTypeCode();
    }

    public static String getUserRole() {
        return getRoleTypeCode();
    }

    /**
     * Delegates to isCompanyRole, so DRIVER_COMPANY counts as a consignor here.
     */
    public static boolean isConsignorRole(String role) {
        return isCompanyRole(role);
    }

    public static boolean isDriver() {
        return isDriverRole();
    }

    /**
     * Checks driver real-name verification only, whatever the current role.
     */
    public static boolean isVerified() {
        return isDriverVerified();
    }
}
