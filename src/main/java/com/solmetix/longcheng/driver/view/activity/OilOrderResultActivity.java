/*
 * Shows the outcome of a fuel payment. createPresenter reads the result bean, the card image URL
 * and the pay status from the intent and returns no presenter. initView4 fills in the station and
 * order fields when a bean is present, and shows the card row only when there is an image. It then
 * picks a failure or success layout from the status. On success it posts the
 * "event_oil_pay_success" event that OilOrderCheckActivity listens for, so the check screen closes
 * behind this one.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.math.BigDecimal;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.OilPayResultBean;

import app.event2.TitleHolder;
import app.mvp.BasePresenter;
import app.util2.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class OilOrderResultActivity extends BaseActivity {

    @BindView(R.id.iv_oil_card)
    public ImageView ivOilCard;
    @BindView(R.id.ll_card)
    public LinearLayout llCard;
    @BindView(R.id.tv_pay_status)
    public TextView tvPayStatus;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.iv_gas_station_logo)
    public ImageView ivGasStationLogo;
    @BindView(R.id.tv_station_name)
    public TextView tvStationName;
    @BindView(R.id.tv_station_address)
    public TextView tvStationAddress;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_pay_rmb)
    public TextView tvPayRmb;
    @BindView(R.id.tv_oil_num)
    public TextView tvOilNum;
    @BindView(R.id.tv_oil_quantity)
    public TextView tvOilQuantity;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.ll_result_info)
    public LinearLayout llResultInfo;
    @BindView(R.id.tv_real_rmb)
    public TextView tvRealRmb;
    @BindView(R.id.tv_discount_rmb)
    public TextView tvDiscountRmb;
    /**
     * These hold only what the launching intent carried: OilOrderCheckActivity sends no bean for a
     * failed payment, but sends the bean and the card image on success.
     */
    public OilPayResultBean payResultBean;
    public String cardImg, payStatus;

    @Override
    public BasePresenter createPresenter() {
        Intent intent = getIntent();
        if (intent != null) {
            payResultBean = (OilPayResultBean) intent.getSerializableExtra("oil_pay_result_bean");
            cardImg = intent.getStringExtra("card_img");
            payStatus = intent.getStringExtra("pay_status");
        }
        // This screen has no presenter; it only displays values from the intent.
        return null;
    }

    @Override
    public void initView4() {
        setTitle(R.string.oil_order_detail);
        // Without a bean, every station and order field keeps its layout default.
        if (payResultBean != null) {
            tvStationName.setText(payResultBean.getFuel_station());
            tvStationAddress.setText(payResultBean.getFuel_address());
            ImageLoader.loadImageFromUrl(this, payResultBean.getFuel_logo(), ivGasStationLogo, R.drawable.car_source_icon_load_fail);
            tvOrderTime.setText(payResultBean.getConsume_time());
            tvOilNum.setText(payResultBean.getFuel_name());
            tvOilQuantity.setText(payResultBean.getQuantity());
            // The unit price, paid amount and real amount use the same money format, with the
            // value passed through String.valueOf.
            tvUnitPrice.setText(getResources().getString(R.string.common_money_tag, String.valueOf(payResultBean.getPrice())));
            tvPayRmb.setText(getResources().getString(R.string.common_money_tag, String.valueOf(payResultBean.getAmount_price())));
            tvRealRmb.setText(getResources().getString(R.string.common_money_tag, String.valueOf(payResultBean.getTotal_price())));
            // Discount is amount minus total. For example, 200.00 − 190.50 gives 9.50. Keeping it
            // as BigDecimal keeps the scale, so it shows as 9.50, like the other money fields.
            BigDecimal discount = payResultBean.getAmount_price().subtract(payResultBean.getTotal_price());
            // The discount uses a separate minus format, so it shows as a deduction.
            tvDiscountRmb.setText(getResources().getString(R.string.common_minus_money_tag, String.valueOf(discount)));
            tvOrderNum.setText(payResultBean.getOrder_sn());
        }
        // The card row is shown only for a non-empty image URL; a null or empty URL hides it
        // completely, so it takes no space.
        if (!TextUtils.isEmpty(cardImg)) {
            llCard.setVisibility(View.VISIBLE);
            ImageLoader.loadImageFromUrl(this, cardImg, ivOilCard, R.drawable.default_gas_station);
        } else {
            llCard.setVisibility(View.GONE);
        }

        // Only the exact status "pay_failed" counts as a failure. Any other value, including a
        // missing status, shows the success layout, shows the details block and posts the success
        // event.
        if ("pay_failed".equals(payStatus)) {
            tvPayStatus.setText(getResources().getString(R.string.consume_failed));
            tvTips.setText(getResources().getString(R.string.common_please_recharge_and_try_again));
            tvPayStatus.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.consume_failed_icon, null), null, null, null);
            llResultInfo.setVisibility(View.GONE);
        } else {
            tvPayStatus.setText(getResources().getString(R.string.consume_successed));
            tvTips.setText(getResources().getString(R.string.driver_thank_you_for_filling));
            tvPayStatus.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.consume_successed_icon, null), null, null, null);
            llResultInfo.setVisibility(View.VISIBLE);
            // This post is what closes OilOrderCheckActivity, through its finishActivity
            // subscriber, once a payment has succeeded.
            EventBus.getDefault().post(new TitleHolder("event_oil_pay_success"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_result_longcheng;
    }

}
