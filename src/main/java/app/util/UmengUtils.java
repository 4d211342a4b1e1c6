/*
 * Wraps Umeng analytics setup and page reporting. preInitUmeng and initUmeng both read the key
 * from AppConfig. initUmeng also signs in the cached user id and switches on automatic page
 * collection. onLogout signs the profile off and reports the process ending, the same call
 * onAppKill makes.
 */
package app.util;

import app.config.AppConfig;

import com.solmetix.logistics.LogisticsApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengUtils {
    public static void initUmeng() {
        String key = AppConfig.getAnalyticsKey();
        // Passes empty strings for the channel and push secret, and the device type is phone.
        UMConfigure.init(LogisticsApplication.getContext(), key, "", UMConfigure.DEVICE_TYPE_PHONE, "");
        //友盟统计
        MobclickAgent.onProfileSignIn((String) CacheUtil.getCacheValue("user_id", ""));
        // 设置页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

    /**
     * Pair each call with an onPageEnd that uses the same className, so the page's duration can be
     * measured.
     */
    public static void onPageStart(String className)
    {
        MobclickAgent.onPageStart(className);
    }

    public static void onPageEnd(String className)
    {
        MobclickAgent.onPageEnd(className);
    }

    public static void preInitUmeng(){
        String key = AppConfig.getAnalyticsKey();
        UMConfigure.preInit(LogisticsApplication.getContext(), key, "");
    }

    /**
     * Tells the SDK the process is ending.
     */
    public static void onAppKill(){
        MobclickAgent.onKillProcess(LogisticsApplication.getContext());
    }

    public static void onLogout() {
        //友盟统计注销登录
        MobclickAgent.onProfileSignOff();
        MobclickAgent.onKillProcess(LogisticsApplication.getContext());

    }
}
