/*
 * Sets up process-wide state when the app starts. It publishes itself through static fields, wires
 * up the shared HTTP client, the image picker, the refresh footer and key-value storage, then
 * starts three jobs on the RxJava io scheduler: building the one-shot location client, caching the
 * built-in default address, and collecting version and device data. Static getters expose the
 * results, but fields filled by the background jobs keep their defaults until those jobs run,
 * which is why the model and OS-version getters fall back to Build values. A replacement
 * uncaught-exception handler logs crashes before delegating, and restartApp relaunches the app
 * from its launch page.
 */
package com.solmetix.logistics;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.lzy.imagepicker.view.CropImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.common.view.activity.CommonLaunchPageActivity;
import com.tencent.mmkv.MMKV;

import com.lzy.imagepicker.ImagePicker;
import net.valroza.HttpClientHolder;
import app.util.SpManager;
import app.util.StringUtils;
import app.util.ImageLoaderAdapter;
import app.util.UmengUtils;
import app.util.LogUtil;
import app.util.CacheUtil;
import app.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

public class LogisticsApplication extends Application {
    public static String tag = LogisticsApplication.class.getName();

    public static String getTag() {
        return tag;
    }

    /**
     * 全局变量
     */
    public static LogisticsApplication instance;
    /**
     * Holds the Application itself rather than an Activity, so keeping it in a static field does
     * not pin a screen; it is assigned in onCreate before any background job reads it through
     * getContext().
     */
    public static Context context;
    /**
     * Stays null until the io-thread job in initLocationClient has run, so code reading it right
     * after onCreate may still see null.
     */
    public static AMapLocationClient locationClient = null;
    public static AMapLocationClientOption locationOption = null;
    public static OkHttpClient okHttpClient;
    /**
     * versionCode, versionName and networkType stay 0 or null until initOtherInfoAsync finishes,
     * and unlike the model and OS-version getters, their getters have no fallback.
     */
    public static int versionCode;
    public static String versionName;
    public static String phoneModel;
    public static String systemVersion;
    public static String networkType;
    public static String platformType = "Android";

    public static int sLogLevel = 0;
    public static int phoneModelUnused = 0;
    public static int systemVersionUnused = 0;
    public static int sLogLevelUnused = 0;

    public static boolean appFlag = false;

    /**
     * Consignor waybill counters from the last list refresh (abnormal, unpaid waybills, unpaid
     * service fees), read by the bill list screens to pick the tab to highlight.
     */
    public static int abnormalNum;
    public static int unpaidWaybillNum;
    public static int unpaidServiceFeeNum;

    public static LogisticsApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static String getNetworkType() {
        return networkType;
    }

    /**
     * Returns Build.MODEL directly while the async init has not yet stored phoneModel; afterwards
     * both branches give the same value, because the field is copied from Build.MODEL.
     */
    public static String getPhoneModel() {
        if (StringUtils.isEmpty(phoneModel)) {
            return Build.MODEL;
        } else {
            return phoneModel;
        }
    }

    public static String getPlatformType() {
        return platformType;
    }

