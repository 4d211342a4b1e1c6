/*
 * Runs the oil-station home tab. initData reads the cached user and station id and asks the
 * RalsaRaPresenter for stations. showOilStations then picks the selected station, writes it back
 * to the cache, fills the header and calls queryUserAuth, whose function list arrives in
 * showAuthStations and fills the grid. The action string given to queryStations comes back to
 * showOilStations and decides whether the station picker opens. Grid taps and header buttons read
 * selectedStation and stationId, so a station load has to finish first. A separate LogoutPresenter
 * handles the empty-station exit, and an EventBus code reloads the stations.
 */
package com.solmetix.logistics.ralsara.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.ralsara.adapter.OSMainHomeFunctionAdapter;
import com.solmetix.logistics.ralsara.bean.OSDataListBean;
import com.solmetix.logistics.ralsara.bean.OSHomeFunctionBean;
import com.solmetix.logistics.ralsara.view.activity.OsAddOilRecorderActivity;
import com.solmetix.logistics.ralsara.view.activity.OsManageActivity;
import com.solmetix.logistics.ralsara.view.activity.OsOilsPriceActivity;
import com.solmetix.logistics.ralsara.widget.dialog.OSContactCustomerDialog;
import com.solmetix.logistics.ralsara.widget.dialog.OSEmptyExistDialog;
import com.solmetix.logistics.zxing.NewCaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.contract.PendingListView;
import app.login.onekey.OneKeyLoginPresenter;
import app.logistics.track.LogoutPresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import contract.RalsaRaView;
import app.ralsara.presenter.RalsaRaPresenter;
import app.ralsara.wallet.helper.WalletInfoHelper;
import app.ralsara.dialog.OilListDialog;
import app.util.CacheUtil;
import app.util.GlideUtils;
import app.util.PhoneCaller;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.decoration.GridSpacingDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab of the oil-station side. It shows the current station, a grid of functions, and entries
 * for scan, prices and support. RalsaRaView delivers station and function lists.
 * PendingListView's callback here clears the session and starts login again.
 */
