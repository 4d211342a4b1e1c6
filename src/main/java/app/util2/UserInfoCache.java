/*
 * Reads the stored user_info object on every call and replaces the static userInfo with it. It
 * then reports vehicle certification, returning false when nothing is stored.
 */
package app.util2;

import com.solmetix.logistics.bean.UserInfoBean;

public class UserInfoCache {
    public static UserInfoBean userInfo;

    public static boolean isVehicleCertified() {
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if(userInfo == null) return false;
        return userInfo.isVehicleCertification();//车辆是否认证
    }
}
