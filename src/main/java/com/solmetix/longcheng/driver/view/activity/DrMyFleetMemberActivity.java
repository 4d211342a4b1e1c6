/*
 * Presents fleet members under three tabs backed by a ViewPager, with one list fragment per title
 * and a highlighted tab header that follows both swipes and header taps. currentTab is the shared
 * selection: header clicks set it and move the pager, the page listener sets it on each page
 * change, and updateTabStyles redraws all three headers from it. The bottom add-drivers bar
 * appears only for role "2" and opens the invited-member screen. The toolbar search icon opens a
 * search screen tagged with this class name. No presenter is created.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.driver.view.fragment.DrMyFleetMemberListFragment;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.pager.TabPagerAdapter;
import app.util.LogUtil;
import app.util2.RoleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrMyFleetMemberActivity extends BaseActivity {

    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_add_drivers)
    public TextView tvAddDrivers;
    @BindView(R.id.cl_add_drivers)
    public ConstraintLayout clAddDrivers;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;

    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_line_all)
    public TextView tvLineAll;
    @BindView(R.id.ll_all)
    public LinearLayout llAll;
    @BindView(R.id.tv_joined)
    public TextView tvJoined;
    @BindView(R.id.tv_line_joined)
    public TextView tvLineJoined;
    @BindView(R.id.ll_joined)
    public LinearLayout llJoined;
    @BindView(R.id.tv_wait_join)
    public TextView tvWaitJoin;
    @BindView(R.id.tv_line_wait_join)
    public TextView tvLineWaitJoin;
    @BindView(R.id.ll_wait_join)
    public LinearLayout llWaitJoin;

    @BindView(R.id.iv_add_drivers)
    public ImageView ivAddDrivers;

    public List<BaseFragment> fragments;
    public List<String> titles;

    /**
     * Index 0 to 2 of the selected tab, kept equal to the pager position.
     */
    public int currentTab;//当前所在的tab

    /**
     * Role code read from RoleUtils when the view is set up.
     */
    public String userRole;

    public static final String TAG = DrMyFleetMemberActivity.class.getName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_my_fleet_member;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // Swipes and setCurrentItem calls that change the page both end here, so this is where the
        // header styling follows the visible page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.logInfo(TAG, "onPageSelected position = " + position);
                currentTab = position;
                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView4() {
        setTitle(R.string.dr_my_fleet_member_title);
        userRole = RoleUtils.getRoleType();
        setRightImage(R.mipmap.driver_main_waybill_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrMyFleetMemberActivity.this,
                        DrMyFleetCarsSearchActivity.class);
                // The search screen receives this class's name under the "tag" key.
                intent.putExtra("tag", DrMyFleetMemberActivity.class.getName());
                startActivity(intent);
            }
        });
        // Only role "2" gets the add-drivers bar; an empty, null or other role hides it.
        if (!TextUtils.isEmpty(userRole) && userRole.equals("2")) {
            rlBottom.setVisibility(View.VISIBLE);
            tvAddDrivers.setText(getResources().getString(R.string.add_drivers));
        } else {
            rlBottom.setVisibility(View.GONE);
        }
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // The three header labels read items 0, 1 and 2, so titles_array must hold at least three
        // entries or get throws IndexOutOfBoundsException. Any further entries would still get
        // pages but no header.
        titles.addAll(Arrays.asList(getResources().getStringArray(R.array.titles_array)));
        tvAll.setText(titles.get(0));
        tvJoined.setText(titles.get(1));
        tvWaitJoin.setText(titles.get(2));

        for (int i = 0; i < titles.size(); i++) {
            // Pages are built in title order, so page i pairs with header i and with the index
            // passed to newInstance.
            DrMyFleetMemberListFragment fragment = DrMyFleetMemberListFragment.newInstance(i);
            fragments.add(fragment);
        }
        // Keeps up to three pages on each side of the current one alive, so with three tabs no
        // fragment is torn down when switching.
        viewPager.setOffscreenPageLimit(3);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Styling is applied directly because moving to page 0, which the pager already shows, may
        // not raise onPageSelected.
        currentTab = 0;
        updateTabStyles();
        viewPager.setCurrentItem(currentTab);
    }

    @OnClick({R.id.ll_wait_join, R.id.ll_joined, R.id.ll_all, R.id.cl_add_drivers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // Each header moves the pager only when it is not already selected; the resulting
                // page change updates the styles through the listener.
                if (currentTab != 0) {
                    currentTab = 0;
                    viewPager.setCurrentItem(currentTab);
                }
                break;
            case R.id.ll_joined:
                if (currentTab != 1) {
                    currentTab = 1;
                    viewPager.setCurrentItem(currentTab);
                }
                break;
            case R.id.ll_wait_join:
                if (currentTab != 2) {
                    currentTab = 2;
                    viewPager.setCurrentItem(currentTab);
                }
                break;
            case R.id.cl_add_drivers:
                // The add-drivers bar opens the invited-member list, from which new invitations
                // are started.
                Intent intent = new Intent(this, DrMyFleetInvitedMemberActivity.class);
                startActivity(intent);
                break;
        }
    }

    public final void updateTabStyles() {
        // All three headers are first reset to 14sp, normal weight, status colour and hidden
        // underline. The switch then raises the current one to bold 16sp with its underline shown.
        tvAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_status_text));
        tvAll.setTypeface(null, Typeface.NORMAL);
        tvLineAll.setVisibility(View.INVISIBLE);

        tvJoined.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvJoined.setTextColor(ContextCompat.getColor(this, R.color.color_status_text));
        tvJoined.setTypeface(null, Typeface.NORMAL);
        tvLineJoined.setVisibility(View.INVISIBLE);

        tvWaitJoin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvWaitJoin.setTextColor(ContextCompat.getColor(this, R.color.color_status_text));
        tvWaitJoin.setTypeface(null, Typeface.NORMAL);
        tvLineWaitJoin.setVisibility(View.INVISIBLE);

        // A currentTab outside 0 to 2 leaves every header in the plain style.
        switch (currentTab) {
            case 0:
                currentTab = 0;
                tvAll.setTypeface(null, Typeface.BOLD);
                tvAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_approval_reason_text_2));
                tvLineAll.setVisibility(View.VISIBLE);
                break;
            case 1:
                currentTab = 1;
                tvJoined.setTypeface(null, Typeface.BOLD);
                tvJoined.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvJoined.setTextColor(ContextCompat.getColor(this, R.color.color_approval_reason_text_2));
                tvLineJoined.setVisibility(View.VISIBLE);
                break;
            case 2:
                currentTab = 2;
                tvWaitJoin.setTypeface(null, Typeface.BOLD);
                tvWaitJoin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvWaitJoin.setTextColor(ContextCompat.getColor(this, R.color.color_approval_reason_text_2));
                tvLineWaitJoin.setVisibility(View.VISIBLE);
                break;
        }
    }
}
