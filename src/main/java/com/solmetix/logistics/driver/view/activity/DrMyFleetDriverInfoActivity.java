/*
 * Shows one fleet member's header (avatar, name, formatted phone, captain tip) above a two-page
 * pager, each page a DrMyFleetDriverInfoFragment built with its index. The header data comes from
 * the cached login user when the "from" extra is "tag_my_fleet_order", and from intent extras
 * otherwise. Swipes, header tab clicks and the startup code all share tabIndex, and updateTabs
 * restyles the two tab labels to match it. For role code "2", viewing someone other than the
 * logged-in user, a title-bar delete action opens a confirm dialog that asks
 * RemoveMotorcadePresenter to remove the driver; showEmptyMessage then posts a CountHolder with
 * the driver id and closes the screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.fragment.DrMyFleetDriverInfoFragment;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.EmptyMessageView;
import app.driver.presenter.RemoveMotorcadePresenter;
import app.event.CountHolder;
import app.util.CacheUtil;
import app.util.GlideUtils;
import app.util.PhoneFormatter;
import app.util.UserRoleUtils;
import app.pager.TabPagerAdapter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机或车长详情
 */
public class DrMyFleetDriverInfoActivity extends BaseActivity implements EmptyMessageView {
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
    /**
     * Read only from the "driver_type" extra; the value 1 shows the captain tip and any other
     * value hides it.
     */
    private int driverType = 0;//司机 1车长
    private String[] tabTitles;

    private List<BaseFragment> fragments;

    /**
     * Holds 0 or 1, the same index used for the pager page and for the fragment built in
     * initViews.
     */
    private int tabIndex = 0;//默认请求未结算数据 1已结算
    private String from;
    /**
     * Taken from the "driver_id" extra and 0 when that extra is absent; it is public and also
     * exposed through getDriverId.
     */
    public int driverId;
    private UserInfoBean userInfo;
    private String headImgUrl;
    private String driverName;
    private String driverPhone;
    private String loginUserId;
    private String userRole;


    /**
     * Returns the id read in initViews, so it is 0 before initViews runs.
     */
    public int getDriverId() {
        return driverId;
    }

    public String getFrom() {
        return from;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RemoveMotorcadePresenter();
    }

