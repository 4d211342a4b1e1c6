package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.bean.CoOrderBean;

import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.ui.dialog.BottomDialogBase;

/**
 * Bottom dialog showing the fee breakdown of one bill. Every value comes from the bean passed in,
 * and nothing is fetched.
 */
public class CoBillFeeDetailDialog extends BottomDialogBase {
    @BindView(2131298943)
    public TextView tvBillFreightTitle;
    @BindView(2131298944)
    public TextView tvBillFreightValue;
    @BindView(2131299618)
    public TextView tvOilCarFee;
    @BindView(2131299989)
    public TextView tvTotalFee;
    @BindView(2131299878)
    public TextView tvServiceFeeValue;
    @BindView(2131299876)
    public TextView tvServiceFeeTitle;
    @BindView(2131299832)
    public TextView tvRoundFee;
    @BindView(2131299992)
    public TextView tvTotalFreightFee;
    @BindView(2131299691)
    public TextView tvOtherFeeValue;
    @BindView(2131299690)
    public TextView tvOtherFeeTitle;
    @BindView(2131299636)
    public TextView tvOilRebate;
    @BindView(2131297803)
    public RelativeLayout llServiceFee;
    @BindView(2131297774)
    public RelativeLayout llRoadLossFee;
    @BindView(2131297693)
    public RelativeLayout llOilRebate;
    @BindView(2131297960)
    public RelativeLayout moreLl;
    @BindView(2131299454)
    public TextView tvKnowBtn;
    @BindView(2131297739)
    public RelativeLayout llPreferentialFee;
    @BindView(2131296331)
    public LinearLayout activityBase;
    @BindView(2131299963)
    public TextView tvTitle;
    @BindView(2131297582)
    public RelativeLayout llFleetFee;
    @BindView(2131299736)
    public TextView tvPreferentialFeeTitle;
    @BindView(2131299737)
    public TextView tvPreferentialFeeValue;
    @BindView(2131297442)
    public RelativeLayout llBillFreight;
    @BindView(2131299326)
    public TextView tvFleetFeeTitle;
    @BindView(2131297718)
    public LinearLayout llOtherFee;
    @BindView(2131299324)
    public TextView tvFleetFee;
    @BindView(2131299327)
    public TextView tvFleetFeeUnit;
    @BindView(2131297721)
    public LinearLayout llOtherFeeValue;
    @BindView(2131297851)
    public LinearLayout llTotalBillFee;
    @BindView(2131296625)
    public ImageView closedImg;
    @BindView(2131297866)
    public RelativeLayout llUnitPrice;
    @BindView(2131300029)
    public TextView tvUnitPriceFee;
    @BindView(2131300030)
    public TextView tvUnitPriceTitle;
    @BindView(2131299460)
    public TextView tvLine;
    @BindView(2131300031)
    public TextView tvUnitPriceUnit;
    @BindView(2131297740)
    public LinearLayout llPreferentialFeeValue;
    @BindView(2131299821)
    public TextView tvRoadLossFeeTitle;
    @BindView(2131299822)
    public TextView tvRoadLossFeeValue;
    @BindView(2131297775)
    public LinearLayout llRoadLossFeeValue;
    public CoOrderBean.DataBean billData;
    public Unbinder unbinder;

    /**
     * Views are bound before setBillData because it writes to them. Before binding, every view
     * field is still null.
     */
    public CoBillFeeDetailDialog(Context context, CoOrderBean.DataBean dataBean) {
        this(context, 2131886845);
        this.unbinder = ButterKnife.bind(this);
        this.billData = dataBean;
        setBillData();
    }

