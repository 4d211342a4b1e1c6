/*
 * Hosts the origin waybill screen: a ViewPager of four bill-list fragments, each given the waybill
 * id read from the launching Intent, plus a row of tab headers kept in step with the pager through
 * the shared currentTab index. Tab taps move the pager, and swipes report back through
 * onPageSelected; either way refreshTabs restyles all four headers. The more button opens a
 * two-item popup whose callbacks open the batch sign or batch settle summary dialog. Each dialog
 * is seeded with filter fields that EventBus FilterHolder events overwrite. initView4 must read
 * the id before building the pages, since each page's arguments carry it.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import com.solmetix.longcheng.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.FilterBean;
import com.solmetix.longcheng.consignor.view.fragment.CoMainWayBillFragment;
import com.solmetix.longcheng.widget.dialog.CoBatchSettleSummaryDialog;
import com.solmetix.longcheng.widget.dialog.CoBatchSignSummaryDialog;

import ui.adapter.BillPagerAdapter;
import bill.fragment.SettleBillFragment;
import bill.fragment.SignBillFragment;
import bill.fragment.TransportingBillFragment;
import bill.fragment.WaitAppointBillFragment;
import app.event2.FilterHolder;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util2.OrderFormatUtils;
import app.popup.TwoActionPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 原产地承运单管理页面
 * 四个标签页：待接收 / 运输中 / 待签收 / 待结算，
 * 顶栏「更多」下拉可打开批量签收汇总、批量结算汇总。
 */
