/*
 * Runs the consignor's deliver-goods flow as up to three ViewPager pages: load and unload info,
 * vehicle info and cost info. initView4 reads the order and operateType from the intent. Depending
 * on operateType, it narrows totals to the unassigned vehicles, or clears payment, driver,
 * oil-card, preferential, split and insurance fields. It then sets the load/unload point flags
 * before building the fragments. The order sits in a static field, and each page selection hands
 * it to that page's fragment, while tab taps, swipes and currentTab are kept in step and every
 * exit path first asks for confirmation.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.fragment.CoCostInfoFragment;
import com.solmetix.longcheng.consignor.view.fragment.CoLoadUpLoadInfoFragment;
import com.solmetix.longcheng.consignor.view.fragment.CoVehicleInfoFragment;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.config.CommonConfigHelper;
import app.util2.NumberUtils;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util2.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CoMainDeliverGoodsActivity extends BaseActivity {

    /**
     * Static, so the values last read by initView4 persist across instances and can be read
     * without a reference to this activity; fromSource 0 makes updateLoadFlags clear all four
     * load/unload flags.
     */
    public static int fromSource;
    public CoLoadUpLoadInfoFragment loadInfoFragment;
    public CoVehicleInfoFragment vehicleInfoFragment;
    public CoCostInfoFragment costInfoFragment;
    /**
     * The order being edited, shared statically; initView4 always leaves it non-null, substituting
     * an empty bean when the intent carries no "bill" extra.
     */
    public static CoOrderBean.DataBean order;
    /**
     * Chooses the setup path in initView4: 2 forces one required vehicle, 13 runs calculateTotals,
     * 4, 8 and 17 reset payment and assignment fields, and 9 shows only the load page; it is also
     * handed to the exit dialog.
     */
    public static int operateType;

    /**
     * Pages in ViewPager order; the list holds 1 fragment when operateType is 9 and 3 otherwise,
     * which showExitDialog checks before jumping to the cost page.
     */
    public List<BaseFragment> fragments;
    private static final int LOAD_INFO = 0;
    private static final int VEHICLE_INFO = 1;
    private static final int COST_INFO = 2;
    /**
     * Index of the highlighted tab, kept equal to the pager's page by onPageSelected and
     * onViewClicked.
     */
    public int currentTab = 0;
    public List<String> tabTitles;

    public UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_main_deliver_goods;
    }

    public final void initViewPager() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Whenever a page becomes current, its fragment is refreshed from the static order so
            // edits made on other pages show up; with operateType 9 only page 0 exists, so the
            // vehicle and cost fragments, which stay null then, are never reached.
            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    loadInfoFragment.setOrder(order);
                } else if (i == 1) {
                    vehicleInfoFragment.refreshFromOrder(order);
                } else if (i == 2) {
                    costInfoFragment.refreshAfterUpdate(order);
                }
                currentTab = i;
                updateTabColors();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Rewrites the order's totals to cover only vehicles not yet assigned, multiplying each
     * per-vehicle value by required minus assigned. Example: 5 required and 3 assigned gives 2
     * vehicles; with pricing type 1, unit weight 2 and unit price 100, unit freight is 200 and
     * total freight 400.
     */
    public final void calculateTotals() {
        //车辆已全部指派时无需计算
        if (order.getAssigned_vehicle_num() == order.getRequired_vehicle_num()) {
            return;
        }
        // Pricing type picks what the unit price applies to: 1 weight, 2 volume, 3 a flat price
        // per vehicle with quantity 1; any other type leaves both at 0, so freight comes out 0.
        double unitPrice = 0;
        double unitWeight = 0;
        int pricingType = order.getPricing_type();
        if (pricingType == 1) {
            unitWeight = order.getUnit_weight();
            unitPrice = order.getUnit_price();
        } else if (pricingType == 2) {
            unitWeight = order.getUnit_volume();
            unitPrice = order.getUnit_price();
        } else if (pricingType == 3) {
            unitWeight = 1;
            unitPrice = order.getFreight_per_vehicle();
        }
        int requiredVehicleNum = order.getRequired_vehicle_num();
        double unitFreight = NumberUtils.multiply3(unitPrice, unitWeight);

        double unitOtherFee = order.getOther_fee();
        double unitServiceFee = order.getService_fee();

        double oldUnitPremiums = order.getPremiums_per_vehicle();
        double oldUnitInsuredAmount = order.getInsured_amount_per_vehicle();
        double oldUnitOilCardFee = order.getOil_card_fee_per_vehicle();
        double oldUnitPreferential = order.getPreferential_fee_per_vehicle();

        // Equality already returned early above; if assigned exceeded required, this count and
        // every total derived from it would be negative.
        int addVehicleNum = requiredVehicleNum - order.getAssigned_vehicle_num();
        double totalFee = 0;
        double hasPayPremium = 0;
        double hasPayAmount = 0;

        double totalVolume = NumberUtils.multiply3(order.getUnit_volume(), addVehicleNum);
        double totalWeight = NumberUtils.multiply3(order.getUnit_weight(), addVehicleNum);

        double totalFreight = NumberUtils.multiply3(unitFreight, addVehicleNum);
        double totalOtherFee = NumberUtils.multiply3(unitOtherFee, addVehicleNum);
        double freightAndOtherFeeSum = NumberUtils.add3(totalFreight, totalOtherFee);

        double totalServiceFee = NumberUtils.multiply3(unitServiceFee, addVehicleNum);
        double totalInsuredAmount = NumberUtils.multiply3(oldUnitInsuredAmount, addVehicleNum);
        double totalOilCardFee = NumberUtils.multiply3(oldUnitOilCardFee, addVehicleNum);
        double totalPreferential = NumberUtils.multiply3(oldUnitPreferential, addVehicleNum);
        double totalPremiumced = NumberUtils.multiply3(oldUnitPremiums, addVehicleNum);

        // Continuing the example with other fee 10, service fee 5, premiums 3 and preferential 2
        // per vehicle: 400 + 20 + 10 = 430, plus premiums 6 is 436, minus preferential 4 gives
        // totalFee 432.
        double sumFree = NumberUtils.add3(freightAndOtherFeeSum, totalServiceFee);
        totalFee = NumberUtils.add3(sumFree, totalPremiumced);
        totalFee = NumberUtils.subtract3(totalFee, totalPreferential);
        //是否已支付保费
        boolean premiumsPayStatus = order.getPremiums_pay_status() == 1;
        //已支付保费时，总费用中扣除保费
        if (premiumsPayStatus) {
            // Premiums already paid are recorded and removed from what remains, so in the example
            // totalFee drops to 426 and hasPayPremium is 6.
            hasPayPremium = totalPremiumced;
            totalFee = NumberUtils.subtract3(totalFee, totalPremiumced);
        }
        //支付状态为1时，记录运费、其他费用与服务费之和减去优惠
        boolean payStatus = order.getPay_status() == 1;
        if (payStatus) {
            // Built from sumFree rather than totalFee, so premiums never count toward it: 430 − 4
            // = 426 in the example.
            hasPayAmount = NumberUtils.subtract3(sumFree, totalPreferential);
        }

        // Overwritten, so afterwards required_vehicle_num means only the remaining vehicles; a
        // second call would compare this reduced count against the unchanged assigned count.
        order.setRequired_vehicle_num(addVehicleNum);
        order.setTotal_weight(totalWeight);
        order.setTotal_volume(totalVolume);
        order.setTotal_freight(totalFreight);
        order.setTotal_service_fee(totalServiceFee);
        order.setTotal_other_fee(totalOtherFee);
        order.setTotal_insured_amount(totalInsuredAmount);
        order.setTotal_premiums(totalPremiumced);
        order.setTotal_oil_card_fee(totalOilCardFee);
        order.setTotal_preferential_fee(totalPreferential);
        order.setTotal_fee(totalFee);
        order.setHas_pay_premiums(hasPayPremium);
        order.setHas_pay_amount(hasPayAmount);
    }

    @Override
    public void initView4() {
        // A missing stored user yields an empty bean, so getUserInfo does not return null.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        order = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        operateType = getIntent().getIntExtra("operateType", 0);
        fromSource = getIntent().getIntExtra("from", 0);
        if (order == null) {
            order = new CoOrderBean.DataBean();
        }
        if (operateType == 2) {
            order.setRequired_vehicle_num(1);
        } else if (operateType == 13) {
            calculateTotals();
        }
        // For these operate types the incoming order is stripped of payment, driver and captain,
        // assigned count, oil card, preferential and split values, and pay type is set to 1.
        if (operateType == 4 || operateType == 8 || operateType == 17) {
            order.setPay_status(0);
            order.setHas_pay_amount(0);
            order.setTotal_fee(0);

            order.setDriver_name("");
            order.setDriver_phone("");
            order.setCaptain_name("");
            order.setCaptain_phone("");
            order.setAssigned_vehicle_num(0);
            order.setPay_type(1);

            order.setOil_card_fee_per_vehicle(0);
            order.setTotal_oil_card_fee(0);
            order.setOil_card_fee_ratio(0);
            order.setOil_card_fee_type(0);

            order.setPreferential_fee_per_vehicle(0);
            order.setTotal_preferential_fee(0);

            order.setSplit_type(0);
            order.setSplit_amount_per_vehicle(0);
            order.setSplit_unit_price(0);
            order.setSplit_status(0);

            //货物保险费校验
            if (CommonConfigHelper.d() && order.getPremiums_pay_status() == 1) {
                // Insurance is kept only when the config check passes and premiums were paid:
                // per-vehicle premium is insured amount per vehicle divided by
                // OrderFormatUtils.limitValue, scaled by the rate through multiplyByTenThousand,
                // and the total is that times the required vehicle count.
                double rmvrt = NumberUtils.toDouble(CommonConfigHelper.c());
                order.setPremiums_rate(rmvrt);
                //单车保费由单车保额与费率计算
                double mvpv = NumberUtils.multiplyByTenThousand(NumberUtils.divide3(order.getInsured_amount_per_vehicle(), OrderFormatUtils.limitValue), rmvrt);
                order.setPremiums_per_vehicle(mvpv);
                order.setTotal_premiums(NumberUtils.multiply3(mvpv, order.getRequired_vehicle_num()));
            } else {
                order.setPremiums_rate(0);
                order.setInsured_amount_per_vehicle(0);
                order.setTotal_insured_amount(0);
                order.setPremiums_per_vehicle(0);
                order.setTotal_premiums(0);
                order.setIs_buy_insurance(0);
            }
            // Reset only after the branch above has read the old status, since that status decided
            // whether insurance was kept.
            order.setPremiums_pay_status(0);
            order.setHas_pay_premiums(0);
        }
        // Runs after the order has been loaded or defaulted, because it reads load_type from it.
        updateLoadFlags();
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // operateType 9 gets a single load page with the title bar and no tab strip; every other
        // type gets three tabs and hides the title bar.
        if (operateType == 9) {
            loadInfoFragment = new CoLoadUpLoadInfoFragment();
            fragments.add(loadInfoFragment);
            setTitle(R.string.order_detail_upload_time);
            llTabLayout.setVisibility(View.GONE);
        } else {
            tabTitles.add(getString(R.string.basic_info));
            tabTitles.add(getString(R.string.car_info));
            tabTitles.add(getString(R.string.payment_arrangement));

            loadInfoFragment = new CoLoadUpLoadInfoFragment();
            vehicleInfoFragment = new CoVehicleInfoFragment();
            costInfoFragment = new CoCostInfoFragment();
            fragments.add(loadInfoFragment);
            fragments.add(vehicleInfoFragment);
            fragments.add(costInfoFragment);
            llTabLayout.setVisibility(View.VISIBLE);
            hideTitleBar();
        }
        DeliverPagerAdapter deliverPagerAdapter = new DeliverPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(deliverPagerAdapter);
        // Listener is attached once the adapter is in place; onPageSelected fires on later page
        // changes, not for the initial page 0.
        initViewPager();
    }

    /**
     * Sets which load and unload points the order has: fromSource 0 clears all flags; otherwise
     * load type 1 keeps one of each, 2 adds the second upload point, 3 the second load point, 4
     * both. Other load types leave flags as they were.
     */
    public final void updateLoadFlags() {
        int loadType = order.getLoad_type();

        if (fromSource == 0) {
            order.setIs_has_load_goods_1(false);
            order.setIs_has_load_goods_2(false);
            order.setIs_has_upload_goods_1(false);
            order.setIs_has_upload_goods_2(false);
        } else { //按装卸货类型设置装卸货点
            if (loadType == 1) {
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(false);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(false);
            } else if (loadType == 2) {
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(false);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(true);
            } else if (loadType == 3) {
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(true);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(false);
            } else if (loadType == 4) {
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(true);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(true);
            }
        }
    }

    /**
     * Colours the tab at currentTab with coar21 and the other two with coar9; it never moves the
     * pager, so callers set currentTab and the page themselves.
     */
    public final void updateTabColors() {
        if (currentTab == LOAD_INFO) {
            tabLoadInfo.setTextColor(getResources().getColor(R.color.coar21));
        } else {
            tabLoadInfo.setTextColor(getResources().getColor(R.color.coar9));
        }

        if (currentTab == VEHICLE_INFO) {
            tabVehicleInfo.setTextColor(getResources().getColor(R.color.coar21));
        } else {
            tabVehicleInfo.setTextColor(getResources().getColor(R.color.coar9));
        }

        if (currentTab == COST_INFO) {
            tabCostInfo.setTextColor(getResources().getColor(R.color.coar21));
        } else {
            tabCostInfo.setTextColor(getResources().getColor(R.color.coar9));
        }
    }

    /**
     * Back key, goBack and the back icon all route here. Confirm finishes the activity; cancel
     * moves to the cost page when it exists (more than two fragments) and is not already shown.
     */
    public final void showExitDialog() {
        CoConfirmDialog dialog = new CoConfirmDialog(currentActivity, operateType, new CoConfirmDialog.ConfirmListener() {
            @Override
            public void onDialogCancel(int type) {
                if (viewPager.getCurrentItem() != COST_INFO && getFragments(CoMainDeliverGoodsActivity.this).size() > 2) {
                    viewPager.setCurrentItem(COST_INFO);
                }
            }

            @Override
            public void onDialogConfirm(int type) {
                finish();
            }
        });
        // The cancel-text slot is labelled exit and the think-again slot cancel.
        dialog.setContent(currentActivity.getString(R.string.are_you_sure_want_to_check_out_current_page));
        dialog.setCancelText(currentActivity.getString(R.string.exit));
        dialog.setThinkAgainText(currentActivity.getString(R.string.cancel));
        dialog.show();
    }

    /**
     * Static accessors let code holding an activity reach its fragments and tab state;
     * getFragments hands back the activity's own list.
     */
    public static List getFragments(CoMainDeliverGoodsActivity activity) {
        return activity.fragments;
    }

    public static CoLoadUpLoadInfoFragment getLoadInfoFragment(CoMainDeliverGoodsActivity activity) {
        return activity.loadInfoFragment;
    }

    public static CoVehicleInfoFragment getVehicleInfoFragment(CoMainDeliverGoodsActivity activity) {
        return activity.vehicleInfoFragment;
    }

    public static CoCostInfoFragment getCostInfoFragment(CoMainDeliverGoodsActivity activity) {
        return activity.costInfoFragment;
    }

    /**
     * Only stores and returns the index; the highlight changes after refreshTabs.
     */
    public static int setCurrentTab(CoMainDeliverGoodsActivity activity, int index) {
        activity.currentTab = index;
        return activity.currentTab;
    }

    public static void refreshTabs(CoMainDeliverGoodsActivity activity) {
        activity.updateTabColors();
    }

    @Override
    public void goBack() {
        showExitDialog();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // #00000000 is fully transparent ARGB; the status bar styling is reapplied on every
        // resume.
        StatusBarUtil.initStatusBar(this, "#00000000",
                true, true);
    }

    /**
     * Serves the same fragment instances created in initView4, so the activity's fragment fields
     * are the pages on screen.
     */
    public class DeliverPagerAdapter extends FragmentPagerAdapter {

        public List<BaseFragment> fragments;

        public DeliverPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the
            // visible page reaches the resumed state.
            super(fm, 1);
            this.fragments = fragments;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.iv_my_back)
    public ImageView ivMyBack;

    @BindView(R.id.tab_load_info)
    public TextView tabLoadInfo;

    @BindView(R.id.tab_vehicle_info)
    public TextView tabVehicleInfo;
    @BindView(R.id.tab_cost_info)
    public TextView tabCostInfo;

    @BindView(R.id.ll_tab_layout)
    public RelativeLayout llTabLayout;

    /**
     * Tapping the tab already shown returns early; otherwise currentTab is set before
     * setCurrentItem so highlight and page agree, and the page change then triggers onPageSelected
     * to refresh that fragment.
     */
    @OnClick({R.id.iv_my_back, R.id.tab_load_info, R.id.tab_vehicle_info, R.id.tab_cost_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_my_back:
                showExitDialog();
                break;
            case R.id.tab_load_info:
                if (currentTab == LOAD_INFO) {
                    return;
                }
                currentTab = LOAD_INFO;
                viewPager.setCurrentItem(LOAD_INFO);
                updateTabColors();
                break;
            case R.id.tab_vehicle_info:
                if (currentTab == VEHICLE_INFO) {
                    return;
                }
                currentTab = VEHICLE_INFO;
                viewPager.setCurrentItem(VEHICLE_INFO);
                updateTabColors();
                break;
            case R.id.tab_cost_info:
                if (currentTab == COST_INFO) {
                    return;
                }
                currentTab = COST_INFO;
                viewPager.setCurrentItem(COST_INFO);
                updateTabColors();
                break;
        }
    }
}