    /**
     * With a null bean the layout is left exactly as inflated.
     */
    public final void setBillData() {
        if (this.billData != null) {
            OrderFormatter.setPlainMoney(this.tvUnitPriceFee, this.billData.getUnit_price());
            // Pricing type 2, 1 and anything else each pick a different unit string. For types
            // other than 1 and 2, this row uses 2131821057 while the fleet row below falls back to
            // 2131821058.
            int pricing_type = this.billData.getPricing_type();
            if (pricing_type == 2) {
                this.tvUnitPriceUnit.setText(this.context.getString(2131821058));
            } else if (pricing_type == 1) {
                this.tvUnitPriceUnit.setText(this.context.getString(2131821059));
            } else {
                this.tvUnitPriceUnit.setText(this.context.getString(2131821057));
            }
            OrderFormatter.setPlainMoney(this.tvBillFreightValue, this.billData.getTotal_freight());
            // The row appears when the other fee is nonzero in either direction or the round-up is
            // positive. A negative round-up on its own keeps the row hidden.
            if (this.billData.getTotal_other_fee() > 0.0d || this.billData.getTotal_other_fee() < 0.0d || this.billData.getRound_up_amount() > 0.0d) {
                OrderFormatter.setPlainMoney(this.tvOtherFeeValue, this.billData.getTotal_other_fee());
                if (!StringUtils.isEmpty(this.billData.getOther_fee_name())) {
                    this.tvOtherFeeTitle.setText(this.billData.getOther_fee_name());
                }
                this.tvRoundFee.setText(this.context.getString(2131821098, NumberUtils.formatScale(this.billData.getRound_up_amount(), 2)));
                this.llOtherFee.setVisibility(View.VISIBLE);
            } else {
                this.llOtherFee.setVisibility(View.GONE);
            }
            // The payable figure is computed from the whole bean, not read from a single field.
            OrderFormatter.setPlainMoney(this.tvTotalFreightFee, OrderFormatter.calcPayable(this.billData));
            if (this.billData.getTotal_oil_card_fee() > 0.0d) {
                this.tvOilCarFee.setVisibility(View.VISIBLE);
                SpannableStringBuilder s = new SpannableStringBuilder();
                if (this.billData.getOil_card_used_type() == 1) {
                    // "" + double uses Java's default double text, so 100 appears as "100.0", not
                    // in money format.
                    s.append(String.format(this.context.getString(2131821026), "" + this.billData.getTotal_oil_card_fee()));
                } else if (this.billData.getOil_card_used_type() == 2) {
                    s.append(String.format(this.context.getString(2131821029), "" + this.billData.getTotal_oil_card_fee()));
                } else {
                    s.append(String.format(this.context.getString(2131821027), "" + this.billData.getTotal_oil_card_fee()));
                }
                if (this.billData.getOil_card_fee_pay_status() == 1) {
                    s.append(")");
                    // After ")" is appended, the range length-2 to length-1 covers the last
                    // character before it. For "abc)", length 4 gives [2,3), which is "c". The
                    // image is drawn over that character. The formatted text needs at least one
                    // character, otherwise the start index is -1 and setSpan throws.
                    s.setSpan(new ImageSpan(this.context, 2131624240), s.length() - 2, s.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                // Colors the whole text, including the ")" and the image character.
                s.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(2131099738)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                this.tvOilCarFee.setText(s);
            } else {
                this.tvOilCarFee.setVisibility(View.GONE);
            }
            OrderFormatter.setPlainMoney(this.tvServiceFeeValue, this.billData.getTotal_service_fee());
            // This row, and the rebate and road-loss rows below, appear only for values strictly
            // above zero. Zero or negative values hide them.
            if (this.billData.getTotal_preferential_fee() > 0.0d) {
                this.llPreferentialFee.setVisibility(View.VISIBLE);
                OrderFormatter.setPlainMoney(this.tvPreferentialFeeValue, this.billData.getTotal_preferential_fee());
            } else {
                this.llPreferentialFee.setVisibility(View.GONE);
            }
            if (this.billData.getService_fee_preferential_amount() > 0.0d) {
                this.llOilRebate.setVisibility(View.VISIBLE);
                OrderFormatter.setPlainMoney(this.tvOilRebate, this.billData.getService_fee_preferential_amount());
            } else {
                this.llOilRebate.setVisibility(View.GONE);
            }
            OrderFormatter.setPlainMoney(this.tvTotalFee, this.billData.getTotal_fee());
            if (this.billData.getRoad_loss_fee() > 0.0d) {
                this.llRoadLossFee.setVisibility(View.VISIBLE);
                OrderFormatter.setPlainMoney(this.tvRoadLossFeeValue, this.billData.getRoad_loss_fee());
            } else {
                this.llRoadLossFee.setVisibility(View.GONE);
            }
            // With split type 1 the fleet unit is the same string as the default unit price.
            // Otherwise pricing type 1 picks 2131821059 and every other type picks 2131821058.
            if (this.billData.getSplit_status() == 1) {
                this.llFleetFee.setVisibility(View.VISIBLE);
                this.tvFleetFee.setText(NumberUtils.formatScale(this.billData.getSplit_unit_price(), 2));
                if (this.billData.getSplit_type() == 1) {
                    this.tvFleetFeeUnit.setText(this.context.getString(2131821057));
                } else {
                    if (this.billData.getPricing_type() == 1) {
                        this.tvFleetFeeUnit.setText(this.context.getString(2131821059));
                    } else {
                        this.tvFleetFeeUnit.setText(this.context.getString(2131821058));
                    }
                }
            } else {
                this.llFleetFee.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493184;
    }

    /**
     * The unbinder is nulled after unbinding so a second dismiss does not unbind again, since a
     * second unbind throws.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }

    /**
     * The close icon and the acknowledge button both just dismiss the dialog.
     */
    @OnClick({2131299454, 2131296625})
    public void onViewClicked() {
        dismiss();
    }

    public CoBillFeeDetailDialog(Context context, int resId) {
        super(context, resId);
    }
}