public class CoWayBillInOriginMainActivity extends BaseActivity implements TwoActionPopup.TwoActionListener {

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.iv_search_white)
    public ImageView ivSearchWhite;
    @BindView(R.id.iv_more_white)
    public ImageView ivMoreWhite;
    @BindView(R.id.tab_wait_receive)
    public TextView tabWaitReceive;
    @BindView(R.id.tab_wait_receive_line)
    public TextView tabWaitReceiveLine;
    @BindView(R.id.ll_tab_wait_receive)
    public LinearLayout llTabWaitReceive;
    @BindView(R.id.tab_transit_ing)
    public TextView tabTransitIng;
    @BindView(R.id.tab_transit_ing_line)
    public TextView tabTransitIngLine;
    @BindView(R.id.ll_tab_transit_ing)
    public LinearLayout llTabTransitIng;
    @BindView(R.id.tab_wait_sign)
    public TextView tabWaitSign;
    @BindView(R.id.tab_wait_sign_line)
    public TextView tabWaitSignLine;
    @BindView(R.id.ll_tab_wait_sign)
    public LinearLayout llTabWaitSign;
    @BindView(R.id.tab_wait_settle)
    public TextView tabWaitSettle;
    @BindView(R.id.tab_wait_settle_line)
    public TextView tabWaitSettleLine;
    @BindView(R.id.ll_tab_wait_settle)
    public LinearLayout llTabWaitSettle;
    @BindView(R.id.ll_tab_layout)
    public RelativeLayout llTabLayout;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /** 当前进入页面的运单ID */
    public String waybillId;

    /**
     * Fragment last added to fl_bill_container by showWayBillFragment; null until its first call,
     * and removed on the next call.
     */
    public Fragment currentFragment;

    /** ViewPager 的页面列表 */
    public List<BaseFragment> pageFragments;

    /** 各标签页的 Fragment */
    public WaitAppointBillFragment waitReceiveFragment;
    public TransportingBillFragment transitFragment;
    public SignBillFragment waitSignFragment;
    public SettleBillFragment settleFragment;

    /** 批量签收汇总的筛选条件 */
    public int    signFilterTimeType = 0;
    /**
     * Until a sign filter event arrives, these dates and the end fee stay null, the driver mode
     * stays -1 and the start fee stays "0"; the batch sign dialog receives them as they are.
     */
    public String signStartDate, signEndDate;
    public int    signDriverMode     = -1;
    public String signStartFee       = "0", signEndFee;

    /** 批量结算汇总的筛选条件 */
    public int    settleFilterTimeType = 0;
    /**
     * Same defaults as the sign filter, kept separately so the two summary dialogs remember their
     * own filters.
     */
    public String settleStartDate, settleEndDate;
    public int    settleDriverMode   = -1;
    public String settleStartFee     = "0", settleEndFee;

    /** 当前选中的 Tab 索引：0=待接收，1=运输中，2=待签收，3=待结算 */
    public int currentTab;

    @Override
    public void initView4() {
        // Must run before initPages, which puts waybillId into every page's arguments.
        readWaybillId();
        hideTitleBar();
        initPages();
        // currentTab is still 0 here, so the first tab starts out styled as selected.
        refreshTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_way_bill_in_origin_main_longcheng;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through
        // CoWayBillInOriginMainActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new Intent delivered to this activity replaces whatever is in fl_bill_container
        // with a fresh CoMainWayBillFragment.
        showWayBillFragment();
    }

    @OnClick({R.id.iv_back_white, R.id.iv_search_white,
            R.id.iv_more_white, R.id.ll_tab_wait_receive, R.id.ll_tab_transit_ing, R.id.ll_tab_wait_sign, R.id.ll_tab_wait_settle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.iv_search_white:
                // The search screen opens only when canTriggerClick returns true, and it gets the
                // same waybill_id extra this activity was started with.
                if (OrderFormatUtils.canTriggerClick()) {
                    Intent intent = new Intent(currentActivity, CoWayBillSearchActivity.class);
                    intent.putExtra("waybill_id", waybillId);
                    startActivity(intent);
                }
                break;
            case R.id.iv_more_white:
                showMoreMenu();
                break;
            case R.id.ll_tab_wait_receive:
                // Tapping the tab that is already selected does nothing. Otherwise setCurrentItem
                // also fires onPageSelected for the new page, which assigns the same index and
                // calls refreshTabs as well.
                if (currentTab == 0) return;
                currentTab = 0;
                viewPager.setCurrentItem(currentTab);
                refreshTabs();
                break;
            case R.id.ll_tab_transit_ing:
                if (currentTab == 1) return;
                currentTab = 1;
                viewPager.setCurrentItem(currentTab);
                refreshTabs();
                break;

            case R.id.ll_tab_wait_sign:
                if (currentTab == 2) return;
                currentTab = 2;
                viewPager.setCurrentItem(currentTab);
                refreshTabs();
                break;
            case R.id.ll_tab_wait_settle:
                if (currentTab == 3) return;
                currentTab = 3;
                viewPager.setCurrentItem(currentTab);
                refreshTabs();
                break;
        }
    }

    /**
     * 读取入参中的运单ID。
     */
    public final void readWaybillId() {
        Intent intent = getIntent();
        // getStringExtra yields null when the extra is absent, and that null then flows into the
        // page arguments, the search Intent and both summary dialogs.
        waybillId = intent.getStringExtra("waybill_id");
    }

    /**
     * 初始化页面：构造 4 个标签页并配置 ViewPager。
     */
    public final void initPages() {
        pageFragments = new ArrayList<>();

        // One Bundle instance is set as the arguments of all four pages.
        Bundle args = new Bundle();
        args.putString("waybill_id", waybillId);

        // The order of adding fixes the page indices 0 to 3 that currentTab and the tab click
        // cases rely on.
        waitReceiveFragment = new WaitAppointBillFragment();
        waitReceiveFragment.setArguments(args);
        pageFragments.add(waitReceiveFragment);

        transitFragment = new TransportingBillFragment();
        transitFragment.setArguments(args);
        pageFragments.add(transitFragment);

        waitSignFragment = new SignBillFragment();
        waitSignFragment.setArguments(args);
        pageFragments.add(waitSignFragment);

        settleFragment = new SettleBillFragment();
        settleFragment.setArguments(args);
        pageFragments.add(settleFragment);

        viewPager.setAdapter(new BillPagerAdapter(getSupportFragmentManager(), pageFragments));
        // Swipes change pages without any tab click, so this listener is what keeps currentTab and
        // the header styles in step with the pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                refreshTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 移除当前 Fragment 并重新挂载承运单主 Fragment
     */
    public final void showWayBillFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call there is nothing to remove; later calls drop the previous fragment and
        // add the new one in the same transaction.
        if (currentFragment != null) {
            transaction.remove(currentFragment);
        }
        currentFragment = new CoMainWayBillFragment();
        transaction.add(R.id.fl_bill_container, currentFragment);
        transaction.commit();
    }

    /**
     * 统一样式切换一个 Tab（标题 + 下方指示条）
     */
    public final void styleTab(boolean selected, TextView title, TextView line) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not reflow
        // when the selection moves.
        if (selected) {
            title.setTextColor(getResources().getColor(R.color.c_ffffff));
            title.getPaint().setFakeBoldText(true);
            line.setVisibility(View.VISIBLE);
        } else {
            title.setTextColor(getResources().getColor(R.color.c_99ffffff));
            title.getPaint().setFakeBoldText(false);
            line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 按当前选中索引刷新 4 个标签样式
     */
    public final void refreshTabs() {
        // For indices 0 to 3 exactly one header is styled as selected; any other value would leave
        // all four unselected.
        styleTab(currentTab == 0, tabWaitReceive, tabWaitReceiveLine);
        styleTab(currentTab == 1, tabTransitIng, tabTransitIngLine);
        styleTab(currentTab == 2, tabWaitSign, tabWaitSignLine);
        styleTab(currentTab == 3, tabWaitSettle, tabWaitSettleLine);
    }

    /**
     * 顶栏「更多」下拉：批量签收汇总 / 批量结算汇总
     */
    public final void showMoreMenu() {
        // This activity is the popup's listener, so the popup's two items call back into
        // onFirstAction and onSecondAction.
        new TwoActionPopup(currentActivity, this).showAsDropDown(ivMoreWhite, 0, 0);
    }

    @Override
    public void onFirstAction() {
        // Opens with the latest sign filter stored by refreshData, or with the initial defaults if
        // no sign event has arrived.
        new CoBatchSignSummaryDialog(currentActivity, waybillId, signFilterTimeType, signStartDate, signEndDate, signStartFee, signEndFee, signDriverMode).show();
    }

    @Override
    public void onSecondAction() {
        new CoBatchSettleSummaryDialog(currentActivity, waybillId, settleFilterTimeType, settleStartDate, settleEndDate, settleStartFee, settleEndFee, settleDriverMode).show();
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, the same thread the popup callbacks
     * read these fields on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(FilterHolder refreshData) {
        // The event key decides which filter set is replaced, and other keys are ignored. A null
        // filter leaves the stored values as they were; otherwise all six fields are overwritten
        // together, so a getter that returns null replaces the earlier value with null.
        if ("event_receive_refresh_sign_filter".equals(refreshData.getKey())) {
            FilterBean filter = refreshData.getFilter();
            if (filter == null) return;
            signFilterTimeType = filter.getFilterTimeType();
            signStartDate = filter.getStartDate();
            signEndDate = filter.getEndDate();
            signDriverMode = filter.getDriverMode();
            signStartFee = filter.getStartFee();
            signEndFee = filter.getEndFee();
        }else if ("event_receive_refresh_settle_filter".equals(refreshData.getKey())) {
            FilterBean filter = refreshData.getFilter();
            if (filter == null) return;
            settleFilterTimeType = filter.getFilterTimeType();
            settleStartDate = filter.getStartDate();
            settleEndDate = filter.getEndDate();
            settleDriverMode = filter.getDriverMode();
            settleStartFee = filter.getStartFee();
            settleEndFee = filter.getEndFee();
        }
    }
}
