/*
 * Hosts the consignor's main screen: a bottom bar with a waybill tab and a my tab that swap
 * fragments inside fl_container, plus a goods button that opens the deliver-goods flow. After user
 * info is fetched, onDone reads the cached UserInfoBean, rebuilds the two fragments and shows the
 * tab named by the intent's position extra; onNewIntent repeats the tab choice when the activity
 * is reused. EventBus messages carried in ContentHolder trigger either an APK install check or a
 * fresh user-info fetch. currentTab, currentFragment and fragments are shared by the tab methods
 * and must stay in step, with each fragment's index equal to its tab index.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.consignor.view.fragment.CoMainMyFragment;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.home.presenter2.WalletStatusPresenter;
import app.download2.ApkDownloader;
import app.driver.presenter3.UserInfoPresenter;
import app.driver.contract2.WayBillBaseView;
import app.event2.ContentHolder;
import app.dialog.BottomMenuDialog;
import app.push2.PushRouter;
import app.util2.ActivityStack;
import app.util2.ApkInstaller;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.RoleUtils;
import app.util2.ToastUtils;
import app.util2.VersionUpdateHelper;
import bill.fragment.OriginBillFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:发货人主页
 */

public class CoMainActivity extends BaseActivity implements  WayBillBaseView {

    /**
     * Log tag for this class, the fully qualified class name.
     */
    public static final String TAG =CoMainActivity.class.getName() ;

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
     * Created in onRetry; until then requestGoodsPermission does nothing because it checks this
     * for null.
     */
    public WalletStatusPresenter updateChecker;

    /**
     * 0 selects the waybill tab and 1 the my tab; the value is also the index into fragments.
     */
    public  int currentTab = 0;

