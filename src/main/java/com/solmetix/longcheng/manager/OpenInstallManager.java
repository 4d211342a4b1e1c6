/*
 * Reads link data delivered by the OpenInstall SDK, both on wake-up and on first install, and
 * caches it in ConfigStore. formatData parses the JSON payload and Base64-decodes note_number and,
 * when present, info_order_id. It stores the note number under open_install_data and stores the
 * order id using the note number as its key. getInstallData reports the cached note number to the
 * listener; with no cache it queries the SDK's install data on a first launch and otherwise
 * reports an empty string. initOpenInstall initialises the SDK, and a listener must be set for
 * getInstallData to report anything.
 */
package com.solmetix.longcheng.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.solmetix.logistics.LogisticsApplication;

import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.StringUtils;
import app.util2.WaybillUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 唤醒、下载安装App
 **/

public class OpenInstallManager {
    public static final String TAG = OpenInstallManager.class.getName();
    /**
     * Receives every result of getInstallData; while it is null, results are dropped silently.
     */
    public OpenInstallListener mOpenInstallListener;

    public interface OpenInstallListener {
        void onHaveOpenInstallDataIsOrderId(String orderId);
    }


    /**
     * 初始化openInstall
     */
    public void initOpenInstall(Context context, Intent intent) {
        OpenInstall.init(context);
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    /**
     * Wake-up payloads are parsed only when non-empty. The note number that formatData returns is
     * ignored here because formatData has already stored it.
     */
    public AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData wakeupData) {
            LogUtil.logInfo(TAG, "com getWakeUp : wakeupData = " + wakeupData.toString());
            String jsonObj = wakeupData.getData();
            if (!TextUtils.isEmpty(jsonObj)) {
                formatData(jsonObj);
            }
        }
    };

    /**
     * If the text is not JSON or note_number is missing, a JSONException is thrown and logged. In
     * that case "" is returned, nothing is stored and the app flag is not set.
     */
    private String formatData(String jsonObj) {
        LogUtil.logInfo(TAG, "formatData() jsonObj = " + jsonObj);
        String noteNumber = "";
        try {
            JSONObject object = new JSONObject(jsonObj);
            /**
             *  openinstall->noteNumber 回传参数
             */
            String adapterCarrier = object.getString("note_number");
            noteNumber = new String(Base64.decode(adapterCarrier, Base64.DEFAULT));
            ConfigStore.putValue("open_install_data", noteNumber);
            // info_order_id is optional. Its decoded value is stored only when the decoded note
            // number is non-empty, because that number is the storage key.
            if (object.has("info_order_id")) {
                String adapterOrderId = object.getString("info_order_id");
                String orderId = new String(Base64.decode(adapterOrderId, Base64.DEFAULT));
                if (!StringUtils.isEmpty(noteNumber)) {
                    ConfigStore.putValue(noteNumber, orderId);
                }
            }

            LogisticsApplication.setAppFlag(true);
        } catch (JSONException e) {
            LogUtil.logError(TAG, "json解析异常！");
        }
        return noteNumber;
    }

    /**
     * 清理运单缓存数据
     */
    public void clearCacheData() {
        WaybillUtils.clearInstallData();
    }


    public void clearWakeUpAdapter() {
        wakeUpAdapter = null;
    }


    /**
     * 获取安装数据
     */
    public void getInstallData() {
        LogUtil.logInfo(TAG, "getInstallData()");
        // A cached note number means the data was already received, so it is reported directly
        // without querying the SDK.
        String openInstallData = (String) ConfigStore.getValue("open_install_data", "");
        LogUtil.logInfo(TAG, "openInstallData = " + openInstallData);
        if (!TextUtils.isEmpty(openInstallData)) {
            if (mOpenInstallListener != null) {
                mOpenInstallListener.onHaveOpenInstallDataIsOrderId(openInstallData);
            }
        } else {
            String isFirstOpen = (String) ConfigStore.getValue("cache_is_first_open", "");
            //是否是第一次启动，如果没有缓存则是第一次启动
            if (!"false".equals(isFirstOpen)) {
                OpenInstall.getInstall(new AppInstallAdapter() {
                    @Override
                    public void onInstall(AppData installData) {
                        //第一次open_install 启动后设置不再第一次进入
                        ConfigStore.putValue("cache_is_first_open", "false");
                        LogUtil.logInfo(TAG, "com getInstall : installData = " + installData.toString());
                        String jsonObj = installData.getData();
                        String orderId = "";
                        if (!TextUtils.isEmpty(jsonObj)) {
                            // The listener gets the decoded note number returned by formatData, or
                            // "" when the install payload is empty or cannot be parsed.
                            orderId = formatData(jsonObj);
                        }
                        if (mOpenInstallListener != null) {
                            mOpenInstallListener.onHaveOpenInstallDataIsOrderId(orderId);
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

    public void setOnOpenInstallListener(OpenInstallListener openInstallListener) {
        mOpenInstallListener = openInstallListener;
    }
}
