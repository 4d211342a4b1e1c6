/*
 * Hosts the consignor's shipment-publishing form, a ViewPager of load/unload, vehicle and cost
 * fragments that all work on one order bill. initViews reads the bill, operate type and source
 * from the intent. It adjusts the bill for the operate type, either recalculating totals for the
 * unassigned vehicles or clearing payment, driver, split and insurance data, and sets the
 * load-goods flags. It then builds the pages and attaches the page listener. Switching pages, by
 * swipe or tab tap, pushes the bill into the selected fragment and recolours the tabs. Back, the
 * back icon and goBack all open a confirm dialog instead of closing directly.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.fragment.CoCostInfoFragment;
import com.solmetix.logistics.consignor.view.fragment.CoLoadUpLoadInfoFragment;
import com.solmetix.logistics.consignor.view.fragment.CoVehicleInfoFragment;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.config.CommonConfigHelper;
import app.event.CodeHolder;
import app.util.CacheUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 货主端-主单（发货）
 */
public class CoMainDeliverGoodsActivity extends BaseActivity {


    /**
     * 标签标题
     */
    public List<String> tabTitles;
    /**
     * 页面列表
     */
    public List<BaseFragment> fragments;
    //当前页面
    public int currentTab = 0;
    /**
     * 装货信息
     */
    public CoLoadUpLoadInfoFragment loadInfoFragment;
    /**
     * 用车信息
     */
    public CoVehicleInfoFragment vehicleInfoFragment;
    /**
     * 费用信息
     */
    public CoCostInfoFragment costInfoFragment;

    /**
     * 运输信息
     */
    public static CoOrderBean.DataBean bill;
    /**
     * 页面操作类型
     */
    public static int operateType;
    /**
     * 页面来源，默认0
     */
    public static int source;

