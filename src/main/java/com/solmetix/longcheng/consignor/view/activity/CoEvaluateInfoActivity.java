/*
 * Shows an evaluation summary screen: a headline good rate and total count, three progress bars
 * for good, medium and negative counts, and a ViewPager of three evaluation-list fragments that
 * three tab containers switch between. initView4 builds the pager and the tab styling, presenter
 * callbacks feed showStatistics, and loadStatistics picks which presenter request to send based on
 * the role type. currentPage is the state shared by tab taps and pager swipes. setCurrentTab is
 * the one place that changes it and restyles the tabs, which keeps the tap and swipe paths in
 * step.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoEvaluateStatisticsBean;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.ui.callback.EvaluateStatisticsView;
import app.consignor.presenter2.EvaluateStatisticsPresenter;
import app.consignor.bill.PositiveEvaluateFragment;
import app.consignor.bill.NeutralEvaluateFragment;
import app.consignor.bill.NegativeEvaluateFragment;
import app.util2.RoleUtils;
import app.pager.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
  * 货主评价管理
 */
public class CoEvaluateInfoActivity extends BaseActivity implements EvaluateStatisticsView {

    /* ========================= View Fields ========================= */

    @BindView(R.id.tv_evaluate_rate)
    public TextView tvEvaluateRate;


    @BindView(R.id.tv_high_title)
    public TextView tvHighTitle;

    @BindView(R.id.progressbar_high_evaluate)
    public ProgressBar progressbarHighEvaluate;

    @BindView(R.id.tv_high_rate_num)
    public TextView tvHighRateNum;

    @BindView(R.id.tv_middle_title)
    public TextView tvMiddleTitle;

    @BindView(R.id.progressbar_middle_evaluate)
    public ProgressBar progressbarMiddleEvaluate;

    @BindView(R.id.tv_middle_rate_num)
    public TextView tvMiddleRateNum;

    @BindView(R.id.tv_bad_title)
    public TextView tvBadTitle;


    @BindView(R.id.progressbar_bad_evaluate)
    public ProgressBar progressbarBadEvaluate;

    @BindView(R.id.tv_bad_rate_num)
    public TextView tvBadRateNum;

    @BindView(R.id.tv_not_evaluate_tab)
    public TextView tvNotEvaluateTab;

    @BindView(R.id.ll_not_evaluate)
    public LinearLayout llNotEvaluate;

    @BindView(R.id.tv_publish_evaluate_tab)
    public TextView tvPublishEvaluateTab;

    @BindView(R.id.ll_publish_evaluate)
    public LinearLayout llPublishEvaluate;

    @BindView(R.id.tv_received_evaluate_tab)
    public TextView tvReceivedEvaluateTab;


