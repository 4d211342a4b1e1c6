/*
 * Hosts five waybill status tabs for one waybill id read from the launching Intent, each backed by
 * a fragment in a ViewPager, and keeps a row of tab labels in step with the pager. Tab clicks and
 * page swipes both set currentTabIndex and then restyle all five labels, so the index and the
 * highlight stay aligned. Filter settings for the sign and settle lists arrive as FilterQuery
 * events on the main thread and are kept in fields, which the two popup actions later pass to the
 * batch summary dialogs. Each new Intent swaps a fresh CoMainWayBillFragment into the realContent
 * container.
 */
package com.solmetix.logistics.consignor.origin.activity;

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
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.FilterBean;
import com.solmetix.logistics.consignor.view.fragment.CoMainWayBillFragment;
import com.solmetix.logistics.widget.dialog.CoBatchSettleSummaryDialog;
import com.solmetix.logistics.widget.dialog.CoBatchSignSummaryDialog;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import e.o.a.f.c.adapter.BillPagerAdapter;
import e.o.a.f.c.bill.TransportingBillFragment;
import e.o.a.f.c.bill.WaitAppointBillFragment;
import e.o.a.f.c.bill.WaitLoadBillFragment;
import e.o.a.f.c.bill.WaitSettleBillFragment;
import e.o.a.f.c.bill.WaitSignSettleBillFragment;
import app.event.FilterQuery;
import app.util.OrderFormatter;
import app.popup.TwoActionPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 原厂订单页面
 */
public class CoWayBillInOriginMainActivity extends BaseActivity implements TwoActionPopup.TwoActionListener {
    /**
     * The bound view fields are filled by the binding class, which fails if an id is absent from
     * the layout, and they are set back to null by its unbind.
     */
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
    @BindView(R.id.tab_wait_load)
    public TextView tabWaitLoad;
    @BindView(R.id.tab_wait_load_line)
    public TextView tabWaitLoadLine;
    @BindView(R.id.ll_tab_wait_load)
    public LinearLayout llTabWaitLoad;
    @BindView(R.id.tab_wait_unload)
    public TextView tabWaitUnload;
    @BindView(R.id.tab_wait_unload_line)
    public TextView tabWaitUnloadLine;
    @BindView(R.id.ll_tab_wait_unload)
    public LinearLayout llTabWaitUnload;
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
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Pager position from 0 to 4, in the order initViewPager adds the fragments; it starts at 0,
     * so the first tab is the one highlighted after initViews.
     */
    public int currentTabIndex;
    /**
     * The list order defines the tab indices that updateAllTabStyles and onViewClicked compare
     * against.
     */
    public List<BaseFragment> tabFragments;

