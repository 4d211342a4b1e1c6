/*
 * Shows the details of one financial product and lets a verified user go on to apply for it.
 * reloadData reads the "product_id" intent extra and asks ProductInfoPresenter to load it, and
 * showProductDetail later receives the result, fills the header and the three content sections,
 * then pads the bottom of the open-city section. loadData adds two scroll listeners. The app bar
 * offset switches the back icon, title color and status bar between two styles and fades the
 * header background. The nested scroll position picks which of the three tabs is highlighted. Tab
 * clicks collapse the app bar and scroll to a section, and the tab state lives in the selected
 * flags of the three tab TextViews, kept in step by selectTab and selectTabIndex.
 */
package com.solmetix.logistics.financial.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.finance.model.ProductDetail;
import app.finance.view.ProductDetailView;
import app.finance.presenter.ProductInfoPresenter;
import app.net.error.ApiError;
import app.util.GlideUtils;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.TextUtil;
import app.util.ToastUtils;
import app.util.LogUtil;
import app.util.UserRoleUtils;

import java.math.BigDecimal;

public class FiProductDetailActivity extends BaseActivity implements ProductDetailView {
    public static final String TAG = FiProductDetailActivity.class.getName();

    /**
     * Header views: background image, status bar spacer, head bar, back icon and title, all
     * restyled by the app bar offset listener.
     */
    @BindView(R.id.iv_head_bg)
    public ImageView ivHeadBg;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;
    @BindView(R.id.iv_detail_back)
    public ImageView ivDetailBack;
    @BindView(R.id.tv_detail_title)
    public TextView tvDetailTitle;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;

