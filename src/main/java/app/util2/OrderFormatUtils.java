/*
 * Static helpers for order and waybill screens. They join address fields from order beans into
 * display strings. They compute freight, oil-card and road-loss amounts, format numbers and date
 * strings, and colour or bold ranges of TextView text with spans. They also correct EditText input
 * from inside TextWatcher callbacks, and map identity and order status codes to badge text,
 * drawables and the activity to open. Road loss flows from calculateRoadLossFee through
 * getRoadLossAmount into calculateRoadLossByStandard. The config readers look up "common_config"
 * in ConfigStore on every call and fall back to a default when it is absent. Click throttling and
 * the status constants live in public static fields shared by every caller in the process.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.CompanyRoleBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.bean.CoDriverLocationBean;
import com.solmetix.logistics.bean.CoDriverTracksBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CustomerAddressBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.longcheng.common.view.activity.CommonEditPersonalInfoActivity;

import app.config.AppConfig2;
import app.event2.ContentHolder;
import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * All members are static and no instance state exists. The public static fields below are mutable,
 * so any code that assigns them changes the results of every later call here.
 */
public class OrderFormatUtils {

    /**
     * Log tag used for every caught exception in this class. It stays empty unless some caller
     * assigns it.
     */
    public static String TAG = "";
    /**
     * Time in milliseconds of the last click accepted by canTriggerClickWithin. It starts at 0, so
     * the first click after launch passes, and only accepted clicks move it forward.
     */
    public static long lastClickTime = 0;
    public static String defaultText = "";
    public static int limitValue = 10000;
    /**
     * defaultStatus, selectedValue and specialStatus are what getFlagValue and getStatusFlag
     * return. Because they are not final, reassigning one changes what those methods report
     * everywhere.
     */
    public static int defaultStatus = 0;
    public static int selectedValue = 1;
    public static int specialStatus = 11;
    public static String city = "北京";

