/*
 * Runs the consignor's main screen, with two fragment tabs (waybill at position 0, "my" at
 * position 1) and a goods entry that opens another activity instead of switching tabs.
 * hideWayBillDialog builds the fragment list, reads the "position" extra, then calls
 * updateBottomTabs and switchTab, and onNewIntent and tab clicks repeat that same pair. CodeHolder
 * events handled on the main thread either reload user info through the UserInfoPresenter or start
 * an APK install check. That check can also run from onResume, when the static permission flag is
 * true, or from onActivityResult with request code 100. Pressing back twice within two seconds
 * finishes all activities.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.fragment.CoMainMyFragment;

import app.dialog.DialogManager;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import e.o.a.f.c.bill.OriginBillFragment;
import app.driver.contract.WayBillEditView;
import app.driver.presenter.UserInfoPresenter;
import app.download.DownloadManager;
import app.event.CodeHolder;
import app.home.presenter.WalletPresenter;
import app.push.PushRouter;
import app.util.ActivityStack;
import app.util.ApkInstaller;
import app.util.AppUpdateManager;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.ToastUtils;
import app.util.UmengUtils;
import app.util.UserRoleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主首页面
 */
public class CoMainActivity extends BaseActivity implements WayBillEditView {
    public static final String TAG = CoMainActivity.class.getName();
    /**
     * Static, so it is shared by every instance. onResume acts on it once and then resets it to
     * false, so a true value triggers one install attempt.
     */
    public static boolean isGrantedAppPermission = false;//是否授权应用安装权限
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.iv_waybill)
    public ImageView ivWaybill;
    @BindView(R.id.tv_waybill)
    public TextView tvWaybill;
    @BindView(R.id.cl_waybill)
    public LinearLayout clWaybill;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.cl_goods)
    public LinearLayout clGoods;
    @BindView(R.id.iv_my)
    public ImageView ivMy;
    @BindView(R.id.tv_my)
    public TextView tvMy;
    @BindView(R.id.cl_my)
    public LinearLayout clMy;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    /**
     * Tab index used with fragments: 0 is the waybill tab and 1 is the "my" tab.
     */
    public int currentPosition = 0;
    /**
     * Null until hideWayBillDialog first runs. Later calls empty the list and refill it with new
     * instances, always in the order OriginBillFragment then CoMainMyFragment.
     */
    public List<BaseFragment> fragments;
    /**
     * Time in milliseconds of the last back press that showed the quit toast. At 0, the first
     * press always shows the toast.
     */
    public long lastBackPressTime = 0L;
    public UserInfoBean userInfo;//用户信息
    /**
     * switchFragment compares against this to skip a switch to the tab already shown.
     * hideWayBillDialog sets it back to null after removing the old fragments.
     */
    public Fragment currentFragment;//当前显示的Fragment

    /**
     * Runs the version check on an io thread. The event tag is the same code that refreshData
     * waits for. subscribe() takes no consumer, so nothing observes the result.
     */
    public final void installDownloadedApk() {
        Observable.create((ObservableOnSubscribe<Object>) e -> {
            AppUpdateManager appUpdateManager = AppUpdateManager.getInstance(CoMainActivity.this);
            appUpdateManager.setContext(CoMainActivity.this);
            appUpdateManager.setEventTag("event_apk_install_main");
            appUpdateManager.checkVersion();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 处理返回键
     */
    public void handleBackPress() {
        // Example: with lastBackPressTime at 0, the first press gives a huge difference, so the
        // toast shows. A second press 1500 ms later is not over 2000, so the app exits. A press
        // 2500 ms later shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
            ToastUtils.showToast(activity, getString(R.string.quit_app_confirm));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Because onBackPressed does not call super, this branch is the only way back leaves
            // the screen.
            UmengUtils.onAppKill();
            ActivityStack.finishAllActivities();
        }
    }

    /**
     * Returns null when the list is null or empty. switchFragment then records null as current and
     * runs no transaction.
     */
    public final BaseFragment getFragment(int position) {
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }


    /**
     * 改变底部TAB
     */
    public final void updateBottomTabs(int position) {
        // Both tabs are reset to the unselected look before one is highlighted. Position 1
        // highlights "my", and every other value, 0 included, highlights the waybill tab. The
        // goods tab look is handled by updateGoodsTab and the touch listener.
        ivWaybill.setEnabled(false);
        ivMy.setEnabled(false);
        tvWaybill.setTextColor(getResources().getColor(R.color.colorC));
        tvMy.setTextColor(getResources().getColor(R.color.colorC));
        switch (position) {
            case 1:
                ivMy.setEnabled(true);
                tvMy.setTextColor(getResources().getColor(R.color.colorA));
                break;
            default:
                ivWaybill.setEnabled(true);
                tvWaybill.setTextColor(getResources().getColor(R.color.colorA));
                break;
        }
    }


    /**
     * 切换TAB
     */
    public final void switchTab(int position) {
        BaseFragment fragment = getFragment(position);
        switchFragment(currentFragment, fragment);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateGoodsTab() {
        // A certified role gets an enabled tab with the normal icon. Otherwise the tab gets a grey
        // icon and is disabled, and a disabled view fires neither the touch listener set in
        // loadData nor onViewClicked.
        if (UserRoleUtils.isCertifiedRole()) {
            clGoods.setEnabled(true);
            ivGoods.setImageDrawable(getResources().getDrawable(R.mipmap.ic_company_goods));
            tvGoods.setTextColor(getResources().getColor(R.color.color3));
        } else {
            ivGoods.setImageDrawable(getResources().getDrawable(R.mipmap.co_main_bottom_goods_gey));
            clGoods.setEnabled(false);
            tvGoods.setTextColor(getResources().getColor(R.color.colorD));
        }
    }

    /**
     * 切换Fragment，add和hide通过Transaction来控制
     */
    public final void switchFragment(Fragment from, BaseFragment to) {
        // Identity check, so tapping the tab already shown does nothing.
        if (currentFragment != to) {
            currentFragment = to;
            if (to != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // 先判断是否被add过
                if (!to.isAdded()) {
                    //隐藏当前的fragment，add下一个到Activity中
                    if (from != null) {
                        // The hidden fragment stays attached but is capped at STARTED, so it is
                        // paused. Only the visible tab may reach RESUMED. commitAllowingStateLoss
                        // lets the switch run even after state was saved, for example when it is
                        // called from onNewIntent.
                        transaction.hide(from);
                        transaction.setMaxLifecycle(from, Lifecycle.State.STARTED);
                    }
                    // First visit: the fragment is added into fl_container rather than shown.
                    transaction.add(R.id.fl_container, to);
                    transaction.setMaxLifecycle(to, Lifecycle.State.RESUMED);
                    transaction.commitAllowingStateLoss();
                } else {
                    //隐藏当前的fragment， 显示下一个
                    if (from != null) {
                        transaction.hide(from);
                        transaction.setMaxLifecycle(from, Lifecycle.State.STARTED);

                    }
                    // Already added on an earlier switch, so it only needs to be unhidden.
                    transaction.show(to);
                    transaction.setMaxLifecycle(to, Lifecycle.State.RESUMED);

                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // changeUserInfo and reloadData cast presenter to UserInfoPresenter, so this type must
        // stay the same.
        return new UserInfoPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts the activity into EventBus handling, which the two @Subscribe methods below need in
        // order to receive anything.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(CodeHolder holder) {
        // Each of the five codes triggers the same reload and passes the code along. Any other
        // code is ignored here. Every posted CodeHolder also reaches refreshData, which filters on
        // its own code.
        if ("event_authentication".equals(holder.getCode())) {
            ((UserInfoPresenter) presenter).loadUserInfo(holder.getCode());
        }
        if ("event_change_user_info".equals(holder.getCode())) {
            ((UserInfoPresenter) presenter).loadUserInfo(holder.getCode());
        }
        if ("event_get_user_info".equals(holder.getCode())) {
            ((UserInfoPresenter) presenter).loadUserInfo(holder.getCode());
        }
        if ("event_open_wallet".equals(holder.getCode())) {
            ((UserInfoPresenter) presenter).loadUserInfo(holder.getCode());
        }
        if ("event_company_verify".equals(holder.getCode())) {
            ((UserInfoPresenter) presenter).loadUserInfo(holder.getCode());
        }
    }

    @Override
    public void reloadData() {
        // Shows loading and reloads user info with a null code instead of an event code. The
        // WalletPresenter is constructed but not kept.
        showLoading();
        ((UserInfoPresenter) presenter).loadUserInfo(null);
        new WalletPresenter(activity);
        installDownloadedApk();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_main;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void loadData() {
        super.loadData();
        // Only swaps the goods tab's color and icon while it is pressed. Returning false leaves
        // the event unconsumed, so the click still reaches onViewClicked.
        clGoods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tvGoods.setTextColor(getResources().getColor(R.color.colorA));
                    ivGoods.setImageDrawable(getResources().getDrawable(R.mipmap.ic_company_goods_select));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tvGoods.setTextColor(getResources().getColor(R.color.color3));
                    ivGoods.setImageDrawable(getResources().getDrawable(R.mipmap.ic_company_goods));
                }
                return false;
            }
        });
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        hideTitleBar();
    }

    @Override
    public void showWayBillUpdate(String dot, DrWayBillBean drWayBillBean) {
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this runs, so it must come after super.onCreate
        // and before any view use.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Closes the dialog registered under "AppEnd" and reports the app kill before the base
        // teardown.
        DialogManager.getInstance().dismissDialog("AppEnd");
        UmengUtils.onAppKill();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logInfo(TAG, "onNewIntent()");
        // setIntent makes later getIntent calls, such as the one in hideWayBillDialog, see the
        // newest extras. A missing "position" extra gives 0, the waybill tab.
        setIntent(intent);
        currentPosition = intent.getIntExtra("position", 0);
        updateBottomTabs(currentPosition);
        switchTab(currentPosition);
    }


    @Override
    public void hideWayBillDialog() {
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (userInfo != null && userInfo.getInfo() != null) {
            userInfo.getInfo().getTotal_freight_num();
        }
        //初始化Fragment
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            // On repeat calls, all old fragments are removed in one transaction. currentFragment
            // is cleared so that switchTab adds the new instances instead of comparing them with
            // removed ones.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (BaseFragment f : fragments) {
                transaction.remove(f);
            }
            transaction.commitAllowingStateLoss();
            currentFragment = null;
            fragments.clear();
        }
        // The insertion order fixes the tab positions, and they must match the 0 and 1 used by
        // updateBottomTabs and onViewClicked.
        OriginBillFragment originBillFragment = new OriginBillFragment();
        fragments.add(originBillFragment);
        fragments.add(new CoMainMyFragment());
        currentPosition = getIntent().getIntExtra("position", 0);
        updateBottomTabs(currentPosition);
        switchTab(currentPosition);
        // getStringExtra returns null when the screen was not opened with this extra, and that
        // null is passed to PushRouter as it is.
        String body = getIntent().getStringExtra("notify_extras");
        new PushRouter(this).routeNotification(body);
        updateGoodsTab();
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder){
        // Looks up the downloaded temp file path and hands it to ApkInstaller together with the
        // current permission flag.
        if("event_apk_install_main".equals(holder.getCode())){
            String downPath = DownloadManager.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(activity, downPath, isGrantedAppPermission);
        }
    }

    @OnClick({R.id.cl_waybill, R.id.cl_goods, R.id.cl_my})
    public void onViewClicked(View view) {
        // Waybill and "my" switch tabs in place. Goods opens CoMainDeliverGoodsActivity with a new
        // DataBean (is_postpaid 1, from 0), but only for a verified consignor; otherwise a toast
        // shows and nothing opens.
        switch (view.getId()) {
            case R.id.cl_waybill: {
                currentPosition = 0;
                updateBottomTabs(currentPosition);
                switchTab(currentPosition);
            }
            break;
            case R.id.cl_goods: {
                if (!UserRoleUtils.isConsignorVerified()) {
                    ToastUtils.showToast(activity, getString(R.string.consignor_verify_remnder_des_type2));
                    return;
                }
                Intent intent = new Intent(this, CoMainDeliverGoodsActivity.class);
                CoOrderBean.DataBean dataBean = new CoOrderBean.DataBean();
                dataBean.setIs_postpaid(1);
                intent.putExtra("bill", dataBean);
                intent.putExtra("from", 0);
                startActivity(intent);
            }
            break;
            case R.id.cl_my: {
                currentPosition = 1;
                updateBottomTabs(currentPosition);
                switchTab(currentPosition);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request code 100. If the temp file exists, it posts the code
        // that refreshData installs from. Otherwise it posts "event_apk_install_main_down", which
        // no handler in this class reacts to.
        if (Activity.RESULT_OK == resultCode) {
            if (100 == requestCode) {
                String path = DownloadManager.getInstance().getTempFilePath();
                File file = new File(path);
                if (file.exists()) {
                    LogUtil.logInfo("xxd", "EVENT_APK_INSTALL_MAIN1--mainactivity onActivityResult ");
                    EventBus.getDefault().post(new CodeHolder("event_apk_install_main"));
                }else{
                    LogUtil.logInfo("xxd", "EVENT_APK_INSTALL_MAIN_DOWN2--mainactivity onActivityResult ");
                    EventBus.getDefault().post(new CodeHolder("event_apk_install_main_down"));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo(TAG, "升级 onResume isGrantedAppPermission==" + isGrantedAppPermission);
        // The flag is read and reset in one step, so a true value leads to one install check on
        // the next resume only.
        if (isGrantedAppPermission) {
            String path = DownloadManager.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(activity, path, isGrantedAppPermission);
            isGrantedAppPermission = false;
        }
    }
}