    @BindView(R.id.iv_my_back)
    public ImageView ivMyBack;
    @BindView(R.id.tab_load_info)
    public TextView tabLoadInfo;
    @BindView(R.id.tab_vehicle_info)
    public TextView tabVehicleInfo;
    @BindView(R.id.tab_cost_info)
    public TextView tabCostInfo;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.ll_tab_layout)
    public RelativeLayout llTabLayout;

    /**
     * Cached user profile. initViews replaces a missing cache entry with an empty bean, so later
     * reads such as isOpenFleetSplit do not meet null.
     */
    public UserInfoBean userInfo;

    public UserInfoBean getUserInfo(){
        return userInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_main_deliver_goods;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, so this activity has no presenter.
        return null;
    }

    /**
     * Must be called after the adapter is set, as initViews does. onPageSelected fires for swipes
     * and also for the setCurrentItem calls made by the tab handlers.
     */
    public final void addPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page refreshes from the static bill when it becomes selected, so it sees
                // the bill as it stands at that moment. In operate type 9 only page 0 exists, so
                // the vehicle and cost fragments, which stay null there, are never reached.
                if (position == 0) {
                    loadInfoFragment.setOrder(bill);
                } else if (position == 1) {
                    vehicleInfoFragment.refreshOrder(bill);
                } else if (position == 2) {
                    costInfoFragment.onBillReady(bill);
                }
                // currentTab is also set here, so a swipe keeps the tab handlers' early-return
                // check in step with the page actually shown.
                currentTab = position;
                updateTabColors();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 按未指派的车辆数重新计算运单总量和费用
     */
    public final void calculateTotalFees() {
        // Runs only for operate type 13. When every required vehicle is already assigned, nothing
        // is recalculated and the bill's totals stay as received.
        if (bill.getAssigned_vehicle_num() == bill.getRequired_vehicle_num()) {
            return;
        }
        double unitPrice = 0;
        double unitAmount = 0;

        // The pricing type picks the per-vehicle quantity and price: type 1 uses weight times unit
        // price, type 2 uses volume times unit price, and type 3 uses one freight per vehicle. Any
        // other type leaves both at 0, so the freight totals come out 0 while the other fees are
        // still scaled.
        int pricingType = bill.getPricing_type();
        if (pricingType == 1) {
            unitAmount = bill.getUnit_weight();
            unitPrice = bill.getUnit_price();
        } else if (pricingType == 2) {
            unitAmount = bill.getUnit_volume();
            unitPrice = bill.getUnit_price();
        } else if (pricingType == 3) {
            // 按车计价：每车一份运费
            unitAmount = 1;
            unitPrice = bill.getFreight_per_vehicle();
        }
        int totalVehicleCount = bill.getRequired_vehicle_num();
        double unitFreight = NumberUtils.multiply2(unitPrice, unitAmount);
        double otherFee = bill.getOther_fee();
        double serviceFee = bill.getService_fee();
        double unitPremiums = bill.getPremiums_per_vehicle();
        double unitInsuredAmount = bill.getInsured_amount_per_vehicle();
        double unitOilCardFee = bill.getOil_card_fee_per_vehicle();
        double unitPreferentialFee = bill.getPreferential_fee_per_vehicle();

        // Example: required 5 and assigned 2 give vehicleCount 3. With pricing type 1, unit weight
        // 10 and unit price 20, unitFreight is 200, total freight is 600 and total weight is 30.
        // Every per-vehicle fee is scaled by this count, not by the required count.
        int vehicleCount = totalVehicleCount - bill.getAssigned_vehicle_num();
        double totalVolume = NumberUtils.multiply2(bill.getUnit_volume(), vehicleCount);
        double totalWeight = NumberUtils.multiply2(bill.getUnit_weight(),vehicleCount);
        double totalFreight = NumberUtils.multiply2(unitFreight, vehicleCount);
        double totalOtherFee = NumberUtils.multiply2(otherFee, vehicleCount);
        double totalSplitFee = NumberUtils.add2(totalFreight, totalOtherFee);
        double totalServiceFee = NumberUtils.multiply2(serviceFee, vehicleCount);
        double totalPremiums = NumberUtils.multiply2(unitPremiums, vehicleCount);
        double totalInsuredAmount = NumberUtils.multiply2(unitInsuredAmount, vehicleCount);
        double totalOilCardFee = NumberUtils.multiply2(unitOilCardFee, vehicleCount);
        double totalPreferentialFee = NumberUtils.multiply2(unitPreferentialFee, vehicleCount);
        // Total fee is freight plus other fee plus service fee plus premiums, minus the
        // preferential fee, all for the remaining vehicles only.
        double totalFees = NumberUtils.add2(totalSplitFee, totalServiceFee);
        totalFees = NumberUtils.add2(totalFees, totalPremiums);
        totalFees = NumberUtils.subtract2(totalFees, totalPreferentialFee);

        double hasPayPremiums = 0;
        double hasPayAmount = 0;
        // Premiums already paid (status 1) are taken back out of the total fee and recorded as
        // has_pay_premiums instead.
        if (bill.getPremiums_pay_status() == 1) {
            totalFees = NumberUtils.subtract2(totalFees, totalPremiums);
            hasPayPremiums = totalPremiums;
        }
        // With pay_status 1, has_pay_amount is split fee + service fee − preferential fee, without
        // premiums: 1050 + 60 − 30 = 1080. Any other status leaves it 0.
        if (bill.getPay_status() == 1) {
            hasPayAmount = NumberUtils.subtract2(NumberUtils.add2(totalSplitFee, totalServiceFee), totalPreferentialFee);
        }
        // required_vehicle_num is overwritten with the remaining count, so this must run only once
        // per bill. A second call on required 3 and assigned 2 would cut it to 1.
        bill.setRequired_vehicle_num(vehicleCount);
        bill.setTotal_weight(totalWeight);
        bill.setTotal_volume(totalVolume);
        bill.setTotal_freight(totalFreight);
        bill.setTotal_service_fee(totalServiceFee);
        bill.setTotal_other_fee(totalOtherFee);
        bill.setTotal_insured_amount(totalInsuredAmount);
        bill.setTotal_premiums(totalPremiums);
        bill.setTotal_oil_card_fee(totalOilCardFee);
        bill.setTotal_preferential_fee(totalPreferentialFee);
        bill.setTotal_fee(totalFees);
        bill.setHas_pay_premiums(hasPayPremiums);
        bill.setHas_pay_amount(hasPayAmount);
    }

    /**
     * Sets the four load/unload flags from the source and the load type. Source 0 clears all four.
     * Otherwise, for load types 1 to 4, the first load and upload flags are set, the second load
     * flag is set for types 3 and 4, and the second upload flag for types 2 and 4. Any other load
     * type leaves the flags as received.
     */
    public final void updateLoadGoodsFlags() {
        int loadType = bill.getLoad_type();
        if (source == 0) {
            bill.setIs_has_load_goods_1(false);
            bill.setIs_has_load_goods_2(false);
            bill.setIs_has_upload_goods_1(false);
            bill.setIs_has_upload_goods_2(false);
        } else {
            if (loadType == 1) {
                bill.setIs_has_load_goods_1(true);
                bill.setIs_has_load_goods_2(false);
                bill.setIs_has_upload_goods_1(true);
                bill.setIs_has_upload_goods_2(false);
            } else if (loadType == 2) {
                bill.setIs_has_load_goods_1(true);
                bill.setIs_has_load_goods_2(false);
                bill.setIs_has_upload_goods_1(true);
                bill.setIs_has_upload_goods_2(true);
            } else if (loadType == 3) {
                bill.setIs_has_load_goods_1(true);
                bill.setIs_has_upload_goods_1(true);
                bill.setIs_has_load_goods_2(true);
                bill.setIs_has_upload_goods_2(false);
            } else if (loadType == 4) {
                bill.setIs_has_load_goods_1(true);
                bill.setIs_has_upload_goods_1(true);
                bill.setIs_has_load_goods_2(true);
                bill.setIs_has_upload_goods_2(true);
            }
        }
    }

    /**
     * 更新标签颜色
     */
    public final void updateTabColors() {
        // The tab matching currentTab gets the theme colour and the others turn black, so this
        // must be called after currentTab changes.
        if (currentTab == 0) {
            tabLoadInfo.setTextColor(getResources().getColor(R.color.themecolor));
        } else {
            tabLoadInfo.setTextColor(getResources().getColor(R.color.text_black));
        }

        if (currentTab == 1) {
            tabVehicleInfo.setTextColor(getResources().getColor(R.color.themecolor));
        } else {
            tabVehicleInfo.setTextColor(getResources().getColor(R.color.text_black));
        }

        if (currentTab == 2) {
            tabCostInfo.setTextColor(getResources().getColor(R.color.themecolor));
        } else {
            tabCostInfo.setTextColor(getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void loadUserInfo() {
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
    }

    /**
     * 设置透明状态栏
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the status bar style is restored after
        // returning from another screen.
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    /**
     * 初始视图
     */
    @Override
    public void initViews() {
        EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if(userInfo == null){
            userInfo = new UserInfoBean();
        }
        // bill, operateType and source are static, so each new instance overwrites what the
        // previous one left. A missing bill becomes an empty bean, so later steps never meet null.
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        operateType = getIntent().getIntExtra("operateType", 0);
        source = getIntent().getIntExtra("from", 0);
        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        // Type 2 fixes the order to a single vehicle. Type 13 recalculates totals for the
        // still-unassigned vehicles before anything else touches the bill.
        if (operateType == 2) {
            bill.setRequired_vehicle_num(1);
        } else if (operateType == 13) {
            calculateTotalFees();
        }
        // For types 4, 8 and 17, the payment, driver, captain, assignment, oil-card and
        // preferential data are cleared and pay type is set to 1. Split data is also cleared
        // unless the user has fleet splitting open.
        if (operateType == 4
                || operateType == 8
                || operateType == 17) {
            bill.setPay_status(0);
            bill.setHas_pay_amount(0);
            bill.setTotal_fee(0);
            bill.setDriver_name("");
            bill.setDriver_phone("");
            bill.setCaptain_name("");
            bill.setCaptain_phone("");
            bill.setAssigned_vehicle_num(0);
            bill.setPay_type(1);
            bill.setOil_card_fee_per_vehicle(0);
            bill.setTotal_oil_card_fee(0);
            bill.setOil_card_fee_ratio(0);
            bill.setOil_card_fee_type(0);
            bill.setPreferential_fee_per_vehicle(0);
            bill.setTotal_preferential_fee(0);
            if (!userInfo.isOpenFleetSplit()) {
                bill.setSplit_type(0);
                bill.setSplit_amount_per_vehicle(0);
                bill.setSplit_unit_price(0);
                bill.setSplit_status(0);
            }
            // This reads premiums_pay_status before it is reset to 0 below, so the order matters.
            // With insurance enabled and premiums paid, the per-vehicle premium is recomputed from
            // the insured amount per vehicle divided by OrderFormatter.defaultLimit and the
            // configured rate. The total is that premium times the required vehicle count.
            // Otherwise every insurance value is zeroed.
            if (CommonConfigHelper.isWaybillInsuranceEnabled() && bill.getPremiums_pay_status() == 1) { // 按当前保费费率重新计算保费
                double premiumsRate = NumberUtils.parseDoubleSafe(CommonConfigHelper.getWaybillPremiumsRate());
                bill.setPremiums_rate(premiumsRate);
                double premiums;
                premiums = NumberUtils.calcTenThousandths(NumberUtils.divide2(bill.getInsured_amount_per_vehicle(), OrderFormatter.defaultLimit), premiumsRate);
                bill.setPremiums_per_vehicle(premiums);
                bill.setTotal_premiums(NumberUtils.multiply2(premiums, bill.getRequired_vehicle_num()));
            } else { // 投保单价、总投保、保费费率、运费保险都重置为零
                bill.setPremiums_rate(0);
                bill.setInsured_amount_per_vehicle(0);
                bill.setTotal_insured_amount(0);
                bill.setPremiums_per_vehicle(0);
                bill.setTotal_premiums(0);
                bill.setIs_buy_insurance(0);
            }
            bill.setPremiums_pay_status(0);
            bill.setHas_pay_premiums(0);
        }

        // Must run after source is read from the "from" extra, since the flags depend on it.
        updateLoadGoodsFlags();

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // Type 9 shows only the load fragment, with the normal title bar and no tab bar. Every
        // other type gets three pages and the custom tab bar in place of the title bar.
        if (operateType == 9) {
            loadInfoFragment = new CoLoadUpLoadInfoFragment();
            fragments.add(loadInfoFragment);
            setTitle(R.string.order_modify);
            llTabLayout.setVisibility(View.GONE);
        } else {
            tabTitles.add(getString(R.string.order_load_goods_info));
            tabTitles.add(getString(R.string.order_require_vehicle_info));
            tabTitles.add(getString(R.string.order_budget_info));
            loadInfoFragment = new CoLoadUpLoadInfoFragment();
            vehicleInfoFragment = new CoVehicleInfoFragment();
            costInfoFragment = new CoCostInfoFragment();
            fragments.add(loadInfoFragment);
            fragments.add(vehicleInfoFragment);
            fragments.add(costInfoFragment);
            llTabLayout.setVisibility(View.VISIBLE);
            hideTitleBar();
        }
        // The adapter gets the same list instance as the fragments field, so the size check in
        // showExitDialog reflects the pages actually shown.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        addPageChangeListener();
    }

    /**
     * 显示退出弹窗
     */
    public final void showExitDialog() {
        // The confirm callback finishes the activity. The cancel callback moves to the cost page,
        // but only when three pages exist, so type 9 with its single page stays where it is.
        CoConfirmDialog dialog = new CoConfirmDialog(activity, operateType, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogConfirm(int type) {
                finish();
            }

            @Override
            public void onDialogCancel(int type) {
                if (viewPager.getCurrentItem() != 2) {
                    if (fragments.size() > 2) {
                        viewPager.setCurrentItem(2);
                    }
                }
            }
        });
        dialog.setContent(activity.getString(R.string.order_exit_dialog_content));
        dialog.setCancelText(activity.getString(R.string.consignor_order_close));
        dialog.setConfirmText(activity.getString(R.string.continue_publish_order));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes the screen directly. Only the dialog's confirm
        // callback finishes it.
        showExitDialog();
    }

    @OnClick({R.id.iv_my_back, R.id.tab_load_info, R.id.tab_vehicle_info, R.id.tab_cost_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.iv_my_back: // 退出，或取消发货单
            showExitDialog();
            break;
        case R.id.tab_load_info: // 装货信息，第一页
            // Tapping the current tab does nothing. Otherwise currentTab is set, and then
            // setCurrentItem triggers onPageSelected, which refreshes that page's fragment and
            // recolours the tabs again.
            if (currentTab == 0) {
                return;
            }
            currentTab = 0;
            viewPager.setCurrentItem(0);
            updateTabColors();
            break;
        case R.id.tab_vehicle_info: // 用车信息，第二页
            if (currentTab == 1) {
                return;
            }
            currentTab = 1;
            viewPager.setCurrentItem(1);
            updateTabColors();
            break;
        case R.id.tab_cost_info: // 费用信息，第三页
            if (currentTab == 2) {
                return;
            }
            currentTab = 2;
            viewPager.setCurrentItem(2);
            updateTabColors();
            break;
        }
    }

    @Override
    public void goBack() {
        showExitDialog();
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            // 1：只有当前页面进入 RESUMED 状态
            super(fm, 1);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances by position. The list must keep the order load,
            // vehicle, cost, because onPageSelected assumes it.
            return fragments.get(position);
        }
    }
}
