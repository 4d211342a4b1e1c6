/*
 * Loads shared reference data each time the service is started. It attaches itself as the view of
 * a CommonConfigPresenter and asks it for the area list, the CDN URL and the config, then
 * refreshes wallet and delivery user data through fresh presenters. Results come back through the
 * view callbacks, which write them to CacheUtil: the config as JSON under common_config, the CDN
 * URL under image_base_url, and the address data under four address keys, after expanding it into
 * full province-city-area entries on an io thread. Failure, toast and loading callbacks are
 * ignored.
 */
package com.solmetix.logistics.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonAreaBean;
import com.solmetix.logistics.bean.CommonBaseUrlBean;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.logistics.bean.CommonConfigBean;

import com.solmetix.logistics.base.BasePresenter;
import app.mvp.BaseView;
import app.contract.CommonInfoView;
import app.home.presenter.DeliveryUserPresenter;
import app.home.presenter.WalletPresenter;
import app.logistics.track.CommonConfigPresenter;
import app.util.LogUtil;
import app.util.CacheUtil;

import app.net.error.ApiError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InitCommonInfoService<P extends BasePresenter> extends Service implements BaseView, CommonInfoView {

    /**
     * Created once by initPresenter and kept for later start commands, with this service attached
     * as its view.
     */
    public CommonConfigPresenter presenter;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Must come first, because the three presenter calls below do nothing while presenter is
        // null.
        initPresenter();
        stopPresenterTask();
        resumePresenterTask();
        startPresenterTask();
        fetchConfigData();
        fetchAreaData();
        // The base Service implementation returns a sticky mode, so the system may restart the
        // service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    public final void initPresenter() {
        if (presenter == null) {
            presenter = new CommonConfigPresenter();
            presenter.attachView(this);
        }
    }

    public final void stopPresenterTask() {
        if (presenter != null) {
            presenter.queryAreaList();
        }
    }

    public final void resumePresenterTask() {
        if (presenter != null) {
            presenter.queryCdnUrl();
        }
    }

    public final void startPresenterTask() {
        if (presenter != null) {
            presenter.queryConfig();
        }
    }

    /**
     * Each call builds a new WalletPresenter with this service as its view and marks it pending
     * open before refreshing.
     */
    public final void fetchConfigData() {
        WalletPresenter walletPresenter = new WalletPresenter(this);
        walletPresenter.setPendingOpen(true);
        walletPresenter.refreshWallet();
    }

    public final void fetchAreaData() {
        DeliveryUserPresenter deliveryUserPresenter = new DeliveryUserPresenter(this);
        deliveryUserPresenter.refresh();
    }

    @Override
    public void showConfig(String tag, CommonConfigBean data) {
        // ProvincePlatFromService reads this key to decide whether the provincial platform switch
        // is on.
        CacheUtil.putCacheJson("common_config", data);
    }

    @Override
    public void showAddress(String tag, CommonAddressBean data) {
        Log.i("dev 的service 初始化公共信息", "初始化公共信息 获取区域接口成功");
        saveAddressAreas(data);
        Log.i("dev 的service 初始化公共信息", "初始化公共信息 获取区域接口成功");
    }

    @Override
    public void showBaseUrl(String tag, CommonBaseUrlBean data) {
        Log.i("dev 的service 初始化公共信息", "初始化公共信息 图片baseUrl" );

        // Null data or a null CDN URL leaves any earlier cached value in place.
        if(data!=null && data.getCdn_url()!=null)
        CacheUtil.putCacheValue("image_base_url", data.getCdn_url());
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onFail(String tag, ApiError error) {

    }

    @Override
    public void onSuccess(String tag) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Returns at once, while the loops and cache writes run on an io thread. A city belongs to a
     * province when its parent id equals the province's area id, and an area belongs to a city in
     * the same way; each matching chain becomes one entry. Example: province A with id 1, city B
     * with id 10 and parent 1, and area C with parent 10 give one entry whose full name is ABC,
     * with no separator.
     */
    public  void saveAddressAreas(final CommonAddressBean addressBean) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                List<CommonChildAddressBean> provinces = addressBean.getProvince();
                List<CommonChildAddressBean> citys = addressBean.getCity();
                List<CommonChildAddressBean> areas = addressBean.getArea();
                //把省市县封装到CommonAreaBean对象里，方便用户搜索
                long timeIn = System.currentTimeMillis();
                LogUtil.logInfo("com.solmetix.logistics.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 时间enter= "+timeIn);
                List<CommonAreaBean> areaBeans = new ArrayList<>();
                for(CommonChildAddressBean provinceBean:provinces){

                    for(CommonChildAddressBean cityBean:citys){
                        if(provinceBean.getArea_id() == cityBean.getParent_id()) {

                            for (CommonChildAddressBean areaBean : areas) {
                                if(cityBean.getArea_id() == areaBean.getParent_id()) {
                                    CommonAreaBean commonAreaBean = new CommonAreaBean();
                                    commonAreaBean.setArea(areaBean.getArea_name());
                                    commonAreaBean.setCity(cityBean.getArea_name());
                                    commonAreaBean.setProvince(provinceBean.getArea_name());
                                    commonAreaBean.setFullName(commonAreaBean.getProvince() + commonAreaBean.getCity() + commonAreaBean.getArea());

                                    // Relies on CommonAreaBean.equals. Each contains scans the
                                    // whole list, so building n entries costs on the order of n
                                    // squared comparisons.
                                    if (!areaBeans.contains(commonAreaBean))
                                        areaBeans.add(commonAreaBean);
                                }
                            }
                        }
                    }
                }
                long timeOut = System.currentTimeMillis();
                LogUtil.logInfo("com.solmetix.logistics.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean areaBeans.size "+areaBeans.size());
                LogUtil.logInfo("com.solmetix.logistics.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 时间out= "+timeOut);
                LogUtil.logInfo("com.solmetix.logistics.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 时间差= "+(timeOut - timeIn));
                // The raw lists are cached alongside the combined list, even when no chain matched
                // and areaBeans is empty.
                CacheUtil.putCacheJson("key_address_province", provinces);
                CacheUtil.putCacheJson("key_address_city", citys);
                CacheUtil.putCacheJson("key_address_area", areas);
                CacheUtil.putCacheJson("key_address_full_area", areaBeans);
                long timeOut2 = System.currentTimeMillis();
                LogUtil.logInfo("com.solmetix.logistics.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 保存时间out= "+timeOut2);
                LogUtil.logInfo("com.solmetix.logistics.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 保存所花费的时间差= "+(timeOut2- timeOut));
                LogUtil.logInfo("com.solmetix.logistics.service.InitCommonInfoService","拼接搜索需要的CommonAreaBean 最后全部花费的全部时间= "+(timeOut2- timeIn));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

}
