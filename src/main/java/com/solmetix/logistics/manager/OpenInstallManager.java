/*
 * Wraps the OpenInstall SDK to read the data and channel carried by an install or a wake-up link,
 * and caches what it finds through CacheUtil. initOpenInstall runs first: it initializes the SDK,
 * registers wakeUpAdapter for the launching Intent and, unless the first-open flag reads "false",
 * fetches the channel. formatData is the shared parser. It Base64-decodes note_number and
 * info_order_id, caches the note under open_install_data and the order id under the note as its
 * key, and sets the longcheng marker and the app flag. getInstallData answers the registered
 * listener from the cache, from a first-open install query, or with an empty string.
 */
package com.solmetix.logistics.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.solmetix.logistics.LogisticsApplication;

import app.util.AppHelper;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstallManager {
    public static final String TAG = OpenInstallManager.class.getName();

    /**
     * 唤醒回调
     */
    public AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        /**
         * 唤醒App成功回调
         */
        @Override
        public void onWakeUp(AppData appData) {
            LogUtil.logInfo(TAG, "com getWakeUp : wakeupData = " + appData.toString());
            String data = appData.getData();
            if (!TextUtils.isEmpty(data)) {
                formatData(data);
            }
        }
    };

    /**
     * 解析JSON数据并缓存，返回解码后的note_number
     */
    private String formatData(String data) {
        LogUtil.logInfo(TAG, "formatData() jsonObj = " + data);
        // Stays empty when note_number is absent or the JSON fails to parse, so callers get "" in
        // those cases.
        String noteContent = "";
        try {
            JSONObject jsonObject = new JSONObject(data);
            //处理保存note_number
            if (jsonObject.has("note_number")) {
                noteContent = jsonObject.getString("note_number");
                byte[] mByte = Base64.decode(noteContent, Base64.DEFAULT);
                // new String(byte[]) decodes the bytes with the platform default charset.
                noteContent = new String(mByte);
                CacheUtil.putCacheValue("open_install_data", noteContent);
            }
            //is_longcheng标记
            if (jsonObject.has("is_longcheng") && !StringUtils.isEmpty(jsonObject.getString("is_longcheng"))) {
                // Only the presence of a non-empty value matters; the cached marker is always "1".
                CacheUtil.putCacheValue("cache_open_install_data_longcheng", "1");
            }
            //以note_number为键保存info_order_id
            if (jsonObject.has("info_order_id")) {
                String msgId = jsonObject.getString("info_order_id");
                byte[] mByte = Base64.decode(msgId, Base64.DEFAULT);
                msgId = new String(mByte);
                // The order id is cached only when a note was found, because the note is its key;
                // without note_number the id is decoded and then dropped.
                if (!StringUtils.isEmpty(noteContent)) {
                    CacheUtil.putCacheValue(noteContent, msgId);
                }
            }
            // The app flag is set after any successful parse, even one with none of the keys; a
            // parse error skips it.
            LogisticsApplication.setAppFlag(true);
        } catch (JSONException e) {
            LogUtil.logError(TAG, "json解析异常！");
        }
        return noteContent;
    }

    /**
     * 解析JSON中的is_longcheng标记
     */
    private void formatLongChengData(String data) {
        // A narrower parse for getLongChengInitInStallData: it caches only the is_longcheng marker
        // and leaves the note, the order id and the app flag untouched.
        LogUtil.logInfo(TAG, "formatData() jsonObj = " + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            //is_longcheng标记
            if (jsonObject.has("is_longcheng") && !StringUtils.isEmpty(jsonObject.getString("is_longcheng"))) {
                CacheUtil.putCacheValue("cache_open_install_data_longcheng", "1");
            }
        } catch (JSONException e) {
            LogUtil.logError(TAG, "json解析异常！");
        }
    }

    /**
     * 初始化OpenInstall
     */
    public void initOpenInstall(Context context, Intent data) {
        OpenInstall.init(context);
        //获取唤醒参数
        OpenInstall.getWakeUp(data, wakeUpAdapter);

        //非首次打开时不再获取渠道号
        if (!"false".equals((String) CacheUtil.getCacheValue("cache_is_first_open", ""))) {
            getInstallDataChannel();
        }
    }

    /**
     * 获取OpenInstall安装传递的数据
     */
    public void getInstallData() {
        LogUtil.logInfo(TAG, "getInstallData()");
        String openInstallData = (String) CacheUtil.getCacheValue("open_install_data", "");
        LogUtil.logInfo(TAG, "openInstallData = " + openInstallData);
        //已有缓存的安装数据时直接回调
        if (!TextUtils.isEmpty(openInstallData)) {
            if (mOpenInstallListener != null) {
                mOpenInstallListener.onHaveOpenInstallDataIsOrderId(openInstallData);
            }
        } else {//没有安装数据时，首次打开才获取安装参数
            if (!"false".equals((String) CacheUtil.getCacheValue("cache_is_first_open", ""))) {
                OpenInstall.getInstall(new AppInstallAdapter() {
                    @Override
                    public void onInstall(AppData appData) {
                        // First open is marked done before parsing, so later calls without a
                        // cached note take the empty-string branch instead of querying again.
                        CacheUtil.putCacheValue("cache_is_first_open", "false");
                        LogUtil.logInfo(TAG, "com getInstall : installData = " + appData.toString());
                        String data = appData.getData();
                        String installData = "";
                        if (!TextUtils.isEmpty(data)) {
                            installData = formatData(data);
                        }
                        if (mOpenInstallListener != null) {
                            mOpenInstallListener.onHaveOpenInstallDataIsOrderId(installData);
                        }
                    }
                });
            } else {
                if (mOpenInstallListener != null) {
                    mOpenInstallListener.onHaveOpenInstallDataIsOrderId("");
                }
            }
        }
    }

    /**
     * 获取渠道号
     */
    public void getInstallDataChannel() {
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                // The channel is cached only when non-empty, so an empty reply never overwrites a
                // cached channel.
                if (!TextUtils.isEmpty(appData.getChannel())) {
                    CacheUtil.putCacheValue("cache_open_install_channel", appData.getChannel());
                }
            }
        });
    }

    /**
     * 获取安装数据中的is_longcheng标记
     */
    public void getLongChengInitInStallData() {
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                LogUtil.logInfo(TAG, "com getInstall : installData = " + appData.toString());
                String data = appData.getData();
                if (!TextUtils.isEmpty(data)) {
                    formatLongChengData(data);
                }
            }
        });
    }

    /**
     * 清理缓存
     */
    public void clearCacheData() {
        AppHelper.persistInstallData();
    }

    public void clearWakeUpAdapter() {
        wakeUpAdapter = null;
    }

    /**
     * Holds one listener at a time; setting another replaces it, and results that arrive while
     * none is set are dropped.
     */
    public OpenInstallListener mOpenInstallListener;

    public void setOnOpenInstallListener(OpenInstallListener openInstallListener) {
        mOpenInstallListener = openInstallListener;
    }

    public interface OpenInstallListener {
        /**
         * 获取安装数据后回调接口
         *
         * @param openInstallData 安装数据，没有时为空字符串
         */
        void onHaveOpenInstallDataIsOrderId(String openInstallData);
    }
}
