/*
 * Shows one fleet driver's profile header above two tabbed pages, and lets a role "2" user remove
 * a driver other than themselves. initView4 fills the header either from the stored "user_info"
 * object (when "from" is "tag_my_fleet_order") or from intent extras. It then creates one
 * DrMyFleetDriverInfoFragment per tab title and selects tab 0. The tab headers and the ViewPager
 * stay in step through selectedTab: a header click moves the pager, and the page listener added in
 * initData records the new page and calls updateTabStyle. Removal runs from the confirm dialog to
 * RemoveMotorcadePresenter.removeMotorcade and then to onRefreshList, which posts the driver id
 * and closes the screen.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.driver.view.fragment.DrMyFleetDriverInfoFragment;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.driver.contract2.RefreshListView;
import app.driver.presenter3.RemoveMotorcadePresenter;
import app.event2.IndexHolder;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.pager.TabPagerAdapter;
import app.util2.ImageLoader;
import app.util2.ConfigStore;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DrMyFleetDriverInfoActivity extends BaseActivity implements RefreshListView {
    /**
     * Index of the highlighted tab; updateTabStyle only recognises 0 and 1.
     */
    public int selectedTab;
    public int driverId;
    public String driverName;
    public String driverPhone;
    public String headImg;
    public int driverType;
    /**
     * Intent extra read in initView4 and exposed through getFrom; the value "tag_my_fleet_order"
     * switches the header source to the stored user info.
     */
    public String from;
    public UserInfoBean userInfo;
    /**
     * userId is compared as a string against driverId; userType is the role code from RoleUtils.
     */
    public String userId, userType;
    public List<BaseFragment> fragments;
    public String[] tabTitles;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_tip_captain)
    public TextView tvTipCaptain;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_no_settlement)
    public TextView tvNoSettlement;
    @BindView(R.id.tv_line_no_settlement)
    public TextView tvLineNoSettlement;
    @BindView(R.id.ll_no_settlement)
    public LinearLayout llNoSettlement;
    @BindView(R.id.tv_settlement)
    public TextView tvSettlement;
    @BindView(R.id.tv_line_settlement)
    public TextView tvLineSettlement;
    @BindView(R.id.ll_settlement)
    public LinearLayout llSettlement;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_my_fleet_driver_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RemoveMotorcadePresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Covers swipes and header clicks alike, because setCurrentItem to a different page
        // reports onPageSelected, so styling is done only here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                updateTabStyle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView4() {
        setTitle(R.string.driver_info);
        userType = RoleUtils.getRoleType();
        // Falls back to 0 when the extra is absent, and that 0 is what removal and the detail
        // screen receive.
        driverId = getIntent().getIntExtra("driver_id",0);
        from = getIntent().getStringExtra("from");

        userId = (String) ConfigStore.getValue("user_id","");

        // In this branch, if no stored user info exists, the name, phone and image stay null and
        // the captain tip keeps its layout visibility.
        if (from != null && from.equals("tag_my_fleet_order")) {
            userInfo = ConfigStore.getObject("user_info",UserInfoBean.class);
            if (userInfo != null) {
                headImg = userInfo.getHeadimg_url();
                driverName = userInfo.getName();
                driverPhone = userInfo.getPhone();
                if ("2".equals(RoleUtils.getRoleType())) {
                    tvTipCaptain.setVisibility(View.VISIBLE);
                } else {
                    tvTipCaptain.setVisibility(View.GONE);
                }
            }
        } else {
            headImg = getIntent().getStringExtra("head_img");
            driverName = getIntent().getStringExtra("name");
            driverPhone = getIntent().getStringExtra("phone");
            // Read only in this branch, so driverType stays 0 when the screen is opened from
            // "tag_my_fleet_order".
            driverType = getIntent().getIntExtra("driver_type",0);
            //这里driverType==1表示是车队长,显示tvTipCaptain即可
            if (driverType == 1) {
                tvTipCaptain.setVisibility(View.VISIBLE);
            } else {
                tvTipCaptain.setVisibility(View.GONE);
            }
        }

        ImageLoader.loadImageDefault(this,headImg,ivHead);
        tvName.setText(driverName);
        tvPhone.setText(PhoneFormatter.formatPhone(driverPhone));

        // The remove action appears only for role "2", and only when the shown driver is not the
        // current user; for example, userId "15" with driverId 15 gives "" + 15 = "15", which
        // matches, so no action is added.
        if (userType != null && userType.equals("2")) {
            if (userId != null && !userId.equals("" + driverId)) {
                setRightTextResWithColor(R.string.dr_remove_motorcade, R.color.color_gray999,
                        v -> showRemoveConfirmDialog());
            }
        }

        // The tab count follows the array length, but the next two lines read indices 0 and 1, so
        // the array needs at least two entries.
        tabTitles = getResources().getStringArray(R.array.array_driver_info);
        tvNoSettlement.setText(tabTitles[0]);
        tvSettlement.setText(tabTitles[1]);

        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // Each fragment receives its tab index as its only argument.
            BaseFragment fragment = DrMyFleetDriverInfoFragment.newInstance(i);
            fragments.add(fragment);
        }

        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),fragments));
        // Styled directly because selecting the page the pager already shows reports no page
        // change, so onPageSelected would not run for tab 0.
        selectedTab = 0;
        updateTabStyle();
        viewPager.setCurrentItem(selectedTab);
    }

    /**
     * Resets both headers to 14sp grey normal text with hidden underlines, then makes the selected
     * header 16sp bold green with its underline shown; any value other than 0 or 1 leaves both
     * headers plain.
     */
    public final void updateTabStyle() {
        tvNoSettlement.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tvNoSettlement.setTextColor(ContextCompat.getColor(this, R.color.color_gray999));
        tvNoSettlement.setTypeface(null, Typeface.NORMAL);
        tvLineNoSettlement.setVisibility(View.INVISIBLE);

        tvSettlement.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tvSettlement.setTextColor(ContextCompat.getColor(this, R.color.color_gray999));
        tvSettlement.setTypeface(null, Typeface.NORMAL);
        tvLineSettlement.setVisibility(View.INVISIBLE);

        switch (selectedTab){
            case 0:
                selectedTab = 0;
                tvNoSettlement.setTypeface(null, Typeface.BOLD);
                tvNoSettlement.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tvNoSettlement.setTextColor(ContextCompat.getColor(this, R.color.color_green01));
                tvLineNoSettlement.setVisibility(View.VISIBLE);
                break;
            case 1:
                selectedTab = 1;
                tvSettlement.setTypeface(null, Typeface.BOLD);
                tvSettlement.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tvSettlement.setTextColor(ContextCompat.getColor(this, R.color.color_green01));
                tvLineSettlement.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Avatar tap opens the detail screen for the same driver_id.
     */
    @OnClick({R.id.iv_head})
    public void onViewClicked() {
        Intent intent = new Intent(currentActivity,DrDriverDetailInfoActivity.class);
        intent.putExtra("driver_id",driverId);
        startActivity(intent);
    }

    @OnClick({R.id.ll_no_settlement, R.id.ll_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_settlement:
                // Skips a tap on the header already selected; restyling happens when the pager
                // reports the page change.
                if (selectedTab != 0) {
                    selectedTab = 0;
                    viewPager.setCurrentItem(selectedTab);
                }
                break;
            case R.id.ll_settlement:
                if (selectedTab != 1) {
                    selectedTab = 1;
                    viewPager.setCurrentItem(selectedTab);
                }
                break;
            default:
        }
    }

    /**
     * Confirm sends driverId to removeMotorcade and cancel does nothing; the cast holds because
     * createPresenter returns a RemoveMotorcadePresenter.
     */
    public final void showRemoveConfirmDialog() {
        CoConfirmDialog confirmDialog = new CoConfirmDialog(currentActivity, 0, new CoConfirmDialog.ConfirmListener() {
            @Override
            public void onDialogConfirm(int index) {
                ((RemoveMotorcadePresenter) presenter).removeMotorcade(driverId);
            }

            @Override
            public void onDialogCancel(int index) {

            }
        });
        confirmDialog.setContent(getResources().getString(R.string.dr_tip_remove_motorcade));
        confirmDialog.setCancelText(getResources().getString(R.string.sure));
        confirmDialog.setIconRes(R.mipmap.icon_remove_invite);
        confirmDialog.show();
    }

    @Override
    public void onRefreshList() {
        // Posts an IndexHolder carrying driverId on the default EventBus before finishing, so
        // listeners receive it while this screen closes.
        EventBus.getDefault().post(new IndexHolder(driverId));
        finish();
    }

    /**
     * Accessors for the driver id and the "from" extra read in initView4.
     */
    public int getDriverId() {
        return driverId;
    }

    public String getFrom() {
        return from;
    }
}
