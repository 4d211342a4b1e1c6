/*
 * Shows the outcome of a fuel payment from three intent extras: a result bean, an oil card image
 * URL and a status string. initViews fills the order details from the bean and shows the card row
 * only when an image URL is present. It uses the failure layout, with retry and contact, for
 * status pay_failed and the success layout for any other status. On success it posts the
 * event_oil_pay_success event that closes OilOrderCheckActivity; on failure the retry link only
 * finishes this page. The contact link asks for confirmation and then dials a customer service
 * number.
 */
package com.solmetix.logistics.driver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.OilPayResultBean;

import com.solmetix.logistics.base.BasePresenter;
import app.event.TitleHolder;
import app.util.CacheUtil;
import app.util.GlideUtils;
import app.util.PhoneCaller;
import app.util.StringUtils;
import app.util.TextUtil;
import app.ui.dialog.ActionDialog2;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

/**
 * @fileName: OilOrderResultActivity.java
 * @fileDescribe: 加油支付结果页面
 */
public class OilOrderResultActivity extends BaseActivity {

    @BindView(R.id.clEnergyBanner)
    public ConstraintLayout clEnergyBanner;//能量值
    @BindView(R.id.tvEnergyRebate)
    public TextView tvEnergyRebate;//返现

    @BindView(R.id.tvPayStatus)
    public TextView tvPayStatus; //支付状态
    @BindView(R.id.tv_title_rmb)
    public TextView tvTitleRmb; //标题加油金额
    @BindView(R.id.tv_tips)
    public TextView tvTips;  // 提示文字
    @BindView(R.id.llResultInfo)
    public LinearLayout llResultInfo; //支付成功，核销那一行布局
    @BindView(R.id.tvWriteOff)
    public TextView tvWriteOff; //核销提示

    @BindView(R.id.iv_gas_station_logo)
    public ImageView ivGasStationLogo; //油站Logo
    @BindView(R.id.tv_station_name)
    public TextView tvStationName;//油站名
    @BindView(R.id.tv_station_address)
    public TextView tvStationAddress;//加油站地址
    @BindView(R.id.tvOrderTime)
    public TextView tvOrderTime;//创建时间
    @BindView(R.id.tvOilNum)
    public TextView tvOilNum;//油号
    @BindView(R.id.tvOilQuantity)
    public TextView tvOilQuantity;//加油数量
    @BindView(R.id.tvUnitPrice)
    public TextView tvUnitPrice;//加油单价
    @BindView(R.id.tvPayRmb)
    public TextView tvPayRmb;//加油金额
    @BindView(R.id.tvDiscountRmb)
    public TextView tvDiscountRmb;//优惠金额
    @BindView(R.id.tvRealRmb)
    public TextView tvRealRmb;//实付金额
    @BindView(R.id.tvOrderNum)
    public TextView tvOrderNum;//订单号码
    @BindView(R.id.llDisCount)
    public LinearLayout llDisCount;//优惠金额布局

    @BindView(R.id.llCard)
    public LinearLayout llCard;
    @BindView(R.id.ivOilCard)
    public ImageView ivOilCard;//加油卡图片

    @BindView(R.id.tw_retry)
    public TextView tvRetry;
    @BindView(R.id.tv_contact)
    public TextView tvContact;//联系客服

