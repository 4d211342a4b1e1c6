/*
 * Relays waybill location commands to ProvincePlatFormManager. Each start intent carries an int
 * type and a serialized list of waybills, and onStart calls start, stop, restart or pause on the
 * manager with that list. The cached common_config switch is read on each start or restart.
 * Intents that are null or that have no usable first waybill are ignored.
 */
package com.solmetix.longcheng.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.manager.ProvincePlatFormManager;

import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.NumberUtils;

import java.util.List;

/**
 * 省平台service，用来开启省平台
 */
public class ProvincePlatFromService extends Service {
    public static final String serviceTag = ProvincePlatFromService.class.getName();

    /**
     * Replaced by every non-null intent, even one that is then rejected because its list is empty.
     */
    public List<DrWayBillBean> mBeans;//运单

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 省平台是否开启
     */
    public boolean isProvincePlatOpen() {
        // 从缓存中取出sdk开关数据
        CommonConfigBean commonConfigBean = ConfigStore.getObject("common_config", CommonConfigBean.class);
        // Defaults to closed: a missing config or switch leaves isOpen at "0", and only a value
        // that NumberUtils.toInt converts to 1 opens the platform.
        boolean provincePlatIsOpen = false;
        String isOpen = "0";
        if (commonConfigBean != null && commonConfigBean.getWlhySdkSwitch() != null) {
            isOpen = commonConfigBean.getWlhySdkSwitch().getValue();
        }
        LogUtil.logInfo(serviceTag, "provincePlatIsOpen isOpen==" + isOpen);
        if (NumberUtils.toInt(isOpen) == 1) {
            provincePlatIsOpen = true;
        } else {
            provincePlatIsOpen = false;
        }
        return provincePlatIsOpen;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        LogUtil.logInfo(serviceTag, "onStart()");

        if (intent == null) {
            return;
        }

        // An intent without a type gets 0, which matches no case below, so nothing runs.
        int type = intent.getIntExtra("type", 0);
        //1-开始，2-关闭定位，3-重启，4-暂停
        mBeans = (List<DrWayBillBean>) intent.getSerializableExtra("beans");

        // Only the first element is checked for null; the rest of the list is passed on as it is.
        if (mBeans == null || mBeans.isEmpty() || mBeans.get(0) == null) {
            LogUtil.logInfo(serviceTag, "mBean 运单为空");
            return;
        }

        // Start and restart also require the switch to be open and the package to be
        // com.solmetix.logistics. Stop and pause run regardless, so they still act after the switch
        // is turned off.
        switch (type) {
            case 1:
                //开启sdk
                if (isProvincePlatOpen() && LogisticsApplication.getContext().getPackageName().equals("com.solmetix.logistics")) {
                    ProvincePlatFormManager.getInstance().startLocation(this, mBeans);
                }
                break;
            case 2:
                //关闭定位
                ProvincePlatFormManager.getInstance().stopLocation(this, mBeans);
                break;
            case 3:
                //重启sdk
                if (isProvincePlatOpen() && LogisticsApplication.getContext().getPackageName().equals("com.solmetix.logistics")) {
                    ProvincePlatFormManager.getInstance().reStartLocation(this, mBeans);
                }
                break;
            case 4:
                //暂停服务
                ProvincePlatFormManager.getInstance().pauseLocation(this, mBeans);
                break;
        }

    }
}
