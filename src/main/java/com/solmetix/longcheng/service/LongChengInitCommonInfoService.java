/*
 * Fetches shared reference data when started and caches it in ConfigStore. Each onStartCommand
 * makes sure one CommonConfigPresenter is attached, asks it for the area list, the image CDN base
 * URL and the common config, and refreshes delivery user data through DeliveryUserHandler. The
 * AddressConfigCallback methods handle the results: the config is stored directly, the CDN URL is
 * stored only when present, and the areas are flattened on an IO thread into
 * province-city-district entries that are saved next to the raw lists. The BaseView methods are
 * empty because the service shows no UI.
 */
package com.solmetix.longcheng.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonAreaBean;
import com.solmetix.longcheng.bean.CommonBaseUrlBean;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.callback3.AddressConfigCallback;
import app.home.presenter2.DeliveryUserHandler;
import app.presenter.CommonConfigPresenter;
import app.net.error.ApiError;
import app.util.LogUtil;
import app.util2.ConfigStore;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化公共基础接口service
 * 获取地址配置信息
 * 获取公共配置信息
 * 获取图片服务器前缀Url
 */
public class LongChengInitCommonInfoService<P extends BasePresenter> extends Service implements BaseView, AddressConfigCallback {
    public final static String serviceTag = LongChengInitCommonInfoService.class.getName();
    /**
     * Created lazily by initPresenter; the three request methods do nothing while it is still
     * null.
     */
    public CommonConfigPresenter presenter;

    public static String getServiceTag() {
        return serviceTag;
    }

    //查询的省市区结果
    @Override
    public void onAddressLoaded(String addressType, CommonAddressBean result) {
        LogUtil.logInfo("jdoe 的service 初始化公共信息", "初始化公共信息 获取区域接口成功");
        // Flattening runs asynchronously, so this method returns before the cached lists are
        // written.
        cacheAddressAreas(result);
        Log.i("jdoe 的service 初始化公共信息", "初始化公共信息 获取区域接口成功");
    }

    @Override
    public void onBaseUrlLoaded(String addressType, CommonBaseUrlBean result) {
        Log.i("jdoe 的service 初始化公共信息", "初始化公共信息 图片baseUrl");
        // A null response or a missing CDN URL leaves any previously stored image_base_url
        // unchanged.
        if (result != null && result.getCdn_url() != null) {
            ConfigStore.putValue("image_base_url", result.getCdn_url());
        }
    }

    //拼接省市区并缓存
    public void cacheAddressAreas(CommonAddressBean result) {
        // Nothing is emitted or observed; the Observable only moves the nested loops and the
        // ConfigStore writes off the main thread onto the IO scheduler.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<CommonChildAddressBean> provinces = result.getProvince();
                List<CommonChildAddressBean> citys = result.getCity();
                List<CommonChildAddressBean> areas = result.getArea();
                long time1 = System.currentTimeMillis();
                LogUtil.logInfo(getServiceTag(), "拼接搜索需要的CommonAreaBean 时间enter= " + time1);
                List<CommonAreaBean> areaBeans = new ArrayList<>();
                // Joins by id: a city belongs to a province when its parent_id equals the
                // province's area_id, and an area belongs to that city the same way. For example,
                // province 11, city 1101 with parent 11 and area 110101 with parent 1101 give one
                // entry whose fullName is the three names joined. The work grows as provinces
                // times cities, plus matched cities times areas.
                for (CommonChildAddressBean province : provinces) {// 省
                    for (CommonChildAddressBean city : citys) {// 市
                        if (province.getArea_id() == city.getParent_id()) {
                            //拼接全部省市区
                            for (CommonChildAddressBean area : areas) {// 地区/县
                                if (city.getArea_id() == area.getParent_id()) {
                                    CommonAreaBean areaBean = new CommonAreaBean();
                                    areaBean.setArea(area.getArea_name());
                                    areaBean.setCity(city.getArea_name());
                                    areaBean.setProvince(province.getArea_name());
                                    areaBean.setFullName(areaBean.getProvince() + areaBean.getCity() + areaBean.getArea());
                                    // contains depends on CommonAreaBean's equals, and each check
                                    // scans the whole list built so far.
                                    if (!areaBeans.contains(areaBean)) {
                                        areaBeans.add(areaBean);
                                    }
                                }
                            }
                        }
                    }
                }
                long time2 = System.currentTimeMillis();
                LogUtil.logInfo(getServiceTag(), "拼接搜索需要的CommonAreaBean areaBeans.size " + areaBeans.size());
                LogUtil.logInfo(getServiceTag(), "拼接搜索需要的CommonAreaBean 时间out= " + time2);
                LogUtil.logInfo(getServiceTag(), "拼接搜索需要的CommonAreaBean 时间差= " + (time2 - time1));
                // The raw lists are stored under their own keys beside the flattened list, so
                // readers can use either the hierarchy or the full-name list.
                ConfigStore.putObject("key_address_province", provinces);
                ConfigStore.putObject("key_address_city", citys);
                ConfigStore.putObject("key_address_area", areas);
                ConfigStore.putObject("key_address_full_area", areaBeans);
                long time3 = System.currentTimeMillis();
                LogUtil.logInfo(getServiceTag(), "拼接搜索需要的CommonAreaBean 保存时间out= " + time3);
                LogUtil.logInfo(getServiceTag(), "拼接搜索需要的CommonAreaBean 保存所花费的时间差= " + (time3 - time2));
                LogUtil.logInfo(getServiceTag(), "拼接搜索需要的CommonAreaBean 最后全部花费的全部时间= " + (time3 - time1));
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();


    }

    @Override
    public void onAddressConfigLoaded(String addressType, CommonConfigBean result) {
        // Stored as received under common_config, the key that ProvincePlatFromService reads for
        // its SDK switch.
        ConfigStore.putObject("common_config", result);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onSuccess(String moude) {
    }

    @Override
    public void onFail(String moude, ApiError error) {
    }


    public final void requestAreas() {
        if (presenter != null) {
            presenter.loadAreas();
        }
    }

    public final void requestConfigs() {
        if (presenter != null) {
            presenter.loadConfig();
        }
    }

    public final void requestBaseUrls() {
        if (presenter != null) {
            presenter.loadCdnUrl();
        }
    }

    public final void startCommonTask() {
        // A new DeliveryUserHandler is built and refreshed on every start command.
        new DeliveryUserHandler(this).refresh();
    }

    public final void initPresenter() {
        // This guard keeps one presenter per service instance, so repeated start commands reuse it
        // instead of attaching again.
        if (presenter == null) {
            presenter = new CommonConfigPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The presenter must exist before the three requests, otherwise each request silently does
        // nothing.
        initPresenter();
        requestAreas();
        requestBaseUrls();
        requestConfigs();
        startCommonTask();
        return super.onStartCommand(intent, flags, startId);
    }

}
