/*
 * Formats order and waybill data for display and filters user input on Android screens. Money
 * values and address parts are concatenated into TextViews, and span helpers then restyle text
 * that is already set. The road-loss helpers first set a formatted notice and then colour parts of
 * it through setThreeColorSpans, while a separate pair computes the road-loss charge. Other
 * helpers read cached user or config objects, reshape date strings by fixed positions, and rewrite
 * EditText content from inside TextWatcher callbacks. The only shared mutable state is the static
 * lastClickTime, which every debounce check reads and updates.
 */
package app.util;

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
import com.solmetix.logistics.bean.CoDriverLocationBean;
import com.solmetix.logistics.bean.CoDriverTracksBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.CompanyRoleBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.common.view.activity.CommonEditPersonalInfoActivity;

import org.greenrobot.eventbus.EventBus;

import app.config.AppGlobals;
import app.event.CodeHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Has only static members. The public static fields are mutable and shared across the whole
 * process, so reassigning one changes the behaviour of every method that reads it.
 */
public class OrderFormatter {
    /**
     * Tag passed to LogUtil.logError by every catch block in this class.
     */
    public static String      logTag               = "e.o.a.q.e";
    public static String      defaultCity          = "北京";
    /**
     * Time in milliseconds of the last click that was accepted. isClickAllowed,
     * isClickIntervalPassed and isNotRapidClick all read and write this one field. It starts at 0,
     * so the first check always passes.
     */
    public static long        lastClickTime        = 0;
    public static int         defaultLimit         = 10000;

    /**
     * Codes returned by getDetailStatusCode and selectCode. These methods read the fields when
     * they are called, so any reassignment changes what they return.
     */
    public static int unselectedCode = 0;
    public static int selectedCode = 1;
    public static int cancelledCode = 11;

    /**
     * 设置价格
     */
    public static void setYuanMoney(TextView tvMoney, double d) {
        // The amount text comes from NumberUtils.formatScale with scale 2, and a fixed currency
        // sign is placed in front of it.
        tvMoney.setText("￥" + NumberUtils.formatScale(d, 2));
    }

    /**
     * 设置价格
     */
    public static void setPlainMoney(TextView tvMoney, double d) {
        // Concatenating an empty string turns whatever formatScale returns into a String before
        // setText.
        tvMoney.setText(NumberUtils.formatScale(d, 2) + "");
    }

    /**
     * 设置价格
     */
    public static void setNegativeMoney(TextView tvMoney, double d) {
        // The "-￥" prefix is fixed and does not depend on the sign of d.
        tvMoney.setText("-￥" + NumberUtils.formatScale(d, 2));
    }

    public static void setYuanLabel(TextView tvMoney, String s) {
        // s is used as given, with no number formatting. A null s displays as "￥null" through
        // string concatenation.
        tvMoney.setText("￥" + s);
    }

    public static void setYuanText(TextView tvMoney, String s) {
        // Behaves the same as setYuanLabel.
        tvMoney.setText("￥" + s);
    }

    public static void setYuanFormattedMoney(TextView tvMoney, double d) {
        // Uses StringUtils.formatDouble instead of a fixed two-decimal scale, so the number of
        // decimals shown depends on that formatter.
        tvMoney.setText("￥" + StringUtils.formatDouble(d));
    }

    /**
     * 价格相加
     */
    public static double addMoney(double a, double b) {
        // Delegates to NumberUtils.add2 so that adding money uses the same arithmetic as the other
        // fee calculations here.
        return NumberUtils.add2(a, b);
    }


    /**
     * 设置字体颜色
     */
    public static void setColorSpan(int start, int end, TextView tvMoney, int color) {
        try {
            // The label is read with toString(), which drops any spans already on the view.
            // Calling two span helpers in a row therefore keeps only the styling from the last
            // call.
            String label = tvMoney.getText().toString();
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(label);

            // color is a colour resource id, resolved through the application context rather than
            // the view's own context.
            ForegroundColorSpan colorRed = new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(color));
            // With SPAN_EXCLUSIVE_INCLUSIVE, text later inserted at the end of the range takes on
            // the style. A range outside the text makes setSpan throw, which is caught below, and
            // the view keeps its unstyled text.
            spanBuilder.setSpan(colorRed, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvMoney.setText(spanBuilder);
        } catch (Exception e) {
            LogUtil.logError(logTag, e + "");
        }
    }

    /**
     * 设置字体颜色并添加粗体样式
     */
    public static void setBoldColorSpan(int start, int end, TextView tvMoney, int color) {
        try {
            String label = tvMoney.getText().toString();
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(label);

            // Bold and colour cover the same start..end range.
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spanBuilder.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            ForegroundColorSpan colorRed = new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(color));
            spanBuilder.setSpan(colorRed, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvMoney.setText(spanBuilder);
        } catch (Exception e) {
            LogUtil.logError(logTag, e + "");
        }
    }

    /**
     * 设置红色字体显示
     */
    public static void setRedSpan(int start, int end, TextView tvMoney) {
        try {
            String label = tvMoney.getText().toString();
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(label);

            // Same as setColorSpan, but the colour is always R.color.colorRed.
            ForegroundColorSpan colorRed = new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(R.color.colorRed));
            spanBuilder.setSpan(colorRed, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvMoney.setText(spanBuilder);
        } catch (Exception e) {
            LogUtil.logError(logTag, e + "");
        }
    }

    /**
     * 设置两段颜色字体显示
     */
    public static void setTwoRedSpans(int start, int end, int start2, int end2, TextView tvMoney) {
        try {
            String label = tvMoney.getText().toString();
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(label);

            ForegroundColorSpan colorRed = new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(R.color.colorRed));
            spanBuilder.setSpan(colorRed, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // A second span object is needed because calling setSpan again with the same object
            // only moves that span to the new range.
            ForegroundColorSpan colorRed1 = new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(R.color.colorRed));
            spanBuilder.setSpan(colorRed1, start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvMoney.setText(spanBuilder);
        } catch (Exception e) {
            LogUtil.logError(logTag, e + "");
        }
    }

    /**
     * 设置三段颜色字体显示
     */
    public static void setThreeColorSpans(int start, int end, int start2, int end2, int start3, int end3, TextView tvMoney, int color) {
        try {
            String label = tvMoney.getText().toString();
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(label);

            // One colour, three ranges, with a separate span object for each range.
            // showRoadLossText and showDrRoadLossText call this method to highlight parts of their
            // notice.
            ForegroundColorSpan colorRed = new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(color));
            spanBuilder.setSpan(colorRed, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            ForegroundColorSpan colorRed1 = new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(color));
            spanBuilder.setSpan(colorRed1, start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            ForegroundColorSpan colorRed2 = new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(color));
            spanBuilder.setSpan(colorRed2, start3, end3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvMoney.setText(spanBuilder);
        } catch (Exception e) {
            LogUtil.logError(logTag, e + "");
        }
    }