    /**
     * Fragment that showMainWayBillFragment last placed in realContent; it stays null until the
     * first new Intent arrives.
     */
    public Fragment currentFragment;
    public WaitAppointBillFragment waitReceiveFragment;
    public WaitLoadBillFragment waitLoadFragment;            //待装货
    public TransportingBillFragment waitUnloadFragment;               //运输中
    public WaitSettleBillFragment waitSignFragment;              //待签收结算
    public WaitSignSettleBillFragment waitSettleFragment;             //待结算
    /**
     * Comes from the "waybill_id" extra and is null when that extra is absent; it is then passed
     * on unchanged to the fragments, the search screen and both dialogs.
     */
    public String waybillId;
    /**
     * Sign filter values keep these defaults (time type 0, driver mode -1, signStartDate "0")
     * until a matching FilterQuery event replaces them, and they are what the sign dialog
     * receives.
     */
    public int signFilterTimeType = 0;
    public String signBeginDate; //开始日期
    public String signEndDate; //结束日期
    public int signDriverMode = -1;
    public String signStartDate = "0";
    public String signEndFee;
    /**
     * Settle filter values follow the same rule as the sign ones, with their own event keyword and
     * the settle dialog as their only reader.
     */
    public int settleFilterTimeType = 0;
    public String settleBeginDate;
    public String settleEndDate;
    public int settleDriverMode = -1;
    public String settleStartDate = "0";
    public String settleEndFee;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_way_bill_in_origin_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity; the view fields
        // stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the realContent fragment is replaced here; waybillId is not read again, so the
        // pager fragments keep the id from the first Intent.
        showMainWayBillFragment();
    }


    @Override
    public void initViews() {
        // Order matters: the id must be read before initViewPager copies it into the fragments'
        // arguments, and the pager must exist before updateAllTabStyles highlights tab 0.
        readWaybillId();
        hideTitleBar();
        initViewPager();
        updateAllTabStyles();
    }

    public final void readWaybillId() {
        waybillId = getIntent().getStringExtra("waybill_id");
    }

    public final void initViewPager() {
        tabFragments = new ArrayList<>();
        // A single Bundle instance is set as the arguments of all five fragments, so each one sees
        // the same waybill_id value.
        Bundle bundle = new Bundle();
        bundle.putString("waybill_id", waybillId);

        // The add order fixes each tab's index: 0 waitReceive, 1 waitLoad, 2 waitUnload, 3
        // waitSign and 4 waitSettle, matching the indices in updateAllTabStyles and onViewClicked.
        waitReceiveFragment = new WaitAppointBillFragment();
        waitReceiveFragment.setArguments(bundle);
        tabFragments.add(waitReceiveFragment);

        waitLoadFragment = new WaitLoadBillFragment();
        waitLoadFragment.setArguments(bundle);
        tabFragments.add(waitLoadFragment);

        waitUnloadFragment = new TransportingBillFragment();
        waitUnloadFragment.setArguments(bundle);
        tabFragments.add(waitUnloadFragment);

        waitSignFragment = new WaitSettleBillFragment();
        waitSignFragment.setArguments(bundle);
        tabFragments.add(waitSignFragment);


        waitSettleFragment = new WaitSignSettleBillFragment();
        waitSettleFragment.setArguments(bundle);
        tabFragments.add(waitSettleFragment);

        viewPager.setAdapter(new BillPagerAdapter(getSupportFragmentManager(), tabFragments));
        // Swipes reach onPageSelected, which records the new position and restyles the tabs; a tab
        // click's setCurrentItem also changes the page, so one click can restyle twice with the
        // same result.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
                updateAllTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The previous fragment is removed in the same transaction that adds the new one, so
     * realContent holds at most one fragment from this method; commit applies the change
     * asynchronously.
     */
    public final void showMainWayBillFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.remove(currentFragment);
        }
        currentFragment = new CoMainWayBillFragment();
        transaction.add(R.id.realContent, currentFragment);
        transaction.commit();
    }

    /**
     * The highlighted tab gets the orange theme color, fake bold text and a visible underline; the
     * others lose both, and their underline becomes INVISIBLE, which keeps its layout space so the
     * labels do not shift.
     */
    public final void updateTabStyle(boolean isCurrent, TextView currentTab, TextView currentLine) {
        if (isCurrent) {
            currentTab.setTextColor(getResources().getColor(R.color.userAppThemeOrange));
            currentTab.getPaint().setFakeBoldText(true);
            currentLine.setVisibility(View.VISIBLE);
        } else {
            currentTab.setTextColor(getResources().getColor(R.color.textColorNormal));
            currentTab.getPaint().setFakeBoldText(false);
            currentLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Exactly one label is highlighted for an index from 0 to 4. For example, index 3 highlights
     * only tabWaitSign, while any value outside 0 to 4 leaves all five plain.
     */
    public final void updateAllTabStyles() {
        updateTabStyle(currentTabIndex == 0, tabWaitReceive, tabWaitReceiveLine);
        updateTabStyle(currentTabIndex == 1, tabWaitLoad, tabWaitLoadLine);
        updateTabStyle(currentTabIndex == 2, tabWaitUnload, tabWaitUnloadLine);
        updateTabStyle(currentTabIndex == 3, tabWaitSign, tabWaitSignLine);
        updateTabStyle(currentTabIndex == 4, tabWaitSettle, tabWaitSettleLine);
    }

    public final void showMoreMenu() {
        // This activity is registered as the popup's listener, so its choices come back through
        // onFirstAction and onSecondAction; the popup is anchored under the more icon with no
        // offset.
        TwoActionPopup actionPopup = new TwoActionPopup(activity, this);
        actionPopup.showAsDropDown(ivMoreWhite, 0, 0);
    }

    @OnClick({R.id.iv_back_white, R.id.iv_search_white, R.id.iv_more_white, R.id.ll_tab_wait_receive,
            R.id.ll_tab_wait_load, R.id.ll_tab_wait_unload, R.id.ll_tab_wait_sign, R.id.ll_tab_wait_settle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.iv_search_white:
                // The search screen opens only when OrderFormatter.isNotRapidClick returns true,
                // and it receives the current waybillId under the same extra key.
                if (OrderFormatter.isNotRapidClick()) {
                    Intent intent = new Intent(activity, CoWayBillSearchActivity.class);
                    intent.putExtra("waybill_id", waybillId);
                    startActivity(intent);
                }
                break;
            case R.id.iv_more_white:
                showMoreMenu();
                break;
            case R.id.ll_tab_wait_receive:
                // A click on the tab that is already selected returns at once. Otherwise the index
                // is set before setCurrentItem and the restyle, and tabs 1 to 4 follow the same
                // pattern.
                if (currentTabIndex == 0) {
                    return;
                }
                currentTabIndex = 0;
                viewPager.setCurrentItem(currentTabIndex);
                updateAllTabStyles();
                break;
            case R.id.ll_tab_wait_load:
                if (currentTabIndex == 1) {
                    return;
                }
                currentTabIndex = 1;
                viewPager.setCurrentItem(currentTabIndex);
                updateAllTabStyles();
                break;
            case R.id.ll_tab_wait_unload:
                if (currentTabIndex == 2) {
                    return;
                }
                currentTabIndex = 2;
                viewPager.setCurrentItem(currentTabIndex);
                updateAllTabStyles();
                break;
            case R.id.ll_tab_wait_sign:
                if (currentTabIndex == 3) {
                    return;
                }
                currentTabIndex = 3;
                viewPager.setCurrentItem(currentTabIndex);
                updateAllTabStyles();
                break;
            case R.id.ll_tab_wait_settle:
                if (currentTabIndex == 4) {
                    return;
                }
                currentTabIndex = 4;
                viewPager.setCurrentItem(currentTabIndex);
                updateAllTabStyles();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread. Events with any other keyword are ignored, and a null filter leaves
     * the stored values as they were. The new values only overwrite fields; they take effect the
     * next time a summary dialog is opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(FilterQuery filterQuery) {
        if ("event_receive_refresh_sign_filter".equals(filterQuery.getKeyword())) {
            FilterBean filterBean = filterQuery.getFilter();
            if (filterBean != null) {
                signFilterTimeType = filterBean.getFilterTimeType();
                signBeginDate = filterBean.getStartDate();
                signEndDate = filterBean.getEndDate();
                signDriverMode = filterBean.getDriverMode();
                signStartDate = filterBean.getStartFee();
                signEndFee = filterBean.getEndFee();
            }
        } else if ("event_receive_refresh_settle_filter".equals(filterQuery.getKeyword())) {
            FilterBean filterBean = filterQuery.getFilter();
            if (filterBean != null) {
                settleFilterTimeType = filterBean.getFilterTimeType();
                settleBeginDate = filterBean.getStartDate();
                settleEndDate = filterBean.getEndDate();
                settleDriverMode = filterBean.getDriverMode();
                settleStartDate = filterBean.getStartFee();
                settleEndFee = filterBean.getEndFee();
            }
        }

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onFirstAction() {
        // Opens the sign summary dialog with the last sign filter received, or with the field
        // defaults if no sign event has arrived yet.
        new CoBatchSignSummaryDialog(activity, waybillId, signFilterTimeType, signBeginDate, signEndDate, signStartDate, signEndFee, signDriverMode).show();
    }

    @Override
    public void onSecondAction() {
        // Opens the settle summary dialog with the stored settle filter, which is set
        // independently of the sign filter.
        new CoBatchSettleSummaryDialog(activity, waybillId, settleFilterTimeType, settleBeginDate, settleEndDate, settleStartDate, settleEndFee, settleDriverMode).show();
    }
}