    /**
     * The fragment now shown; switchFragment compares it by reference to skip a switch to the same
     * fragment.
     */
    public Fragment currentFragment;
    /**
     * Built in onDone in tab order: index 0 is OriginBillFragment and index 1 is CoMainMyFragment.
     */
    public List<BaseFragment> fragments;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    public long lastBackPressTime = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main_consignor;
    }

    @Override
    public BasePresenter createPresenter() {
        // onRetry and changeUserInfo cast presenter to UserInfoPresenter, so the type created here
        // and those casts must change together.
        return new UserInfoPresenter();
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView4() {
        LogUtil.logInfo(TAG,"initView()" );
        hideTitleBar();

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.logInfo(TAG,"升级 onResume isGrantedAppPermission==" + isGrantedAppPermission);
        // The static flag is consumed here: the install check runs on the APK at the downloader's
        // temp path, then the flag is reset, so one grant leads to at most one check from
        // onResume.
        if (isGrantedAppPermission) {
            String tempFilePath = ApkDownloader.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(currentActivity, tempFilePath, isGrantedAppPermission);
            isGrantedAppPermission = false;
        }
    }

    /**
     * 加载数据
     */
    @Override
    public void onRetry() {
        showLoading();
        ((UserInfoPresenter) presenter).fetchUserInfo(null);
        // Creating the wallet-status presenter here is what lets requestGoodsPermission act.
        updateChecker = new WalletStatusPresenter(currentActivity);

        startApkInstallCheck();
    }

    public final void startApkInstallCheck(){
        // The emitter is never used; the subscribe body is the work itself, run on an IO thread
        // because of subscribeOn, and the empty subscribe() call is what starts it.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                VersionUpdateHelper updateHelper = VersionUpdateHelper.getInstance(CoMainActivity.this);
                updateHelper.setContext(CoMainActivity.this);
                // This event name is the same string that refreshData checks for.
                updateHelper.setEvent("event_apk_install_main");
                updateHelper.requestLatestVersion();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }


    public UserInfoBean userInfo;
    /**
     * Static, so the value outlives any single instance; onResume resets it to false after acting
     * on it.
     */
    public static boolean isGrantedAppPermission;

    /**
     * 开通钱包成功才走这里
     */
    public static void onGoodsPermissionGranted(CoMainActivity coMainActivity) {
        // Opens deliver goods with is_postpaid 0, unlike the dialog's first option, which uses 1.
        coMainActivity.openDeliverGoods();

    }

    /**
     * 重新去开通钱包
     */
    public static void retryGoodsPermission(CoMainActivity coMainActivity) {
        // Used by the dialog's second option to go through requestGoodsPermission.
        coMainActivity.requestGoodsPermission();
    }

    public void exitOnDoubleBack() {
        // Example: a last press at 10000 ms and another at 11500 ms differ by 1500, which is not
        // over 2000, so every activity is finished; a press at 12001 differs by 2001 and only
        // shows the toast again and resets the timer.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showCenterToast(currentActivity, getString(R.string.back_again_exit));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.finishAll();
        }
    }

    public final BaseFragment getFragment(int position) {
        // Returns null while no fragments exist, as before the first onDone; switchFragment then
        // records null as current and runs no transaction.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    /**
     * 开通钱包
     */
    public final void requestGoodsPermission() {

        // When the reported status is open, the listener goes through onGoodsPermissionGranted to
        // openDeliverGoods; a closed status does nothing.
        if (updateChecker != null) {
            updateChecker.requestRefresh();
            updateChecker.setStatusListener(new WalletStatusPresenter.WalletStatusListener() {
                @Override
                public void onStatusChanged(boolean isOpen) {
                    if (isOpen) {
                        onGoodsPermissionGranted(CoMainActivity.this);
                    }
                }
            });
        }
    }

    /**
     * 跳转发货
     */
    public final void openDeliverGoods() {
        // 到达发货页面
        Intent desIntent = new Intent(this, CoMainDeliverGoodsActivity.class);
        // A fresh bean with only is_postpaid set to 0 is passed as the bill extra, together with
        // from 0.
        CoOrderBean.DataBean bean = new CoOrderBean.DataBean();
        bean.setIs_postpaid(0);
        desIntent.putExtra("bill", bean);
        desIntent.putExtra("from",0);
        startActivity(desIntent);
    }


    public final void updateTabState(int index) {
        // Both tabs are reset to disabled and grey first, so exactly one ends up highlighted:
        // index 1 picks my and any other value picks waybill. The goods button is left to
        // updateGoodsTabState.
        ivWaybill.setEnabled(false);
        ivMy.setEnabled(false);
        tvWaybill.setTextColor(getResources().getColor(R.color.text_six));
        tvMy.setTextColor(getResources().getColor(R.color.text_six));
        if (index == 1) {
            ivMy.setEnabled(true);
            tvMy.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            ivWaybill.setEnabled(true);
            tvWaybill.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    public final void showTab(int index) {
        // currentFragment is passed as from, so the tab shown before is the one hidden.
        int position = index;
        BaseFragment to = getFragment(position);
        switchFragment(currentFragment, to);
    }

    /**
     * 切换fragment
     *
     * @param from 当前的fragment
     * @param to   要切换成的fragment
     */
    public final void switchFragment(Fragment from, BaseFragment to) {
        // Example: on waybill, tapping my the first time finds CoMainMyFragment not added, so
        // waybill is hidden and capped at STARTED and my is added with RESUMED allowed. Tapping
        // waybill again takes the else branch and shows the existing fragment instead of adding it
        // twice. Capping the hidden fragment at STARTED keeps it from staying resumed while
        // invisible.
        if (currentFragment != to) {
            currentFragment = to;
            // A null target still becomes currentFragment, but no transaction runs.
            if (to != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!to.isAdded()) {
                    if (from != null) {
                        transaction.hide(from);
                        transaction.setMaxLifecycle(from, Lifecycle.State.STARTED);
                    }
                    transaction.add(R.id.fl_container, to);
                    transaction.setMaxLifecycle(to, Lifecycle.State.RESUMED);
                    transaction.commit();
                } else {
                    if (from != null) {
                        transaction.hide(from);
                        transaction.setMaxLifecycle(from, Lifecycle.State.STARTED);
                    }
                    transaction.show(to);
                    transaction.setMaxLifecycle(to, Lifecycle.State.RESUMED);
                    transaction.commit();
                }

            }
        }
    }

    /**
     * 更新底部导航的权限标示
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateGoodsTabState() {
        // RoleUtils.isVerified picks the enabled state, icon and color together; when it is false
        // the goods button is disabled and greyed.
        if (RoleUtils.isVerified()) {
            clGoods.setEnabled(true);
            ivGoods.setImageDrawable(getResources().getDrawable(R.drawable.ic_waybill_valid));
            tvGoods.setTextColor(getResources().getColor(R.color.colorPrimary2));
        } else {
            ivGoods.setImageDrawable(getResources().getDrawable(R.drawable.ic_waybill_normal));
            clGoods.setEnabled(false);
            tvGoods.setTextColor(getResources().getColor(R.color.text_color_nine));
        }
    }


    public int totalFreightNum;

    /**
     * 读取缓存的用户信息并重建页面
     */
    @Override
    public void onDone() {
        // bean may be null; then userInfo is null and totalFreightNum keeps its previous value, 0
        // before any read.
        UserInfoBean bean = ConfigStore.getObject("user_info", UserInfoBean.class);
        userInfo = bean;
        if (bean != null && bean.getInfo() != null) {
            totalFreightNum = userInfo.getInfo().getTotal_freight_num();
        }
        // On a repeat call the old fragments are removed in one transaction and currentFragment is
        // cleared, so the following showTab adds the new instances without trying to hide a
        // removed one.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (BaseFragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commit();
            currentFragment = null;
            fragments.clear();
        }
        fragments.add(new OriginBillFragment());
        fragments.add(new CoMainMyFragment());
        // The tab comes from the latest intent's "position" extra and defaults to 0 (waybill).
        currentTab = getIntent().getIntExtra("position", 0);
        updateTabState(currentTab);
        showTab(currentTab);
        // Push extras are routed after the tab is shown; an intent without the extra passes null
        // to the router.
        String notifyExtras = getIntent().getStringExtra("notify_extras");
        new PushRouter(this).routeMessage(notifyExtras);
        updateGoodsTabState();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        super.initData();
        // The touch listener only swaps color and icon for the pressed look and restores them on
        // release; returning false leaves the event unconsumed, so the click still reaches
        // onViewClicked.
        clGoods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tvGoods.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ivGoods.setImageDrawable(getResources().getDrawable(R.drawable.ic_deliver_pressed));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tvGoods.setTextColor(getResources().getColor(R.color.colorPrimary2));
                    ivGoods.setImageDrawable(getResources().getDrawable(R.drawable.ic_waybill_valid));
                }
                return false;
            }
        });
    }

    @OnClick({R.id.cl_waybill, R.id.cl_goods, R.id.cl_my})
    public void onViewClicked(View view) {
        // Waybill and my switch tabs; goods opens a menu and leaves currentTab unchanged.
        switch (view.getId()) {
            case R.id.cl_waybill:
                currentTab = 0;
                updateTabState(currentTab);
                showTab(currentTab);
                break;
            case R.id.cl_goods:
                // This check uses isIdentityVerified, not the isVerified used for the button's
                // look; unverified users get a toast and no menu.
                if (!RoleUtils.isIdentityVerified()) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.uncertified_hint));
                    return;
                }
                BottomMenuDialog bottomDialog = new BottomMenuDialog(this, new BottomMenuDialog.OnMenuActionListener() {
                    @Override
                    public void onFirstOption() {
                        // 到达发货页面
                        Intent desIntent = new Intent(CoMainActivity.this, CoMainDeliverGoodsActivity.class);
                        CoOrderBean.DataBean bean = new CoOrderBean.DataBean();
                        // The first option opens deliver goods with is_postpaid 1.
                        bean.setIs_postpaid(1);
                        desIntent.putExtra("bill", bean);
                        desIntent.putExtra("from", 0);
                        startActivity(desIntent);
                    }

                    @Override
                    public void onSecondOption() {
                        // The second option refreshes wallet status and, only if the wallet is
                        // open, opens deliver goods with is_postpaid 0.
                        retryGoodsPermission(CoMainActivity.this);
                    }
                });
                // The count is the value read from cached user info in the last onDone.
                bottomDialog.setCount(totalFreightNum);
                bottomDialog.show();
                break;
            case R.id.cl_my:
                currentTab = 1;
                updateTabState(currentTab);
                showTab(currentTab);
                break;
            default:
                break;
        }
    }

    /**
     * 解析消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder messageEvent) {
        // Both subscriber methods receive every ContentHolder, and each one filters by the content
        // string.
        if ("event_apk_install_main".equals(messageEvent.getContent())) {
            String tempFilePath = ApkDownloader.getInstance().getTempFilePath();
            ApkInstaller.checkAndInstall(currentActivity, tempFilePath, isGrantedAppPermission);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(ContentHolder messageEvent) {
        // The event content is passed as the fetch tag, unlike the null tag used in onRetry.
        if ("event_authentication".equals(messageEvent.getContent()) ||
                "event_change_user_info".equals(messageEvent.getContent()) ||
                "event_open_wallet".equals(messageEvent.getContent()) ||
                "event_company_verify".equals(messageEvent.getContent())) {
            ((UserInfoPresenter) presenter).fetchUserInfo(messageEvent.getContent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logInfo(TAG,"onNewIntent()" );
        // setIntent makes a later onDone read this intent's position and notify_extras rather than
        // the launch intent's.
        setIntent(intent);
        currentTab = intent.getIntExtra("position", 0);
        updateTabState(currentTab);
        showTab(currentTab);
    }

    @Override
    public void onBackPressed() {
        exitOnDoubleBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 is handled: an existing temp file posts
        // the install event handled by refreshData, otherwise the separate _down event is posted.
        if (Activity.RESULT_OK == resultCode && 100 == requestCode) {
            String tempFilePath = ApkDownloader.getInstance().getTempFilePath();
            File file = new File(tempFilePath);
            if (file.exists()) {
                LogUtil.logInfo("xxd", "EVENT_APK_INSTALL_MAIN1--mainactivity onActivityResult ");
                EventBus.getDefault().post(new ContentHolder("event_apk_install_main"));
            }
            else{
                LogUtil.logInfo("xxd", "EVENT_APK_INSTALL_MAIN_DOWN2--mainactivity onActivityResult ");
                EventBus.getDefault().post(new ContentHolder("event_apk_install_main_down"));
            }
        }
    }

    /**
     * Empty, so way-bill results are ignored here.
     */
    @Override
    public void onWayBillResult(String tag, DrWayBillBean drWayBillBean) {

    }
}
