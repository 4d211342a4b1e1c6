/*
 * Shows the fleet's members in three swipeable pages, each a DrMyFleetMemberListFragment created
 * with its page index, under three custom header tabs. selectedTab is shared by the header clicks,
 * the page-change listener and refreshTabStyles. A click sets it and moves the ViewPager, and
 * onPageSelected stores the new page and restyles the headers, so swipes and taps end in the same
 * state. Users whose role code is "2" also get a bottom bar, and the toolbar icon opens car
 * search.
 */
package com.solmetix.logistics.driver.view.activity;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.driver.view.fragment.DrMyFleetMemberListFragment;

import app.pager.TabPagerAdapter;
import app.util.LogUtil;
import app.util.UserRoleUtils;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的车队--我的队员
 */
public class DrMyFleetMemberActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.cl_add_drivers)
    public ConstraintLayout clAddDrivers;
    @BindView(R.id.tv_add_drivers)
    public TextView tvAddDrivers;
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
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.iv_add_drivers)
    public ImageView ivAddDrivers;

    public List<String> tabTitles;
    public List<BaseFragment> pageFragments;
    /**
     * Class name used as the log tag, as the "tag" extra sent to the car search screen, and as the
     * value returned by getTag.
     */
    public static final String tag = DrMyFleetMemberActivity.class.getName();
    public String userRole;
    //记录主页面选择
    public int selectedTab;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_my_fleet_member;
    }


    @Override
    public void loadData() {
        super.loadData();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.logInfo(tag, "onPageSelected position = " + position);
                // Swipes reach here as well as header taps, so selectedTab follows the visible
                // page either way.
                selectedTab = position;
                refreshTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter; nothing in this class uses one.
        return null;
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_my_fleet_member_title);
        userRole = UserRoleUtils.getRoleTypeCode();
        //车有关搜索功能
        setRightIcon(R.mipmap.driver_main_waybill_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrMyFleetMemberActivity.this, DrMyFleetCarsSearchActivity.class);
                // Passes this caller's class name to the search screen under the "tag" key.
                intent.putExtra("tag", DrMyFleetMemberActivity.class.getName());
                startActivity(intent);
            }
        });

        // The isEmpty check keeps a null role from reaching equals; any role other than "2" hides
        // the bottom bar.
        if (!TextUtils.isEmpty(userRole) && userRole.equals("2")) {
            rlBottom.setVisibility(View.VISIBLE);
            tvAddDrivers.setText(getResources().getString(R.string.add_drivers));
        } else {
            rlBottom.setVisibility(View.GONE);
        }

        tabTitles = new ArrayList<>();
        pageFragments = new ArrayList<>();

        // The array needs at least three entries or get(2) throws. Each entry also gets its own
        // fragment page, so a fourth title would add a page with no header.
        String[] titles = getResources().getStringArray(R.array.titles_array);
        tabTitles.addAll(Arrays.asList(titles));

        tvAll.setText(tabTitles.get(0));
        tvJoined.setText(tabTitles.get(1));
        tvWaitJoin.setText(tabTitles.get(2));


        // Fragment i is created with index i, so page i lines up with header i.
        for (int i = 0; i < tabTitles.size(); i++) {
            pageFragments.add(DrMyFleetMemberListFragment.newInstance(i));
        }
        // A limit of 3 keeps the other pages alive instead of rebuilding them when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), pageFragments));

        // Styles the first header directly rather than waiting for the page-change listener.
        selectedTab = 0;
        refreshTabStyles();
        viewPager.setCurrentItem(selectedTab);
    }


    @OnClick({R.id.ll_all, R.id.ll_joined, R.id.ll_wait_join, R.id.cl_add_drivers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // A tap on the header already selected does nothing. For example, tapping joined
                // while on all sets selectedTab to 1, and onPageSelected(1) then bolds the joined
                // header.
                if (selectedTab != 0) {
                    selectedTab = 0;
                    viewPager.setCurrentItem(selectedTab);
                }
                break;
            case R.id.ll_joined:
                if (selectedTab != 1) {
                    selectedTab = 1;
                    viewPager.setCurrentItem(selectedTab);
                }
                break;
            case R.id.ll_wait_join:
                if (selectedTab != 2) {
                    selectedTab = 2;
                    viewPager.setCurrentItem(selectedTab);
                }
                break;
            case R.id.cl_add_drivers:
                startActivity(new Intent(this, DrMyFleetInvitedMemberActivity.class));//已邀请成员

                break;
            default:
                break;
        }


    }

    /**
     * Resets all three headers to 14sp plain text with hidden underlines, then enlarges, bolds and
     * underlines only the selected one; a selectedTab outside 0 to 2 leaves every header plain.
     */
    public final void refreshTabStyles() {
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
        switch (selectedTab) {
            case 0:
                selectedTab = 0;
                tvAll.setTypeface(null, Typeface.BOLD);
                tvAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_approval_reason_text_2));
                tvLineAll.setVisibility(View.VISIBLE);
                break;
            case 1:
                selectedTab = 1;
                tvJoined.setTypeface(null, Typeface.BOLD);
                tvJoined.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvJoined.setTextColor(ContextCompat.getColor(this, R.color.color_approval_reason_text_2));
                tvLineJoined.setVisibility(View.VISIBLE);
                break;
            case 2:
                selectedTab = 2;
                tvWaitJoin.setTypeface(null, Typeface.BOLD);
                tvWaitJoin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvWaitJoin.setTextColor(ContextCompat.getColor(this, R.color.color_approval_reason_text_2));
                tvLineWaitJoin.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    /**
     * Static access to the class-name tag for other classes.
     */
    public static String getTag() {
        return tag;
    }
}
