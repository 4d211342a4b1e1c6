/*
 * Shows three ways of choosing a bank branch as pages of a ViewPager, with three text tabs above
 * it that act as page selectors. currentPage is the shared state: a tab click sets it and moves
 * the pager, and a swipe sets it through the page listener. refreshModeTabs then redraws the tabs
 * from it. Bank card details from the launching intent are copied into public static fields, which
 * outlive this instance and can be read from anywhere in the app.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.longcheng.common.view.fragment.BindBankAddressWayOneFragment;
import com.solmetix.longcheng.common.view.fragment.BindBankAddressWayThreeFragment;
import com.solmetix.longcheng.common.view.fragment.BindBankAddressWayTwoFragment;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.pager.TabPagerAdapter;
import app.util2.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectOpenBankAddressNewActivity extends BaseActivity {
    @BindView(R.id.tv_mode_1)
    public TextView tvMode1;
    @BindView(R.id.tv_mode_2)
    public TextView tvMode2;
    @BindView(R.id.tv_mode_3)
    public TextView tvMode3;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    //Fragment
    public BindBankAddressWayOneFragment wayOneFragment;
    public BindBankAddressWayTwoFragment wayTwoFragment;
    public BindBankAddressWayThreeFragment wayThreeFragment;
    /**
     * The order of this list fixes the index mapping: 0 is way one, 1 is way two and 2 is way
     * three, matching tv_mode_1 to tv_mode_3.
     */
    public List<BaseFragment> pageList = new ArrayList<>();
    public int currentPage;//ViewPager当前页

    public int selectedTextColor;
    public int normalTextColor;
    public Drawable selectedBackground;

    //intent传入值
    public static String bankCardName;//银行卡名称
    public static String bankCardNum;//银行卡号
    public static String bankProvince;//开户行(银行省份)
    public static String bankCity;//开户行(银行城市)


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_open_bank_address_new;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // Only page selection matters here. The listener keeps currentPage and the tabs in step
        // when the user swipes instead of tapping a tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //选项卡显示切换
                currentPage = position;
                refreshModeTabs();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initView4() {
        setTitle(R.string.common_choose_branch);
        //获取主题色
        selectedTextColor = ContextCompat.getColor(this, R.color.colorPrimary);
        normalTextColor = ContextCompat.getColor(this, R.color.color_62676d);
        // One Drawable instance is reused for the highlighted tab. resetModeTabs clears all three
        // backgrounds first, so the Drawable is attached to only one tab at a time.
        selectedBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.round_txt_round_corner_bg, null);
        //获取上个页面传入值
        Intent intent = getIntent();
        BankCardInfoBean bankCardInfoBean = (BankCardInfoBean) intent.getSerializableExtra("bankCardInfoBean");
        // bankCardNum is overwritten on each call, possibly with null. The three fields below
        // change only when the bean is present; without it they keep what an earlier launch
        // stored.
        bankCardNum = intent.getStringExtra("bank_card_num");

        if (bankCardInfoBean != null) {
            bankCardName = bankCardInfoBean.getBank_card_name();
            bankCity = bankCardInfoBean.getCity();
            bankProvince = bankCardInfoBean.getProvince();
        }

        wayOneFragment = new BindBankAddressWayOneFragment();
        wayTwoFragment = new BindBankAddressWayTwoFragment();
        wayThreeFragment = new BindBankAddressWayThreeFragment();

        pageList.add(wayOneFragment);
        pageList.add(wayTwoFragment);
        pageList.add(wayThreeFragment);
        // The adapter is set before setCurrentItem; otherwise the pager would have no pages to
        // select.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), pageList));

        // The tabs are painted for page 0 before the pager moves, so the first tab is highlighted
        // without depending on a page-change event.
        currentPage = 0;
        refreshModeTabs();
        viewPager.setCurrentItem(currentPage);

    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);//状态栏透明
    }

    @OnClick({R.id.tv_mode_1, R.id.tv_mode_2, R.id.tv_mode_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mode_1:
                // Setting currentPage and redrawing before setCurrentItem updates the tabs at
                // once. If the pager then fires onPageSelected with the same index, the redraw
                // repeats with the same result.
                currentPage = 0;
                refreshModeTabs();
                viewPager.setCurrentItem(currentPage);
                break;
            case R.id.tv_mode_2:
                currentPage = 1;
                refreshModeTabs();
                viewPager.setCurrentItem(currentPage);
                break;
            case R.id.tv_mode_3:
                currentPage = 2;
                refreshModeTabs();
                viewPager.setCurrentItem(currentPage);
                break;
            default:
                break;
        }
    }

    /**
     * 刷选选项卡显示
     */
    public final void refreshModeTabs() {
        resetModeTabs();
        // The default label sits with case 0, so an index outside 0 to 2 highlights the first tab;
        // for example, currentPage 5 paints tvMode1.
        switch (currentPage) {
            case 0:
            default: {
                tvMode1.setTextColor(selectedTextColor);
                tvMode1.setBackground(selectedBackground);
                break;
            }
            case 1: {
                tvMode2.setTextColor(selectedTextColor);
                tvMode2.setBackground(selectedBackground);
                break;
            }
            case 2: {
                tvMode3.setTextColor(selectedTextColor);
                tvMode3.setBackground(selectedBackground);
                break;
            }
        }
    }

    /**
     * Returns all three tabs to the normal color with no background, so refreshModeTabs only has
     * to style the selected one.
     */
    public final void resetModeTabs() {
        tvMode1.setTextColor(normalTextColor);
        tvMode2.setTextColor(normalTextColor);
        tvMode3.setTextColor(normalTextColor);
        tvMode1.setBackground(null);
        tvMode2.setBackground(null);
        tvMode3.setBackground(null);
    }
}