    /**
     * Concatenates province, city, county and location of the loading point with no separators.
     * StringBuilder.append writes a null part as the text "null", so each getter is expected to
     * return a value.
     */
    public static String getLoadFullAddressOfBill(DrWayBillBean dataBean) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(dataBean.getLoad_goods_province())
                .append(dataBean.getLoad_goods_city())
                .append(dataBean.getLoad_goods_county())
                .append(dataBean.getLoad_goods_location());
        return stringBuilder.toString();
    }

    /**
     * Load types 2 and 4 take the second unloading address fields. Every other type uses the last
     * entry of the customer address list, and an absent or empty list yields an empty string
     * rather than null.
     */
    public static String getCustomerAddress(DrWayBillBean dataBean) {
        StringBuilder stringBuilder = new StringBuilder();
        if (dataBean.getLoad_type() == 2 || dataBean.getLoad_type() == 4) {
            stringBuilder.append(dataBean.getUpload_goods_2_province())
                    .append(dataBean.getUpload_goods_2_city())
                    .append(dataBean.getUpload_goods_2_county())
                    .append(dataBean.getUpload_goods_2_location());
        } else {
            List<CustomerAddressBean> customer_address = dataBean.getCustomer_address();
            if (customer_address != null && customer_address.size() > 0) {
                // The last element supplies the text, so with three addresses index 2 is used.
                CustomerAddressBean customerAddressBean = customer_address.get(customer_address.size() - 1);
                stringBuilder.append(customerAddressBean.getProvince());
                stringBuilder.append(customerAddressBean.getCity());
                stringBuilder.append(customerAddressBean.getCounty());
                stringBuilder.append(customerAddressBean.getAddress());
            }
        }
        return stringBuilder.toString();
    }

    public static double getTotalFreight(DrWayBillBean dataBean) {
        return dataBean.getTotal_freight();
    }

    /**
     * Shows the road-loss row only when both the loss type and the loss standard are non-zero. It
     * fills the text from one of four string resources and then colours three ranges of the
     * result.
     */
    public static void showRoadLoss(CoOrderBean.DataBean orderData, LinearLayout roadClaim,
                                    TextView roadClaimText) {
        if (orderData.getRoad_loss_type() != 0) {
            roadClaim.setVisibility(View.VISIBLE);
            if (orderData.getRoad_loss_standard() != 0) {
                roadClaim.setVisibility(View.VISIBLE);
                String lossText;
                int stringRes; // 选择显示的字符串资源
                // Type 1 formats the allowance as a weight and any other non-zero type formats it
                // as a proportion. Standard 1 picks the first resource of each pair and any other
                // non-zero standard picks the second.
                if (orderData.getRoad_loss_type() == 1) {
                    // 按照重量。
                    lossText = StringUtils.formatDoubleOrZeroInt(orderData.getRoad_loss_weight());
                    stringRes = (orderData.getRoad_loss_standard() == 1) ?
                            R.string.order_format_text_2 : R.string.order_format_text_3;
                } else {
                    // 按照百分比
                    lossText = StringUtils.formatDoubleOrZeroInt(orderData.getRoad_loss_proportion());
                    stringRes = (orderData.getRoad_loss_standard() == 1) ?
                            R.string.order_format_text_4 : R.string.order_format_text_5;
                }
                String cargoPriceText = StringUtils.formatDoubleOrZeroInt(orderData.getCargo_unit_price());
                // The resource receives the loss text first and the cargo unit price second as
                // format arguments, so both placeholders must take strings.
                String roadClaimString = LogisticsApplication.getContext().getString(stringRes, lossText, cargoPriceText);
                roadClaimText.setText(roadClaimString);
                // All three ranges are measured from the first comma of the rendered text. Without
                // a comma the index is -1, the first range ends before it starts, and setSpan
                // throws; highlightThreeRanges logs that and the plain text stays.
                int indexOfComma = roadClaimText.getText().toString().indexOf(",");
                int colorResId = R.color.color_user_role_text;
                // With the comma at index 10 and cargo price text "500", the coloured ranges are
                // 4–10, 11–15 and 17–23. The resource text must keep its fixed characters at these
                // offsets for the colour to land on the numbers.
                highlightThreeRanges(
                        4,
                        indexOfComma,
                        indexOfComma + 1,
                        indexOfComma + 5,
                        indexOfComma + 7,
                        indexOfComma + 10 + cargoPriceText.length(),
                        roadClaimText,
                        colorResId
                );
            } else {
                roadClaim.setVisibility(View.GONE);
            }
        } else {
            roadClaim.setVisibility(View.GONE);
        }
    }

    /**
     * 处理文本高亮
     */
    public static void highlightThreeRanges(int start1, int end1, int start2, int end2,
                                            int start3, int end3, TextView textView, int colorResId) {
        // The text is copied as a plain string, so spans already on the view are dropped before
        // the three colour spans are added, each start-inclusive and end-exclusive. An index
        // outside the text throws inside the try, is logged under TAG, and the view keeps its
        // earlier text.
        try {
            String text = textView.getText().toString();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

            // 第一个区间的颜色设置
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(colorResId)),
                    start1,
                    end1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );

            // 第二个区间的颜色设置
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(colorResId)),
                    start2,
                    end2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );

            // 第三个区间的颜色设置
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(colorResId)),
                    start3,
                    end3,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );

            // The view is updated only after all three spans were set, so a failure in a later
            // range leaves no partial colouring.
            textView.setText(spannableStringBuilder);
        } catch (Exception e) {
            LogUtils.logError(OrderFormatUtils.TAG, "" + e);
        }
    }


    /**
     * Works like highlightThreeRanges with two ranges and the approval-reason colour fixed. A
     * range that setSpan rejects is logged and the view keeps its text.
     */
    public static void highlightTwoRanges(int start1, int end1, int start2, int end2, TextView textView) {
        try {
            // 获取TextView中的文本
            String text = textView.getText().toString();

            // 创建一个可编辑的SpannableStringBuilder，用于设置文本样式
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

            // 设置第一个区间的文本颜色
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(R.color.color_approval_reason_text_2)),
                    start1, end1,    // 设置颜色的范围（不包括end）
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE  // 设置样式应用的方式
            );

            // 设置第二个区间的文本颜色
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(R.color.color_approval_reason_text_2)),
                    start2, end2,   // 设置颜色的范围（不包括end）
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE  // 设置样式应用的方式
            );

            // 将带有样式的文本设置回TextView
            textView.setText(spannableStringBuilder);
        } catch (Exception e) {
            // 捕获并记录异常
            LogUtils.logError(OrderFormatUtils.TAG, "" + e);
        }
    }


    /**
     * Type 1 returns the stored loss weight directly. Any other type, including 0, derives the
     * allowance from the actual load and the loss proportion through NumberUtils.multiply3.
     * calculateRoadLossFee reaches it only after checking that the type is non-zero.
     */
    public static double getRoadLossAmount(CoOrderBean.DataBean orderData) {
        //路损量
        double roadLoss;
        if (orderData.getRoad_loss_type() == 1) {
            // 按照重量。
            roadLoss = orderData.getRoad_loss_weight();
        } else {
            // 按照百分比
            roadLoss = NumberUtils.multiply3(orderData.getOrder_actual_load(), orderData.getRoad_loss_proportion());
        }
        return roadLoss;
    }

    /**
     * textColor is a colour resource id, not a colour value. A raw ARGB int fails the resource
     * lookup, which is caught and logged with the text left unstyled.
     */
    public static void highlightRangeColored(int begin, int end, TextView textView, int textColor) {
        try {
            // 获取TextView中的文本
            String text = textView.getText().toString();

            // 创建一个可编辑的SpannableStringBuilder，用于设置文本样式
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

            // 设置从begin到end（不包括end）的文本颜色
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(textColor)),
                    begin, end,    // 设置颜色的范围（不包括end）
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE  // 设置样式应用的方式
            );

            // 将带有样式的文本设置回TextView
            textView.setText(spannableStringBuilder);
        } catch (Exception e) {
            // 捕获并记录异常
            LogUtils.logError(OrderFormatUtils.TAG, "" + e);
        }
    }

    /**
     * Same steps as highlightRangeColored with the approval-reason colour fixed.
     */
    public static void highlightRangeDefault(int begin, int end, TextView textView) {
        try {
            // 获取TextView中的文本
            String text = textView.getText().toString();

            // 创建一个可编辑的SpannableStringBuilder，用于设置文本样式
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

            // 设置从begin到end（不包括end）的文本颜色
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(R.color.color_approval_reason_text_2)),
                    begin, end,    // 设置颜色的范围（不包括end）
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE  // 设置样式应用的方式
            );

            // 将带有样式的文本设置回TextView
            textView.setText(spannableStringBuilder);
        } catch (Exception e) {
            // 捕获并记录异常
            LogUtils.logError(OrderFormatUtils.TAG, "" + e);
        }
    }

    /**
     * Adds a bold span and a colour span over the same range. Like the other highlight helpers, it
     * rebuilds from the plain text, so earlier styling on the view is lost.
     */
    public static void boldAndColorRange(int begin, int end, TextView textView, int textColor) {
        try {
            String text = textView.getText().toString();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // 粗体并设置颜色
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(textColor)),
                    begin, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
            textView.setText(spannableStringBuilder);
        } catch (Exception e) {
            LogUtils.logError(OrderFormatUtils.TAG, "" + e);
        }
    }

    /**
     * 获取最大油卡手续费费率
     *
     * @return 最大油卡手续费费率
     */
    public static int getOilFeeMaxRatio() {
        // A missing config object or missing entry falls back to "0", which NumberUtils.toInt
        // converts to the returned ratio.
        CommonConfigBean commonConfigBean =
                ConfigStore.getObject("common_config", CommonConfigBean.class);
        String oilFeeMaxRatio = commonConfigBean != null && commonConfigBean.getOil_fee_max_ratio() != null
                ? commonConfigBean.getOil_fee_max_ratio().getValue() : "0";
        return NumberUtils.toInt(oilFeeMaxRatio);
    }

    /**
     * 获取购买油卡优惠比例
     *
     * @return 购买油卡优惠比例 0.0
     */
    public static String getOilCarPreferentialRatio() {
        CommonConfigBean commonConfigBean =
                ConfigStore.getObject("common_config", CommonConfigBean.class);
        // Returns the raw config string without parsing, or "0.0" when the object or entry is
        // absent, so callers convert it themselves.
        String oilFeeMaxRatio = commonConfigBean != null && commonConfigBean.getOil_car_preferential_ratio() != null
                ? commonConfigBean.getOil_car_preferential_ratio().getValue() : "0.0";
        return oilFeeMaxRatio;
    }

    /**
     * 保留两位小数
     */
    public static String formatTwoDecimals(double value) {
        // BigDecimal.valueOf goes through the double's decimal string, so 2.675 rounds half up to
        // 2.68. formatNumber then drops the fraction of whole results, so 3.004 gives "3" and 2.5
        // gives "2.5", not "2.50".
        return formatNumber(BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * Styles two ranges independently: positionB1–positionB2 get bold and color1,
     * positionB3–positionB4 get bold and color2. Both colours are resource ids, and the view keeps
     * its old text if any setSpan throws.
     */
    public static void boldAndColorTwoRanges(TextView t, int positionB1, int positionB2, int color1,
                                     int positionB3, int positionB4, int color2) {

        try {
            String text = t.getText().toString();
            // 创建SpannableStringBuilder对象，用于处理文本样式
            SpannableStringBuilder s = new SpannableStringBuilder(text);
            // 设置指定位置的文本样式为粗体
            s.setSpan(new StyleSpan(Typeface.BOLD), positionB1, positionB2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // 设置指定位置的文本颜色
            s.setSpan(new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(color1)), positionB1, positionB2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            s.setSpan(new StyleSpan(Typeface.BOLD), positionB3, positionB4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // 设置指定位置的文本颜色
            s.setSpan(new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(color2)), positionB3, positionB4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            t.setText(s);


        } catch (Exception e) {
            LogUtils.logError(OrderFormatUtils.TAG, "" + e);
        }
    }

    /**
     * 计算油卡手续费
     *
     * @param dataBean         订单信息
     * @param freightPerVehicle 单车运费
     * @return 油卡手续费
     */
    public static double calcOilCardFee(CoOrderBean.DataBean dataBean, double freightPerVehicle) {
        // Only pay type 2 produces a fee; any other pay type returns 0.0.
        double oilCardFee = 0.0D;
        int payType = dataBean.getPay_type();
        if (payType == 2) {
            double oilCarPreferentialRatio = dataBean.getOil_car_preferential_ratio();
            int oilCardFeeType = dataBean.getOil_card_fee_type();
            double totalOilCardFeeAmount = dataBean.getTotal_oil_card_fee();
            // Fee type 1 caps the order's total oil-card fee at the amount
            // NumberUtils.multiplyPercent derives from the maximum oil ratio and the per-vehicle
            // freight. The preferential ratio is then applied to the capped amount through
            // calcPercentage.
            if (oilCardFeeType == 1) {
                double freightOilAmount = NumberUtils.multiplyPercent(dataBean.getOil_fee_max_ratio(), freightPerVehicle);
                if (totalOilCardFeeAmount > freightOilAmount) {
                    totalOilCardFeeAmount = freightOilAmount;
                }
                oilCardFee = NumberUtils.calcPercentage(oilCarPreferentialRatio, totalOilCardFeeAmount);
            } else {
                // Any other fee type ignores the stored total. It derives the base from the
                // oil-card fee ratio and the per-vehicle freight, then applies the preferential
                // ratio.
                double oilAmount = NumberUtils.multiplyPercent(dataBean.getOil_card_fee_ratio(), freightPerVehicle);
                oilCardFee = NumberUtils.calcPercentage(oilCarPreferentialRatio, oilAmount);
            }

        }
        return oilCardFee;
    }

    /**
     * 计算路损金额
     *
     * @param dataBean         订单信息
     * @param freightPerVehicle 单车运费
     * @return 路损金额
     */
    public static double calculateRoadLossFee(CoOrderBean.DataBean dataBean, double freightPerVehicle) {
        // Road loss is charged only when the order has a loss type and the actual load exceeds the
        // freightPerVehicle argument.
        double roadLossFee = 0;
        // 判断是否有路损
        if (dataBean.getRoad_loss_type() != 0) {
            double actualLoad = dataBean.getOrder_actual_load();
            double actualDiffer = NumberUtils.subtract3(actualLoad, freightPerVehicle);
            // The difference is scaled by 1000 and truncated to an int, so 0.125 becomes 125 and
            // 0.0005 becomes 0. A zero or negative result charges nothing.
            int differWeight = (int) (actualDiffer * 1000.0);
            if (differWeight > 0) {
                // 判断路损标准和金额类型
                double roadLossAmount = getRoadLossAmount(dataBean);
                // The allowance from getRoadLossAmount and the cargo unit price go with the scaled
                // difference into calculateRoadLossByStandard.
                roadLossFee = calculateRoadLossByStandard(dataBean.getRoad_loss_standard(),
                        differWeight, roadLossAmount, dataBean.getCargo_unit_price());
            }
        }
        return roadLossFee;
    }


    /**
     * 根据路损标准和金额类型计算路损金额
     *
     * @param roadLossStandard 路损标准
     * @param differWeight     重量差异
     * @param roadLossAmount   路损量
     * @param cargoUnitPice    货物单价
     * @return 路损金额
     */
    public static double calculateRoadLossByStandard(int roadLossStandard, int differWeight,
                                                     double roadLossAmount, double cargoUnitPice) {
        // 超出路损部分
        double outExcessBelow = 0;
        // Standard 1 charges only the part of the difference above the allowance. Standard 2
        // charges the whole difference once it exceeds the allowance, and any other standard
        // charges nothing. For example, a difference of 300 with an allowance of 200 is charged on
        // 100 under standard 1 and on 300 under standard 2.
        switch (roadLossStandard) {
            case 1:
                //路损内
                if (differWeight > roadLossAmount) {
                    // 货损。
                    outExcessBelow = NumberUtils.subtract3(differWeight, roadLossAmount);
                }
                break;
            case 2:
                //路损外：超出时按全部差值计算
                if (differWeight > roadLossAmount) {
                    outExcessBelow = differWeight;
                }
                break;
            default:
                // 不计算路损
                break;
        }
        // The chargeable amount goes with the unit price through multiply3 and then through
        // divide3 by 1000, reversing the thousandfold scaling applied to differWeight.
        return NumberUtils.divide3(NumberUtils.multiply3(cargoUnitPice, outExcessBelow), 1000.0);

    }

    /**
     * 格式化订单总重量
     */
    public static String formatTotalWeight(Context context, CoOrderBean.DataBean orderParam) {
        // The weight becomes text through string concatenation before formatting, so the resource
        // placeholder must accept a string.
        return String.format(context.getString(R.string.order_format_text_6), "" + orderParam.getTotal_weight());
    }


    /**
     * 格式化重量
     */
    public static String formatWeight(Context context, double weight) {
        // A whole double such as 5 prints as "5.0" here because it is concatenated directly,
        // unlike formatNumber.
        return String.format(context.getString(R.string.order_format_text_6), "" + weight);
    }


    /**
     * 格式化体积
     */
    public static String formatVolume(Context context, double volume) {
        // Same concatenation as formatWeight, using the volume resource.
        return String.format(context.getString(R.string.order_format_text_7), "" + volume);
    }


    /**
     * 格式化单位重量
     */
    public static String formatUnitWeight(Context context, CoOrderBean.DataBean orderDataBean, int num) {
        // Scales the per-unit weight by the item count with multiply3 before formatting;
        // formatUnitVolume below does the same for volume.
        double unitWeight = NumberUtils.multiply3(orderDataBean.getUnit_weight(), num);
        return String.format(context.getString(R.string.order_format_text_6), "" + unitWeight);
    }

    /**
     * 格式化单位体积
     */
    public static String formatUnitVolume(Context context, CoOrderBean.DataBean orderDataBean, int num) {
        double unitVolume = NumberUtils.multiply3(orderDataBean.getUnit_volume(), num);
        return String.format(context.getString(R.string.order_format_text_7), "" + unitVolume);
    }

    /**
     * 格式化单位价
     */
    public static String formatUnitPrice(Context context, CoOrderBean.DataBean orderDataBean) {
        // Pricing types 2 and 3 pick their own resources; type 1 and any unknown type use the
        // third. The unit price is first formatted by StringUtils.formatDoubleOrZero.
        int pricingType = orderDataBean.getPricing_type();
        String unitFreight = StringUtils.formatDoubleOrZero(orderDataBean.getUnit_price());
        if (pricingType == 2) {
            return context.getString(R.string.order_formatter_text_2, unitFreight);
        } else if (pricingType == 3) {
            return context.getString(R.string.order_formatter_text_1, unitFreight);
        } else {
            return context.getString(R.string.order_formatter_text_3, unitFreight);
        }
    }


    /**
     * 卸货对比值
     */
    public static double getUnloadCompareValue() {
        // An absent config object or entry leaves the comparison value at 0.
        CommonConfigBean commonConfigBean =
                ConfigStore.getObject("common_config", CommonConfigBean.class);

        double compareValue = 0D;
        if (commonConfigBean != null && commonConfigBean.getUnload_compare_value() != null) {
            compareValue = NumberUtils.toDouble(commonConfigBean.getUnload_compare_value().getValue());
        }

        return compareValue;
    }


    /**
     * Adds other fees to the per-vehicle freight and subtracts the stored road-loss fee. The fee
     * is not recomputed, so the road_loss_fee field must already be filled.
     */
    public static double calcFeeWithRoadLoss(CoOrderBean.DataBean orderParam) {
        double totalFee = orderParam.getFreight_per_vehicle();
        totalFee = NumberUtils.add3(totalFee, orderParam.getOther_fee());
        return NumberUtils.subtract3(totalFee, orderParam.getRoad_loss_fee());
    }

    /**
     * The allowed excess is freightPerVehicle times the comparison value divided by 100, so the
     * value acts as a percentage. The result is true when differWeight minus freightPerVehicle
     * exceeds it; freight 30 with value 2 allows 0.6, so 30.7 returns true. With value 0, any
     * positive difference counts as over.
     */
    public static boolean isOverRoadLoss(double differWeight, double freightPerVehicle) {
        double compareValue = getUnloadCompareValue();
        double result = NumberUtils.multiply3(freightPerVehicle, compareValue);
        double value = NumberUtils.divide3(result, 100.0);
        double differ = NumberUtils.subtract3(differWeight, freightPerVehicle);
        if (differ > value) {
            //超出路损值
            return true;
        } else {
            //没有超出路损值
            return false;
        }
    }

    /**
     * True only for 8 to 16 ASCII letters or digits that are neither all digits nor all letters.
     * An empty string returns false and null throws.
     */
    public static boolean matchesEmpty(String trim) {
        String pwdRegular = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
        return trim.matches(pwdRegular);
    }

    /**
     * Keeps only the final character behind a two-star prefix, so "abcd" becomes "**d". Null,
     * empty and single-character input all return an empty string.
     */
    public static String maskLastDigit(String cardNum) {
        String hiddenCard = "";
        if (StringUtils.isEmpty(cardNum)) {
            hiddenCard = "";
        } else if (cardNum.length() > 1) {
            hiddenCard = "**" + cardNum.substring(cardNum.length() - 1);
        }
        return hiddenCard;
    }


    /**
     * 功能描述:判断是否为设置的长期有效时间
     */
    public static boolean isLongTermDate(final String compareDate) {
        // Any value containing "2099" anywhere counts; null and empty strings never do.
        if (!StringUtils.isEmpty(compareDate))
            return compareDate.contains("2099");
        return false;
    }

    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isDisabled() {
        return false;
    }


    /**
     * 去掉日期中的年份部分
     */
    public static String formatShortTime(String time) {
        // Input of exactly 16 characters, "yyyy-MM-dd HH:mm", gets ":00" appended, then the first
        // five characters are dropped, giving "MM-dd HH:mm:00". Input shorter than 16 characters
        // returns an empty string.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (time.length() == 16) {
            time = time + ":00";
        }
        if (time.length() > 16) {
            return time.substring(5);
        }
        return "";
    }

    public static String formatDateTimeShort(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String substring = "";
        if (time.length() == 16) {
            time = time + ":00";
        }

        // Reads the month from indices 5–6, the day from 8–9 and everything from index 11 on.
        // "yyyy-MM-dd HH:mm" becomes the month, the month character, the day, the day character,
        // two spaces and "HH:mm:00". Shorter input yields "".
        if (time.length() > 16) {
            substring = time.substring(5,
                    7) + "月" + time.substring(8, 10)
                    + "日  " + time.substring(11, time.length());
        }

        return substring;
    }

    public static String formatTimeRange(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "";
        }
        // Either end containing "2099" replaces the whole range with one resource string.
        if (isLongTermDate(start) || isLongTermDate(end)) {
            return LogisticsApplication.getContext().
                    getString(R.string.order_format_text);
        }

        String substring = "";
        String substringTime = "";
        String substringEnd = "";

        if (start.length() == 16) {
            start = start + ":00";
        }


        // Only the start contributes its month and day; the end contributes just characters 11 to
        // 16, its hour and minute. Start "yyyy-MM-dd 08:00" and end "yyyy-MM-dd 18:30" give the
        // start month and day followed by "08:00-18:30".
        if (start.length() > 16) {
            substring = start.substring(5,
                    7) + "月" + start.substring(8, 10)
                    + "日  ";
            substringTime = start.substring(11, 16);
        }
        if (end.length() == 16) {
            end = end + ":00";
        }

        if (end.length() > 16) {
            substringEnd = end.substring(11, 16);
        }
        // A string shorter than 16 characters contributes nothing, so the result can be just "-"
        // or begin with the separator.
        return substring + substringTime + "-" + substringEnd;
    }

    /**
     * Meant for TextWatcher callbacks. When the parsed value exceeds MAX_VALUE, the last character
     * is removed, text and caret are reset, and true is returned. Otherwise filterDecimal runs,
     * and true comes back only when it rejected a leading zero. An exception is logged and gives
     * false.
     */
    public static boolean limitToMax(CharSequence s, EditText editText, double MAX_VALUE) {
        CharSequence charSequence = s;
        try {
            if (!TextUtils.isEmpty(s.toString())) {
                double count = NumberUtils.toDouble(s.toString());
                // 如果大于最大值
                if (count > MAX_VALUE) {
                    // Only the last character is removed, so "100001" with limit 10000 becomes
                    // "10000". setText fires the attached watchers again, so a larger overshoot
                    // from a paste is cut one character per callback until it fits.
                    charSequence = s.subSequence(0, s.length() - 1);
                    editText.setText(charSequence);
                    editText.setSelection(charSequence.length());
                    return true;
                }
            }
            charSequence = filterDecimal(s, editText);
        } catch (Exception e) {
            LogUtils.logError(TAG, "" + e);
        }
        return (charSequence == null);
    }


    public static boolean limitToNinetyNine(CharSequence s, EditText editText) {
        CharSequence charSequence = s;
        // A trailing point after 99 is removed first, since "99." parses to 99 and would pass the
        // numeric check below.
        if (s.toString().equals("99.")) {
            charSequence = s.subSequence(0, s.length() - 1);
            editText.setText(charSequence);
            editText.setSelection(charSequence.length());
            return true;
        }
        if (!TextUtils.isEmpty(s.toString())) {
            double count = NumberUtils.toDouble(s.toString());

            // 如果大于最大值
            if (count > 99.0) {
                charSequence = s.subSequence(0, s.length() - 1);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
                return true;
            }
        }
        charSequence = filterDecimal(s, editText);
        return (charSequence == null);
    }

    /**
     * Applies three corrections to s, each writing to the view with setText. It returns the
     * possibly truncated text, or null when a leading zero was rejected.
     */
    public static String filterDecimal(CharSequence s, EditText editText) {
        CharSequence charSequence = s;
        if (s.toString().contains(".")) {
            // More than two digits after the point are cut, so "12.345" becomes "12.34" with the
            // caret at the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                //如果小数部分长度大于 2，进行截断
                charSequence =
                        s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        }
        //判断首位输入的是不是点 .   转换成 ：0.
        if (s.toString().trim().equals(".")) {
            charSequence = "0" + s;
            editText.setText(charSequence);
            editText.setSelection(2);
        }
        // A leading zero followed by anything but a point collapses the field to "0", so "05"
        // becomes "0". The check reads the original s, so "0123.456" is first cut to "0123.45" and
        // then still reset to "0".
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return null;
            }
        }
        return charSequence.toString();
    }

    /**
     * Removes every space and then trims. The caller's watcher is detached during setText so the
     * change does not re-enter it, and it is re-attached afterwards.
     */
    public static void stripSpacesFromInput(CharSequence s, EditText edtPhone, TextWatcher editChangeListenerNumber) {
        String text = s.toString();
        String stripped = removeSubstring(" ", text);
        if (!stripped.equals(text)) {
            edtPhone.removeTextChangedListener(editChangeListenerNumber);
            int length = edtPhone.getSelectionEnd();
            /**
             * 使用trim()去处理空格
             * */
            edtPhone.setText(stripped.trim());
            //重新设置光标位置
            if (length > 1) {
                // The caret moves left by the number of removed spaces, so a caret at 8 in "ab
                // cdefg" ends at 7. A caret at 0 or 1 is placed at the start.
                length = length - (text.length() - stripped.length());
                //设置修改后的光标位置
                edtPhone.setSelection(length);
            } else {
                edtPhone.setSelection(0);
            }
            edtPhone.addTextChangedListener(editChangeListenerNumber);
        }
    }

    /**
     * Performs exactly the same steps as stripSpacesFromInput.
     */
    public static void filterWhitespace(CharSequence s, EditText edtPhone, TextWatcher editChangeListenerNumber) {
        String text = s.toString();
        String stripped = removeSubstring(" ", text);
        if (!stripped.equals(text)) {
            edtPhone.removeTextChangedListener(editChangeListenerNumber);
            int length = edtPhone.getSelectionEnd();
            /**
             * 使用trim()去处理空格
             * */
            edtPhone.setText(stripped.trim());
            //重新设置光标位置
            if (length > 1) {
                length = length - (text.length() - stripped.length());
                //设置修改后的光标位置
                edtPhone.setSelection(length);
            } else {
                edtPhone.setSelection(0);
            }
            edtPhone.addTextChangedListener(editChangeListenerNumber);
        }
    }

    /**
     * Performs exactly the same steps as stripSpacesFromInput.
     */
    public static void filterSpaces(CharSequence s, EditText edtPhone, TextWatcher editChangeListenerNumber) {
        String text = s.toString();
        String stripped = removeSubstring(" ", text);
        if (!stripped.equals(text)) {
            edtPhone.removeTextChangedListener(editChangeListenerNumber);
            int length = edtPhone.getSelectionEnd();
            /**
             * 使用trim()去处理空格
             * */
            edtPhone.setText(stripped.trim());
            //重新设置光标位置
            if (length > 1) {
                length = length - (text.length() - stripped.length());
                //设置修改后的光标位置
                edtPhone.setSelection(length);
            } else {
                edtPhone.setSelection(0);
            }
            edtPhone.addTextChangedListener(editChangeListenerNumber);
        }
    }

    /**
     * The first argument is a regular expression, not a literal, so characters such as "." or "+"
     * act as patterns. The callers here pass a single space.
     */
    public static String removeSubstring(String originSting, String resultString) {
        return resultString.replaceAll(originSting, "");
    }

    /**
     * On the trimmed text, characters from space to 'z' count 1 and all others count 2. The text
     * is cut at the first character that would push the count past maxLength. With maxLength 5,
     * "ab" and two CJK characters count 2, 4, then 6, so the text is cut after the first CJK
     * character and the counter shows 4.
     */
    public static void limitByteLength(EditText editText, TextView countView, int maxLength) {
        Editable editable = editText.getText();
        String text = editable.toString().trim();
        int selectionEnd = Selection.getSelectionEnd(editable);
        int index = 0;
        int count = 0;
        while (index < text.length()) {
            char charAt = text.charAt(index);
            int newCount;
            // ' ' 到 'z' 之间的字符计 1，其余字符计 2
            if (charAt >= ' ' && charAt <= 'z') {
                newCount = count + 1;
            } else {
                newCount = count + 2;
            }
            if (newCount > maxLength) {
                // The trimmed text is written back only when it is cut; otherwise surrounding
                // spaces stay in the field but are not counted. The caret keeps its place unless
                // that lies past the new end.
                editText.setText(text.substring(0, index));
                Editable newEditable = editText.getText();
                Selection.setSelection(newEditable, selectionEnd > newEditable.length() ? newEditable.length() : selectionEnd);
                countView.setText("" + count);
                return;
            }
            index++;
            count = newCount;
        }
        countView.setText("" + count);
    }

    /**
     * The role "4" shows the personal real-name status, and "5" shows the company status plus a
     * fixed company label. "6" hides the status badge and shows the company role text if present.
     * Every other role hides both views, and a null userInfoBean leaves both views untouched.
     */
    public static void showAuthStatus(Context mContext, TextView authstatusTv, TextView companyTv,
                                      UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        if (RoleUtils.getRoleType().equals("4")) {
            authstatusTv.setVisibility(View.VISIBLE);
            if (userInfoBean.getConsignor_real_name() == null) {
                authstatusTv.setText(mContext.getResources().getString(R.string.authstatus_tv));
                // With no identity record, the badge shows the unauthenticated text on a grey
                // background and an event is posted on the default EventBus. Each call in that
                // state posts again.
                EventBus.getDefault().post(new ContentHolder("event_show_anth_dialog"));
                authstatusTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_11_grey_c4c4c4));
            } else {
                setAuthStatusView(userInfoBean.getConsignor_real_name().getIdentity_status(), authstatusTv,
                        mContext);
            }
            companyTv.setVisibility(View.GONE);
        } else if (RoleUtils.getRoleType().equals("5")) {
            authstatusTv.setVisibility(View.VISIBLE);
            if (userInfoBean.getConsignor_company() == null) {
                authstatusTv.setText(mContext.getResources().getString(R.string.authstatus_tv));
                EventBus.getDefault().post(new ContentHolder("event_show_anth_dialog"));
                authstatusTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_11_grey_c4c4c4));
            } else {
                setAuthStatusView(userInfoBean.getConsignor_company().getIdentity_status(), authstatusTv,
                        mContext);
            }
            companyTv.setVisibility(View.VISIBLE);
            companyTv.setText(mContext.getString(R.string.role_type_3));
        } else if (RoleUtils.getRoleType().equals("6")) {
            authstatusTv.setVisibility(View.GONE);
            CompanyRoleBean companyRoleBean = userInfoBean.getCompany_role();
            if (companyRoleBean == null || StringUtils.isEmpty(companyRoleBean.getRole())) {
                companyTv.setVisibility(View.GONE);
            } else {
                companyTv.setText(companyRoleBean.getRole());
                companyTv.setVisibility(View.VISIBLE);
            }
        } else {
            authstatusTv.setVisibility(View.GONE);
            companyTv.setVisibility(View.GONE);
        }
    }

    /**
     * Statuses 0 to 3 each set a text and background. Any other value leaves the view unchanged,
     * so a reused view keeps its earlier badge.
     */
    public static void setAuthStatusView(int identityStatus, TextView approvalTv, Context mContext) {
        switch (identityStatus) {
            case 0:
                approvalTv.setText(mContext.getResources().getString(R.string.authstatus_tv));
                approvalTv.setBackground(mContext.getResources().getDrawable(
                        R.drawable.shape_solid_11_grey_c4c4c4));
                break;
            case 1:
                approvalTv.setText(mContext.getResources().getString(R.string.approval_tv_2));
                approvalTv.setBackground(mContext.getResources().getDrawable(
                        R.drawable.shape_solid_11_grey_c4c4c4));
                break;
            case 2:
                approvalTv.setText(mContext.getResources().getString(R.string.prove_status));
                approvalTv.setBackground(mContext.getResources().getDrawable(
                        R.drawable.shape_solid_11_yellow));
                break;
            case 3:
                approvalTv.setText(mContext.getResources().getString(R.string.approval_tv));
                approvalTv.setBackground(mContext.getResources().getDrawable(
                        R.drawable.shape_solid_24_red));
                break;
        }
    }

    /**
     * Uses an 800 millisecond window.
     */
    public static boolean canTriggerClick() {
        return canTriggerClickWithin(800);
    }
    /**
     * Compares with the last accepted click in the shared lastClickTime, which only accepted
     * clicks update. Taps at 0, 500 and 900 ms pass, fail and pass with an 800 ms window. Math.abs
     * also lets a click pass when the clock moved backwards by more than the window. One field
     * serves every screen, so a click on one screen can block another within the window.
     */
    public static boolean canTriggerClickWithin(int milliSeconds) {
        boolean canDo;
        long now = System.currentTimeMillis();
        long span = Math.abs(now - lastClickTime);
        if (span > milliSeconds) {
            canDo = true;
            lastClickTime = now;
        } else {
            canDo = false;
        }
        return canDo;
    }

    /**
     * False only when the parsed begin time lies more than 43200 seconds, twelve hours, in the
     * future. Past times, empty input and any exception while parsing all give true.
     */
    public static boolean isWithinTwelveHours(String beginTime) {
        if (!StringUtils.isEmpty(beginTime)) {
            try {
                Date beginDate = DateParser.parseDateTime(beginTime);
                Date nowDate = new Date();
                long diff = (beginDate.getTime() - nowDate.getTime()) / 1000;
                // 超过12小时
                if (diff > 43200L) {
                    return false;
                }
            } catch (Exception e) {
                LogUtils.logError(TAG, "" + e);
            }
        }
        return true;
    }

    /**
     * 格式化数字，整数时去掉小数部分
     */
    public static String formatNumber(double weight) {
        // Whole values print through a long cast, so 12.0 gives "12" while 12.5 gives "12.5".
        if (weight % 1 == 0) {
            return String.valueOf((long) weight);
        } else {
            return String.valueOf(weight);
        }
    }

    /**
     * 校验纯数字
     */
    public static boolean isDigitsOnly(String number) {
        // The pattern allows zero digits, so an empty string counts as digits only; only ASCII 0–9
        // are accepted.
        return Pattern.compile("[0-9]*").matcher(number).matches();
    }

    /**
     * Returns the last entry, or null for a null or empty list.
     */
    public static CustomerAddressBean getLastCustomerAddress(CoOrderBean.DataBean orderDataBean) {
        List<CustomerAddressBean> customerAddress = orderDataBean.getCustomer_address();
        if (customerAddress != null && customerAddress.size() > 0) {
            return customerAddress.get(customerAddress.size() - 1);
        }
        return null;
    }

    /**
     * An order with no customer address gives an empty string rather than null.
     */
    public static String getCustomerFullAddress(CoOrderBean.DataBean orderDataBean) {
        CustomerAddressBean lastCustomer = getLastCustomerAddress(orderDataBean);
        if (lastCustomer != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(lastCustomer.getProvince())
                    .append(lastCustomer.getCity())
                    .append(lastCustomer.getCounty())
                    .append(lastCustomer.getAddress());
            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    public static String getLoadFullAddress(CoOrderBean.DataBean orderDataBean) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(orderDataBean.getLoad_goods_province())
                .append(orderDataBean.getLoad_goods_city())
                .append(orderDataBean.getLoad_goods_county())
                .append(orderDataBean.getLoad_goods_location());
        return stringBuilder.toString();
    }

    /**
     * Same as getLoadFullAddress without the province.
     */
    public static String loadAddressDetail(CoOrderBean.DataBean orderDataBean) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(orderDataBean.getLoad_goods_city())
                .append(orderDataBean.getLoad_goods_county())
                .append(orderDataBean.getLoad_goods_location());
        return stringBuilder.toString();
    }

    /**
     * Load types 2 and 4 use the second unloading point; every other type uses the first.
     */
    public static String getUploadFullAddress(CoOrderBean.DataBean orderDataBean) {
        StringBuilder stringBuilder = new StringBuilder();
        if (orderDataBean.getLoad_type() == 2 || orderDataBean.getLoad_type() == 4) {
            stringBuilder.append(orderDataBean.getUpload_goods_2_province())
                    .append(orderDataBean.getUpload_goods_2_city())
                    .append(orderDataBean.getUpload_goods_2_county())
                    .append(orderDataBean.getUpload_goods_2_location());
        } else {
            stringBuilder.append(orderDataBean.getUpload_goods_1_province())
                    .append(orderDataBean.getUpload_goods_1_city())
                    .append(orderDataBean.getUpload_goods_1_county())
                    .append(orderDataBean.getUpload_goods_1_location());
        }
        return stringBuilder.toString();
    }

    /**
     * Same choice of unloading point as getUploadFullAddress, without the province.
     */
    public static String getUploadAddress(CoOrderBean.DataBean orderDataBean) {
        StringBuilder stringBuilder = new StringBuilder();
        if (orderDataBean.getLoad_type() == 2 || orderDataBean.getLoad_type() == 4) {
            stringBuilder.append(orderDataBean.getUpload_goods_2_city())
                    .append(orderDataBean.getUpload_goods_2_county())
                    .append(orderDataBean.getUpload_goods_2_location());
        } else {
            stringBuilder.append(orderDataBean.getUpload_goods_1_city())
                    .append(orderDataBean.getUpload_goods_1_county())
                    .append(orderDataBean.getUpload_goods_1_location());
        }
        return stringBuilder.toString();
    }

    /**
     * Returns only the city of the unloading point chosen by the same load-type rule.
     */
    public static String getUploadCity(CoOrderBean.DataBean orderDataBean) {
        StringBuilder stringBuilder = new StringBuilder();
        if (orderDataBean.getLoad_type() == 2 || orderDataBean.getLoad_type() == 4) {
            stringBuilder.append(orderDataBean.getUpload_goods_2_city());
        } else {
            stringBuilder.append(orderDataBean.getUpload_goods_1_city());
        }
        return stringBuilder.toString();
    }

    /**
     * Freight and other fees are each multiplied by the vehicle count before they are added.
     */
    public static double calcFreightSubtotal(CoOrderBean.DataBean orderParam, int carNumber) {
        double subtotal = orderParam.getFreight_per_vehicle();
        subtotal = NumberUtils.multiply3(subtotal, carNumber);
        double other_fee = NumberUtils.multiply3(orderParam.getOther_fee(), carNumber);
        subtotal = NumberUtils.add3(subtotal, other_fee);
        return subtotal;
    }

    /**
     * Freight, other fees, the per-vehicle service fee and the per-vehicle preferential fee are
     * each multiplied by the vehicle count. The first three are added and the preferential amount
     * is subtracted; the local road_loss_fee holds the service-fee product.
     */
    public static double calcTotalFee(CoOrderBean.DataBean orderParam, int carNumber) {
        double totalFee = orderParam.getFreight_per_vehicle();
        totalFee = NumberUtils.multiply3(totalFee, carNumber);
        double other_fee = NumberUtils.multiply3(orderParam.getOther_fee(), carNumber);
        double oilFee = NumberUtils.multiply3(orderParam.getPreferential_fee_per_vehicle(), carNumber);
        double road_loss_fee = NumberUtils.multiply3(orderParam.getService_fee(), carNumber);
        totalFee = NumberUtils.add3(totalFee, other_fee);
        totalFee = NumberUtils.add3(totalFee, road_loss_fee);
        totalFee = NumberUtils.subtract3(totalFee, oilFee);
        return totalFee;
    }

    /**
     * Returns the current values of the shared fields, 1 or 0 unless reassigned.
     */
    public static int getFlagValue(boolean flag) {
        return flag ? selectedValue : defaultStatus;
    }

    /**
     * Both present: the min goes through the car-length resource, then "/" and the max as given.
     * Only min: the formatted min. Only max: the raw max. Neither: an empty string.
     */
    public static String formatPair(Context context, String minValueStr, String maxValueStr) {
        String formatPair = "";
        if (!StringUtils.isEmpty(maxValueStr) && !StringUtils.isEmpty(minValueStr)) {
            formatPair = String.format(context.getString(R.string.car_length_2), minValueStr) +
                    "/" + maxValueStr;
        } else if (!StringUtils.isEmpty(minValueStr)) {
            formatPair = String.format(context.getString(R.string.car_length_2), minValueStr);
        } else if (!StringUtils.isEmpty(maxValueStr)) {
            formatPair = maxValueStr;
        }
        return formatPair;
    }

    public static double addAmount(double totalAmount, double calAmount) {
        return NumberUtils.add3(totalAmount, calAmount);
    }

    /**
     * isOriginBill decides between the source and the shipping note number; the order overload
     * below applies the same rule.
     */
    public static String getNoteNumber(DrWayBillBean dataBean) {
        if (dataBean.isOriginBill()) {
            return dataBean.getSource_note_number();
        } else {
            return dataBean.getShipping_note_number();
        }
    }

    public static String getNoteNumber(CoOrderBean.DataBean dataBean) {
        if (dataBean.isOriginBill()) {
            return dataBean.getSource_note_number();
        } else {
            return dataBean.getShipping_note_number();
        }
    }

    /**
     * Returns the raw config string, or "0" when the object or entry is absent.
     */
    public static String getFleetSplitMaxRatio() {
        CommonConfigBean commonConfigBean = ConfigStore.getObject("common_config", CommonConfigBean.class);
        String oilFeeMaxRatio = commonConfigBean == null || commonConfigBean.getFleet_split_max_ratio() == null ?
                "0" : commonConfigBean.getFleet_split_max_ratio().getValue();
        return oilFeeMaxRatio;

    }


    /**
     * Detail status 31 lets the checkbox choose selectedValue or defaultStatus. Status 32 always
     * gives specialStatus, and any other status gives defaultStatus, so 1, 11 or 0 unless the
     * fields were reassigned.
     */
    public static int getStatusFlag(CoOrderBean.DataBean orderDataBean, boolean isChecked) {
        if (orderDataBean.getDetail_status() == 31) {
            return isChecked ? selectedValue : defaultStatus;
        } else if (orderDataBean.getDetail_status() == 32) {
            return specialStatus;
        }
        return defaultStatus;
    }

    /**
     * Status 1 always prices a quantity of 1. Otherwise, when checked, types 1 and 2 both use the
     * volume argument; unchecked, type 1 uses the unit weight and type 2 the unit volume. Other
     * types use 1.
     */
    public static double getPricingQuantity(CoOrderBean.DataBean orderParam, int status, boolean isChecked, double volume) {
        double pricing_num = 0;
        int pricing_type = orderParam.getPricing_type();
        if (status == 1) {
            pricing_num = 1;
        } else {
            if (pricing_type == 1) {
                pricing_num = isChecked ? volume : orderParam.getUnit_weight();
            } else if (pricing_type == 2) {
                pricing_num = isChecked ? volume : orderParam.getUnit_volume();
            } else {
                pricing_num = 1;
            }

        }
        return pricing_num;
    }


    public static void openAuthPage(Activity activity, UserInfoBean userInfoBean) {
        int roleType = -1;
        // Maps the role "5" to case 0, "6" to case 1 and "4" to case 2. Any other role stays -1,
        // and no activity starts.
        switch (RoleUtils.getRoleType()) {
            case "5":
                roleType = 0;
                break;
            case "6":
                roleType = 1;
                break;
            case "4":
                roleType = 2;
                break;
        }


        switch (roleType) {
            case 0:
                // A company with identity status 2 goes to the personal info editor. Otherwise the
                // authentication screen opens with type extra 3.
                if (userInfoBean != null && userInfoBean.getConsignor_company() != null &&
                        userInfoBean.getConsignor_company().getIdentity_status() == 2) {
                    activity.startActivity(new Intent(activity, CommonEditPersonalInfoActivity.class));
                } else {
                    Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
                    intent.putExtra("type", 3);
                    activity.startActivity(intent);
                }
                break;
            case 1:
                activity.startActivity(new Intent(activity, CommonEditPersonalInfoActivity.class));
                break;
            case 2:
                // The same rule for the personal real-name record, with type extra 5 for the
                // authentication screen.
                if (userInfoBean != null && userInfoBean.getConsignor_real_name() != null &&
                        userInfoBean.getConsignor_real_name().getIdentity_status() == 2) {
                    activity.startActivity(new Intent(activity, CommonEditPersonalInfoActivity.class));
                } else {
                    Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
                    intent.putExtra("type", 5);
                    activity.startActivity(intent);
                }
                break;
        }

    }

    /**
     * Requires more than four characters: "1234567890" gives the fixed star groups followed by
     * "7890". Null input or four characters or fewer give "".
     */
    public static String maskCardNumber(String cardNum) {
        if (StringUtils.isEmpty(cardNum) || (cardNum.length() <= 4)) {
            return "";
        }
        int startLength = cardNum.length() - 4;
        String hiddenDigit = "****  ****  ****  ";
        String remainedCard = cardNum.substring(startLength);
        return hiddenDigit + remainedCard;
    }

    /**
     * Formats the last four characters of message through a string resource and appends the result
     * to content. A message of four characters or fewer returns content unchanged.
     */
    public static String appendMaskedCard(String content, String message) {
        if (StringUtils.isEmpty(message) || (message.length() <= 4)) {
            return content;
        }
        int startLength = message.length() - 4;
        String remainedCard = String.format(LogisticsApplication.getContext().getString(R.string.order_formatter_text), message.substring(startLength));
        return content + remainedCard;
    }

    /**
     * A null bean gives null; otherwise its latitude and longitude form the point.
     */
    public static LatLng toLatLng(CoDriverLocationBean coordinateBean) {
        if (coordinateBean == null) {
            return null;
        }
        double lat = coordinateBean.getLat();
        double lon = coordinateBean.getLon();
        return new LatLng(lat, lon);
    }

    /**
     * A null list gives an empty list, never null; points keep the input order.
     */
    public static List<LatLng> toLatLngList(List<CoDriverTracksBean> coordinateBeans) {
        List<LatLng> latLngs = new ArrayList<>();
        if (coordinateBeans == null) {
            return latLngs;
        }
        for (int i = 0; i < coordinateBeans.size(); i++) {
            CoDriverTracksBean value = coordinateBeans.get(i);
            double lat = value.getLat();
            double lon = value.getLon();
            latLngs.add(new LatLng(lat, lon));
        }
        return latLngs;
    }

    /**
     * Returns the first argument that is neither null nor empty, else an empty string.
     */
    public static String firstNonEmpty(String personName, String driverName) {
        if (!StringUtils.isEmpty(personName)) {
            return personName;
        } else if (!StringUtils.isEmpty(driverName)) {
            return driverName;
        } else {
            return "";
        }
    }

    /**
     * Joins with "/" only when both are non-empty; otherwise it returns whichever is present, or
     * "".
     */
    public static String joinWithSlash(String primary, String secondary) {
        if (!StringUtils.isEmpty(primary) && !StringUtils.isEmpty(secondary)) {
            return primary + "/" + secondary;
        } else if (!StringUtils.isEmpty(primary)) {
            return primary;
        } else if (!StringUtils.isEmpty(secondary)) {
            return secondary;
        } else {
            return "";
        }
    }

    /**
     * Base64-encodes the note number's bytes with the DEFAULT flags and appends them as the
     * note_number value in the page fragment. AppConfig2.isRelease chooses between two hosts.
     */
    public static String buildShareUrl(String noteNumber) {
        byte[] noteBytes = noteNumber.getBytes();
        String encodedValue = Base64.encodeToString(noteBytes, Base64.DEFAULT);
        if (AppConfig2.isRelease) {
            return "https://static.share.example/web/assemble-h5/index.html#/share?note_number=" + encodedValue;
        } else {
            return "https://bucket.obs.share.example/assemble-h5/index.html#/share?note_number=" + encodedValue;
        }
    }

    public static void setFormattedAmount(TextView editText, double value) {
        editText.setText(StringUtils.formatDouble(value));
    }

    /**
     * AbsoluteSizeSpan with its dip flag true reads sizeDp as density-independent pixels. Only the
     * hint is sized, not typed text, and any failure is logged.
     */
    public static void setHintWithSize(EditText editText, String hint, int sizeDp) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(hint);
            builder.setSpan(new AbsoluteSizeSpan(sizeDp, true), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(new SpannableStringBuilder(builder));
        } catch (Exception e) {
            LogUtils.logError(TAG, "" + e);
        }
    }

    /**
     * Any text starting with "0" empties the whole field, not just the digit.
     */
    public static void clearLeadingZero(CharSequence s, EditText editText) {
        if (s.toString().startsWith("0")) {
            editText.setText("");
        }
    }

    /**
     * Any text starting with "+" empties the whole field.
     */
    public static void clearLeadingPlus(CharSequence s, EditText editText) {
        if (s.toString().startsWith("+")) {
            editText.setText("");
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId);
    }

    /**
     * The drawable is chosen from flag and status alone. A non-zero flag gives the exception
     * image, and statuses 0 and 1 give the wait-appoint image. 11, 12, 13 and 21 have their own
     * images, 30 to 32 give wait-settle, 41 and 42 give done-settle, and 61 gives expired. Every
     * other status falls back to wait-appoint.
     */
    public static Drawable getStatusDrawable(Context context, int type, int status, int flag, int extra) {
        if (flag == 0) {
            if (status != 0 && status != 1) {
                if (status == 11) {
                    return getDrawable(context, R.mipmap.co_img_transport_load_status);
                }
                if (status == 12) {
                    return getDrawable(context, R.mipmap.co_img_transport_unload_status);
                }
                if (status == 13) {
                    return getDrawable(context, R.mipmap.co_img_transport_receipt_status);
                }
                if (status == 21) {
                    return getDrawable(context, R.mipmap.co_img_wait_signfor_status);
                }
                if (status != 31 && status != 32 && status != 30) {
                    if (status == 41) {
                        return getDrawable(context, R.mipmap.co_img_done_settle_status);
                    }
                    if (status == 42) {
                        return getDrawable(context, R.mipmap.co_img_done_settle_status);
                    }
                    if (status == 61) {
                        return getDrawable(context, R.mipmap.co_img_expired_status);
                    }
                    return getDrawable(context, R.mipmap.co_img_wait_appoint_status);
                }
                return getDrawable(context, R.mipmap.co_img_wait_settle_status);
            }
            return getDrawable(context, R.mipmap.co_img_wait_appoint_status);
        }
        return getDrawable(context, R.mipmap.co_img_exception_status);
    }

    /**
     * Rounds to two places with NumberUtils.round and shows the value by string concatenation;
     * setRoundedNumber and setRoundedValue below do the same.
     */
    public static void setRoundedAmount(TextView textView, double value) {
        textView.setText("" + NumberUtils.round(value, 2));
    }

    public static void setRoundedNumber(TextView textView, double value) {
        textView.setText("" + NumberUtils.round(value, 2));
    }

    public static void setRoundedValue(TextView textView, double value) {
        textView.setText("" + NumberUtils.round(value, 2));
    }

    public static void setTextValue(TextView textView, String text) {
        textView.setText("" + text);
    }

    public static void setTextWithPrefix(TextView textView, String text) {
        textView.setText("" + text);
    }

    public static void setDoubleText(TextView textView, double value) {
        textView.setText("" + StringUtils.formatDouble(value));
    }

    public static void setRoundedAmount(TextView textView, String text) {
        setTextValue(textView, text);
    }

    /**
     * Delegates unchanged to calculateRoadLossFee.
     */
    public static double calcRoadLossFee(CoOrderBean.DataBean dataBean, double freightPerVehicle) {
        return calculateRoadLossFee(dataBean, freightPerVehicle);
    }

    public static String getWaybillNoteNumber(DrWayBillBean dataBean) {
        return getNoteNumber(dataBean);
    }

    public static String splitString(String content, String message) {
        return appendMaskedCard(content, message);
    }

    public static String formatGoodsWeight(Context context, CoOrderBean.DataBean orderParam) {
        return formatTotalWeight(context, orderParam);
    }

    /** Two decimals, rounded half up, without trailing zeros of a whole number. */
    public static String formatMoney(double value) {
        // Rounds with NumberUtils.round before formatNumber strips the fraction of whole results.
        return formatNumber(NumberUtils.round(value, 2));
    }

    public static String formatDecimal(double value) {
        return formatMoney(value);
    }

    /** What the driver is paid: freight per vehicle plus other fees, less the road-loss fee. */
    public static double getPayAmount(DrWayBillBean wayBillBean) {
        // The stored road_loss_fee is used as-is, so it must be filled before this is called.
        return NumberUtils.subtract3(NumberUtils.add3(wayBillBean.getFreight_per_vehicle(), wayBillBean.getOther_fee()), wayBillBean.getRoad_loss_fee());
    }

    public static void setAmountText(TextView textView, String text) {
        setTextValue(textView, text);
    }
}