    public static String getSystemVersion() {
        if (StringUtils.isEmpty(systemVersion)) {
            return Build.VERSION.RELEASE;
        } else {
            return systemVersion;
        }

    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    /**
     * Builds and configures the client off the main thread for a single high-accuracy fix that
     * includes address data; nothing here starts a location request. The emitter never emits or
     * completes, so the empty subscribe() only serves to run the block.
     */
    public static void initLocationClient() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                LogUtil.logError(getTag(),"init mLocationClient");
                locationClient = new AMapLocationClient(getContext());
                //初始化定位参数
                locationOption = new AMapLocationClientOption();
                //设置返回地址信息
                locationOption.setNeedAddress(true);
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //只定位一次
                locationOption.setOnceLocation(true);
                //设置定位参数
                locationClient.setLocationOption(locationOption);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
    public static void setAppFlag (boolean flag){
        appFlag = flag;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These are assigned before anything else because the background jobs started below call
        // getContext() from io threads.
        instance = this;
        context = this;
        // Exposes the holder's client through the static okHttpClient field.
        HttpClientHolder clientHolder = HttpClientHolder.getInstance();
        okHttpClient = clientHolder.getClient();
        //图片选择器初始化
        initImagePicker();
        // Any SmartRefreshLayout built without its own footer gets a ClassicsFooter, so this has
        // to be set before the first such layout is created.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, layout) -> new ClassicsFooter(ctx));

        //SharePreference初始化
        SpManager.init(this);
        // SpManager and MMKV are set up synchronously here, before the background jobs started
        // next.
        MMKV.initialize(this);
        //初始化内置地址信息
        initAddressInfo();
        // 初始化定位client
        initLocationClient();
        //初始化手机信息
        initOtherInfoAsync();
        //设置异常捕获策略
        previousUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        // Replaces the default handler; every uncaught exception on any thread is logged and then
        // handed to the previous default handler, so it still reaches the platform crash path.
        UmengUtils.preInitUmeng();
    }

    /**
     * 初始化地址信息
     */
    public final void initAddressInfo() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                String[] text = getResources().getStringArray(R.array.default_address_list_select_one);
                List<String> data = Arrays.asList(text);
                Log.i("tkl 的内置地址信息 初始化公共信息", "初始化公共信息asySaveAddressSp入口");
                try {
                    // Only an array of exactly four entries is cached, mapped by position: index 0
                    // province, 1 city, 2 area, 3 full area. Any other length writes nothing.
                    if (data.size() == 4) {
                        Log.i("tkl 的内置地址信息 初始化公共信息", "初始化公共信息asySaveAddressSp成功");
                        //这个四个数据存在了CacheUtil中
                        CacheUtil.putCacheValue("key_address_province", data.get(0));
                        CacheUtil.putCacheValue("key_address_city", data.get(1));
                        CacheUtil.putCacheValue("key_address_area", data.get(2));
                        CacheUtil.putCacheValue("key_address_full_area", data.get(3));
                    }
                } catch (Exception ignored) {
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public final void initOtherInfoAsync() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    // getPackageInfo2 returns null when the lookup fails; reading a field of that
                    // null throws, and the catch below logs it, leaving this and every later field
                    // in the block unset.
                    versionCode = getPackageInfo2(getContext()).versionCode;
                    versionName = getPackageInfo2(getContext()).versionName;
                    LogUtil.logInfo(getTag(), "versionCode==" + versionCode + ",versionName==" + versionName);
                    phoneModel = Build.MODEL;
                    systemVersion = Build.VERSION.RELEASE;
                    networkType = NetworkUtils.getNetworkTypeName(getContext());
                    LogUtil.logInfo(getTag(), "phoneModel==" + phoneModel + ",systemVersion==" + systemVersion);
                    LogUtil.logInfo(getTag(), "networkType==" + networkType + ",platformType==" + platformType);
                } catch (Exception exception) {
                    LogUtil.logError(getTag(), "asyInitOtherInfo e=" + exception);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Looks up this app's own package; on any failure it logs and returns null, so callers get
     * either the info or null, never an exception.
     */
    public PackageInfo getPackageInfo2(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception exception) {
            LogUtil.logError(tag, "exception==" + exception);
        }
        return packageInfo;
    }

    /**
     * 图片选择器配置
     */
    public final void initImagePicker() {
        // Configures the shared picker singleton: at most 3 images per pick, no camera entry, and
        // cropping off, plus the circle style, an 800 by 800 focus area and a 500 by 500 output
        // size.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImageLoaderAdapter());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(3);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(500);
        imagePicker.setOutPutY(500);

    }

    /*******************************异常处理*********************************/

    private Thread.UncaughtExceptionHandler previousUncaughtExceptionHandler;

    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, final Throwable e) {
            //记录异常，并交给系统默认的异常处理
            Log.e(getTag(), "uncaught exception in thread " + t.getName(), e);
            // previousUncaughtExceptionHandler is captured in onCreate before this handler is
            // installed; when there was none, the process kills itself so the app does not keep
            // running after the crash.
            if (previousUncaughtExceptionHandler != null) {
                previousUncaughtExceptionHandler.uncaughtException(t, e);
            } else {
                Process.killProcess(Process.myPid());
            }
        }
    };

    //重启应用
    public void restartApp() {
        // NEW_TASK is required because this starts an activity from the Application context rather
        // than an Activity; the start request is handed to the system before killProcess ends this
        // process, so the launch page opens in a new process.
        Intent intent = new Intent(this, CommonLaunchPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Process.killProcess(Process.myPid());
    }
}