    /**
     * Null when launched for a failed payment, since that launch passes no bean; the order details
     * then stay unfilled.
     */
    public OilPayResultBean payResult;
    public String cardImage;//卡图片
    public String payStatus;//支付状态，pay_success支付成功，pay_failed支付失败

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_result;
    }

    /**
     * No presenter is used; this only copies the extras into fields for initViews.
     */
    @Override
    public BasePresenter createPresenter() {
        Intent intent = getIntent();
        if (intent != null) {
            payResult = (OilPayResultBean) intent.getSerializableExtra("oil_pay_result_bean");
            cardImage = intent.getStringExtra("card_img");
            payStatus = intent.getStringExtra("pay_status");
        }
        return null;
    }

    @Override
    public void initViews() {
        setTitle(R.string.order_result);
        if (payResult != null) {
            // The energy banner is hidden whenever a result bean is present.
            clEnergyBanner.setVisibility(View.GONE);
            tvTitleRmb.setText(TextUtil.buildSizedText(18, 24, getResources().getString(R.string.oil_price), String.valueOf(payResult.getTotal_price())));
            tvStationName.setText(payResult.getFuel_station());
            tvStationAddress.setText(payResult.getFuel_address());
            GlideUtils.loadRawUrlImage(this, payResult.getFuel_logo(), ivGasStationLogo, R.drawable.icon_gas_station_logo);
            tvOrderTime.setText(payResult.getConsume_time());
            tvOilNum.setText(payResult.getFuel_name());
            // A null fuel unit becomes empty, so only the quantity shows.
            tvOilQuantity.setText(payResult.getQuantity() + StringUtils.nullToEmpty(payResult.getFuel_unit()));
            tvUnitPrice.setText(getResources().getString(R.string.price_yuan, String.valueOf(payResult.getPrice())));
            tvPayRmb.setText(getResources().getString(R.string.price_yuan, String.valueOf(payResult.getAmount_price())));
            tvRealRmb.setText(getResources().getString(R.string.price_yuan, String.valueOf(payResult.getTotal_price())));
            // Example: amount 300.00 and total 285.50 give 14.50, which is shown as a discount.
            // Zero or a negative value hides the row.
            BigDecimal diffAmount = payResult.getAmount_price().subtract(payResult.getTotal_price());
            // signum ignores scale, so a difference of 0.00 counts as zero and hides the row.
            if (diffAmount.signum() > 0) {
                llDisCount.setVisibility(View.VISIBLE);
                tvDiscountRmb.setText(getResources().getString(R.string.discount_price, String.valueOf(diffAmount)));
            } else {
                llDisCount.setVisibility(View.GONE);
            }
            String orderNum = payResult.getOrder_sn();
            tvOrderNum.setText(orderNum);
        }

        // The card row depends only on a non-empty image URL, whatever the payment status.
        if (!TextUtils.isEmpty(cardImage)) {
            llCard.setVisibility(View.VISIBLE);
            GlideUtils.loadRawUrlImage(this, cardImage, ivOilCard, R.drawable.img_oil_card);
        } else {
            llCard.setVisibility(View.GONE);
        }

        // Only the exact string pay_failed picks the failure layout; a null or any other status
        // falls through to the success branch.
        if ("pay_failed".equals(payStatus)) {//支付失败
            tvPayStatus.setText(getResources().getString(R.string.order_pay_fail));
            tvTips.setText(getResources().getString(R.string.pay_failed_tips));
            tvPayStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.icon_red_close, null),
                    null, null, null);
            tvRetry.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.VISIBLE);
            tvWriteOff.setVisibility(View.GONE);
            llResultInfo.setVisibility(View.GONE);

        } else {//支付成功
            tvPayStatus.setText(getResources().getString(R.string.order_pay_success));
            tvTips.setText(getResources().getString(R.string.oil_result_warn));
            tvPayStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.icon_green_check, null),
                    null, null, null);
            tvRetry.setVisibility(View.GONE);
            tvContact.setVisibility(View.GONE);
            llResultInfo.setVisibility(View.VISIBLE);

            // Posted each time the success layout is built; OilOrderCheckActivity's subscriber
            // finishes that page on it.
            EventBus.getDefault().post(new TitleHolder("event_oil_pay_success"));

            // Order source 4 shows the write-off line: the prompt is put into write_off_format and
            // rendered as HTML.
            if (payResult.getOrder_source() == 4) {
                tvWriteOff.setVisibility(View.VISIBLE);
                String tips = getResources().getString(R.string.write_off_format, payResult.getPrompt());
                tvWriteOff.setText(Html.fromHtml(tips));
            } else {
                tvWriteOff.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tw_retry, R.id.tv_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:
                callCustomerService();//联系客服
                break;
            case R.id.tw_retry://重试
                // Retry only closes this page; after a failure no success event was posted, so the
                // check page is still open for another attempt.
                finish();
                break;
        }
    }

    /**
     * 打电话给客服
     */
    public final void callCustomerService() {
        // Nothing is dialed until the driver confirms; cancel does nothing.
        ActionDialog2 actionDialog2 = new ActionDialog2(activity);
        actionDialog2.setListener(new ActionDialog2.ActionListener() {
            @Override
            public void onConfirm(View view) {
                // Dials the cs_telephone value from the cached common_config object; if the config
                // or its telephone entry is missing, it dials a fixed fallback number instead.
                CommonConfigBean config = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
                if (config != null && config.getCs_telephone() != null) {
                    new PhoneCaller(activity).callPhone(config.getCs_telephone().getValue());
                } else {
                    new PhoneCaller(activity).callPhone("0300-00000000");
                }
            }

            @Override
            public void onCancel(View view) {

            }
        });
        actionDialog2.show();
    }

}