    /**
     * Product summary views, filled by fillProductInfo once the presenter delivers a result.
     */
    @BindView(R.id.iv_product_logo)
    public ImageView ivProductLogo;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.tv_repayment_methods)
    public TextView tvRepaymentMethods;
    @BindView(R.id.tv_max_amount)
    public TextView tvMaxAmount;
    @BindView(R.id.tv_min_annual_interest_rate)
    public TextView tvMinAnnualInterestRate;
    @BindView(R.id.tv_max_months)
    public TextView tvMaxMonths;
    /**
     * Each tab is a TextView whose selected state marks the active tab, plus an indicator
     * ImageView that is visible only for that tab.
     */
    @BindView(R.id.tv_apply_condition)
    public TextView tvApplyCondition;
    @BindView(R.id.iv_apply_condition)
    public ImageView ivApplyCondition;
    @BindView(R.id.tv_prepare_data)
    public TextView tvPrepareData;
    @BindView(R.id.iv_prepare_data)
    public ImageView ivPrepareData;
    @BindView(R.id.tv_open_city)
    public TextView tvOpenCity;
    @BindView(R.id.iv_open_city)
    public ImageView ivOpenCity;

    /**
     * The scroll container and the section layouts. Their bottoms serve as scroll targets and as
     * tab-switch thresholds.
     */
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.ll_apply_bar)
    public LinearLayout llApplyBar;
    @BindView(R.id.ll_apply)
    public LinearLayout llApply;
    @BindView(R.id.ll_prepare_data)
    public LinearLayout llPrepareData;
    @BindView(R.id.ll_open_city)
    public LinearLayout llOpenCity;

    @BindView(R.id.tv_apply_condition_content)
    public TextView tvApplyConditionContent;
    @BindView(R.id.tv_prepare_data_content)
    public TextView tvPrepareDataContent;
    @BindView(R.id.tv_open_city_content)
    public TextView tvOpenCityContent;

    //判断状态栏颜色
    public boolean isBarTransparent = false;
    /**
     * Both flags start false, so the first offset callback always applies one style. After that,
     * each branch sets its own flag and clears the other, so the status bar is restyled only when
     * the proportion crosses 0.4, not on every callback.
     */
    public boolean isBarOpaque = false;

    /**
     * Read from the "product_id" extra, defaulting to 0 when absent, and passed on unchanged to
     * the confirmation screen.
     */
    public long productId;
    /**
     * Null until showProductDetail runs. The fill methods check it before use.
     */
    public ProductDetail productDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fi_product_detail;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProductInfoPresenter();
    }

    @Override
    public void reloadData() {
        // The id is re-read on every reload, so a reload always requests the product the activity
        // was started with.
        productId = getIntent().getLongExtra("product_id", 0);
        // The loading indicator is shown only when a request is actually sent.
        if (presenter != null) {
            showLoading();
            ((ProductInfoPresenter) presenter).loadProductInfo(productId);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // A layout that cannot collapse reports a range of 0. Returning here avoids dividing
            // by zero and leaves the style unchanged.
            if (totalScrollRange <= 0) {
                return;
            }
            // The collapse fraction is rounded to two decimals. For example, an offset of -37 with
            // a range of 90 gives 0.4111, which rounds to 0.41, so the opaque branch is taken and
            // the header alpha becomes 0.59.
            double offset_proportion = new BigDecimal((float) Math.abs(verticalOffset) / totalScrollRange).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // Past 40% collapsed, the black back icon and the color_name_text title are applied.
            // The flag check keeps this from repeating while the user keeps scrolling in the same
            // zone.
            if (offset_proportion > 0.4) {
                if (!isBarOpaque) {
                    StatusBarHelper.applyStatusBar(activity, "#00000000", true, false);
                    ivDetailBack.setImageResource(R.mipmap.img_back_black);
                    tvDetailTitle.setTextColor(getResources().getColor(R.color.color_name_text));
                    isBarTransparent = false;
                    isBarOpaque = true;
                }
            } else {
                if (!isBarTransparent) {
                    // At or below 40% collapsed, the white back icon and the color_name_text_2
                    // title are restored, and the status bar is applied with its third argument
                    // false.
                    StatusBarHelper.applyStatusBar(activity, "#00000000", false, false);
                    ivDetailBack.setImageResource(R.mipmap.img_back_white);
                    tvDetailTitle.setTextColor(getResources().getColor(R.color.color_name_text_2));
                    isBarTransparent = true;
                    isBarOpaque = false;
                }
            }
            // Runs on every callback, outside the flag checks, so the header image fades smoothly.
            // It is fully opaque when expanded and reaches 0 when fully collapsed.
            ivHeadBg.setAlpha((float) (1 - offset_proportion));
        });

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Thresholds are tested from the deepest down. For example, if llApply ends at 1000
            // and llPrepareData at 2000, scrollY 350 selects tab 1 and 1700 selects tab 2.
            // Frequent callbacks are cheap because selectTab returns early when the tab is already
            // selected.
            if (scrollY > llPrepareData.getBottom() * 0.8) {
                selectTab(2);
            } else if (scrollY > llApply.getBottom() * 0.3) {
                selectTab(1);
            } else {
                selectTab(0);
            }
        });
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        // The base title bar is replaced by the custom header. The spacer is sized to the real
        // status bar height so the header content starts below the transparent status bar.
        hideTitleBar();
        StatusBarHelper.applyStatusBar(activity, "#00000000", false, false);
        ViewGroup.LayoutParams param = tvStatusBar.getLayoutParams();
        param.height = ScreenUtils.getStatusBarHeight(activity);
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(param);

        // Starts with the first tab highlighted before any scrolling happens.
        selectTab(0);
    }

    @OnClick({R.id.iv_detail_back, R.id.ll_apply_bar, R.id.ll_prepare_data, R.id.ll_open_city, R.id.on_view_clicked_2})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_back:
                finish();
                break;
            case R.id.ll_apply_bar:
            case R.id.ll_prepare_data:
                // The app bar is collapsed first so the section scrolled to is not hidden under
                // the expanded header.
                appBarLayout.setExpanded(false);
                if (view.getId() == R.id.ll_apply_bar) {
                    scrollView.smoothScrollTo(0, 0);
                    selectTab(0);
                } else {
                    // Scrolls to the bottom of the apply section, which is where the following
                    // section starts.
                    scrollView.smoothScrollTo(0, llApply.getBottom());
                    selectTab(1);
                }
                break;
            case R.id.ll_open_city:
                appBarLayout.setExpanded(false);
                scrollView.smoothScrollTo(0, llPrepareData.getBottom());
                selectTab(2);
                break;
            case R.id.on_view_clicked_2:
                // Unverified users get a toast and stay on this screen.
                if (!isAuthenticated()) {
                    ToastUtils.showToast(activity, getResources().getString(R.string.fi_product_detail_view_clicked_toast));
                    return;
                }
                Intent intent = new Intent(this, FiInformationConfirmActivity.class);
                // The confirmation screen receives the same id under the same key that this
                // activity reads.
                intent.putExtra("product_id", productId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Drivers are checked with the driver verification flag. Every other role is checked with the
     * consignor flag.
     */
    public final boolean isAuthenticated() {
        if (UserRoleUtils.isDriverRole()) {
            return UserRoleUtils.isDriverVerified();
        } else {
            return UserRoleUtils.isConsignorVerified();
        }
    }
    /**
     * Indexes 0 to 2 select a tab, and any other index does nothing. Selecting the tab that is
     * already active returns at once, so no icon flicker happens.
     */
    public final void selectTab(int index) {
        switch (index) {
            case 0:
                if (tvApplyCondition.isSelected()) {
                    return;
                }
                selectTabIndex(0);
                // Must come after selectTabIndex, because that call hides all the indicator icons
                // first.
                ivApplyCondition.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (tvPrepareData.isSelected()) {
                    return;
                }
                selectTabIndex(1);
                ivPrepareData.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (tvOpenCity.isSelected()) {
                    return;
                }
                selectTabIndex(2);
                ivOpenCity.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
    /**
     * Hides every indicator and then marks exactly one tab text selected for indexes 0 to 2. On
     * its own it leaves every icon hidden, so callers show the active one afterwards.
     */
    public final void selectTabIndex(int index) {
        hideTabIcons();
        tvApplyCondition.setSelected(index == 0);
        tvPrepareData.setSelected(index == 1);
        tvOpenCity.setSelected(index == 2);
    }

    public final void hideTabIcons() {
        ivApplyCondition.setVisibility(View.INVISIBLE);
        ivPrepareData.setVisibility(View.INVISIBLE);
        ivOpenCity.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFail(String apiName, ApiError error) {
        super.onFail(apiName, error);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showProductDetail(ProductDetail productDetail) {
        // The result is stored before the fill methods run, because both of them read the field.
        this.productDetail = productDetail;
        fillProductInfo();
        fillProductConditions();
        //为开通城市栏设置底部间距
        int height = (ScreenUtils.getScreenHeight(activity) - ScreenUtils.getStatusBarHeight(activity) - rlHead.getHeight()
                - llApplyBar.getHeight() - llOpenCity.getHeight());
        // The bottom margin is the screen height minus the status bar, header, tab bar and
        // open-city section heights, using their current laid-out sizes. This lets the last
        // section scroll up to just under the tab bar. For example, 2000 − 60 − 150 − 120 − 400
        // gives a margin of 1270.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llOpenCity.getLayoutParams();
        params.setMargins(0, 0, 0, height);
        llOpenCity.setLayoutParams(params);
    }

    public final void fillProductInfo() {
        if (productDetail != null) {
            // The default logo resource is passed along for use when the product logo cannot be
            // shown.
            GlideUtils.loadPlainImage(activity, productDetail.getProduct_logo(), ivProductLogo, R.mipmap.img_fi_defualt_logo);
            tvProductName.setText(productDetail.getProduct_name());
            tvRepaymentMethods.setText(productDetail.getRepayment_method());
            tvMaxAmount.setText(productDetail.getMax_loan_amount());
            // The rate is shown with a "%" suffix in two text sizes. nullToEmpty turns a missing
            // rate into an empty number part.
            tvMinAnnualInterestRate.setText(TextUtil.buildTypefaceText(24, 14, StringUtils.nullToEmpty(productDetail.getMin_annual_interest_rate()), "%"));
            // The month count is turned into a string by concatenation and followed by a resource
            // suffix.
            tvMaxMonths.setText(TextUtil.buildTypefaceText(24, 14, StringUtils.nullToEmpty(productDetail.getMax_months() + ""), getResources().getString(R.string.fi_product_detail_text)));
        }
    }

    public final void fillProductConditions() {
        if (productDetail != null) {
            tvApplyConditionContent.setText(productDetail.getConditions());
            tvPrepareDataContent.setText(productDetail.getRequired_information());
            // Strips all digits and every "、", then joins lines with "、". For example,
            // "1、Beijing\n2、Shanghai" becomes "、Beijing\n、Shanghai", then "Beijing\nShanghai",
            // then "Beijing、Shanghai". A null or empty value leaves the view's existing text in
            // place.
            String openCities = productDetail.getOpen_citys();
            if (!TextUtils.isEmpty(openCities)) {
                openCities = openCities.replaceAll("[0-9]", "").replaceAll("、", "");
                openCities = openCities.replaceAll("\n", "、");
                tvOpenCityContent.setText(openCities);
            }
        }
    }

}
