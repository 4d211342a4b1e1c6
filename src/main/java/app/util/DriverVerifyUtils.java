/*
 * Derives a driver verification status from the cached user info and the current role code. Each
 * call reloads the cached object into the static userInfo field, maps the role code to an internal
 * type and reads the identity, driver licence or vehicle licence status from it; getRole and
 * getAuthStatus return the same value.
 */
package app.util;

import com.solmetix.logistics.bean.UserInfoBean;

public class DriverVerifyUtils {

    public static UserInfoBean userInfo;

    public static int getDriverVerifyStatus() {

        // Returns 0 when no user info is cached.
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            return 0;
        }
        int userType = -1;
        // Role codes "1", "2" and "3" map to types 2, 0 and 1; any other code leaves -1, which
        // matches no case and returns 0.
        switch (UserRoleUtils.getRoleTypeCode()) {
            case "1":
                userType = 2;
                break;
            case "2":
                userType = 0;
                break;
            case "3":
                userType = 1;
                break;
        }
        switch (userType) {
            case 0:
                if (userInfo.getDriver_real_name() != null) {
                    return userInfo.getDriver_real_name().getIdentity_status();
                }
            case 1:
                if (userInfo.getDriver_real_name() != null &&
                        userInfo.getDriver_real_name().getIdentity_status() == 2
                        && userInfo.getDriver_real_name().getDriver_license_status() == 2) {
                    return 2;
                }
            case 2:
                if (userInfo.getDriver_real_name() != null &&
                        userInfo.getDriver_vehicle() != null &&
                        userInfo.getDriver_real_name().getIdentity_status() == 2
                        && userInfo.getDriver_real_name().getDriver_license_status() == 2) {
                    return userInfo.getDriver_vehicle().getVehicle_license_status();
                }
        }
        return 0;
    }

    public static int getRole() {
        return getDriverVerifyStatus();
    }

    public static int getAuthStatus() {
        return getDriverVerifyStatus();
    }
}
