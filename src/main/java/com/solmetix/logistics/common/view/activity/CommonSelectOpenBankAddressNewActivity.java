/*
 * Hosts three bank-branch lookup pages in a ViewPager, with three tab labels above them, and keeps
 * the highlighted label and the visible page in step whichever one the user changes. Tapping a
 * label sets selectedIndex, restyles the tabs and moves the pager. Swiping updates selectedIndex
 * and restyles through the page listener. Card details from the launching intent are copied into
 * static fields at start-up, and no presenter is used.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.logistics.common.view.fragment.BindBankAddressWayOneFragment;
import com.solmetix.logistics.common.view.fragment.BindBankAddressWayThreeFragment;
import com.solmetix.logistics.common.view.fragment.BindBankAddressWayTwoFragment;

import app.pager.TabPagerAdapter;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.util.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectOpenBankAddressNewActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tv_mode_1)
    public TextView tvMode1;
    @BindView(R.id.tv_mode_2)
    public TextView tvMode2;
    @BindView(R.id.tv_mode_3)
    public TextView tvMode3;

    /**
     * Resolved once in initViews, before the first updateTabStyles call, and reused by every
     * restyle.
     */
    public int selectedTextColor;
    public int unselectedTextColor;
    public Drawable selectedBackground;

    /**
     * The add order defines the page index: 0 is way one, 1 is way two, 2 is way three, matching
     * tvMode1 to tvMode3.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public BindBankAddressWayOneFragment wayOneFragment;
    public BindBankAddressWayTwoFragment wayTwoFragment;
    public BindBankAddressWayThreeFragment wayThreeFragment;
    /**
     * Index of the highlighted tab and the current page, from 0 to 2. Written by tab clicks and by
     * onPageSelected.
     */
    public int selectedIndex;
    /**
     * Static, so the values are shared by every instance and persist after this activity finishes.
     * bankCardNum is overwritten on each start, becoming null when the extra is missing. The other
     * three change only when a BankCardInfoBean is present, so they can keep values from an
     * earlier start.
     */
    public static String province;
    public static String city;
    public static String bankCardName;
    public static String bankCardNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_select_open_bank_address_new;
    }

    @Override
    public void initViews() {
        setTitle(R.string.common_select_open_bank_address_new_title);

        selectedTextColor = ContextCompat.getColor(this, R.color.color_name_text_2);
        unselectedTextColor = ContextCompat.getColor(this, R.color.color_status_text);
        selectedBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_22_red, null);

        Intent intent = getIntent();
        BankCardInfoBean bankCardInfoBean = (BankCardInfoBean) intent.getSerializableExtra("bankCardInfoBean");
        bankCardNum = intent.getStringExtra("bank_card_num");
        if (bankCardInfoBean != null) {
            bankCardName = bankCardInfoBean.getBank_card_name();
            city = bankCardInfoBean.getCity();
            province = bankCardInfoBean.getProvince();
        }

        wayOneFragment = new BindBankAddressWayOneFragment();
        wayTwoFragment = new BindBankAddressWayTwoFragment();
        wayThreeFragment = new BindBankAddressWayThreeFragment();
        fragments.add(wayOneFragment);
        fragments.add(wayTwoFragment);
        fragments.add(wayThreeFragment);

        // The adapter receives the list already filled, so page positions follow the add order
        // above.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));

        // Styles are applied explicitly because setCurrentItem(0) does not change the page of a
        // new pager. No page-selected callback would therefore restyle the tabs.
        selectedIndex = 0;
        updateTabStyles();
        viewPager.setCurrentItem(selectedIndex);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Swipes reach onPageSelected, which copies the new position into selectedIndex so later
        // restyles start from the page actually shown.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    @OnClick({R.id.tv_mode_1, R.id.tv_mode_2, R.id.tv_mode_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mode_1:
                selectedIndex = 0;
                updateTabStyles();
                viewPager.setCurrentItem(selectedIndex);
                break;
            case R.id.tv_mode_2:
                selectedIndex = 1;
                updateTabStyles();
                viewPager.setCurrentItem(selectedIndex);
                break;
            case R.id.tv_mode_3:
                selectedIndex = 2;
                updateTabStyles();
                viewPager.setCurrentItem(selectedIndex);
                break;
        }
    }

    /**
     * Clears all three tabs first and then highlights one, so exactly one tab is styled as
     * selected. The default branch covers index 0 and any value outside 0 to 2; for example, 5
     * highlights tvMode1.
     */
    public final void updateTabStyles() {
        resetTabStyles();

        switch (selectedIndex) {
            default:
                tvMode1.setTextColor(selectedTextColor);
                tvMode1.setBackground(selectedBackground);
                break;
            case 1:
                tvMode2.setTextColor(selectedTextColor);
                tvMode2.setBackground(selectedBackground);
                break;
            case 2:
                tvMode3.setTextColor(selectedTextColor);
                tvMode3.setBackground(selectedBackground);
                break;
        }
    }

    public final void resetTabStyles() {
        tvMode1.setTextColor(unselectedTextColor);
        tvMode2.setTextColor(unselectedTextColor);
        tvMode3.setTextColor(unselectedTextColor);

        // Removing the background leaves selectedBackground on the highlighted tab only.
        tvMode1.setBackground(null);
        tvMode2.setBackground(null);
        tvMode3.setBackground(null);
    }
}