    /**
     * The listener keeps tabIndex in step with the pager. ViewPager calls onPageSelected after
     * swipes and after setCurrentItem moves to a new page, so header clicks are restyled through
     * this path too.
     */
    @Override
    public void loadData() {
        super.loadData();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabIndex = position;
                updateTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_my_fleet_driver_info;
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_my_fleet_driver_info);
        userRole = UserRoleUtils.getRoleTypeCode();
        driverId = getIntent().getIntExtra("driver_id", 0);
        from = getIntent().getStringExtra("from");
        loginUserId = (String) CacheUtil.getCacheValue("user_id", "");
        // In this branch the header shows the logged-in user's own cached profile, and the extras
        // for head image, name, phone and type are ignored. If no "user_info" is cached, the
        // fields stay null and the captain tip keeps its layout visibility.
        if (from != null && from.equals("tag_my_fleet_order")) {
            userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            if (userInfo != null) {
                headImgUrl = userInfo.getHeadimg_url();
                driverName = userInfo.getName();
                driverPhone = userInfo.getPhone();
                // In this branch the tip depends on the login role code instead of driverType.
                if ("2".equals(UserRoleUtils.getRoleTypeCode())){
                    tvTipCaptain.setVisibility(View.VISIBLE);
                }else {
                    tvTipCaptain.setVisibility(View.GONE);
                }
            }
        } else {
            headImgUrl = getIntent().getStringExtra("head_img");
            driverName = getIntent().getStringExtra("name");
            driverPhone = getIntent().getStringExtra("phone");
            driverType = getIntent().getIntExtra("driver_type", 0);
            if (driverType == 1) {
                tvTipCaptain.setVisibility(View.VISIBLE);
            } else {
                tvTipCaptain.setVisibility(View.GONE);
            }
        }
        // Runs for both branches, so a missing profile gives a null URL, name and phone to the
        // loader, the text view and the formatter.
        GlideUtils.loadPlainImageDefault(this, headImgUrl, ivHead);
        tvName.setText(driverName);
        tvPhone.setText(PhoneFormatter.format(driverPhone));
        if (userRole != null && userRole.equals("2")) {
            // The ids are compared as strings, for example cached user id "15" with driverId 15
            // gives "15", so no delete action is added and users cannot remove themselves.
            if (loginUserId != null && !loginUserId.equals(driverId + "")) {
                setRightTextResWithColor(R.string.dr_delete, R.color.text_color_162436, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRemoveDialog();
                    }
                });

            }
        }
        // Entries 0 and 1 are read directly, so the array needs at least two entries; one fragment
        // is built per entry, with its index as the argument.
        tabTitles = getResources().getStringArray(R.array.dr_my_fleet_driver_info_tabs);
        tvNoSettlement.setText(tabTitles[0]);
        tvSettlement.setText(tabTitles[1]);
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(DrMyFleetDriverInfoFragment.newInstance(i));
        }
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // Resets to the first tab and styles the header at once, since no page event fires for the
        // initial page.
        tabIndex = 0;
        updateTabs();
        viewPager.setCurrentItem(tabIndex);
    }

    /**
     * First returns both labels to 14sp, normal weight, base colour and hidden underline, then
     * enlarges, bolds and colours only the label for tabIndex and shows its underline. A value
     * other than 0 or 1 leaves both labels plain.
     */
    private void updateTabs() {
        tvNoSettlement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvNoSettlement.setTextColor(ContextCompat.getColor(this, R.color.text_color_162436));
        tvNoSettlement.setTypeface(null, Typeface.NORMAL);
        tvLineNoSettlement.setVisibility(View.INVISIBLE);
        tvSettlement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvSettlement.setTextColor(ContextCompat.getColor(this, R.color.text_color_162436));
        tvSettlement.setTypeface(null, Typeface.NORMAL);
        tvLineSettlement.setVisibility(View.INVISIBLE);
        switch (tabIndex) {
            case 0:
                tabIndex = 0;
                tvNoSettlement.setTypeface(null, Typeface.BOLD);
                tvNoSettlement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvNoSettlement.setTextColor(ContextCompat.getColor(this, R.color.text_color_C00013));
                tvLineNoSettlement.setVisibility(View.VISIBLE);
                break;
            case 1:
                tabIndex = 1;
                tvSettlement.setTypeface(null, Typeface.BOLD);
                tvSettlement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvSettlement.setTextColor(ContextCompat.getColor(this, R.color.text_color_C00013));
                tvLineSettlement.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Tells listeners which driver left the fleet through a CountHolder carrying driverId, then
     * closes this detail screen.
     */
    @Override
    public void showEmptyMessage() {
        EventBus.getDefault().post(new CountHolder(driverId));
        finish();
    }

    /**
     * Opens the detailed profile screen for the same driver_id.
     */
    @OnClick(R.id.iv_head)
    public void onViewClicked() {
        Intent intent = new Intent(activity, DrDriverDetailInfoActivity.class);
        intent.putExtra("driver_id", driverId);
        startActivity(intent);
    }


    private void showRemoveDialog() {
        // Confirming calls the presenter's removal for driverId, which relies on createPresenter
        // returning a RemoveMotorcadePresenter; cancelling does nothing.
        CoConfirmDialog coConfirmDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogConfirm(int type) {
                ((RemoveMotorcadePresenter) presenter).removeMotorcadeDriver(driverId);
            }

            @Override
            public void onDialogCancel(int type) {

            }
        });
        coConfirmDialog.setContent(getResources().getString(R.string.dr_is_remove_driver_plz_confirm));
        // The cancel button's text and background are restyled here, while the confirm button
        // keeps its defaults.
        coConfirmDialog.setCancelText(getResources().getString(R.string.dr_remove));
        coConfirmDialog.setCancelBackground(R.drawable.bg_cancel_order_second_button);
        coConfirmDialog.show();
    }

    /**
     * Clicking the current tab is ignored. Otherwise tabIndex is set and the pager moves, and the
     * page listener then calls updateTabs.
     */
    @OnClick({R.id.ll_no_settlement, R.id.ll_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_settlement:
                if (tabIndex != 0) {
                    tabIndex = 0;
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.ll_settlement:
                if (tabIndex != 1) {
                    tabIndex = 1;
                    viewPager.setCurrentItem(1);
                }
                break;
        }
    }
}