    /**
     * 设置两段颜色字体显示并添加粗体样式
     */
    public static void setBoldTwoColorSpans(TextView tvMoney, int start, int end, int color1, int start2, int end2, int color2) {
        try {
            String label = tvMoney.getText().toString();
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(label);

            // 第一段
            StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
            // Each segment gets its own bold span and its own colour. The two ranges may overlap;
            // neither span replaces the other.
            spanBuilder.setSpan(boldSpan1, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(color1));
            spanBuilder.setSpan(colorSpan1, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // 第二段
            StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
            spanBuilder.setSpan(boldSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(LogisticsApplication.getContext().getResources().getColor(color2));
            spanBuilder.setSpan(colorSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvMoney.setText(spanBuilder);
        } catch (Exception e) {
            LogUtil.logError(logTag, e + "");
        }
    }

    /**
     * 设置EditText提示文本（带字体大小）
     */
    public static void setHintWithSize(EditText etView, String hint, int size) {
        try {
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(hint);
            // The true flag makes size a value in dp. The span covers the whole hint, so only the
            // hint is resized and typed text keeps the EditText's own size.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
            // An empty hint gives a zero-length EXCLUSIVE_EXCLUSIVE span, which
            // SpannableStringBuilder rejects with an exception. The catch block logs it, and the
            // hint is left unchanged.
            spanBuilder.setSpan(sizeSpan, 0, spanBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            etView.setHint(new SpannableStringBuilder(spanBuilder));
        } catch (Exception e) {
            LogUtil.logError(logTag, e + "");
        }
    }

    /**
     * 设置扣补位显示
     */
    public static void showRoadLossText(CoOrderBean.DataBean dataBean, LinearLayout itemRoadLoss, TextView tvRoadLossNotice) {
        // The row is shown only when both road_loss_type and road_loss_standard are nonzero. Type
        // 1 describes a fixed weight allowance and any other type a proportion. Standard 1 picks
        // the "deduct" wording and any other nonzero standard the "fill" wording.
        if (dataBean.getRoad_loss_type() != 0) {
            // Visibility is set before the standard is checked, and it is set back to GONE below
            // when the standard is 0.
            itemRoadLoss.setVisibility(View.VISIBLE);
            if (dataBean.getRoad_loss_standard() != 0) {
                itemRoadLoss.setVisibility(View.VISIBLE);
                String roadLossDb;
                int id;
                if (dataBean.getRoad_loss_type() == 1) {
                    roadLossDb = StringUtils.formatDoubleOrZeroInt(dataBean.getRoad_loss_weight());
                    id = dataBean.getRoad_loss_standard() == 1 ? R.string.road_loss_deduct_weight_desc : R.string.road_loss_fill_weight_desc;
                } else {
                    roadLossDb = StringUtils.formatDoubleOrZeroInt(dataBean.getRoad_loss_proportion());
                    id = dataBean.getRoad_loss_standard() == 1 ? R.string.road_loss_deduct_proportion_desc : R.string.road_loss_fill_proportion_desc;
                }
                String cargoPrice = StringUtils.formatDoubleOrZeroInt(dataBean.getCargo_unit_price());
                // The string resource receives the allowance text and the cargo unit price as its
                // two format arguments.
                tvRoadLossNotice.setText(LogisticsApplication.getContext().getString(id, roadLossDb, cargoPrice));

                // All highlight offsets are counted from the first comma in the formatted notice,
                // so they depend on how the four string resources are laid out. If there is no
                // comma, commaIndex is -1, setSpan fails inside setThreeColorSpans, and the text
                // stays plain.
                int commaIndex = tvRoadLossNotice.getText().toString().indexOf(",");
                int start1 = 4;
                int start2 = commaIndex + 1;
                int start3 = commaIndex + 5;
                int start4 = commaIndex + 7;
                // The third range grows with the length of the price text. For example, with the
                // comma at 10 and a price of "3.5" the ranges are [4,10), [11,15) and [17,23).
                int start5 = commaIndex + 10 + cargoPrice.length();
                setThreeColorSpans(start1, commaIndex, start2, start3, start4, start5, tvRoadLossNotice, R.color.tvWarning);
            } else {
                itemRoadLoss.setVisibility(View.GONE);
            }
        } else {
            itemRoadLoss.setVisibility(View.GONE);
        }
    }

    /**
     * 设置运单扣补位显示
     */
    public static void showDrRoadLossText(DrWayBillBean wayBillBean, LinearLayout itemRoadLoss, TextView tvRoadLossNotice) {
        // Same logic as showRoadLossText, applied to a DrWayBillBean. The span offsets must match
        // the same string resources, so change both methods together.
        if (wayBillBean.getRoad_loss_type() != 0) {
            itemRoadLoss.setVisibility(View.VISIBLE);
            if (wayBillBean.getRoad_loss_standard() != 0) {
                itemRoadLoss.setVisibility(View.VISIBLE);
                String roadLossDb;
                int id;
                if (wayBillBean.getRoad_loss_type() == 1) {
                    roadLossDb = StringUtils.formatDoubleOrZeroInt(wayBillBean.getRoad_loss_weight());
                    id = wayBillBean.getRoad_loss_standard() == 1 ? R.string.road_loss_deduct_weight_desc : R.string.road_loss_fill_weight_desc;
                } else {
                    roadLossDb = StringUtils.formatDoubleOrZeroInt(wayBillBean.getRoad_loss_proportion());
                    id = wayBillBean.getRoad_loss_standard() == 1 ? R.string.road_loss_deduct_proportion_desc : R.string.road_loss_fill_proportion_desc;
                }
                String cargoPrice = StringUtils.formatDoubleOrZeroInt(wayBillBean.getCargo_unit_price());
                tvRoadLossNotice.setText(LogisticsApplication.getContext().getString(id, roadLossDb, cargoPrice));

                int commaIndex = tvRoadLossNotice.getText().toString().indexOf(",");
                int start1 = 4;
                int start2 = commaIndex + 1;
                int start3 = commaIndex + 5;
                int start4 = commaIndex + 7;
                int start5 = commaIndex + 10 + cargoPrice.length();
                setThreeColorSpans(start1, commaIndex, start2, start3, start4, start5, tvRoadLossNotice, R.color.tvWarning);
            } else {
                itemRoadLoss.setVisibility(View.GONE);
            }
        } else {
            itemRoadLoss.setVisibility(View.GONE);
        }
    }

    /**
     * 获取道路损耗费用
     */
    public static double calcRoadLossFee(CoOrderBean.DataBean dataBean, double orderActualLoad) {
        // Type 0 means road loss is not applied, and the fee is 0.
        if (dataBean.getRoad_loss_type() == 0) {
            return 0;
        }
        // The loss is the order's recorded actual load minus the entered load. It is scaled by
        // 1000 and cast to int, which truncates toward zero; for example, a difference of 0.3
        // becomes 300. A loss of zero or less gives no fee.
        double weight1 = NumberUtils.subtract2(dataBean.getOrder_actual_load(), orderActualLoad);
        int weight = (int) (weight1 * 1000);
        if (weight > 0) {
            return calcRoadLossCost(dataBean.getRoad_loss_standard(), weight, getRoadLossAmount(dataBean), dataBean.getCargo_unit_price());
        }
        return 0;
    }

    /**
     * 获取路耗允许量
     */
    public static double getRoadLossAmount(CoOrderBean.DataBean dataBean) {
        // For type 1 the allowance is the fixed road_loss_weight. Otherwise it is the order's
        // actual load times road_loss_proportion, using NumberUtils.multiply2.
        return dataBean.getRoad_loss_type() == 1 ? dataBean.getRoad_loss_weight() :
                NumberUtils.multiply2(dataBean.getOrder_actual_load(), dataBean.getRoad_loss_proportion());
    }

    /**
     * 计算道路损耗费用
     */
    public static double calcRoadLossCost(int roadLossStandard, int weight, double roadLossAmount, double cargoUnitPrice) {
        // If weight exceeds the allowance, standard 1 charges only the excess, standard 2 charges
        // the whole weight, and any other standard charges nothing. The charged weight times the
        // unit price is then divided by 1000. For example, with weight 300, allowance 100 and
        // price 500, standard 1 gives 200×500/1000 = 100 and standard 2 gives 300×500/1000 = 150.
        double weightPrice;
        double roadLossWeight;

        // The comparison is strict, so a loss exactly equal to the allowance costs 0.
        if (weight > roadLossAmount) {
            if (roadLossStandard == 1) {
                roadLossWeight = NumberUtils.subtract2(weight, roadLossAmount);
            } else if (roadLossStandard == 2) {
                roadLossWeight = weight;
            } else {
                roadLossWeight = 0;
            }
        } else {
            roadLossWeight = 0;
        }

        double roadLossCost = NumberUtils.multiply2(cargoUnitPrice, roadLossWeight);
        // Dividing by 1000 reverses the ×1000 scaling that calcRoadLossFee applies to the weight.
        weightPrice = NumberUtils.divide2(roadLossCost, 1000);

        return weightPrice;
    }

    /**
     * 导航到认证页面
     */
    public static void navigateToAuth(Activity activity, UserInfoBean userInfo) {
        // Role codes "4", "5" and "6" map to branches 2, 0 and 1. Any other code leaves -1, and no
        // screen is started. A switch on a null String throws NullPointerException.
        int roleIndex = -1;
        switch (UserRoleUtils.getRoleTypeCode()) {
            case "4":
                roleIndex = 2;
                break;
            case "5":
                roleIndex = 0;
                break;
            case "6":
                roleIndex = 1;
                break;
        }
        switch (roleIndex) {
            case 0:
                // A company record with identity status 2 opens the personal-info edit screen. A
                // missing userInfo, a missing company record or any other status opens
                // authentication with type 3.
                if (userInfo != null && userInfo.getConsignor_company() != null && userInfo.getConsignor_company().getIdentity_status() == 2) {
                    Intent modifyIntent = new Intent(activity, CommonEditPersonalInfoActivity.class);
                    activity.startActivity(modifyIntent);
                } else {
                    Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
                    intent.putExtra("type", 3);
                    activity.startActivity(intent);
                }
                break;
            case 1:
                // This role always goes to the edit screen, whatever userInfo holds.
                Intent modifyIntent = new Intent(activity, CommonEditPersonalInfoActivity.class);
                activity.startActivity(modifyIntent);
                break;
            case 2:
                // Same rule as branch 0, but it checks the real-name record and passes type 5.
                if (userInfo != null && userInfo.getConsignor_real_name() != null && userInfo.getConsignor_real_name().getIdentity_status() == 2) {
                    Intent modifyIntent2 = new Intent(activity, CommonEditPersonalInfoActivity.class);
                    activity.startActivity(modifyIntent2);
                } else {
                    Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
                    intent.putExtra("type", 5);
                    activity.startActivity(intent);
                }
                break;
        }
    }

    /**
     * 获取装货完整地址
     */
    public static String getOrderLoadAddress(CoOrderBean.DataBean dataBean) {
        // Province, city, county and location are joined with no separators. A null part appears
        // as the text "null".
        return dataBean.getLoad_goods_1_province() + dataBean.getLoad_goods_1_city()
                + dataBean.getLoad_goods_1_county() + dataBean.getLoad_goods_1_location();
    }

    /**
     * 获取运单装货完整地址
     */
    public static String getWaybillLoadAddress(DrWayBillBean wayBillBean) {
        // Same concatenation as getOrderLoadAddress, reading the waybill's fields.
        return wayBillBean.getLoad_goods_1_province() + wayBillBean.getLoad_goods_1_city()
                + wayBillBean.getLoad_goods_1_county() + wayBillBean.getLoad_goods_1_location();
    }

    /**
     * 获取装货地址（不含省）
     */
    public static String getLoadCityAddress(CoOrderBean.DataBean dataBean) {
        // Same as getOrderLoadAddress but without the province.
        return dataBean.getLoad_goods_1_city() + dataBean.getLoad_goods_1_county()
                + dataBean.getLoad_goods_1_location();
    }

    /**
     * 获取卸货完整地址
     */
    public static String getOrderUnloadAddress(CoOrderBean.DataBean dataBean) {
        StringBuilder address = new StringBuilder();
        // Load types 2 and 4 read the second set of unload-address fields. Every other type reads
        // the first set.
        if (dataBean.getLoad_type() == 2 || dataBean.getLoad_type() == 4) {
            address.append(dataBean.getUpload_goods_2_province()).append(dataBean.getUpload_goods_2_city())
                    .append(dataBean.getUpload_goods_2_county()).append(dataBean.getUpload_goods_2_location());
        } else {
            address.append(dataBean.getUpload_goods_1_province()).append(dataBean.getUpload_goods_1_city())
                    .append(dataBean.getUpload_goods_1_county()).append(dataBean.getUpload_goods_1_location());
        }
        return address.toString();
    }

    /**
     * 获取运单卸货完整地址
     */
    public static String getWaybillUnloadAddress(DrWayBillBean wayBillBean) {
        StringBuilder address = new StringBuilder();
        // Same selection by load type as getOrderUnloadAddress, for waybills.
        if (wayBillBean.getLoad_type() == 2 || wayBillBean.getLoad_type() == 4) {
            address.append(wayBillBean.getUpload_goods_2_province()).append(wayBillBean.getUpload_goods_2_city())
                    .append(wayBillBean.getUpload_goods_2_county()).append(wayBillBean.getUpload_goods_2_location());
        } else {
            address.append(wayBillBean.getUpload_goods_1_province()).append(wayBillBean.getUpload_goods_1_city())
                    .append(wayBillBean.getUpload_goods_1_county()).append(wayBillBean.getUpload_goods_1_location());
        }
        return address.toString();
    }

    /**
     * 获取卸货地址
     */
    public static String getUploadAddress(CoOrderBean.DataBean dataBean) {
        StringBuilder uploadInfo = new StringBuilder();
        // Uses the same load-type rule as getOrderUnloadAddress, but leaves out the province.
        if (dataBean.getLoad_type() == 2 || dataBean.getLoad_type() == 4) {
            uploadInfo.append(dataBean.getUpload_goods_2_city()).append(dataBean.getUpload_goods_2_county())
                    .append(dataBean.getUpload_goods_2_location());
        } else {
            uploadInfo.append(dataBean.getUpload_goods_1_city()).append(dataBean.getUpload_goods_1_county())
                    .append(dataBean.getUpload_goods_1_location());
        }
        return uploadInfo.toString();
    }

    /**
     * 获取卸货城市
     */
    public static String getUnloadAddress(CoOrderBean.DataBean dataBean) {
        StringBuilder city = new StringBuilder();
        // Returns only the city, chosen by the same load-type rule. StringBuilder.append of a null
        // String appends "null".
        if (dataBean.getLoad_type() == 2 || dataBean.getLoad_type() == 4) {
            city.append(dataBean.getUpload_goods_2_city());
        } else {
            city.append(dataBean.getUpload_goods_1_city());
        }
        return city.toString();
    }

    /**
     * 防止重复点击（间隔800毫秒）
     */
    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        // A call is accepted, and the time recorded, only when more than 800 ms have passed since
        // the last accepted call. Rejected calls do not move the timestamp. For example, if a
        // click is accepted at 1000, a call at 1500 is rejected and a call at 1801 is accepted.
        // Because of Math.abs, a clock that jumps backwards by more than 800 ms also counts as
        // elapsed time.
        if (Math.abs(now - lastClickTime) > 800L) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * 防止重复点击（指定间隔毫秒）
     */
    public static boolean isClickIntervalPassed(int interval) {
        long now = System.currentTimeMillis();
        // Uses the same lastClickTime as isClickAllowed, so an accepted click through either
        // method also delays the other. Two calls in the same millisecond never pass, even when
        // interval is 0.
        if (Math.abs(now - lastClickTime) > interval) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * 判断是否短期日期（半天内）
     */
    public static boolean isWithinHalfDay(String dateStr) {
        // Returns false only when the string parses and lies more than 12 hours in the future.
        // Empty input, past times, times within 12 hours and strings that throw while parsing all
        // return true.
        if (!StringUtils.isEmpty(dateStr)) {
            try {
                Date d = DateUtils.parseDateTime(dateStr);
                Date now = new Date();
                // diff is in seconds, so it is compared with 12×60×60 = 43200.
                long diff = (d.getTime() - now.getTime()) / 1000;
                if (diff > 12 * 60 * 60) { // 12小时
                    return false;
                }
            } catch (Exception e) {
                LogUtil.logError(logTag, e + "");
            }
        }
        return true;
    }

    /**
     * 判断是否长期日期
     */
    public static boolean isLongTermDate(String dateStr) {
        // Any string that contains the fixed year text anywhere is treated as long-term. No
        // parsing is done.
        return !StringUtils.isEmpty(dateStr) && dateStr.contains("2099");
    }

    /**
     * 判断是否服务费未支付开关开
     */
    public static boolean isServiceFeeNotPayOpen() {
        // Reads the user object cached under "user_info". With no cached object, the result is
        // false.
        UserInfoBean userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        return userInfo != null && userInfo.isOpenServiceFeeNotPay();
    }

    /**
     * 获取超卸比较值
     */
    public static double getUnloadCompareRatio() {
        // The raw config value is parsed with parseDoubleSafe. A missing config or entry gives 0,
        // and with 0 isOverLimit treats any amount above the base as over the limit.
        CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (commonConfigBean != null && commonConfigBean.getUnload_compare_value() != null) {
            return NumberUtils.parseDoubleSafe(commonConfigBean.getUnload_compare_value().getValue());
        }
        return 0;
    }

    /**
     * 获取车队拆分最大比例
     */
    public static String getFleetSplitMaxRatio() {
        CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        // Returns the raw config string, not a number, and "0" when the config or entry is
        // missing.
        return commonConfigBean != null && commonConfigBean.getFleet_split_max_ratio() != null ? commonConfigBean.getFleet_split_max_ratio().getValue() : "0";
    }

    /**
     * 获取油卡费最大百分比
     */
    public static int getOilFeeMaxPercent() {
        CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        // A missing config or entry falls back to "0" before parsing, so the result is then 0.
        return NumberUtils.parseIntSafe(commonConfigBean != null && commonConfigBean.getOil_fee_max_ratio() != null
                ? commonConfigBean.getOil_fee_max_ratio().getValue() : "0");
    }

    /**
     * 获取电子油加油优惠比例
     */
    public static String getEleOilPreferentialRatio() {
        UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // Taken from the cached user object, not the common config. Falls back to the string
        // "0.0".
        return userInfoBean != null && userInfoBean.getEle_oil_car_preferential_ratio() != null ?
                userInfoBean.getEle_oil_car_preferential_ratio() : "0.0";
    }

    /**
     * 去除小数点后多余位数
     */
    public static String trimDecimal(double money) {
        // money % 1.0 == 0 detects whole numbers, which are printed through a long cast with no
        // decimal point: 12.0 gives "12" and 12.5 gives "12.5". Other values use Double.toString,
        // which switches to exponent notation below 0.001.
        return money % 1.0 == 0 ? String.valueOf((long) money) : String.valueOf(money);
    }

    /**
     * 四舍五入保留两位小数后去除多余位数
     */
    public static String formatTwoDecimal(double money) {
        // BigDecimal.valueOf uses the shortest decimal form of the double, so 1.005 rounds to
        // 1.01.
        return trimDecimal(BigDecimal.valueOf(money).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 格式化重量
     */
    public static String formatWeight(Context context, double weight) {
        // "" + weight uses Double.toString, so 10 becomes "10.0". The resource placeholder
        // receives a String.
        return String.format(context.getString(R.string.format_weight), "" + weight);
    }

    /**
     * 格式化体积
     */
    public static String formatVolume(Context context, double volume) {
        // Same as formatWeight, using the volume resource.
        return String.format(context.getString(R.string.format_volume), "" + volume);
    }

    /**
     * 格式化总重量
     */
    public static String formatTotalWeight(Context context, CoOrderBean.DataBean dataBean) {
        // Same as formatWeight, reading the order's total weight.
        return String.format(context.getString(R.string.format_weight), "" + dataBean.getTotal_weight());
    }

    /**
     * 格式化单位重量
     */
    public static String formatUnitWeight(Context context, CoOrderBean.DataBean dataBean, int unit) {
        // The unit weight times the unit count, computed with multiply2, is passed as a String.
        return String.format(context.getString(R.string.format_weight), "" + NumberUtils.multiply2(dataBean.getUnit_weight(), unit));
    }

    /**
     * 格式化单位体积
     */
    public static String formatUnitVolume(Context context, CoOrderBean.DataBean dataBean, int unit) {
        // Same as formatUnitWeight, using the unit volume and the volume resource.
        return String.format(context.getString(R.string.format_volume), "" + NumberUtils.multiply2(dataBean.getUnit_volume(), unit));
    }

    /**
     * 格式化单价
     */
    public static String getUnitPriceText(Context context, CoOrderBean.DataBean dataBean) {
        // Pricing type 2 uses order_formatter_text_2, type 3 uses order_formatter_text_1, and
        // every other type uses order_formatter_text_3. Each receives the same price text.
        int priceType = dataBean.getPricing_type();
        String price = StringUtils.formatDoubleOrZero(dataBean.getUnit_price());
        return priceType == 2 ? context.getString(R.string.order_formatter_text_2, price)
                : priceType == 3 ? context.getString(R.string.order_formatter_text_1, price) : context.getString(R.string.order_formatter_text_3, price);
    }

    /**
     * 获取详情状态码
     */
    public static int getDetailStatusCode(CoOrderBean.DataBean dataBean, boolean excludeOrder) {
        // Detail status 31 maps to selectedCode only when excludeOrder is true and to
        // unselectedCode otherwise. Status 32 maps to cancelledCode, and every other status maps
        // to unselectedCode.
        int detailStatusCode = unselectedCode;
        if (dataBean.getDetail_status() == 31) {
            if (excludeOrder) {
                detailStatusCode = selectedCode;
            } else {
                detailStatusCode = unselectedCode;
            }
        } else if (dataBean.getDetail_status() == 32) {
            detailStatusCode = cancelledCode;
        }
        return detailStatusCode;
    }

    /**
     * 根据是否选中获取状态码
     */
    public static int selectCode(boolean selected) {
        // Returns the current values of the static code fields, not fixed constants.
        if (selected) {
            return selectedCode;
        }
        return unselectedCode;
    }

    /**
     * 计算油卡费用
     */
    public static double calcOilCardFee(CoOrderBean.DataBean dataBean, double oilCardFee) {
        // Only pay type 2 gives a nonzero result, which is NumberUtils.calcRatio applied to the
        // preferential ratio and a base fee. The base fee depends on the fee type and on whether
        // the oil card fee has been paid (status 1). When it has been paid, the base is the
        // recorded total, and the bean is changed as a side effect.
        double epoFee = 0;
        if (dataBean.getPay_type() == 2) {
            double ratio = dataBean.getOil_car_preferential_ratio();
            int type = dataBean.getOil_card_fee_type();
            double oilFee = dataBean.getTotal_oil_card_fee();

            if (type == 1) {
                // maxPercent is the oil_fee_max_ratio share of oilCardFee. maxPrice is that value
                // floored to a multiple of ten.
                double maxPercent = NumberUtils.multiplyPercent(dataBean.getOil_fee_max_ratio(), oilCardFee);
                int maxPrice = NumberUtils.floorToTen(maxPercent);
                if (dataBean.getOil_card_fee_pay_status() == 1) {
                    epoFee = NumberUtils.calcRatio(ratio, oilFee);
                    // Both the total and the per-vehicle fields are written back with the recorded
                    // total, so anything that later reads the bean sees equal values.
                    dataBean.setTotal_oil_card_fee(oilFee);
                    dataBean.setOil_card_fee_per_vehicle(oilFee);
                } else {
                    // The test uses the unfloored maxPercent, but the capped branch charges the
                    // floored maxPrice.
                    if (oilFee > maxPercent) {
                        epoFee = NumberUtils.calcRatio(ratio, maxPrice);
                    } else {
                        int roundPrice = (int) NumberUtils.roundUpToTen(oilFee);
                        // The recorded total is rounded up to a multiple of ten and capped by
                        // maxPrice. For example, if the rounded total is 260 and maxPrice is 300,
                        // the base is 260.
                        epoFee = NumberUtils.calcRatio(ratio, Math.min(roundPrice, maxPrice));
                    }
                }
            } else {
                if (dataBean.getOil_card_fee_pay_status() == 1) {
                    epoFee = NumberUtils.calcRatio(ratio, oilFee);
                    dataBean.setTotal_oil_card_fee(oilFee);
                    dataBean.setOil_card_fee_per_vehicle(oilFee);
                } else {
                    // For the other fee types the base is the oil_card_fee_ratio share of
                    // oilCardFee, rounded up to ten. It is capped by the max-ratio share floored
                    // to ten, so the cap always wins when the two differ.
                    double feePercent = NumberUtils.multiplyPercent(dataBean.getOil_card_fee_ratio(), oilCardFee);
                    int maxFee = NumberUtils.floorToTen(NumberUtils.multiplyPercent(dataBean.getOil_fee_max_ratio(), oilCardFee));
                    int calcFee = (int) NumberUtils.roundUpToTen(feePercent);
                    epoFee = NumberUtils.calcRatio(ratio, Math.min(calcFee, maxFee));
                }
            }
        }
        return epoFee;
    }

    /**
     * 获取单号
     */
    public static String getNoteNumber(CoOrderBean.DataBean dataBean) {
        // Origin bills show the source note number. All other bills show the shipping note number.
        return dataBean.isOriginBill() ? dataBean.getSource_note_number() : dataBean.getShipping_note_number();
    }

    /**
     * 获取运单单号
     */
    public static String getDrNoteNumber(DrWayBillBean wayBillBean) {
        // Same rule as getNoteNumber, applied to waybills.
        return wayBillBean.isOriginBill() ? wayBillBean.getSource_note_number() : wayBillBean.getShipping_note_number();
    }

    /**
     * 计算总货物费用
     */
    public static double calcTotalAmount(CoOrderBean.DataBean dataBean, int loadCapacity) {
        // The result is (freight + other fee) × capacity + service fee × capacity − preferential
        // fee × capacity. For example, with freight 1000, other 50, service 20, preferential 30
        // and capacity 2, the result is 2100 + 40 − 60 = 2080.
        double freightTotal = calcFreightTotal(dataBean, loadCapacity);
        double preferentialFee = NumberUtils.multiply2(dataBean.getPreferential_fee_per_vehicle(), loadCapacity);
        double serviceFee = NumberUtils.multiply2(dataBean.getService_fee(), loadCapacity);
        return NumberUtils.subtract2(NumberUtils.add2(freightTotal, serviceFee), preferentialFee);
    }

    /**
     * 计算车辆总货物费
     */
    public static double calcFreightTotal(CoOrderBean.DataBean dataBean, int loadCapacity) {
        // Freight and the other fee are each multiplied by the capacity, then added together.
        double freightPerVehicle = NumberUtils.multiply2(dataBean.getFreight_per_vehicle(), loadCapacity);
        double otherFee = NumberUtils.multiply2(dataBean.getOther_fee(), loadCapacity);
        return NumberUtils.add2(freightPerVehicle, otherFee);
    }

    /**
     * 计算扣除路耗费后的运费
     */
    public static double calcPayable(CoOrderBean.DataBean dataBean) {
        // This is a per-vehicle figure with no capacity multiplier: freight plus the other fee,
        // minus the road-loss fee already stored on the bean.
        return NumberUtils.subtract2(NumberUtils.add2(dataBean.getFreight_per_vehicle(), dataBean.getOther_fee()), dataBean.getRoad_loss_fee());
    }

    /**
     * 计算运单扣除路耗费后的运费
     */
    public static double calcDrPayable(DrWayBillBean wayBillBean) {
        // Same formula as calcPayable, using the waybill's fields.
        return NumberUtils.subtract2(NumberUtils.add2(wayBillBean.getFreight_per_vehicle(), wayBillBean.getOther_fee()), wayBillBean.getRoad_loss_fee());
    }

    /**
     * 获取计价数量
     */
    public static double getUnitQuantity(CoOrderBean.DataBean dataBean, int selectedPersons, boolean isFreightInput, double value) {
        // The quantity stays 1 when selectedPersons is 1 or the pricing type is neither weight (1)
        // nor volume (2). Otherwise it is the typed value when isFreightInput is true, and the
        // bean's unit weight or unit volume when it is not.
        double quantity = 1.0;
        int priceType = dataBean.getPricing_type();
        if (selectedPersons != 1) {
            if (priceType == 1) { // 按重量
                quantity = isFreightInput ? value : dataBean.getUnit_weight();
            } else if (priceType == 2) { // 按体积
                quantity = isFreightInput ? value : dataBean.getUnit_volume();
            }
        }
        return quantity;
    }

    /**
     * 展示记录的审核状态View
     */
    public static void setAuthStatusView(int authStatus, TextView tvAuthStatus, Context context) {
        // Statuses 0 and 1 share the pending background, 2 (passed) uses the passed one and 3
        // (failed) the failure one. Any other value leaves text and background unchanged.
        switch (authStatus) {
            case 0:
                tvAuthStatus.setText(context.getResources().getString(R.string.accept_order_no_anth_text));
                tvAuthStatus.setBackground(context.getResources().getDrawable(R.drawable.common_rectangle_gole_record_anth));
                break;
            case 1:
                tvAuthStatus.setText(context.getResources().getString(R.string.accept_order_ing_text));
                tvAuthStatus.setBackground(context.getResources().getDrawable(R.drawable.common_rectangle_gole_record_anth));
                break;
            case 3:
                tvAuthStatus.setText(context.getResources().getString(R.string.accept_order_fail_text));
                tvAuthStatus.setBackground(context.getResources().getDrawable(R.drawable.common_rectangle_gole_record_failt));
                break;
            case 2:
                tvAuthStatus.setText(context.getResources().getString(R.string.accept_order_pass_text));
                tvAuthStatus.setBackground(context.getResources().getDrawable(R.drawable.common_rectangle_gole_record));
                break;
        }
    }

    /**
     * 展示认证状态标签
     */
    public static void updateAuthStatusViews(Context context, TextView tvAuthStatus, TextView tvAuthProfile, UserInfoBean userInfoBean) {
        // With no user info, both views keep their current state.
        if (userInfoBean == null) return;

        // getRoleTypeCode is compared again in each branch. A null code would throw
        // NullPointerException from equals.
        if (UserRoleUtils.getRoleTypeCode().equals("4")) {
            tvAuthStatus.setVisibility(View.VISIBLE);
            // A missing real-name record shows the not-authenticated label and posts the dialog
            // event. This happens on every call while the record is missing, so repeated refreshes
            // post repeatedly.
            if (userInfoBean.getConsignor_real_name() == null) { // 未认证
                tvAuthStatus.setText(context.getResources().getString(R.string.accept_order_no_anth_text));
                EventBus.getDefault().post(new CodeHolder("event_show_anth_dialog"));
                tvAuthStatus.setBackground(context.getResources().getDrawable(R.drawable.common_rectangle_gole_record_anth));
            } else {
                // Statuses outside 0–3 leave the previous text and background in place (see
                // setAuthStatusView).
                setAuthStatusView(userInfoBean.getConsignor_real_name().getIdentity_status(), tvAuthStatus, context);
            }
            tvAuthProfile.setVisibility(View.GONE);
        } else if (UserRoleUtils.getRoleTypeCode().equals("5")) {
            tvAuthStatus.setVisibility(View.VISIBLE);
            if (userInfoBean.getConsignor_company() == null) { // 未认证
                tvAuthStatus.setText(context.getResources().getString(R.string.accept_order_no_anth_text));
                EventBus.getDefault().post(new CodeHolder("event_show_anth_dialog"));
                tvAuthStatus.setBackground(context.getResources().getDrawable(R.drawable.common_rectangle_gole_record_anth));
            } else {
                setAuthStatusView(userInfoBean.getConsignor_company().getIdentity_status(), tvAuthStatus, context);
            }
            // The company role also shows the profile label, with fixed enterprise text.
            tvAuthProfile.setVisibility(View.VISIBLE);
            tvAuthProfile.setText(context.getString(R.string.enterprise_authentication_goods_owner_info));
        } else if (UserRoleUtils.getRoleTypeCode().equals("6")) {
            // Role "6" hides the status label. The profile label shows the company role name, or
            // is hidden when that name is missing or empty.
            tvAuthStatus.setVisibility(View.GONE);
            CompanyRoleBean companyRole = userInfoBean.getCompany_role();
            if (companyRole == null || StringUtils.isEmpty(companyRole.getRole())) {
                tvAuthProfile.setVisibility(View.GONE);
            } else {
                tvAuthProfile.setText(companyRole.getRole());
                tvAuthProfile.setVisibility(View.VISIBLE);
            }
        } else {
            // Every other role code hides both views.
            tvAuthStatus.setVisibility(View.GONE);
            tvAuthProfile.setVisibility(View.GONE);
        }
    }

    /**
     * 格式化日期时间（返回带时分秒）
     */
    public static String formatMonthDayTime(String dateTimeStr) {
        // Expects input shaped like "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss" and reads the
        // fields by fixed position. A 16-character input gains ":00", so it prints as "MM月dd日
        // HH:mm:00". Input of 16 characters or fewer that is not exactly 16 yields "月日  " with
        // empty parts.
        if (TextUtils.isEmpty(dateTimeStr)) {
            return "";
        }
        String monthStr = "", dayStr = "", timeStr = "";
        if (dateTimeStr.length() == 16) {
            dateTimeStr += ":00";
        }
        if (dateTimeStr.length() > 16) {
            monthStr = dateTimeStr.substring(5, 7);
            dayStr = dateTimeStr.substring(8, 10);
            timeStr = dateTimeStr.substring(11, dateTimeStr.length());
        }
        return monthStr + "月" + dayStr + "日" + "  " + timeStr;
    }

    /**
     * 格式化短日期时间（去掉年份）
     */
    public static String formatShortDateTime(String dateTimeStr) {
        if (TextUtils.isEmpty(dateTimeStr)) {
            return "";
        }
        if (dateTimeStr.length() == 16) {
            dateTimeStr += ":00";
        }
        // Drops the first five characters, the year and its dash, so a 16-character input becomes
        // "MM-dd HH:mm:00". Shorter input returns an empty string.
        return dateTimeStr.length() > 16 ? dateTimeStr.substring(5) : "";
    }

    /**
     * 格式化日期范围
     * 例：2013-10-01 07:02 到 2013-10-31 07:02 → 10月01日  07:02-07:02
     */
    public static String formatDateRange(String startDate, String endDate) {
        // The long-term check runs before any parsing. Only startDate supplies the month and day;
        // endDate supplies just its time.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) return "";
        if (isLongTermDate(startDate) || isLongTermDate(endDate)) {
            return LogisticsApplication.getContext().getString(R.string.long_term_warehouse);
        }
        String monthStr = "", dayStr = "", startTime = "";
        if (startDate.length() == 16) {
            startDate += ":00";
        }
        if (startDate.length() > 16) {
            monthStr = startDate.substring(5, 7);
            dayStr = startDate.substring(8, 10);
            // Times are cut to HH:mm at positions 11–16. The ":00" padding above only makes a
            // 16-character string pass the length test and never appears in the output.
            startTime = startDate.substring(11, 16);
        }
        String endTime = "";
        if (endDate.length() == 16) {
            endDate += ":00";
        }
        if (endDate.length() > 16) {
            endTime = endDate.substring(11, 16);
        }
        return monthStr + "月" + dayStr + "日" + "  " + startTime + "-" + endTime;
    }

    /**
     * 返回第一个非空字符串
     */
    public static String firstNonEmpty(String first, String second) {
        // Returns first if it is non-empty, else second if it is non-empty, else an empty string,
        // never null.
        if (!StringUtils.isEmpty(first)) {
            return first;
        }
        if (!StringUtils.isEmpty(second)) {
            return second;
        }
        return "";
    }

    /**
     * 用“/”连接两个非空字符串
     */
    public static String joinWithSlash(String first, String second) {
        // For example, ("a", "b") gives "a/b", ("a", "") gives "a", ("", "b") gives "b", and two
        // empty values give "".
        if (!StringUtils.isEmpty(first) && !StringUtils.isEmpty(second)) {
            return first + "/" + second;
        }
        if (!StringUtils.isEmpty(first)) {
            return first;
        }
        if (!StringUtils.isEmpty(second)) {
            return second;
        }
        return "";
    }

    /**
     * 格式化第一个字符串后用“/”连接第二个
     */
    public static String joinWithSlashAndLabel(Context context, String first, String second) {
        if (!StringUtils.isEmpty(second) && !StringUtils.isEmpty(first)) {
            // Only the first value goes through the car_length_2 format. The second is appended as
            // it is.
            return String.format(context.getString(R.string.car_length_2), first) + "/" + second;
        }
        if (!StringUtils.isEmpty(first)) {
            return String.format(context.getString(R.string.car_length_2), first);
        }
        if (!StringUtils.isEmpty(second)) {
            return second;
        }
        return "";
    }

    /**
     * 获取分享文档查看URL
     */
    public static String buildShareUrl(String noteNumber) {
        // The note number is encoded from String.getBytes() with the platform charset, and
        // AppGlobals.releaseMode chooses the host. A null noteNumber throws NullPointerException.
        String encodedStr = Base64.encodeToString(noteNumber.getBytes(), Base64.DEFAULT);
        if (AppGlobals.releaseMode) {
            return "https://static.appsite.example/web/assemble-h5/index.html#/share?note_number=" + encodedStr;
        } else {
            return "https://test-static.appsite.example/assemble-h5/index.html#/share?note_number=" + encodedStr;
        }
    }

    /**
     * 获取预览文档查看URL
     */
    public static String buildPreviewUrl(String documentId) {
        // Same construction as buildShareUrl, with the document id and the preview path.
        String encodedStr = Base64.encodeToString(documentId.getBytes(), Base64.DEFAULT);
        if (AppGlobals.releaseMode) {
            return "https://static.appsite.example/web/assemble-h5/index.html#/preview-doc?document_id=" + encodedStr;
        } else {
            return "https://test-static.appsite.example/assemble-h5/index.html#/preview-doc?document_id=" + encodedStr;
        }
    }

    /**
     * 判断是否超过超卸限制
     */
    public static boolean isOverLimit(double value, double variable) {
        // The ratio from getUnloadCompareRatio is used as a percentage of variable. For example,
        // with variable 30 and ratio 5 the limit is 1.5, so a value of 31.6 (excess 1.6) is over
        // the limit.
        double limit = NumberUtils.divide2(NumberUtils.multiply2(variable, getUnloadCompareRatio()), 100);
        double result = NumberUtils.subtract2(value, variable);
        return result > limit;
    }

    /**
     * 将位置对象转换为LatLng对象
     */
    public static LatLng toLatLng(CoDriverLocationBean locationBean) {
        // A null bean gives null rather than a point, so callers must check the result.
        if (locationBean == null) {
            return null;
        }
        double latitude = locationBean.getLat();
        double longitude = locationBean.getLon();

        return new LatLng(latitude, longitude);
    }

    /**
     * 将轨迹列表转换为LatLng列表
     */
    public static List<LatLng> toLatLngList(List<CoDriverTracksBean> locationBeanList) {
        // A null list gives a new empty list. The order of the points matches the order of the
        // input.
        List<LatLng> list = new ArrayList<>();
        if (locationBeanList == null) {
            return list;
        }
        for (int i = 0; i < locationBeanList.size(); i++) {
            CoDriverTracksBean bean = locationBeanList.get(i);
            double latitude = bean.getLat();
            double longitude = bean.getLon();
            list.add(new LatLng(latitude, longitude));
        }
        return list;
    }

    /**
     * 滤除数字类型之外的所有字符
     */
    public static void filterNonDigits(CharSequence inputText, EditText editText, TextWatcher watcher) {
        // Meant to be called from a TextWatcher. The watcher is detached before setText so the
        // rewrite does not trigger it again, and reattached afterwards. The cursor moves back by
        // the number of removed characters. For example, "12a3" with the cursor at 3 becomes "123"
        // with the cursor at 2. A cursor at 0 or 1 goes to 0.
        String source = inputText.toString();
        String filtered = removeRegexMatches("[^0-9]", source);
        if (!filtered.equals(source)) {
            editText.removeTextChangedListener(watcher);
            int cursor = editText.getSelectionEnd();
            editText.setText(filtered.trim());
            if (cursor > 1) {
                editText.setSelection(cursor - (source.length() - filtered.length()));
            } else {
                editText.setSelection(0);
            }
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * 滤除中文之外的所有字符
     */
    public static void filterNonChinese(CharSequence inputText, EditText editText, TextWatcher watcher) {
        String source = inputText.toString();
        // Keeps only characters in the CJK ideograph range of the pattern. The cursor is handled
        // the same way as in filterNonDigits.
        String filtered = removeRegexMatches("[^\u4e00-\u9fa5]", source);
        if (!filtered.equals(source)) {
            editText.removeTextChangedListener(watcher);
            int cursor = editText.getSelectionEnd();
            editText.setText(filtered.trim());
            if (cursor > 1) {
                editText.setSelection(cursor - (source.length() - filtered.length()));
            } else {
                editText.setSelection(0);
            }
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * 滤除所有中西文类型之外的字符
     */
    public static void filterNonAlphanumericChinese(CharSequence inputText, EditText editText, TextWatcher watcher) {
        String source = inputText.toString();
        // Keeps ASCII letters, digits and CJK ideographs. Spaces are removed as well, so trim has
        // nothing left to strip.
        String filtered = removeRegexMatches("[^a-zA-Z0-9\\u4E00-\\u9FA5]", source);
        if (!filtered.equals(source)) {
            editText.removeTextChangedListener(watcher);
            int cursor = editText.getSelectionEnd();
            editText.setText(filtered.trim());
            if (cursor > 1) {
                editText.setSelection(cursor - (source.length() - filtered.length()));
            } else {
                editText.setSelection(0);
            }
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * 滤除所有英文数字类型之外的字符
     */
    public static void filterNonAlphanumeric(CharSequence inputText, EditText editText, TextWatcher watcher) {
        String source = inputText.toString();
        // Keeps ASCII letters and digits only, using the same watcher and cursor steps as
        // filterNonDigits.
        String filtered = removeRegexMatches("[^a-zA-Z0-9]", source);
        if (!filtered.equals(source)) {
            editText.removeTextChangedListener(watcher);
            int cursor = editText.getSelectionEnd();
            editText.setText(filtered.trim());
            if (cursor > 1) {
                editText.setSelection(cursor - (source.length() - filtered.length()));
            } else {
                editText.setSelection(0);
            }
            editText.addTextChangedListener(watcher);
        }
    }

    public static String removeRegexMatches(String pattern, String source) {
        // pattern is a regular expression, and replaceAll compiles it again on every call.
        return source.replaceAll(pattern, "");
    }

    /**
     * 判断是否全为数字
     */
    public static boolean isDigitsOnly(String source) {
        // Because of "*", an empty string matches and returns true. A null source throws.
        Pattern p = Pattern.compile("[0-9]*");
        return p.matcher(source).matches();
    }

    /**
     * 判断是否为8到16位字母与数字组合
     */
    public static boolean isValidPassword(String password) {
        // The two lookaheads reject all-digit and all-letter input, so the password must be 8–16
        // letters or digits with at least one of each. For example, "abc12345" passes and
        // "12345678" fails.
        return password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");
    }

    /**
     * 过滤加号开头的输入
     */
    public static void clearIfLeadingPlus(CharSequence inputText, EditText editText) {
        // Clears the whole field, not just the plus sign.
        if (inputText.toString().startsWith("+")) {
            editText.setText("");
        }
    }

    /**
     * 过滤零开头的输入
     */
    public static void clearIfLeadingZero(CharSequence inputText, EditText editText) {
        // Any leading zero clears the field, including input such as "0.5".
        if (inputText.toString().startsWith("0")) {
            editText.setText("");
        }
    }

    /**
     * 限制两位小数并处理前导零
     */
    public static String trimDecimalInput(CharSequence inputText, EditText editText) {
        // Three steps run in order. More than two digits after the point are cut to two, with the
        // cursor moved to the end. A lone "." becomes "0.". A leading 0 followed by anything other
        // than "." collapses to "0", and null is returned to show that the text was reset. setText
        // here does not detach watchers, so the caller's watcher runs again on the new text.
        if (inputText.toString().contains(".")) {
            // Counts the characters after the first point. For example, "3.456" has three, so it
            // is cut to "3.45".
            if (inputText.length() - 1 - inputText.toString().indexOf(".") > 2) {
                inputText = inputText.toString().subSequence(0, inputText.toString().indexOf(".") + 2 + 1);
                editText.setText(inputText);
                editText.setSelection(inputText.length());
            }
        }
        //如果第一个输入的是“.” ，那么给它前面补充一个“0”
        if (inputText.toString().trim().equals(".")) {
            inputText = "0" + inputText;
            editText.setText(inputText);
            editText.setSelection(2);
        }

        if (inputText.toString().startsWith("0")
                && inputText.toString().trim().length() > 1) {
            // For example, "05" becomes "0" with the cursor at 1, while "0.5" passes through
            // unchanged.
            if (!inputText.toString().substring(1, 2).equals(".")) {
                editText.setText(inputText.subSequence(0, 1));
                editText.setSelection(1);
                return null;
            }
        }
        return inputText.toString();
    }

    /**
     * 设置EditText金额显示文本
     */
    public static void setAmountText(EditText etMoney, double amount) {
        // The amount is shown with StringUtils.formatDouble, with no currency sign.
        etMoney.setText(StringUtils.formatDouble(amount));
    }

    /**
     * 限制输入框字符数量（兼容中英文）
     */
    public static void updateWordCount(EditText editText, TextView tvCount, int limitLength) {
        // Counts the trimmed text in units. Characters from space through 'z' count 1 and all
        // others count 2, including '{', '|', '}' and '~'. When the next character would pass the
        // limit, the text is cut before it, the cursor is clamped back into range, and the count
        // shows the units kept. For example, with a limit of 5, "ab中中" becomes "ab中" and shows 4.
        Editable editable = editText.getText();
        String content = editable.toString().trim();
        int selectionEnd = Selection.getSelectionEnd(editable);
        int length = 0;
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            int newLength;
            if (c >= ' ' && c <= 'z') {  // 字母、数字、标点等
                newLength = length + 1;
            } else {
                newLength = length + 2;  // 中文等全角符号
            }
            if (newLength > limitLength) {
                // The cut is taken from the trimmed content, so leading and trailing spaces are
                // also lost when this branch runs.
                editText.setText(content.substring(0, i));
                editable = editText.getText();
                Selection.setSelection(editable, selectionEnd > editable.length() ? editable.length() : selectionEnd);
                tvCount.setText(length + "");
                return;
            }
            length = newLength;
        }
        tvCount.setText(length + "");
    }

    /**
     * 判定是否最大值输入（特殊处理99.）
     */
    public static boolean filterMaxPriceInput(CharSequence inputText, EditText editText) {
        // "99." is blocked by removing the point, so 99 cannot take decimals. A value above 99
        // loses its last character, so "100" becomes "10". Otherwise trimDecimalInput decides. A
        // true result means the text was rewritten.
        if (inputText.toString().equals("99.")) {
            CharSequence newText = inputText.subSequence(0, inputText.length() - 1);
            editText.setText(newText);
            editText.setSelection(newText.length());
            return true;
        }
        if (!TextUtils.isEmpty(inputText.toString())) {
            if (NumberUtils.parseDoubleSafe(inputText.toString()) > 99) {
                CharSequence newText = inputText.subSequence(0, inputText.length() - 1);
                editText.setText(newText);
                editText.setSelection(newText.length());
                return true;
            }
        }
        return trimDecimalInput(inputText, editText) == null;
    }

    /**
     * 判定是否最大值输入
     */
    public static boolean filterMaxInput(CharSequence inputText, EditText editText, double maxValue) {
        // Same as filterMaxPriceInput but with a caller-supplied maximum and no special case for
        // "99.". Only one character is removed, so a pasted value far above the maximum may still
        // exceed it. Any exception is logged and returns false.
        try {
            if (!TextUtils.isEmpty(inputText.toString())) {
                if (NumberUtils.parseDoubleSafe(inputText.toString()) > maxValue) {
                    CharSequence newText = inputText.subSequence(0, inputText.length() - 1);
                    editText.setText(newText);
                    editText.setSelection(newText.length());
                    return true;
                }
            }
            CharSequence trimmedText = trimDecimalInput(inputText, editText);
            return trimmedText == null;
        } catch (Exception e) {
            LogUtil.logError(logTag, e + "");
        }
        return false;
    }

    /**
     * 设置提示文本
     */
    public static void setEmptyHint(Context context, TextView tvHint) {
        String hintText = context.getString(R.string.chat_black_tips);
        tvHint.setText(hintText);
    }

    /**
     * 根据ID获取图片信息
     */
    public static Drawable getDrawableById(Context context, int drawableId) {
        return context.getResources().getDrawable(drawableId);
    }

    /**
     * 获取状态图标
     */
    public static Drawable getStatusIcon(Context context, int tripStatus, int status, int mode, int unloadType) {
        // Any nonzero mode gives the exception icon. In mode 0, statuses 0 and 1 and every
        // unlisted status get the waiting-for-appointment icon. The other statuses map in groups:
        // 30–32 to awaiting settlement and 41–42 to settled.
        if (mode == 0) {
            if (status == 0 || status == 1) {
                return getDrawableById(context, R.mipmap.co_img_wait_appoint_status);
            }
            switch (status) {
                case 11:
                    return getDrawableById(context, R.mipmap.co_img_transport_load_status);
                case 12:
                    return getDrawableById(context, R.mipmap.co_img_transport_unload_status);
                case 13:
                    return getDrawableById(context, R.mipmap.co_img_transport_receipt_status);
                case 21:
                    return getDrawableById(context, R.mipmap.co_img_wait_signfor_status);
                case 30:
                case 31:
                case 32:
                    return getDrawableById(context, R.mipmap.co_img_wait_settle_status);
                case 41:
                case 42:
                    return getDrawableById(context, R.mipmap.co_img_done_settle_status);
                case 61:
                    return getDrawableById(context, R.mipmap.co_img_expired_status);
                default:
                    return getDrawableById(context, R.mipmap.co_img_wait_appoint_status);
            }
        }
        return getDrawableById(context, R.mipmap.co_img_exception_status);
    }

    /**
     * 在文本后追加号码末四位
     */
    public static String appendMaskedSuffix(String prefix, String number) {
        // The number needs more than four characters. With four or fewer, the prefix is returned
        // unchanged. The last four characters are passed to the order_formatter_text format.
        return !StringUtils.isEmpty(number) && number.length() > 4
                ? prefix + String.format(LogisticsApplication.getContext().getString(R.string.order_formatter_text), number.substring(number.length() - 4)) : prefix;
    }

    /**
     * Shows three fixed star groups, separated by two spaces, before the last four characters. For
     * example, "12345678" becomes "****  ****  ****  5678". Four or fewer characters give an empty
     * string.
     */
    public static String maskCardNumber(String bankNumber) {
        String result = "";
        if (!StringUtils.isEmpty(bankNumber) && bankNumber.length() > 4) {
            bankNumber = bankNumber.substring(bankNumber.length() - 4);
            result = "****  ****  ****  " + bankNumber;
        }
        return result;
    }

    public static boolean isNotRapidClick() {
        // Shares lastClickTime and the 800 ms window with isClickAllowed.
        return isClickAllowed();
    }

    public static String formatMoney(double money) {
        // Rounds half up to two places, then drops a zero fraction. For example, 1.234 gives
        // "1.23" and 3.0 gives "3".
        return formatTwoDecimal(money);
    }

    public static String format(double money) {
        // Same result as formatMoney.
        return formatTwoDecimal(money);
    }

    /**
     * Removes spaces from the input, keeping the cursor in place.
     */
    public static void filterInput(CharSequence inputText, EditText editText, TextWatcher watcher) {
        String source = inputText.toString();
        String filtered = removeRegexMatches(" ", source);
        if (!filtered.equals(source)) {
            editText.removeTextChangedListener(watcher);
            int length = editText.getSelectionEnd();
            editText.setText(filtered.trim());
            if (length > 1) {
                length = length - (source.length() - filtered.length());
                // Unlike the other filters, this clamps the cursor to between 0 and the new text
                // length, so a large shift cannot move it out of range. For example, "a b c" with
                // the cursor at 5 becomes "abc" with the cursor at 3.
                editText.setSelection(Math.max(0, Math.min(length, editText.getText().length())));
            } else {
                editText.setSelection(0);
            }
            editText.addTextChangedListener(watcher);
        }
    }

    public static String formatTwoDecimals(double money) {
        // Same result as formatMoney.
        return formatTwoDecimal(money);
    }

    public static void setFeeText(TextView tvMoney, double d) {
        // Shows the fee with two decimals and no currency sign.
        setPlainMoney(tvMoney, d);
    }

    /** Share-code content: the share link of the note number. */
    public static String buildQrContent(String noteNumber) {
        return buildShareUrl(noteNumber);
    }

    public static String getOrderQrInfo(CoOrderBean.DataBean dataBean) {
        // Returns the plain note number, chosen by the origin-bill rule, rather than the share
        // URL.
        return getNoteNumber(dataBean);
    }

    public static String getWaybillQrInfo(DrWayBillBean wayBillBean) {
        // Waybill version of getOrderQrInfo, with the same rule.
        return getDrNoteNumber(wayBillBean);
    }
}
