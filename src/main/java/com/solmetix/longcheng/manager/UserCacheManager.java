/*
 * Stores and clears the logged-in user's cached data through CacheUtil. updateUserInfoCache writes
 * the id, the user as JSON, the service fee rate and the role type, while the clear methods remove
 * those keys. The logout variant also deletes the JPush alias and destroys the track service.
 */
package com.solmetix.longcheng.manager;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.bean.UserInfoBean;

import app.util.CacheUtil;
import app.location2.TrackServiceManager;
import app.util2.RoleUtils;

public class UserCacheManager {

    //清除所有缓存
    public void clearAllCache() {
        // The fee-rate key written by updateUserInfoCache is in this list, so it is cleared too.
        String[] keyCache = new String[]{
                "user_id", "user_info",
                "role_type", "cache_jpush_alias", "cache_user_service_fee_rate"
        };
        CacheUtil.removeCaches(keyCache);
    }

    //清除jpush别名设置，停止位置追踪，清除缓存
    public void clearAllCacheJPushAndStopTrackService(Context context) {
        clearAllCache();
        // The sequence number given to deleteAlias is the current time in milliseconds truncated
        // to int.
        JPushInterface.deleteAlias(LogisticsApplication.getContext(), (int) System.currentTimeMillis());
        TrackServiceManager.getInstance().destroy( context );
    }

    /**
     * 登录或获取用户信息成功时，缓存登录者的id、用户信息字符串、缓存当前的服务费率
     *
     * @param userInfoBean 用户信息
     */
    public void updateUserInfoCache(UserInfoBean userInfoBean) {
        // A null user leaves every cached value untouched.
        if (null == userInfoBean) {
            return;
        }
        // The id is cached in string form; role data goes through RoleUtils rather than these
        // keys.
        CacheUtil.putCacheValue( "user_id", userInfoBean.getId() + "" );
        CacheUtil.putCacheJson( "user_info", userInfoBean);
        CacheUtil.putCacheValue( "cache_user_service_fee_rate", userInfoBean.getService_fee_rate() );
        RoleUtils.saveRoleType(userInfoBean.getType(), userInfoBean.getConsignor_type(), userInfoBean.getDriver_type(), userInfoBean.getParent_id() );
    }

}
