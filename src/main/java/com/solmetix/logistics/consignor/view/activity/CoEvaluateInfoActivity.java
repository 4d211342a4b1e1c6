/*
 * Shows evaluation statistics at the top and three swipeable evaluation pages below, with a row of
 * three tab labels kept in step with the pager. initViews builds the pages and adapter, and
 * loadStatistics, reached through reloadData, asks the presenter for statistics; the result
 * arrives in evaluateStats or evaluateStatsByKey and is drawn by showStatistics. currentTab is the
 * shared state: tab taps and page swipes both go through selectTab, which restyles the labels via
 * updateTabStyles only when the index changes. The driver-role flag read in initViews switches
 * some drawables and colours.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoEvaluateStatisticsBean;

import app.pager.TabPagerAdapter;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import api.callback.EvaluateStatisticsApi;
import app.consignor.presenter.EvaluateStatisticsPresenter;
import app.ui.bill.EvaluateGoodsFragment;
import app.ui.bill.EvaluateRefuseFragment;
import app.ui.bill.EvaluateSignFragment;
import app.util.UserRoleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价概括页面
 */
public class CoEvaluateInfoActivity extends BaseActivity implements EvaluateStatisticsApi {

    @BindView(R2.id.tv_evaluate_rate)
    public TextView tvEvaluateRate;
    @BindView(R2.id.tv_high_title)
    public TextView tvHighTitle;
    @BindView(R2.id.progressbar_high_evaluate)
    public ProgressBar progressbarHighEvaluate;
    @BindView(R2.id.tv_high_rate_num)
    public TextView tvHighRateNum;
    @BindView(R2.id.tv_middle_title)
    public TextView tvMiddleTitle;
    @BindView(R2.id.progressbar_middle_evaluate)
    public ProgressBar progressbarMiddleEvaluate;
    @BindView(R2.id.tv_middle_rate_num)
    public TextView tvMiddleRateNum;
    @BindView(R2.id.tv_bad_title)
    public TextView tvBadTitle;
    @BindView(R2.id.progressbar_bad_evaluate)
    public ProgressBar progressbarBadEvaluate;
    @BindView(R2.id.tv_bad_rate_num)
    public TextView tvBadRateNum;
    @BindView(R2.id.tv_not_evaluate_tab)
    public TextView tvNotEvaluateTab;
    @BindView(R2.id.ll_not_evaluate)
    public LinearLayout llNotEvaluate;
    @BindView(R2.id.tv_publish_evaluate_tab)
    public TextView tvPublishEvaluateTab;
    @BindView(R2.id.ll_publish_evaluate)
    public LinearLayout llPublishEvaluate;
    @BindView(R2.id.tv_received_evaluate_tab)
    public TextView tvReceivedEvaluateTab;
    @BindView(R2.id.ll_received_evaluate)
    public LinearLayout llReceivedEvaluate;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.tv_total_evaluate_num)
    public TextView tvTotalEvaluateNum;
    @BindView(R2.id.tv_rate_unit)
    public TextView tvRateUnit;

    /**
     * Index 0 to 2 of the highlighted tab, matching positions in evaluatePages; selectTab compares
     * against it to skip redundant restyling.
     */
    public int currentTab;
    /**
     * Set once in initViews from the driver-role check; getTabBackground reads it each time a tab
     * is restyled.
     */
    public boolean useDarkTheme;
    /**
     * The order of this list fixes which page each tab index shows: indices 0, 1 and 2 map to the
     * first, second and third fragment added in initViews.
     */
    public List<BaseFragment> evaluatePages;

    /**
     * Only page selection is handled; a swipe reaches selectTab here, and since the pager is
     * already on that page no setCurrentItem call is needed.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_info_co;
    }

    /**
     * 按角色代码选择统计请求
     */
    public final void loadStatistics() {
        // The presenter comes from createPresenter and is cast to EvaluateStatisticsPresenter, so
        // changing what createPresenter returns breaks this cast; with no presenter nothing is
        // requested.
        if (presenter != null) {
            // Role codes "1", "2" and "3" take the first request and every other code the second;
            // either result is rendered the same way by showStatistics.
            if (UserRoleUtils.getRoleTypeCode().equals("1")
                    || UserRoleUtils.getRoleTypeCode().equals("2")
                    || UserRoleUtils.getRoleTypeCode().equals("3")) {
                ((EvaluateStatisticsPresenter) presenter).requestEvaluateStatistics();
            } else {
                ((EvaluateStatisticsPresenter) presenter).requestOtherEvaluateStatistics();
            }
        }
    }

    /**
     * Gives the selected tab's background: the primary round drawable when useDarkTheme is set,
     * otherwise the plain round one; unselected tabs get a white colour instead.
     */
    public final Drawable getTabBackground() {
        if (useDarkTheme) {
            return getDrawable(R.drawable.icon_background_primary_round);
        }
        return getDrawable(R.drawable.icon_background_round);
    }

    @Override
    public void reloadData() {
        loadStatistics();
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initViews() {
        // Only the high progress bar and the rate texts change with this flag here; the middle and
        // bad bars keep whatever the layout gives them.
        useDarkTheme = UserRoleUtils.isDriverRole();
        if (useDarkTheme) {
            progressbarHighEvaluate.setProgressDrawable(getDrawable(R.drawable.icon_progress_high_evaluate_primary));
            tvEvaluateRate.setTextColor(getResources().getColor(R.color.white_98));
            tvRateUnit.setTextColor(getResources().getColor(R.color.white_98));

        }
        setTitleText(getString(R.string.title_evaluate_info));
        evaluatePages = new ArrayList<>();
        evaluatePages.add(new EvaluateGoodsFragment());
        evaluatePages.add(new EvaluateSignFragment());
        evaluatePages.add(new EvaluateRefuseFragment());
        // The adapter takes the list as built, so its order must match the tab indices used by
        // onViewClicked and updateTabStyles.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), evaluatePages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        currentTab = 0;
        // updateTabStyles is called directly because selectTab(0) would return early while
        // currentTab is already 0, leaving the labels unstyled.
        updateTabStyles(currentTab);
        viewPager.setCurrentItem(currentTab);
    }

    @OnClick({R2.id.ll_not_evaluate, R2.id.ll_publish_evaluate, R2.id.ll_received_evaluate})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each branch returns when the tapped tab is already current; otherwise selectTab restyles
        // and setCurrentItem moves the pager, whose onPageSelected then calls selectTab again and
        // returns early because currentTab already matches.
        if (id == R.id.ll_not_evaluate) {
            if (currentTab == 0) {
                return;
            }
            selectTab(0);
            viewPager.setCurrentItem(currentTab);
        } else if (id == R.id.ll_publish_evaluate) {
            if (1 == currentTab) {
                return;
            }
            selectTab(1);
            viewPager.setCurrentItem(currentTab);
        } else if (id == R.id.ll_received_evaluate) {
            if (2 == currentTab) {
                return;
            }
            selectTab(2);
            viewPager.setCurrentItem(currentTab);
        }
    }

    /**
     * 更新TAB选项
     *
     * @param index 选中TAB
     */
    public final void selectTab(int index) {
        // Skipping equal indices keeps the pager callback and the tap handler from restyling twice
        // for one change.
        if (index == currentTab) {
            return;
        }
        currentTab = index;
        updateTabStyles(currentTab);
    }

    /**
     * 更新TAB格式
     *
     * @param index 目标TAB
     */
    public final void updateTabStyles(int index) {

        // The chosen tab gets white text on getTabBackground, the other two gray text on a white
        // background; an index outside 0 to 2 changes nothing.
        if (index == 0) {
            tvNotEvaluateTab.setTextColor(activity.getResources().getColor(R.color.white));
            tvNotEvaluateTab.setBackground(getTabBackground());

            tvPublishEvaluateTab.setTextColor(activity.getResources().getColor(R.color.gray_5D));
            tvPublishEvaluateTab.setBackgroundColor(activity.getResources().getColor(R.color.white));

            tvReceivedEvaluateTab.setTextColor(activity.getResources().getColor(R.color.gray_5D));
            tvReceivedEvaluateTab.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else if (index == 1) {
            tvNotEvaluateTab.setTextColor(activity.getResources().getColor(R.color.gray_5D));
            tvNotEvaluateTab.setBackgroundColor(activity.getResources().getColor(R.color.white));

            tvPublishEvaluateTab.setTextColor(activity.getResources().getColor(R.color.white));
            tvPublishEvaluateTab.setBackground(getTabBackground());

            tvReceivedEvaluateTab.setTextColor(activity.getResources().getColor(R.color.gray_5D));
            tvReceivedEvaluateTab.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else if (index == 2) {
            tvNotEvaluateTab.setTextColor(activity.getResources().getColor(R.color.gray_5D));
            tvNotEvaluateTab.setBackgroundColor(activity.getResources().getColor(R.color.white));

            tvPublishEvaluateTab.setTextColor(activity.getResources().getColor(R.color.gray_5D));
            tvPublishEvaluateTab.setBackgroundColor(activity.getResources().getColor(R.color.white));

            tvReceivedEvaluateTab.setTextColor(activity.getResources().getColor(R.color.white));
            tvReceivedEvaluateTab.setBackground(getTabBackground());
        }
    }

    /**
     * The type argument is ignored; both callbacks draw the same data.
     */
    @Override
    public void evaluateStats(String type, CoEvaluateStatisticsBean data) {
        showStatistics(data);
    }

    /**
     * 显示评价概括信息
     *
     * @param data 评价统计数据
     */
    public final void showStatistics(CoEvaluateStatisticsBean data) {
        // The good rate is shown as returned, with no formatting applied here.
        tvEvaluateRate.setText(data.getGood_rate());
        tvTotalEvaluateNum.setText(String.format(getString(R.string.format_total_evaluate_num), data.getTotal_evaluate_num()));
        int totalEvaluateNum = data.getTotal_evaluate_num();
        int highEvaluateNum = data.getGood_evaluate_num();
        int middleEvaluateNum = data.getMedium_evaluate_num();
        int bagEvaluateNum = data.getNegative_evaluate_num();
        tvHighRateNum.setText(String.valueOf(highEvaluateNum));
        // Each bar uses the total as its maximum and its own count as progress, so with a total of
        // 20 and 15 high evaluations the high bar is three quarters full.
        progressbarHighEvaluate.setMax(totalEvaluateNum);
        progressbarHighEvaluate.setProgress(highEvaluateNum);
        tvMiddleRateNum.setText(String.valueOf(middleEvaluateNum));
        progressbarMiddleEvaluate.setMax(totalEvaluateNum);
        progressbarMiddleEvaluate.setProgress(middleEvaluateNum);
        tvBadRateNum.setText(String.valueOf(bagEvaluateNum));
        progressbarBadEvaluate.setMax(totalEvaluateNum);
        progressbarBadEvaluate.setProgress(bagEvaluateNum);
    }

    /**
     * As in evaluateStats, the key is ignored.
     */
    @Override
    public void evaluateStatsByKey(String key, CoEvaluateStatisticsBean data) {
        showStatistics(data);
    }

    @Override
    public BasePresenter createPresenter() {
        // loadStatistics casts the presenter to this type, so the two must stay in step.
        return new EvaluateStatisticsPresenter();
    }

}
