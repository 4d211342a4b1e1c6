/*
 * Reports a driver's waybills to a provincial platform through LocationOpenApi and keeps a
 * repeating position upload going during transport. Every entry point uses the first waybill in
 * the list for plate, driver and config lookup. Start and restart fetch the platform config,
 * authenticate with it, then call the SDK's start or restart, while stop and pause call the SDK
 * directly. A successful start or restart hands off to send, which waits the largest returned
 * interval, uploads, and reschedules itself after each successful upload. isStartSend and
 * mDisposable, shared by send, stopTimer and the stop and pause callbacks, keep one upload cycle
 * pending at a time.
 */
package com.solmetix.longcheng.manager;

import android.annotation.SuppressLint;
import android.content.Context;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.ProvincePlatformConfigBean;

import app.config.AppConfig2;
import app.util2.StringUtils;
import app.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProvincePlatFormManager {
    public static final String TAG = ProvincePlatFormManager.class.getName();
    /**省平台已开始上传 */
    public boolean isStartSend;
    /**省平台运输中上传的定时器 */
    public Disposable mDisposable;
    /**
     * Lazily created by getInstance; every SDK callback below reads and writes the flags of this
     * one instance.
     */
    public static ProvincePlatFormManager instance;
    /**
     * Static and created together with the instance in getInstance, so getProvincePlatformConfig
     * does nothing until getInstance has run once.
     */
    public static GetProvincePlatformConfigManager configManager;


    /**
     * Carried through the config fetch and auth so that the auth success callback knows whether to
     * call start or restart; any other value makes auth success do nothing.
     */
    public static final int TYPE_START = 0;
    public static final int TYPE_RESTART = 1;
    /**
     * Set by startLocation; restart returns without calling the SDK while it is true.
     */
    public boolean isStartGoing = false;

    /**
     * 获取单例
     *
     * @return 实例
     */
    public static ProvincePlatFormManager getInstance() {
        // Double-checked under the class lock so that LocationOpenApi.init with the application
        // and the creation of configManager happen only on the first call.
        if (null == instance) {
            synchronized (ProvincePlatFormManager.class) {
                if (null == instance) {
                    instance = new ProvincePlatFormManager();
                    LocationOpenApi.init(LogisticsApplication.getInstance());
                    configManager = new GetProvincePlatformConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 运输中
     * 上传位置
     *
     * @param context 上下文
     * @param drLoadGoodsBean 订单数据
     */
    public void startLocation(Context context, List<DrWayBillBean> drLoadGoodsBean) {
        // Set before the asynchronous config fetch, so a restart handled after this call is
        // skipped by restart's guard.
        isStartGoing = true;
        getProvincePlatformConfig(context, drLoadGoodsBean, TYPE_START);
    }

    /**
     * Unlike start and restart, stop and pause skip the config fetch and auth and call the SDK
     * directly, reading element 0 of the list, so an empty list throws there.
     */
    public void stopLocation(Context context, List<DrWayBillBean> drLoadGoodsBean) {
        stop(context, drLoadGoodsBean);
    }


    public void pauseLocation(Context context, List<DrWayBillBean> drLoadGoodsBean) {
        pause(context, drLoadGoodsBean);
    }

    public void reStartLocation(Context context, List<DrWayBillBean> drLoadGoodsBean) {
        getProvincePlatformConfig(context, drLoadGoodsBean, TYPE_RESTART);
    }

    private void getProvincePlatformConfig(Context context, List<DrWayBillBean> drLoadGoodsBeanList, int type) {
        // A null or empty list, or a configManager not yet created, returns with no callback, so
        // no upload starts. The first waybill's vehicle_waybill_id, passed through
        // StringUtils.toSafeString, keys the config lookup, and only the success callback is
        // handled.
        if (configManager != null && drLoadGoodsBeanList != null && drLoadGoodsBeanList.size() > 0) {
            configManager.getProvincePlatformConfig(new GetProvincePlatformConfigManager.GetProvincePlatformConfigInterface() {
                @Override
                public void onGetProvincePlatformConfigSuccess(ProvincePlatformConfigBean bean, String msg) {
                    auth(context, drLoadGoodsBeanList, type, bean);
                }
            }, StringUtils.toSafeString(drLoadGoodsBeanList.get(0).getVehicle_waybill_id()));
        }
    }

    /**
     * 用平台配置的 appID 、appSecret 、appCode 鉴权，成功后按 type 开始或重新开始上传
     *
     * @param orderBeans 所需调用的运单
     * @param context 上下文
     */
    private void auth(Context context, List<DrWayBillBean> orderBeans, int type, ProvincePlatformConfigBean bean) {
        LogUtil.logInfo( TAG, "auth()");
        String appId = bean.getApp_id();
        String appSecret = bean.getApp_secret();
        String appCode = bean.getApp_code();
        LogUtil.logInfo( TAG, "appId==" + appId);
        LogUtil.logInfo( TAG, "appSecret==******");
        LogUtil.logInfo( TAG, "appCode==" + appCode);
        // On failure only a log line is written; nothing is retried and no upload starts.
        LocationOpenApi.auth(context, appId, appSecret, appCode, AppConfig2.PROVINCE_PLATFORM_ENVIRONMENT, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                LogUtil.logInfo( TAG, "auth onSuccess");

                // TYPE_START leads to start and TYPE_RESTART to restart; the value comes from the
                // public entry point that began the chain.
                switch (type) {
                    case TYPE_START:
                        start(context, orderBeans);
                        break;
                    case TYPE_RESTART:
                        restart(context, orderBeans);
                        break;
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.logInfo( TAG, "auth onFailure s = " + errorCode + " , s1 = " + errorMsg);
            }
        });
    }

    /**
     * 起运开始上传省平台位置
     *
     * @param context         The Context within which to work, cannot be null.
     * @param drLoadGoodsBean 运单
     */
    private void start(Context context, List<DrWayBillBean> drLoadGoodsBean) {
        LogUtil.logInfo( TAG, "start()");
        // Built from every waybill in the list, so the SDK receives all of them while plate and
        // driver come from the first.
        final ShippingNoteInfo[] shippingNoteInfoArray = getShippingNoteInfoArray(drLoadGoodsBean);

        LocationOpenApi.start(context, drLoadGoodsBean.get(0).getNumber_license(),
                drLoadGoodsBean.get(0).getDriver_name(), null, shippingNoteInfoArray, new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtil.logInfo( TAG, "start onSuccess");
                        // A null or empty result schedules nothing, so no periodic upload follows.
                        if (list != null && list.size() > 0) {
                            long next = getMaxInterval(list);
                            LogUtil.logInfo( TAG, "start() next interval = " + next);
                            // The upload cycle uses the locally built array, not the list the SDK
                            // returned.
                            send(context, next, shippingNoteInfoArray);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        LogUtil.logInfo( TAG, "start onFailure s = " + errorCode + " , s1 = " + errorMsg);
                    }
                });
    }

    private void restart(Context context, List<DrWayBillBean> drLoadGoodsBean) {
        // Skipped whenever isStartGoing is true, as after any startLocation call on this instance.
        if (isStartGoing) {
            return;
        }

        LogUtil.logInfo( TAG, "restart()");
        final ShippingNoteInfo[] shippingNoteInfoArray = getShippingNoteInfoArray(drLoadGoodsBean);

        LocationOpenApi.restart(context, drLoadGoodsBean.get(0).getNumber_license(),
                drLoadGoodsBean.get(0).getDriver_name(), null, shippingNoteInfoArray, new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtil.logInfo( TAG, "restart onSuccess");
                        if (list != null && list.size() > 0) {
                            long next = getMaxInterval(list);
                            LogUtil.logInfo( TAG, "restart() next interval = " + next);
                            // Unlike start, the upload cycle carries the SDK's returned entries,
                            // copied into an array of the same size.
                            ShippingNoteInfo[] shippingNoteInfos = new ShippingNoteInfo[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                shippingNoteInfos[i] = list.get(i);
                            }
                            send(context, next, shippingNoteInfos);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        LogUtil.logInfo( TAG, "restart onFailure s = " + errorCode + " , s1 = " + errorMsg);
                    }
                });
    }

    /**
     * 停止上传，结束定位
     *
     * @param context         上下文
     * @param drLoadGoodsBean 运单
     */
    private void stop(Context context, List<DrWayBillBean> drLoadGoodsBean) {

        LogUtil.logInfo( TAG, "stop()");
        final ShippingNoteInfo[] shippingNoteInfoArray = getShippingNoteInfoArray(drLoadGoodsBean);

        // Stop is the only SDK call here that passes a remark, taken from the first waybill by
        // getStopRemark; the others pass null.
        LocationOpenApi.stop(context, drLoadGoodsBean.get(0).getNumber_license(),
                drLoadGoodsBean.get(0).getDriver_name(), getStopRemark(drLoadGoodsBean.get(0)),
                shippingNoteInfoArray, new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtil.logInfo( TAG, "stop onSuccess");
                        // Clearing the flag and disposing any pending timer ends the upload loop;
                        // pause success does the same.
                        isStartSend = false;
                        stopTimer();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        LogUtil.logInfo( TAG, "stop onFailure s = " + errorCode + " , s1 = " + errorMsg);
                    }
                });
    }


    /**
     * 暂停上传
     *
     * @param context         上下文
     * @param drLoadGoodsBean 实体类
     */
    private void pause(Context context, List<DrWayBillBean> drLoadGoodsBean) {

        LogUtil.logInfo( TAG, "pause()");

        final ShippingNoteInfo[] shippingNoteInfoArray = getShippingNoteInfoArray(drLoadGoodsBean);

        LocationOpenApi.pause(context, drLoadGoodsBean.get(0).getNumber_license(),
                drLoadGoodsBean.get(0).getDriver_name(), null, shippingNoteInfoArray, new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtil.logInfo( TAG, "pause onSuccess");
                        isStartSend = false;
                        stopTimer();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        LogUtil.logInfo( TAG, "pause onFailure s = " + errorCode + " , s1 = " + errorMsg);
                    }
                });
    }


    /**
     * 定时器循环上传数据
     * 按平台返回的最大时间间隔循环上传数据
     *
     * @param context               上下文对象
     * @param timeMillis            延迟时间
     * @param shippingNoteInfoArray 数据细节
     */
    @SuppressLint("CheckResult")
    private void send(Context context, long timeMillis, final ShippingNoteInfo[] shippingNoteInfoArray) {
        // A call while isStartSend is true only logs, so a second start or restart cannot stack
        // another timer on a pending one.
        if (!isStartSend) {
            // Raised before subscribing and kept up until the upload result arrives or stopTimer
            // runs.
            isStartSend = true;
            LogUtil.logInfo(TAG, "省平台上传进入倒计时");
            // A one-shot RxJava timer that emits once after timeMillis milliseconds, e.g. next =
            // 60000 waits one minute before uploading. With no scheduler given it runs on RxJava's
            // computation scheduler, so onNext and the SDK call start on that thread.
            Observable.timer(timeMillis, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {

                @Override
                public void onSubscribe( Disposable d) {
                    // Kept so stopTimer can cancel the wait; it still holds this handle after the
                    // timer has fired.
                    mDisposable = d;
                }

                @Override
                public void onNext(Long value) {
                    LogUtil.logInfo( TAG, "send()");
                    // Plate and driver come from the first entry of this cycle's array, and the
                    // same array is carried into every following cycle.
                    LocationOpenApi.send(context, shippingNoteInfoArray[0].getVehicleNumber(),
                            shippingNoteInfoArray[0].getDriverName(), null, shippingNoteInfoArray,
                            new OnSendResultListener() {
                                @Override
                                public void onSuccess(List<ShippingNoteInfo> list) {
                                    LogUtil.logInfo( TAG, "send onSuccess");
                                    // Cleared first so the recursive send below is not blocked by
                                    // its own guard.
                                    isStartSend = false;

                                    if (list != null && list.size() > 0) {
                                        long next = getMaxInterval(list);
                                        LogUtil.logInfo( TAG, "send() next interval = " + next);
                                        // Reschedules with the largest interval from this
                                        // response, forming the upload loop; an empty response
                                        // ends the loop.
                                        send(context, next, shippingNoteInfoArray);
                                    }
                                }

                                @Override
                                public void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list) {
                                    LogUtil.logInfo( TAG, "send onFailure s = " + errorCode + " , s1 = " + errorMsg);
                                    // A failed upload clears the flag without rescheduling, so
                                    // uploads stop until start or restart succeeds again.
                                    isStartSend = false;
                                }
                            });
                }

                @Override
                public void onError( Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            LogUtil.logInfo(TAG, "省平台已开始上传");
        }
    }


    /**
     * 获取上传车辆信息的最大时间间隔
     *
     * @param list 推送单据对象集合
     * @return long interval
     */
    private long getMaxInterval(List<ShippingNoteInfo> list) {
        // Keeps the largest getInterval() in the list, starting from 0; e.g. intervals 30000,
        // 60000 and 45000 give 60000, and an empty list gives 0.
        long interval = 0;
        for (int i = 0; i < list.size(); i++) {
            if (interval <= list.get(i).getInterval()) {
                interval = list.get(i).getInterval();
            }
        }
        return interval;
    }

    /**
     * 停止计时器
     */
    public void stopTimer() {
        // With no pending timer it only resets the flag; the handle is nulled so a later call does
        // not dispose it again.
        if (mDisposable != null) {
            mDisposable.dispose();
            LogUtil.logInfo( TAG, "关闭定时器 " + "成功");
            mDisposable = null;
        }
        isStartSend = false;
    }

    /**
     * 停止行驶时，需要备注是不是更改过收货地
     *
     * @param drWayBillBean 运单数据
     * @return 备注，未更改收货地时为 null
     */
    private String getStopRemark( DrWayBillBean drWayBillBean) {
        String remark = null;
        // Only the value 1 adds the changed_address string resource; any other value leaves the
        // remark null.
        if (drWayBillBean.getIs_changed_address() == 1) {
            remark = LogisticsApplication.getContext().getResources().getString(R.string.changed_address);
        }
        return remark;
    }


    /**
     * 根据DrWayBillBean获取上传线路信息
     *
     * @param orderBeans 订单数据源
     * @return ShippingNoteInfo[]
     */
    private ShippingNoteInfo[] getShippingNoteInfoArray(List<DrWayBillBean> orderBeans) {
        // One entry per waybill, in list order.
        ShippingNoteInfo[] infoArray = new ShippingNoteInfo[orderBeans.size()];

        for (int i = 0; i < orderBeans.size(); i++) {
            infoArray[i] = getShippingNoteInfo(orderBeans.get(i));
        }

        return infoArray;
    }


    /**
     * 省平台上传对象
     *
     * @param orderBean 订单数据源
     * @return ShippingNoteInfo
     */
    private ShippingNoteInfo getShippingNoteInfo(DrWayBillBean orderBean) {

        ShippingNoteInfo info = new ShippingNoteInfo();

        info.setShippingNoteNumber(orderBean.getShipping_note_number());
        LogUtil.logInfo( TAG, "省平台运输单号==" + orderBean.getShipping_note_number());
        info.setSerialNumber("0000");
        info.setDriverName(orderBean.getDriver_name());
        info.setVehicleNumber(orderBean.getNumber_license());
        // Double.parseDouble throws on a null or non-numeric coordinate string, which aborts
        // building the array and the SDK call that needed it.
        info.setStartLongitude(Double.parseDouble(orderBean.getLoad_goods_longitude()));
        info.setStartLatitude(Double.parseDouble(orderBean.getLoad_goods_latitude()));
        info.setStartLocationText(orderBean.getLoad_goods_location());
        info.setStartCountrySubdivisionCode(orderBean.getLoad_goods_code());
        LogUtil.logInfo( TAG, "运单中 起点行政区划代码==" + orderBean.getLoad_goods_code());
        int loadType = orderBean.getLoad_type();
        LogUtil.logInfo( TAG, "运单中 loadType==" + loadType);
        // load_type 1 or 3 takes the destination from the first set of unloading fields; every
        // other value takes the second set.
        if (loadType == 1 || loadType == 3) {
            info.setEndLongitude(Double.parseDouble(orderBean.getUpload_goods_1_longitude()));
            info.setEndLatitude(Double.parseDouble(orderBean.getUpload_goods_1_latitude()));
            info.setEndLocationText(orderBean.getUpload_goods_1_location());
            info.setEndCountrySubdivisionCode(orderBean.getUpload_goods_1_code());
            LogUtil.logInfo( TAG, "运单中 终点行政区划代码==" + orderBean.getUpload_goods_1_code());
        } else {
            info.setEndLongitude(Double.parseDouble(orderBean.getUpload_goods_2_longitude()));
            info.setEndLatitude(Double.parseDouble(orderBean.getUpload_goods_2_latitude()));
            info.setEndLocationText(orderBean.getUpload_goods_2_location());
            info.setEndCountrySubdivisionCode(orderBean.getUpload_goods_2_code());
            LogUtil.logInfo( TAG, "运单中 终点行政区划代码==" + orderBean.getUpload_goods_2_code());
        }
        LogUtil.logInfo( TAG, "省平台起点行政区划代码==" + info.getStartCountrySubdivisionCode());
        LogUtil.logInfo( TAG, "省平台终点点行政区划代码==" + info.getEndCountrySubdivisionCode());
        //设置上传最小间隔时间
        info.setInterval(30);
        return info;
    }

}
