/*
 * Manages the cached login state: updateUserInfoCache writes the user id, user info JSON, service
 * fee rate and role data, and clearAllCache removes a fixed list of keys. The logout path clears
 * those keys, then deletes the JPush alias, reports logout to Umeng and clears the track service.
 */
package com.solmetix.logistics.manager;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.bean.UserInfoBean;

import app.location.TrackServiceManager;
import app.util.UserRoleUtils;
import app.util.UmengUtils;
import app.util.CacheUtil;

public class UserCacheManager {

    /**
     * Removes only these keys. cache_user_service_fee_rate, written by updateUserInfoCache, is
     * among them.
     */
    public void clearAllCache() {
        String[] key = new String[]{"user_id", "user_info", "role_type", "cache_jpush_alias", "cache_my_oil_station_id", "cache_user_service_fee_rate"};
        CacheUtil.removeCaches(key);
    }
    public void clearAllCacheJPushAndStopTrackService(Context context) {
        clearAllCache();
        // The current time in milliseconds, truncated by the int cast (so possibly negative),
        // serves as the request sequence number.
        JPushInterface.deleteAlias(LogisticsApplication.getContext(), (int) System.currentTimeMillis());
        UmengUtils.onLogout();

        TrackServiceManager.getInstance().clearInstance(context);
    }
    public void updateUserInfoCache(UserInfoBean userInfoBean) {
        // A null bean leaves every cached value unchanged.
        if (userInfoBean == null) {
            return;
        }
        CacheUtil.putCacheValue("user_id", userInfoBean.getId() + "");
        CacheUtil.putCacheJson("user_info", userInfoBean);
        CacheUtil.putCacheValue("cache_user_service_fee_rate", userInfoBean.getService_fee_rate());
        // Role information is stored through UserRoleUtils from the type, consignor type, driver
        // type and parent id.
        UserRoleUtils.saveRoleType(
                userInfoBean.getType(),
                userInfoBean.getConsignor_type(),
                userInfoBean.getDriver_type(),
                userInfoBean.getParent_id()
        );
    }

}
