/*
 * Passes waybill lists from start intents to ProvincePlatFormManager and chooses start, stop,
 * restart or pause by the intent's type extra. The base Service onStartCommand calls the onStart
 * override, which stores the list in beans and dispatches it. Start and restart first check the
 * platform switch, read from the config that InitCommonInfoService caches.
 */
package com.solmetix.logistics.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.manager.ProvincePlatFormManager;

import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.NumberUtils;

import java.util.List;

public class ProvincePlatFromService extends Service{
    /**
     * Replaced on each start that carries an intent, before the list is checked.
     */
    public List<DrWayBillBean> beans;
    public static final String TAG = ProvincePlatFromService.class.getName();

    //判断省平台是否开启
    public boolean isProvincePlatOpen(){
        CommonConfigBean data = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        // Defaults to 0, so a missing config or a missing switch reads as closed.
        String isOpen = "0";
        if(data!=null && data.getWlhySdkSwitch()!=null){
            isOpen = data.getWlhySdkSwitch().getValue();
        }
        LogUtil.logInfo(TAG,"provincePlatIsOpen isOpen=="+isOpen);
        // Only a value that parses to 1 counts as open: 1 gives true and 0 gives false.
        return (NumberUtils.parseIntSafe(isOpen)==1);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        LogUtil.logInfo(TAG, "onStart()");

        if (null != intent) {
           // A missing type reads as 0 and falls to the default branch, which does nothing.
           int type =  intent.getIntExtra("type",0);
           beans = (List<DrWayBillBean>)intent.getSerializableExtra("beans");
           // Only the first element is checked for null.
           if(beans==null || beans.isEmpty() || beans.get(0) ==null){
               LogUtil.logInfo(TAG,"mBean 运单为空");
               return;
           }
           switch (type) {
               case 1:
                   // Start and restart also require the switch to be open and the package name to
                   // be exactly com.solmetix.logistics. Stop and pause skip both checks.
                   if(isProvincePlatOpen() && LogisticsApplication.getContext().getPackageName().equals("com.solmetix.logistics")){
                       ProvincePlatFormManager.getInstance().startLocation(this,beans);
                   }
                   break;
               case 2:
                   ProvincePlatFormManager.getInstance().stopLocation(this,beans);
                   break;
               case 3:
                   if(isProvincePlatOpen() && LogisticsApplication.getContext().getPackageName().equals("com.solmetix.logistics")) {
                       ProvincePlatFormManager.getInstance().reStartLocation(this,beans);
                   }
                   break;
               case 4:
                   ProvincePlatFormManager.getInstance().pauseLocation(this,beans);
                   break;
               default:
                   break;
           }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
