/*
 * Static helpers read the signed-in user cached by CacheUtil under "user_info", format hint and
 * price texts from string resources, map order codes to status or display codes, and open a web
 * page for that user. No state is kept between calls; each method reads the cache or the
 * application context afresh.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.config.AppConfig;
import app.config.AppGlobals;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.DSBridgeWebViewActivity;

public class AppHelper {
    /**
     * 清除已缓存的安装数据
     */
    public static void persistInstallData() {
        // Removal runs only when the cached "open_install_data" value is non-empty; the key and
        // that value both go to CacheUtil.removeCaches.
        String installData = (String) CacheUtil.getCacheValue("open_install_data", "");
        if (!StringUtils.isEmpty(installData)) {
            CacheUtil.removeCaches("open_install_data", installData);
        }
    }

    public static String getFormattedHint(String pickupTime, String arriveTime) {
        // Both hint builders put OrderFormatter.formatDateRange of the two times into the
        // resource's placeholder.
        return LogisticsApplication.getContext().getString(R.string.tip_max_early,
                OrderFormatter.formatDateRange(pickupTime, arriveTime));
    }

    public static String getFormattedTip(String startTime, String endTime) {
        return LogisticsApplication.getContext().getString(R.string.tip_latest_fees,
                OrderFormatter.formatDateRange(startTime, endTime));
    }

    public static int getCurrentUserId() {
        // A missing cached user yields 0 here and the empty string from the name getter below.
        UserInfoBean user = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (user != null) {
            return user.getUser_id();
        }
        return 0;
    }

    public static String getCurrentUserName() {
        UserInfoBean user = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (user != null) {
            return user.getName();
        }
        return "";
    }

    public static int resolveStatusCode(int displayType, int splitType, int lastActionCode) {
        // Only displayType 0 is resolved further; e.g. (0, 1, 13) reaches mapSplitCode(13) and
        // gives 5, while (2, 1, 13) gives 1.
        if (displayType == 0) {
            return resolveCode(displayType, splitType, lastActionCode);
        }
        return 1;
    }

    public static int resolveCode(int displayType, int splitType, int lastActionCode) {
        // displayType is not read here; splitType picks the lookup table, 0 gives 2 without
        // reading lastActionCode, and an unknown splitType or unmatched code gives -1.
        switch (splitType) {
            case 0:
                return 2;
            case 1:
                return mapSplitCode(lastActionCode);
            case 2:
                return mapPricingCode(lastActionCode);
            case 3:
                return mapModeCode(lastActionCode);
            default:
                return -1;
        }
    }

    public static int mapSplitCode(int lastActionCode) {
        switch (lastActionCode) {
            case 11:
                return 3;
            case 12:
                return 4;
            case 13:
                return 5;
            case 14:
                return 6;
            default:
                return -1;
        }
    }

    public static int mapPricingCode(int lastActionCode) {
        switch (lastActionCode) {
            case 21:
                return 7;
            case 22:
                return 8;
            default:
                return -1;
        }
    }

    public static int mapModeCode(int lastActionCode) {
        switch (lastActionCode) {
            case 31:
                return 9;
            case 32:
                return 10;
            default:
                return -1;
        }
    }

    public static int resolveDisplayType(int barColor, int splitType, int lastActionCode) {
        // Order matters: barColor 1 gives 0 before splitType is read. For splitType 1, role "3"
        // with lastActionCode 11 gives 1 and any other pair gives 2; a splitType outside 0 to 2
        // gives 4.
        if (barColor == 1) {
            return 0;
        }
        if (splitType == 0) {
            return 1;
        }

        if (splitType == 1) {
            if (UserRoleUtils.getRoleTypeCode().equals("3") && lastActionCode == 11) {
                return 1;
            }
            return 2;
        }
        if (splitType == 2) {
            return 3;
        }
        return 4;
    }

    public static void openWebPage(String path, Context context) {
        // No cached user means nothing happens, and an empty user code shows a toast instead of
        // navigating. The URL is concatenated from the parts as given, and the caller's simple
        // class name travels as the "page" extra.
        UserInfoBean user = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (user != null) {
            if (StringUtils.isEmpty(user.getGas_user_code())) {
                ToastUtils.showToast(context, context.getResources().getString(R.string.setting_prompt));
                return;
            }
            String url = AppConfig.getGasDriverBaseUrl() + path + "?companyCode=" + AppGlobals.gasId + "&userCode=" + StringUtils.nullToEmpty(user.getGas_user_code());
            Intent intent = new Intent(context, DSBridgeWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("page", context.getClass().getSimpleName());
            context.startActivity(intent);
        }
    }

    public static void setPriceText(double price, int StringResourceId, TextView textView) {
        // A price of zero or below clears the view; a positive one is formatted at scale 2 by
        // NumberUtils.formatScale and passed into the resource.
        if (price > 0) {
            String hint = LogisticsApplication.getContext().getString(StringResourceId,
                    NumberUtils.formatScale(price, 2));
            textView.setText(hint);
        } else
            textView.setText("");
    }

    public static void setUnitPriceText(DrWayBillBean bean, TextView label) {
        // A null bean leaves the label unchanged; split_type 1 is checked before pricing_type, and
        // every branch shows split_unit_price.
        if (bean != null) {
            if (bean.getSplit_type() == 1) {
                setPriceText(bean.getSplit_unit_price(), R.string.amount_price_send, label);
            } else if (bean.getPricing_type() == 1) {
                setPriceText(bean.getSplit_unit_price(), R.string.amount_price_settlement, label);
            } else {
                setPriceText(bean.getSplit_unit_price(), R.string.amount_price, label);
            }
        }
    }

    public static String getUserName() {
        return getCurrentUserName();
    }
}