public class OSMainHomeFragment extends BaseFragment implements RalsaRaView, PendingListView {

    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_os_name)
    public TextView tvOsName;
    @BindView(R.id.iv_os_icon)
    public ImageView ivOsIcon;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public RxPermissions rxPermissions;
    /**
     * Asked for together before scanning; RxPermissions emits a single Boolean for the batch,
     * which is true only when every one of the three is granted.
     */
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public List<OSHomeFunctionBean> functionList;
    public OSMainHomeFunctionAdapter functionAdapter;
    public UserInfoBean userInfo;
    public LogoutPresenter presenter;
    public WalletInfoHelper stationPresenter;
    public List<OSDataListBean> stationList = new ArrayList<>();
    /**
     * Id of the selected station, where 0 means none is known yet; it is compared against station
     * ids in showOilStations and markCheckedStation and sent to the price and wallet screens.
     */
    public long stationId;
    /**
     * Points at an element of stationList; while it is null the scan and price buttons do nothing,
     * and the manage screen gets it as "intent_data".
     */
    public OSDataListBean selectedStation;

    @Override
    public void initView() {
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        // Sizes the spacer view to the status bar height, so the layout starts below the status
        // bar that onResume makes transparent.
        layoutParams.height = ScreenUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);

        initFunctionGrid();
        // Built once with the host activity and used by requestPermissions before the scanner
        // opens.
        rxPermissions = new RxPermissions(getActivity());
        stationPresenter = new WalletInfoHelper(activity);
    }

    @Override
    public void initData() {
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // Any cached value that fails the String cast or the long parse, including the default,
        // leaves stationId at 0, which showOilStations treats as having no previous station.
        try {
            stationId = Long.parseLong((String) CacheUtil.getCacheValue("cache_my_oil_station_id", ""));
        } catch (Exception e) {
            stationId = 0L;
        }

        // Logout uses its own presenter, because mPresenter is the RalsaRaPresenter from
        // createPresenter.
        presenter = new LogoutPresenter(context);
        presenter.attachView(this);
        if (null != userInfo) {
            tvUserName.setText(userInfo.getName());

        }
        // The first load uses "event_get_os_list", so the picker opens only when the cached id is
        // missing or no longer in the list and more than one station comes back.
        if (null != mPresenter) {
            ((RalsaRaPresenter) mPresenter).queryStations("event_get_os_list");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new RalsaRaPresenter();
    }

    public final void initFunctionGrid() {
        functionList = new ArrayList<>();

        // Three columns; the same layout manager is also given to the spacing decoration and the
        // adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
        //设置item间距
        if (recyclerView.getItemDecorationCount() == 0) {
            // The count check keeps a second spacing decoration from being added if this grid is
            // set up again on the same RecyclerView, which would widen every gap.
            recyclerView.addItemDecoration(new GridSpacingDecoration(16, layoutManager));
        }
        // The list starts empty; items only show after queryUserAuth answers through
        // showAuthStations.
        functionAdapter = new OSMainHomeFunctionAdapter(activity, functionList, layoutManager);
        functionAdapter.setListener(new OSMainHomeFunctionAdapter.OnHomeFunctionClickListener() {
            @Override
            public void onItemClick(int position) {
                // Type 2 opens the add-record screen, type 4 opens the manage screen with the
                // selected station, and type 5 loads wallet info for stationId; any other type
                // does nothing.
                if (functionList.get(position).getType() == 2) {
                    startActivity(new Intent(activity, OsAddOilRecorderActivity.class));
                } else if(functionList.get(position).getType() == 4){
                    Intent intent = new Intent(activity, OsManageActivity.class);
                    intent.putExtra("intent_data",selectedStation);
                    startActivity(intent);
                }
                else if(functionList.get(position).getType() == 5){
                    requestStationDetail();
                }
            }
        });
        recyclerView.setAdapter(functionAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_os_main_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the transparent status bar holds each time this tab
        // returns to the foreground.
        StatusBarHelper.setStatusBarColor(activity, "#00000000", true, false);
    }

    @OnClick({R.id.tv_os_name, R.id.tv_switch_station, R.id.ll_scan, R.id.ll_oil_price, R.id.iv_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_os_name:
            case R.id.tv_switch_station:
                if (null != mPresenter) {
                    // The spinner is closed by dismissLoading in showOilStations on success or in
                    // onFail on error.
                    showLoading();
                    ((RalsaRaPresenter) mPresenter).queryStations("event_get_os_list_dialog");
                }
                break;
            case R.id.ll_scan:
                // Returns when no station has loaded yet, so neither the permission request nor
                // the scanner runs.
                if (null == selectedStation) {
                    return;
                }
                requestPermissions();
                break;
            case R.id.ll_oil_price:
                if (null == selectedStation) {
                    return;
                }
                Intent intent = new Intent(context, OsOilsPriceActivity.class);
                // Only the numeric stationId is passed here, not the whole station bean.
                intent.putExtra("intent_oil_station_id", stationId);
                startActivity(intent);
                break;
            case R.id.iv_contact:
                OSContactCustomerDialog dialog = new OSContactCustomerDialog(context, new OSContactCustomerDialog.ContactListener() {
                    @Override
                    public void onContact() {
                        CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
                        PhoneCaller phoneCaller = new PhoneCaller(activity);
                        // If the cached config or its telephone entry is missing, the fixed number
                        // in the else branch is dialled instead.
                        if (null != commonConfigBean && null != commonConfigBean.getCs_telephone()) {
                            phoneCaller.callPhone(commonConfigBean.getCs_telephone().getValue());
                        } else {
                            phoneCaller.callPhone("0000-00000000");
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void showOilStations(List<OSDataListBean> stations, String action) {
        dismissLoading();
        // A null or empty list goes to the else branch, where the only offered action is to exit
        // through logout.
        if (null != stations && stations.size() != 0) {
            stationList.clear();
            stationList.addAll(stations);
            // Example: with a cached id of 7 and ids [3, 7] the loop selects 7 and no picker
            // opens. With a cached id of 9 it falls back to 3, stationId becomes 3, and the picker
            // opens on "event_get_os_list" because there are two stations.
            if (stationId > 0) {
                boolean hasStation = false;
                for (int i = 0; i < stationList.size(); i++) {
                    if (stationId == stationList.get(i).getStation_id()) {
                        selectedStation = stationList.get(i);
                        hasStation = true;
                        break;
                    }
                }
                if (!hasStation) {
                    selectedStation = stationList.get(0);
                    stationId = selectedStation.getStation_id();
                    if(stations.size() > 1) {
                        if (action.equals("event_get_os_list")) {
                            showStationPicker();
                        }
                    }
                }
            } else {
                selectedStation = stationList.get(0);
                stationId = selectedStation.getStation_id();
                if(stations.size() > 1) {
                    if (action.equals("event_get_os_list")) {
                        showStationPicker();
                    }
                }
            }
            // The cache is written on every non-empty load, even when the station is unchanged, so
            // the next initData resumes with it.
            CacheUtil.putCacheValue("cache_my_oil_station_id", "" + selectedStation.getStation_id());
            CacheUtil.putCacheValue("cache_my_oil_station_logo", selectedStation.getLogo());
            CacheUtil.putCacheValue("cache_my_oil_station_name", selectedStation.getStation_name());
            showStationInfo();

            // "event_get_os_list_dialog" always opens the picker here, while "event_get_os_list"
            // can only open it in the branches above, so one load never opens it twice.
            if (action.equals("event_get_os_list_dialog")) {
                showStationPicker();
            }
            // The function grid is reloaded after every non-empty station load.
            if (null != mPresenter) {
                ((RalsaRaPresenter) mPresenter).queryUserAuth();
            }
        } else {
            showEmptyStationDialog();
        }
    }

    /**
     * 询问权限
     */
    public final void requestPermissions() {
        rxPermissions
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Runs only when all three permissions are granted; a single denial
                            // shows the toast instead.
                            startCaptureActivity();
                        } else {
                            showToast(getResources().getString(R.string.os_main_home_accept_toast));
                        }
                    }
                });
    }

    public final void showStationInfo(){
        if(null != selectedStation) {
            tvOsName.setText(selectedStation.getStation_name());
            // The default head image is passed as the placeholder for an empty or failing logo.
            GlideUtils.loadRoundedImage12dp(activity, selectedStation.getLogo(), ivOsIcon, R.mipmap.img_os_head_default);
        }
    }

    public final void showEmptyStationDialog(){
        // Exit goes through the LogoutPresenter, whose success comes back in showPendingList.
        OSEmptyExistDialog dialog=new OSEmptyExistDialog(context, new OSEmptyExistDialog.ExitListener() {
            @Override
            public void onExit() {
                if (null != presenter) {
                    presenter.logout();
                }
            }
        });
        dialog.show();
    }

    public final void showStationPicker() {
        OilListDialog dialog = new OilListDialog(activity);
        // Sets the checked flags on the shared station beans before the dialog gets the list, so
        // the current station shows as checked.
        markCheckedStation();
        dialog.replaceItems(stationList);
        dialog.setTitle(R.string.os_main_home_title);
        dialog.setOnItemSelectedListener(new OilListDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Updates the same fields and cache keys as showOilStations but does not call
                // queryUserAuth, so the function grid stays as it was last loaded.
                stationId = stationList.get(position).getStation_id();
                selectedStation = stationList.get(position);
                CacheUtil.putCacheValue("cache_my_oil_station_id", "" + stationId);
                CacheUtil.putCacheValue("cache_my_oil_station_logo", selectedStation.getLogo());
                CacheUtil.putCacheValue("cache_my_oil_station_name", selectedStation.getStation_name());
                showStationInfo();
            }
        });
        dialog.show();
    }

    public final void markCheckedStation() {
        // Each item whose id equals stationId is checked and every other item is unchecked, so
        // flags from an earlier choice are cleared.
        for (int i = 0; i < stationList.size(); i++) {
            if (stationId == stationList.get(i).getStation_id()) {
                stationList.get(i).setChecked(true);
            } else {
                stationList.get(i).setChecked(false);
            }
        }
    }

    /**
     * 跳转扫码页面
     */
    public final void startCaptureActivity() {
        Intent intent = new Intent(context, NewCaptureActivity.class);
        // Started through the host activity with request code 1, so the scan result goes to the
        // activity's onActivityResult and not to this fragment.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void showPendingList(List<String> data) {
        // Removes the token and all three station cache keys, then starts one-key login with a
        // 5000 ms timeout.
        CacheUtil.removeCaches(new String[]{"token", "cache_my_oil_station_id", "cache_my_oil_station_logo", "cache_my_oil_station_name"});
        OneKeyLoginPresenter login = new OneKeyLoginPresenter(activity, activity, null);
        login.requestTokenWithTimeout(5000);
    }

    @Override
    public void onFail(String reason, ApiError error) {
        super.onFail(reason, error);
        // Also closes the spinner that the station-switch tap opened when the request fails.
        dismissLoading();
    }

    @Override
    public void showAuthStations(List<OSHomeFunctionBean> data) {
        if (null != data) {
            // A null result leaves the grid as it was.
            functionAdapter.replaceItems(data);
        }
    }

    @Override
    public void onDestroy() {
        if (null != presenter) {
            // Only the LogoutPresenter made in initData is detached here.
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        // Opts this fragment into EventBus so that refreshData receives CodeHolder events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder) {
        // Other codes are ignored; the reload uses the plain action, so the picker appears only on
        // a fallback.
        if ("event_refresh_station_info".equals(holder.getCode())) {
            if (null != mPresenter) {
                ((RalsaRaPresenter) mPresenter).queryStations("event_get_os_list");
            }
        }
    }

    /**
     * 查询钱包信息
     */
    public final void requestStationDetail(){
        if (null != stationPresenter) {
            // stationId can still be 0 here when no station has loaded.
            stationPresenter.loadWalletInfo(stationId);
        }
    }
}