    @BindView(R.id.ll_received_evaluate)
    public LinearLayout llReceivedEvaluate;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.tv_total_evaluate_num)
    public TextView tvTotalEvaluateNum;

    @BindView(R.id.tv_rate_unit)
    public TextView tvRateUnit;

    /* ========================= State Fields ========================= */

    public int currentPage;
    /**
     * Pager pages in order: index 0 is the positive fragment, 1 the neutral one and 2 the negative
     * one. Tab indexes 0 to 2 in onViewClicked and updateTabStyle select pages in this same order.
     */
    public List<BaseFragment> pageFragments;

    /**
     * Set from RoleUtils.isIndividualRole() in initView4. When true, the high bar, the rate texts
     * and the selected-tab background use the theme drawable and colours instead of the layout
     * defaults.
     */
    public boolean nightMode;

    /* ========================= Initialization ========================= */

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_evaluate_info;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView4() {
        nightMode = RoleUtils.isIndividualRole();
        // Only the high-evaluation bar is recoloured here; the medium and bad bars keep the
        // drawables from their layout.
        if (nightMode) {
            progressbarHighEvaluate.setProgressDrawable(getDrawable(R.drawable.progressbar_bg_green));
            tvEvaluateRate.setTextColor(getResources().getColor(R.color.color_theme));
            tvRateUnit.setTextColor(getResources().getColor(R.color.color_theme));
        }

        setTitleText(getString(R.string.my_rating));

        pageFragments = new ArrayList<>();
        pageFragments.add(new PositiveEvaluateFragment());
        pageFragments.add(new NeutralEvaluateFragment());
        pageFragments.add(new NegativeEvaluateFragment());

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), pageFragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        currentPage = 0;
        // updateTabStyle is called directly because currentPage already equals 0. Calling
        // setCurrentTab(0) would return early and leave the tabs unstyled.
        updateTabStyle(currentPage);
        viewPager.setCurrentItem(currentPage);
    }

    /* ========================= Listener Handling ========================= */

    @OnClick({R.id.ll_not_evaluate, R.id.ll_publish_evaluate, R.id.ll_received_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_not_evaluate:
                // Tapping the tab already shown does nothing. Otherwise setCurrentTab updates the
                // state and styling first. The setCurrentItem that follows fires onPageSelected,
                // whose own setCurrentTab call returns at once because currentPage already
                // matches.
                if (currentPage == 0) {
                    return;
                }
                setCurrentTab(0);
                viewPager.setCurrentItem(currentPage);
                break;
            case R.id.ll_publish_evaluate:
                if (1 == currentPage) {
                    return;
                }

                setCurrentTab(1);
                viewPager.setCurrentItem(currentPage);
                break;
            case R.id.ll_received_evaluate:
                if (2 == currentPage) {
                    return;
                }

                setCurrentTab(2);
                viewPager.setCurrentItem(currentPage);
                break;
        }
    }

    /* ========================= Event Handling ========================= */

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Swipes arrive here. Tab taps also arrive here after setCurrentItem, but by then
            // currentPage is already set, so for taps this call does nothing.
            setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 设置当前页面
     *
     * @param positon
     */
    public final void setCurrentTab(int positon) {
        // This guard stops a repeated selection of the same page from restyling the tabs. It is
        // also why the first styling in initView4 has to bypass this method.
        if (positon == currentPage) {
            return;
        }

        currentPage = positon;
        updateTabStyle(currentPage);
    }

    /* ========================= Helper Methods ========================= */

    public final Drawable getSelectedTabBackground() {
        // The selected tab gets a rounded solid drawable, theme-coloured when nightMode is set and
        // blue otherwise. Unselected tabs get a plain white colour in updateTabStyle instead.
        return nightMode ? getDrawable(R.drawable.bg_theme_cornor6_solid) : getDrawable(R.drawable.bg_blue_cornor6_solid);
    }

    /**
     * 更新tab布局
     *
     * @param currentPosition
     */
    public final void updateTabStyle(int currentPosition) {
        // Each branch gives one tab white text on the selected background and the other two black
        // text on white. A position outside 0 to 2 leaves every tab unchanged.
        if (currentPosition == 0) {

            tvNotEvaluateTab.setTextColor(currentActivity.getResources().getColor(R.color.mine_white));
            tvNotEvaluateTab.setBackground(getSelectedTabBackground());

            tvPublishEvaluateTab.setTextColor(currentActivity.getResources().getColor(R.color.co_black));
            tvPublishEvaluateTab.setBackgroundColor(currentActivity.getResources().getColor(R.color.mine_white));

            tvReceivedEvaluateTab.setTextColor(currentActivity.getResources().getColor(R.color.co_black));
            tvReceivedEvaluateTab.setBackgroundColor(currentActivity.getResources().getColor(R.color.mine_white));

        } else if (currentPosition == 1) {
            tvNotEvaluateTab.setTextColor(currentActivity.getResources().getColor(R.color.co_black));
            tvNotEvaluateTab.setBackgroundColor(currentActivity.getResources().getColor(R.color.mine_white));

            tvPublishEvaluateTab.setTextColor(currentActivity.getResources().getColor(R.color.mine_white));
            tvPublishEvaluateTab.setBackground(getSelectedTabBackground());

            tvReceivedEvaluateTab.setTextColor(currentActivity.getResources().getColor(R.color.co_black));
            tvReceivedEvaluateTab.setBackgroundColor(currentActivity.getResources().getColor(R.color.mine_white));
        } else if (currentPosition == 2) {
            tvNotEvaluateTab.setTextColor(currentActivity.getResources().getColor(R.color.co_black));
            tvNotEvaluateTab.setBackgroundColor(currentActivity.getResources().getColor(R.color.mine_white));

            tvPublishEvaluateTab.setTextColor(currentActivity.getResources().getColor(R.color.co_black));
            tvPublishEvaluateTab.setBackgroundColor(currentActivity.getResources().getColor(R.color.mine_white));

            tvReceivedEvaluateTab.setTextColor(currentActivity.getResources().getColor(R.color.mine_white));
            tvReceivedEvaluateTab.setBackground(getSelectedTabBackground());
        }

    }

    /* ========================= Async Callbacks ========================= */

    public final void showStatistics(CoEvaluateStatisticsBean bean) {
        // The good rate is shown as the bean returns it, and the total count fills the
        // evaluated_num format string.
        tvEvaluateRate.setText(bean.getGood_rate());
        tvTotalEvaluateNum.setText(String.format(getString(R.string.evaluated_num), bean.getTotal_evaluate_num()));

        // Each bar uses the total as its max and its own count as its progress, so the fill shows
        // that count's share of all evaluations. For example, with a total of 10 and 7 good, the
        // good bar is 70% full while the label beside it shows the raw 7.
        int totalNum = bean.getTotal_evaluate_num();
        int highNum = bean.getGood_evaluate_num();
        int middleNum = bean.getMedium_evaluate_num();
        int badNum = bean.getNegative_evaluate_num();

        // max is set first so progress is not clamped to the previous max
        tvHighRateNum.setText(String.valueOf(highNum));
        progressbarHighEvaluate.setMax(totalNum);
        progressbarHighEvaluate.setProgress(highNum);

        tvMiddleRateNum.setText(String.valueOf(middleNum));
        progressbarMiddleEvaluate.setMax(totalNum);
        progressbarMiddleEvaluate.setProgress(middleNum);

        tvBadRateNum.setText(String.valueOf(badNum));
        progressbarBadEvaluate.setMax(totalNum);
        progressbarBadEvaluate.setProgress(badNum);

    }

    /**
     * The first load and later updates both redraw the whole summary from the bean; roleType is
     * not read.
     */
    @Override
    public void onEvaluateStatisticsLoaded(String roleType, CoEvaluateStatisticsBean bean) {
        showStatistics(bean);
    }

    @Override
    public void onEvaluateStatisticsUpdated(String roleType, CoEvaluateStatisticsBean bean) {
        showStatistics(bean);
    }
    /* ========================= Presenter / Data Loading ========================= */

    @Override
    public BasePresenter createPresenter() {
        // loadStatistics casts this presenter back to EvaluateStatisticsPresenter to send its
        // requests.
        return new EvaluateStatisticsPresenter();
    }

    public final void loadStatistics() {
        // Nothing is requested while the presenter is null. Role type strings "1", "2" and "3"
        // request the driver evaluation count, and any other role type requests the consignor
        // statistics. Results come back through the two callbacks above.
        if (null != presenter) {
            if (RoleUtils.getRoleType().equals("1") || RoleUtils.getRoleType().equals("2") || RoleUtils.getRoleType().equals("3")) {
                ((EvaluateStatisticsPresenter)presenter).loadDriverEvaluateCount();
            } else {
                ((EvaluateStatisticsPresenter)presenter).loadConsignorEvaluateStatistics();
            }
        }
    }

    @Override
    public void onRetry() {
        // A retry sends the same role-dependent request again.
        loadStatistics();
    }
}
