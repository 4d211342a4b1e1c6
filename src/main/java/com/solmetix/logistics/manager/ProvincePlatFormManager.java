/*
 * Drives a shipment's reporting to the provincial location platform through LocationOpenApi in a
 * fixed order: fetch the platform config for the first waybill, authorize with it, then call start
 * or restart, after which send reschedules itself on an RxJava timer using the largest interval
 * the platform returns. pause and stop go straight to the platform without the config and auth
 * steps, and on success they cancel the pending timer through stopTimer. Each waybill list is
 * mapped into ShippingNoteInfo entries, and the first waybill supplies the plate number and driver
 * name. The singleton holds shared mutable state: isStartSend keeps at most one send timer
 * pending, mDisposable holds that timer, and isStartGoing makes restart return early once
 * startLocation has run.
 */
package com.solmetix.logistics.manager;

import android.annotation.SuppressLint;
import android.content.Context;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.ProvincePlatformConfigBean;

import app.config.AppGlobals;
import app.util.StringUtils;
import app.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProvincePlatFormManager {
    public static final String TAG = ProvincePlatFormManager.class.getName();
    /**
     * Created lazily by getInstance; all state below lives on this one shared object.
     */
    public static ProvincePlatFormManager instance;
    /**
     * Handle of the pending send timer, set in the timer's onSubscribe and disposed and nulled by
     * stopTimer.
     */
    public Disposable mDisposable;
    /**
     * Set to true when send schedules a timer and cleared when that upload succeeds or fails, when
     * pause or stop succeeds, or by stopTimer; while it is true, send only logs.
     */
    public boolean isStartSend;
    /**
     * TYPE_START and TYPE_RESTART choose which platform call auth makes once authorization
     * succeeds.
     */
    public final static int TYPE_START = 0;
    public final static int TYPE_RESTART = 1;
    /**
     * Set by startLocation; while it is true, restart returns without calling the platform.
     */
    public boolean isStartGoing = false;
    //获取配置接口
    public static GetProvincePlatformConfigManager configManager;

    /**
     * The first call also initializes LocationOpenApi with the application and creates
     * configManager, so getInstance must run before any other method here.
     */
    public static ProvincePlatFormManager getInstance() {
        if (instance == null) {
            synchronized (ProvincePlatFormManager.class) {
                if (instance == null) {
                    instance = new ProvincePlatFormManager();
                    LocationOpenApi.init(LogisticsApplication.getInstance());
                    configManager = new GetProvincePlatformConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 进行auth操作
     */
    private void auth(final Context context, final List<DrWayBillBean> orderBeans, final int type,
                      ProvincePlatformConfigBean bean) {
        // Authorizes with the app id, secret and code from the fetched config plus
        // AppGlobals.buildType; on success it dispatches on type, and any type other than the two
        // constants does nothing. On failure it only logs, so the chain ends there with no retry.
        LogUtil.logInfo(TAG, "auth()");
        //授权
        String appId = bean.getApp_id();
        String appSecret = bean.getApp_secret();
        String appCode = bean.getApp_code();
        LogUtil.logInfo(TAG, "appId==" + appId);
        // The secret is written to the log as asterisks, unlike the id and code.
        LogUtil.logInfo(TAG, "appSecret==***");
        LogUtil.logInfo(TAG, "appCode==" + appCode);
        LocationOpenApi.auth(context, appId, appSecret, appCode, AppGlobals.buildType, new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {
                LogUtil.logInfo(TAG, "auth onFailure s = " + s + " , s1 = " + s1);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                LogUtil.logInfo(TAG, "auth onSuccess");
                switch (type) {
                    case TYPE_START:
                        start(context, orderBeans);
                        break;
                    case TYPE_RESTART:
                        //未处于运输中才会调用
                        restart(context, orderBeans);
                        break;
                }
            }
        });
    }

    /**
     * Nothing happens when configManager is null or the list is null or empty, which is also what
     * keeps the get(0) calls in start and restart from running on an empty list. The config is
     * looked up by the first waybill's vehicle_waybill_id as a string.
     */
    private void getProvincePlatformConfig(final Context context, final List<DrWayBillBean> orderBeans, final int type) {
        if (configManager != null && orderBeans != null && orderBeans.size() > 0) {
            configManager.getProvincePlatformConfig(new GetProvincePlatformConfigManager.GetProvincePlatformConfigInterface() {
                @Override
                public void onGetProvincePlatformConfigSuccess(ProvincePlatformConfigBean provincePlatformConfig, String agreementId) {
                    auth(context, orderBeans, type, provincePlatformConfig);
                }
            }, StringUtils.objectToString(orderBeans.get(0).getVehicle_waybill_id()));
        }
    }

    /**
     * 当车辆处于运输状态时暂停接口
     */
    private void pause(final Context context, final List<DrWayBillBean> orderBeans) {
        // Skips config fetch and authorization; the list must hold at least one waybill, since
        // get(0) is called without an emptiness check.
        LogUtil.logInfo(TAG, "pause()");
        //依次获取轨迹
        ShippingNoteInfo[] shippingNoteInfoArray = getShippingNoteInfoArray(orderBeans);
        LocationOpenApi.pause(context, orderBeans.get(0).getNumber_license(), orderBeans.get(0).getDriver_name(), null, shippingNoteInfoArray, new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {
                LogUtil.logInfo(TAG, "pause onFailure s = " + s + " , s1 = " + s1);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                LogUtil.logInfo(TAG, "pause onSuccess");
                // Clearing the flag and cancelling the timer stops the send loop, so no further
                // upload fires for these waybills.
                isStartSend = false;
                stopTimer();
            }
        });
    }

    /**
     * 当车辆处于非运输状态时调用开始接口
     */
    private void start(final Context context, final List<DrWayBillBean> orderBeans) {
        LogUtil.logInfo(TAG, "start()");
        //依次获取轨迹
        final ShippingNoteInfo[] shippingNoteInfos = getShippingNoteInfoArray(orderBeans);
        LocationOpenApi.start(context, orderBeans.get(0).getNumber_license(),
                orderBeans.get(0).getDriver_name(), null, shippingNoteInfos, new OnResultListener() {
                    @Override
                    public void onFailure(String s, String s1) {
                        LogUtil.logInfo(TAG, "start onFailure s = " + s + " , s1 = " + s1);
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtil.logInfo(TAG, "start onSuccess");
                        // The platform's reply sets the first delay; a null or empty reply
                        // schedules no upload at all.
                        if (list != null && list.size() > 0) {
                            long interval = getMaxInterval(list);
                            LogUtil.logInfo(TAG, "start() next interval = " + interval);
                            send(context, interval, shippingNoteInfos);
                        }
                    }
                });
    }

    /**
     * 续传，已开始运输时不调用
     */
    private void restart(final Context context, final List<DrWayBillBean> orderBeans) {
        // Once startLocation has set isStartGoing, a restart is dropped before any platform call.
        if (isStartGoing) {
            return;
        }
        LogUtil.logInfo(TAG, "restart()");
        //依次获取轨迹
        ShippingNoteInfo[] shippingNoteInfoArray = getShippingNoteInfoArray(orderBeans);
        LocationOpenApi.restart(context, orderBeans.get(0).getNumber_license(),
                orderBeans.get(0).getDriver_name(), null, shippingNoteInfoArray, new OnResultListener() {
                    @Override
                    public void onFailure(String s, String s1) {
                        LogUtil.logInfo(TAG, "restart onFailure s = " + s + " , s1 = " + s1);
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtil.logInfo(TAG, "restart onSuccess");
                        if (list != null && list.size() > 0) {
                            long interval = getMaxInterval(list);
                            LogUtil.logInfo(TAG, "restart() next interval = " + interval);
                            // Unlike start, the array handed to send is copied from the list the
                            // platform returned, not built from the waybills.
                            ShippingNoteInfo[] shippingNoteInfos = new ShippingNoteInfo[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                shippingNoteInfos[i] = list.get(i);
                            }
                            send(context, interval, shippingNoteInfos);
                        }
                    }
                });
    }

    /**
     * 结束运输时调用
     */
    private void stop(final Context context, final List<DrWayBillBean> orderBeans) {
        LogUtil.logInfo(TAG, "stop()");
        //依次获取轨迹
        ShippingNoteInfo[] shippingNoteArray = getShippingNoteInfoArray(orderBeans);
        DrWayBillBean orderBean = orderBeans.get(0);
        // The remark is non-null only when the waybill's destination was changed, as getStopRemark
        // decides.
        LocationOpenApi.stop(context, orderBean.getNumber_license(), orderBean.getDriver_name(), getStopRemark(orderBean), shippingNoteArray, new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {
                LogUtil.logInfo(TAG, "stop onFailure s = " + s + " , s1 = " + s1);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                LogUtil.logInfo(TAG, "stop onSuccess");
                isStartSend = false;
                stopTimer();
            }
        });
    }

    /**
     * 车辆一直处于运输状态
     */
    @SuppressLint("CheckResult")
    private void send(final Context context, final long interval, final ShippingNoteInfo[] shippingNoteArray) {
        // The interval is treated as milliseconds: if the platform returned intervals 30000 and
        // 60000, getMaxInterval gives 60000 and the upload fires after 60 seconds. When a timer is
        // already pending, this call only logs and schedules nothing.
        if (!isStartSend) {
            isStartSend = true;
            LogUtil.logInfo(TAG, "省平台上传进入倒计时");
            // The timer emits a single value, so each scheduling produces exactly one upload; the
            // loop continues only through the recursive call on success.
            Observable.timer(interval, TimeUnit.MILLISECONDS)
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long value) {
                            //轨迹需要发送定位
                            LogUtil.logInfo(TAG, "send()");
                            // Vehicle number and driver name come from the first entry, so the
                            // array must be non-empty.
                            LocationOpenApi.send(context, shippingNoteArray[0].getVehicleNumber(),
                                    shippingNoteArray[0].getDriverName(), null,
                                    shippingNoteArray, new OnSendResultListener() {
                                        @Override
                                        public void onSuccess(List<ShippingNoteInfo> list) {
                                            LogUtil.logInfo(TAG, "send onSuccess");
                                            // The flag must be cleared before the recursive call,
                                            // otherwise the guard at the top of send would drop
                                            // the rescheduling and the loop would stop.
                                            isStartSend = false;
                                            if (list != null && list.size() > 0) {
                                                long interval = getMaxInterval(list);
                                                LogUtil.logInfo(TAG, "send() next interval = " + interval);
                                                send(context, interval, shippingNoteArray);
                                            }
                                        }

                                        @Override
                                        public void onFailure(String s, String s1, List<ShippingNoteInfo> list) {
                                            LogUtil.logInfo(TAG, "send onFailure s = " + s + " , s1 = " + s1);
                                            // A failed upload clears the flag but schedules no new
                                            // timer, so uploading stops until start or restart
                                            // calls send again.
                                            isStartSend = false;
                                        }
                                    });
                        }

                        // Timer errors and completion are ignored; isStartSend stays as it was.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            return;
        }
        LogUtil.logInfo(TAG, "省平台已开始上传");
    }

    /**
     * 获取返回时间中的最大时间值
     */
    private long getMaxInterval(List<ShippingNoteInfo> list) {
        // Starts at 0, so an empty list gives 0. For intervals 30, 120 and 60 the loop keeps 30,
        // then 120, then leaves 120 since 120 is greater than 60.
        long maxInterval = 0;
        for (int i = 0; i < list.size(); i++) {
            if (maxInterval <= list.get(i).getInterval()) {
                maxInterval = list.get(i).getInterval();
            }
        }
        return maxInterval;
    }

    /**
     * 将订单实体类透传至省平台
     */
    private ShippingNoteInfo[] getShippingNoteInfoArray(List<DrWayBillBean> drWayBillBeanList) {
        // One entry per waybill in list order, so index 0 matches orderBeans.get(0) used for plate
        // and driver elsewhere.
        ShippingNoteInfo[] shippingNoteInfoArray = new ShippingNoteInfo[drWayBillBeanList.size()];
        for (int i = 0; i < drWayBillBeanList.size(); i++) {
            ShippingNoteInfo shippingNoteInfo = getShippingNoteInfo(drWayBillBeanList.get(i));
            shippingNoteInfoArray[i] = shippingNoteInfo;
        }
        return shippingNoteInfoArray;
    }

    /**
     * Coordinates are parsed with Double.parseDouble, which throws NumberFormatException for
     * non-numeric text and NullPointerException for null, so every waybill needs numeric load and
     * destination coordinates.
     */
    private ShippingNoteInfo getShippingNoteInfo(DrWayBillBean orderBean) {
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setShippingNoteNumber(orderBean.getShipping_note_number());
        LogUtil.logInfo(TAG, "省平台运输单号==" + orderBean.getShipping_note_number());
        // Every entry gets the same fixed serial number "0000".
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setDriverName(orderBean.getDriver_name());
        shippingNoteInfo.setVehicleNumber(orderBean.getNumber_license());
        shippingNoteInfo.setStartLongitude(Double.parseDouble(orderBean.getLoad_goods_1_longitude()));
        shippingNoteInfo.setStartLatitude(Double.parseDouble(orderBean.getLoad_goods_1_latitude()));
        shippingNoteInfo.setStartLocationText(orderBean.getLoad_goods_1_location());
        shippingNoteInfo.setStartCountrySubdivisionCode(orderBean.getLoad_goods_1_code());
        LogUtil.logInfo(TAG, "运单中 起点行政区划代码==" + orderBean.getLoad_goods_1_code());
        int loadType = orderBean.getLoad_type();
        LogUtil.logInfo(TAG, "运单中 loadType==" + loadType);
        // Load types 1 and 3 take the destination from the upload_goods_1 fields; 0, 2 and any
        // other value, such as 5, fall to the upload_goods_2 fields.
        switch (loadType) {
            case 1:
            case 3:
                shippingNoteInfo.setEndLongitude(Double.parseDouble(orderBean.getUpload_goods_1_longitude()));
                shippingNoteInfo.setEndLatitude(Double.parseDouble(orderBean.getUpload_goods_1_latitude()));
                shippingNoteInfo.setEndLocationText(orderBean.getUpload_goods_1_location());
                shippingNoteInfo.setEndCountrySubdivisionCode(orderBean.getUpload_goods_1_code());
                LogUtil.logInfo(TAG, "运单中 终点行政区划代码==" + orderBean.getUpload_goods_1_code());
                break;
            case 0:
            case 2:
            default:
                shippingNoteInfo.setEndLongitude(Double.parseDouble(orderBean.getUpload_goods_2_longitude()));
                shippingNoteInfo.setEndLatitude(Double.parseDouble(orderBean.getUpload_goods_2_latitude()));
                shippingNoteInfo.setEndLocationText(orderBean.getUpload_goods_2_location());
                shippingNoteInfo.setEndCountrySubdivisionCode(orderBean.getUpload_goods_2_code());
                LogUtil.logInfo(TAG, "运单中 终点行政区划代码==" + orderBean.getUpload_goods_2_code());
                break;
        }
        LogUtil.logInfo(TAG, "省平台起点行政区划代码==" + shippingNoteInfo.getStartCountrySubdivisionCode());
        LogUtil.logInfo(TAG, "省平台终点点行政区划代码==" + shippingNoteInfo.getEndCountrySubdivisionCode());
        // Every outgoing entry asks for an interval of 30; the actual delay between sends comes
        // from the intervals in the platform's replies, not from this value.
        shippingNoteInfo.setInterval(30);
        return shippingNoteInfo;
    }

    /**
     * Calling it with no timer pending only clears the flag; with one pending, the upload it would
     * have made is cancelled.
     */
    public void stopTimer() {
        if (mDisposable != null) {
            //关闭定时器
            mDisposable.dispose();
            LogUtil.logInfo(TAG, "关闭定时器 成功");
            mDisposable = null;
        }
        isStartSend = false;
    }

    /**
     * 重启运输 续传
     */
    public void reStartLocation(Context context, List<DrWayBillBean> drWayBillBeanList) {
        // Restart goes through config fetch and authorization before calling the platform, and
        // only when startLocation has not run.
        getProvincePlatformConfig(context, drWayBillBeanList, TYPE_RESTART);
    }

    /**
     * 暂停运输
     */
    public void pauseLocation(Context context, List<DrWayBillBean> drWayBillBeanList) {
        // Pauses directly, without fetching config or authorizing first.
        pause(context, drWayBillBeanList);
    }

    /**
     * 开始运输 暂不做续传
     */
    public void startLocation(Context context, List<DrWayBillBean> drWayBillBeanList) {
        // The flag is set before the config fetch, so it stays set even if the fetch or
        // authorization fails, and any later restart returns early.
        isStartGoing = true;
        getProvincePlatformConfig(context, drWayBillBeanList, TYPE_START);
    }

    /**
     * 结束运输任务 发送结束状态
     */
    public void stopLocation(Context context, List<DrWayBillBean> drWayBillBeanList) {
        // Stops directly, without fetching config or authorizing first; on success the send loop
        // is cancelled.
        stop(context, drWayBillBeanList);
    }

    /**
     * 终点改变传入数据 stopRemark不为空（终点位置手动修改过）
     *
     * @param orderBean 运单实体类
     */
    private String getStopRemark(DrWayBillBean orderBean) {
        // Returns null unless is_changed_address is 1, in which case it returns the localized
        // driver_end_point_revise string from the application resources.
        String stopRemarkString = null;
        if (orderBean.getIs_changed_address() == 1) {
            String stopRemark = LogisticsApplication.getContext().getResources().getString(R.string.driver_end_point_revise);
            stopRemarkString = stopRemark;
        }
        return stopRemarkString;
    }
}
